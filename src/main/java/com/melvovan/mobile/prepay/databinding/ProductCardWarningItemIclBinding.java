/*
 * Wraps the product_card_warning_item_icl layout, a ConstraintLayout root holding an error icon
 * and an error message, in a holder with direct references to those views. The inflate overloads
 * create the view tree and pass it to bind, which resolves each required child by id and calls the
 * private constructor; bind can also be used on a view inflated elsewhere. Each public method
 * catches any exception, passes it to HandleExceptionUtils.handleException with the method name
 * and the tag "Checkout", and returns null, so callers may receive null despite the @NonNull
 * markers.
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

public final class ProductCardWarningItemIclBinding implements ViewBinding {
  /**
   * Refers to the same object as ageRestrictionWarningItem, because bind fills both from the one
   * root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ageRestrictionWarningItem;

  @NonNull
  public final ImageView productCardErrorIcon;

  @NonNull
  public final TextView productCardErrorMessage;

  private ProductCardWarningItemIclBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ageRestrictionWarningItem, @NonNull ImageView productCardErrorIcon,
      @NonNull TextView productCardErrorMessage) {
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
      HandleExceptionUtils.handleException("getRoot", e,
          "Checkout");
      return null;
    }
  }

  @NonNull
  public static ProductCardWarningItemIclBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,
          "Checkout");
      return null;
    }
  }

  @NonNull
  public static ProductCardWarningItemIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent supplies layout params while attachToRoot stays false, and the view is added
      // below only when requested. If attachToParent is true and parent is null, addView throws
      // and the result is null.
      View root = inflater.inflate(R.layout.product_card_warning_item_icl, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,
          "Checkout");
      return null;
    }
  }

  @NonNull
  public static ProductCardWarningItemIclBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      missingId:
          {
        // The root is itself the warning item, so no lookup is needed.
        ConstraintLayout ageRestrictionWarningItem = (ConstraintLayout) rootView;

        // id is set before each lookup, so after a break it names the first view not found.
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

        return new ProductCardWarningItemIclBinding((ConstraintLayout) rootView,
            ageRestrictionWarningItem, productCardErrorIcon, productCardErrorMessage);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e,
          "Checkout");
      return null;
    }
  }
}
