/*
 * Binds the dialog age-warning layout to its single warning TextView; the LinearLayout root also
 * serves as the warning container. inflate creates the layout, and bind checks that
 * tv_age_restriction_warning exists under it before building the binding. Every public method
 * catches any failure, passes it to HandleExceptionUtils.handleException with its name and
 * "Checkout", and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemAgeWarningOnDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, since both come from the single cast in bind.
   */
  @NonNull
  public final LinearLayout llItemAgeWarningOnProduct;

  @NonNull
  public final TextView tvAgeRestrictionWarning;

  private ItemAgeWarningOnDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemAgeWarningOnProduct,
      @NonNull TextView tvAgeRestrictionWarning) {
    this.rootView = rootView;
    this.llItemAgeWarningOnProduct = llItemAgeWarningOnProduct;
    this.tvAgeRestrictionWarning = tvAgeRestrictionWarning;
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
  public static ItemAgeWarningOnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) { 
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemAgeWarningOnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so the inflater returns the layout root itself. When attaching is
      // requested, addView does it instead.
      View root = inflater.inflate(R.layout.item_age_warning_on_dialog, parent, false);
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
  public static ItemAgeWarningOnDialogBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing child view, keeping its id for the error.
      int id;
      missingId:
      {
        // A root that is not a LinearLayout throws ClassCastException here, before the text view
        // lookup, and bind then returns null.
        LinearLayout llItemAgeWarningOnProduct = (LinearLayout) rootView;

        id = R.id.tv_age_restriction_warning;
        TextView tvAgeRestrictionWarning = ViewBindings.findChildViewById(rootView, id);
        if (tvAgeRestrictionWarning == null) {
          break missingId;
        }

        return new ItemAgeWarningOnDialogBinding((LinearLayout) rootView,
            llItemAgeWarningOnProduct, tvAgeRestrictionWarning);
      }
      // Only the warning text view can be missing, so the resource name here always ends in
      // tv_age_restriction_warning.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) { 
          HandleExceptionUtils.handleException("bind", e, "Checkout");
          return null;
    }
  }
}
