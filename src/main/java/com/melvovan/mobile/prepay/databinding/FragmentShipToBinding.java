/*
 * Binds the ship-to layout, rooted at a LinearLayout, to four typed fields: a close icon, a
 * container, a list and a text view. inflate creates the view tree and passes its root to bind,
 * which looks up the four children by ID in order and builds the holder only when all of them
 * exist. Any failure in inflate or bind is reported to HandleExceptionUtils with the method name
 * and the "Checkout" tag and turned into a null result.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentShipToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view under ship_to_close is not an AppCompatImageView, bind fails with
   * ClassCastException and returns null after reporting it.
   */
  @NonNull
  public final AppCompatImageView shipToClose;

  @NonNull
  public final ConstraintLayout shipToContainer;

  @NonNull
  public final RecyclerView shipToList;

  @NonNull
  public final TextView shipToTv;

  private FragmentShipToBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView shipToClose, @NonNull ConstraintLayout shipToContainer,
      @NonNull RecyclerView shipToList, @NonNull TextView shipToTv) {
    this.rootView = rootView;
    this.shipToClose = shipToClose;
    this.shipToContainer = shipToContainer;
    this.shipToList = shipToList;
    this.shipToTv = shipToTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Checkout");
        return null;
    }
  }

  @NonNull
  public static FragmentShipToBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        return null;
    }
  }

  @NonNull
  public static FragmentShipToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // The parent supplies layout params only. Attachment is done below so that bind always
        // sees the inflated root.
        View root = inflater.inflate(R.layout.fragment_ship_to, parent, false);
        // If parent is null while attachToParent is true, addView throws, and that exception is
        // reported and turned into null.
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        return null;
    }
  }

  @NonNull
  public static FragmentShipToBinding bind(@NonNull View rootView) {
    // This try also covers the missing-view throw below, so bind reports that exception and
    // returns null instead of propagating it.
    try {
    // id keeps the last ID tried. For example, if ship_to_list is absent, the loop breaks there,
    // the message names ship_to_list, and ship_to_tv is never looked up.
    int id;
    missingId: {
      id = R.id.ship_to_close;
      AppCompatImageView shipToClose = ViewBindings.findChildViewById(rootView, id);
      if (shipToClose == null) {
        break missingId;
      }

      id = R.id.ship_to_container;
      ConstraintLayout shipToContainer = ViewBindings.findChildViewById(rootView, id);
      if (shipToContainer == null) {
        break missingId;
      }

      id = R.id.ship_to_list;
      RecyclerView shipToList = ViewBindings.findChildViewById(rootView, id);
      if (shipToList == null) {
        break missingId;
      }

      id = R.id.ship_to_tv;
      TextView shipToTv = ViewBindings.findChildViewById(rootView, id);
      if (shipToTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, which is also caught and
      // turned into null.
      return new FragmentShipToBinding((LinearLayout) rootView, shipToClose, shipToContainer,
          shipToList, shipToTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Checkout");
        return null;
    }
  }
}
