/*
 * Binds the select drawer layout, rooted at a ConstraintLayout, to nine typed view fields: close
 * and navigation icons, a list, text views and two containers. inflate builds the view tree and
 * passes its root to bind, which looks up each child by ID in a fixed order and builds the holder
 * only if all nine are found. Both inflate overloads and bind catch any exception, report it to
 * HandleExceptionUtils with the method name and the "Checkout" tag, and return null, so failure
 * shows up as a null result rather than an exception. The IDs ship_to_close, ship_to_container,
 * ship_to_list and ship_to_tv also appear in FragmentShipToBinding, whose root is a LinearLayout
 * instead.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentSelectDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view found under ship_to_close is not an AppCompatImageView, the generic lookup's
   * assignment in bind throws ClassCastException, which bind catches and turns into null.
   */
  @NonNull
  public final AppCompatImageView shipToClose;

  @NonNull
  public final ConstraintLayout shipToContainer;

  @NonNull
  public final TextView shipToDes;

  @NonNull
  public final TextView shipToDifferentAddress;

  @NonNull
  public final ImageView shipToGlobal;

  @NonNull
  public final RecyclerView shipToList;

  @NonNull
  public final ImageView shipToNavigate;

  @NonNull
  public final ConstraintLayout shipToOtherAddressContainer;

  @NonNull
  public final TextView shipToTv;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentSelectDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView shipToClose, @NonNull ConstraintLayout shipToContainer,
      @NonNull TextView shipToDes, @NonNull TextView shipToDifferentAddress,
      @NonNull ImageView shipToGlobal, @NonNull RecyclerView shipToList,
      @NonNull ImageView shipToNavigate, @NonNull ConstraintLayout shipToOtherAddressContainer,
      @NonNull TextView shipToTv) {
    this.rootView = rootView;
    this.shipToClose = shipToClose;
    this.shipToContainer = shipToContainer;
    this.shipToDes = shipToDes;
    this.shipToDifferentAddress = shipToDifferentAddress;
    this.shipToGlobal = shipToGlobal;
    this.shipToList = shipToList;
    this.shipToNavigate = shipToNavigate;
    this.shipToOtherAddressContainer = shipToOtherAddressContainer;
    this.shipToTv = shipToTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Checkout");
        return null;
    }
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params. Any failure is reported
   * and turned into null.
   */
  @NonNull
  public static FragmentSelectDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        return null;
    }
  }

  @NonNull
  public static FragmentSelectDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // The parent supplies layout params only. Attachment is done below so that bind always
        // receives the inflated root.
        View root = inflater.inflate(R.layout.fragment_select_drawer, parent, false);
        // If parent is null while attachToParent is true, addView throws NullPointerException,
        // which the catch below reports before returning null.
        if (attachToParent) {
          parent.addView(root);
        }
        // Failures inside bind are reported there and come back as null, so this returns null
        // without a second report.
        return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        return null;
    }
  }

  @NonNull
  public static FragmentSelectDrawerBinding bind(@NonNull View rootView) {
    // This try also covers the missing-view throw below, so a layout without any one of the
    // required children produces a report tagged "bind" and a null result.
    try {
    // id keeps the ID of the lookup that failed. For example, if ship_to_list is missing, the
    // message names it and ship_to_navigate and the later IDs are never checked.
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

      id = R.id.ship_to_des;
      TextView shipToDes = ViewBindings.findChildViewById(rootView, id);
      if (shipToDes == null) {
        break missingId;
      }

      id = R.id.ship_to_different_address;
      TextView shipToDifferentAddress = ViewBindings.findChildViewById(rootView, id);
      if (shipToDifferentAddress == null) {
        break missingId;
      }

      id = R.id.ship_to_global;
      ImageView shipToGlobal = ViewBindings.findChildViewById(rootView, id);
      if (shipToGlobal == null) {
        break missingId;
      }

      id = R.id.ship_to_list;
      RecyclerView shipToList = ViewBindings.findChildViewById(rootView, id);
      if (shipToList == null) {
        break missingId;
      }

      id = R.id.ship_to_navigate;
      ImageView shipToNavigate = ViewBindings.findChildViewById(rootView, id);
      if (shipToNavigate == null) {
        break missingId;
      }

      id = R.id.ship_to_other_address_container;
      ConstraintLayout shipToOtherAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (shipToOtherAddressContainer == null) {
        break missingId;
      }

      id = R.id.ship_to_tv;
      TextView shipToTv = ViewBindings.findChildViewById(rootView, id);
      if (shipToTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, which is caught
      // below like a missing view.
      return new FragmentSelectDrawerBinding((ConstraintLayout) rootView, shipToClose,
          shipToContainer, shipToDes, shipToDifferentAddress, shipToGlobal, shipToList,
          shipToNavigate, shipToOtherAddressContainer, shipToTv);
    }
    // getResourceName yields the package:type/entry form, so the message ends in ":id/" followed
    // by the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Checkout");
        return null;
    }
  }
}
