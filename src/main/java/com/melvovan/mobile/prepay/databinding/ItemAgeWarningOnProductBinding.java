/*
 * Binds the product age-warning layout to its LinearLayout root and warning-message TextView, with
 * the root also exposed as the container field. The short inflate defers to the long one, which
 * inflates without automatic attachment, adds the view to the parent when asked, and calls bind.
 * Any failure in these methods or in getRoot is passed to HandleExceptionUtils.handleException
 * with the method's name and "Checkout", and null is returned.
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

public final class ItemAgeWarningOnProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemAgeWarningOnProduct;

  @NonNull
  public final TextView tvAgeRestrictionWarningMessage;

  private ItemAgeWarningOnProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemAgeWarningOnProduct,
      @NonNull TextView tvAgeRestrictionWarningMessage) {
    this.rootView = rootView;
    this.llItemAgeWarningOnProduct = llItemAgeWarningOnProduct;
    this.tvAgeRestrictionWarningMessage = tvAgeRestrictionWarningMessage;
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
  public static ItemAgeWarningOnProductBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) { 
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * If attachToParent is true and parent is null, addView throws NullPointerException. It is
   * caught, logged under "inflate", and null is returned.
   */
  @NonNull
  public static ItemAgeWarningOnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_age_warning_on_product, parent, false);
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
  public static ItemAgeWarningOnProductBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing child view, keeping its id for the error.
      int id;
      missingId:
      {
        // Casting the root comes before the lookup, so a root of the wrong type fails first with
        // ClassCastException.
        LinearLayout llItemAgeWarningOnProduct = (LinearLayout) rootView;

        id = R.id.tv_age_restriction_warning_message;
        TextView tvAgeRestrictionWarningMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvAgeRestrictionWarningMessage == null) {
          break missingId;
        }

        return new ItemAgeWarningOnProductBinding((LinearLayout) rootView,
            llItemAgeWarningOnProduct, tvAgeRestrictionWarningMessage);
      }
      // The only id that can reach this point is tv_age_restriction_warning_message, so the error
      // always names that entry.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) { 
          // A failed root cast and a missing message view both end here and become a null return
          // after being logged under "bind".
          HandleExceptionUtils.handleException("bind", e, "Checkout");
          return null;
    }
  }
}
