/*
 * Binds the freeshipping_addon_info_dialog layout, a LinearLayout root with two buttons, a message
 * and a title, to typed fields. inflate builds the view tree and hands it to bind, which finds
 * each child by id and stops at the first one absent. Every public method catches any Exception,
 * reports it through HandleExceptionUtils.handleException with its method name and the "Checkout"
 * label, and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.prepay.R;

public final class FreeshippingAddonInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  /**
   * Refers to the same object as rootView; bind sets both from one cast of the root.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private FreeshippingAddonInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull LinearLayout dialogContent, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.dialogContent = dialogContent;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Checkout");return null;
    }
  }

  @NonNull
  public static FreeshippingAddonInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes a null parent, so the new root gets no parent layout params and is left unattached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;
    }
  }

  @NonNull
  public static FreeshippingAddonInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates unattached so the parent only supplies layout params; a true attachToParent with
      // a null parent makes addView throw, and the caller then gets null.
      View root = inflater.inflate(R.layout.freeshipping_addon_info_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;
    }
  }

  @NonNull
  public static FreeshippingAddonInfoDialogBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, leaves the block with id holding the missing view's id.
      int id;
      missingId: {
        id = R.id.btn0;
        Button btn0 = ViewBindings.findChildViewById(rootView, id);
        if (btn0 == null) {
          break missingId;
        }

        id = R.id.btn1;
        Button btn1 = ViewBindings.findChildViewById(rootView, id);
        if (btn1 == null) {
          break missingId;
        }

        // The root is taken by cast, not by id lookup, since findChildViewById searches only below
        // the root; a root that is not a LinearLayout throws ClassCastException here, which the
        // catch turns into a null result.
        LinearLayout dialogContent = (LinearLayout) rootView;

        id = R.id.message;
        TextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        return new FreeshippingAddonInfoDialogBinding((LinearLayout) rootView, btn0, btn1,
            dialogContent, message, title);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Caught by the catch below, so bind returns null instead of throwing; the name comes from
      // the first lookup that failed, checked in the order btn0, btn1, message, title.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Checkout");return null;
    }
  }
}
