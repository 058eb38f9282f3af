/*
 * Binds a cart age-warning layout whose views are named for a product-card error, exposing the
 * ConstraintLayout root as the warning item along with an error icon and message. The one-argument
 * inflate returns null after logging a failure. The three-argument inflate and bind log the
 * failure and rethrow it. So a failure in bind reaches a caller of the short inflate as null,
 * after being logged three times. getRoot logs and returns null on failure.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemAgeWarningOnCartIclBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout ageRestrictionWarningItem;

  @NonNull
  public final ImageView productCardErrorIcon;

  @NonNull
  public final TextView productCardErrorMessage;

  private ItemAgeWarningOnCartIclBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ageRestrictionWarningItem,
      @NonNull ImageView productCardErrorIcon, @NonNull TextView productCardErrorMessage) {
    this.rootView = rootView;
    this.ageRestrictionWarningItem = ageRestrictionWarningItem;
    this.productCardErrorIcon = productCardErrorIcon;
    this.productCardErrorMessage = productCardErrorMessage;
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

  @NonNull
  public static ItemAgeWarningOnCartIclBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) { 
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemAgeWarningOnCartIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_age_warning_on_cart_icl, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) { 
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      // The exception is rethrown as is. No throws clause is needed, since only unchecked
      // exceptions can reach this point.
      throw e;
    }
  }

  @NonNull
  public static ItemAgeWarningOnCartIclBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing child view, keeping its id for the error.
      int id;
      missingId:
      {
        // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
        // before any child lookup. bind rethrows that exception after logging it.
        ConstraintLayout ageRestrictionWarningItem = (ConstraintLayout) rootView;

        // The icon is checked before the message, so if both are missing, the exception names
        // product_card_error_icon.
        id = R.id.product_card_error_icon;
        ImageView productCardErrorIcon = ViewBindings.findChildViewById(rootView, id);
        if (productCardErrorIcon == null) {
          break missingId;
        }

        id = R.id.product_card_error_message;
        TextView productCardErrorMessage = ViewBindings.findChildViewById(rootView, id);
        if (productCardErrorMessage == null) {
          break missingId;
        }

        return new ItemAgeWarningOnCartIclBinding((ConstraintLayout) rootView,
            ageRestrictionWarningItem, productCardErrorIcon, productCardErrorMessage);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) { 
          HandleExceptionUtils.handleException("bind", e, "Checkout");
          throw e;
    }
  }
}
