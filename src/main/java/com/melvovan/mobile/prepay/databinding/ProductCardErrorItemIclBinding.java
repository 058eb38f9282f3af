/*
 * Binds the product_card_error_item_icl layout, looking up the same ids that
 * ProductCardErrorItemBinding uses. That layout therefore needs product_card_error_icon and
 * product_card_error_message below a ConstraintLayout root. inflate creates that tree and passes
 * the root to bind, which collects the icon, uses the root as the item and collects the message
 * before building the binding. Exceptions in any method are reported to
 * HandleExceptionUtils.handleException with the method name and "Checkout", and the method returns
 * null afterwards.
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

public final class ProductCardErrorItemIclBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productCardErrorIcon;

  /**
   * The root view itself, stored under a second name; it is never searched for by id.
   */
  @NonNull
  public final ConstraintLayout productCardErrorItem;

  @NonNull
  public final TextView productCardErrorMessage;

  private ProductCardErrorItemIclBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productCardErrorIcon,
      @NonNull ConstraintLayout productCardErrorItem,
      @NonNull TextView productCardErrorMessage) {
    this.rootView = rootView;
    this.productCardErrorIcon = productCardErrorIcon;
    this.productCardErrorItem = productCardErrorItem;
    this.productCardErrorMessage = productCardErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try { return rootView;
    } catch(Exception e) {HandleExceptionUtils.handleException("getRoot", e, "Checkout");}
    return null;
  }

  @NonNull
  public static ProductCardErrorItemIclBinding inflate(@NonNull LayoutInflater inflater) {
    try { return inflate(inflater, null, false);
    } catch(Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");}
    return null;
  }

  @NonNull
  public static ProductCardErrorItemIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets layout params from parent.
    // It joins parent only when attachToParent is true.
    try {     View root = inflater.inflate(R.layout.product_card_error_item_icl, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch(Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");}
    return null;
  }

  @NonNull
  public static ProductCardErrorItemIclBinding bind(@NonNull View rootView) {
    try {     // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup assigns id first, so the error after the block names whichever child was
    // missing; the icon is checked before the message.
    missingId: {
      id = R.id.product_card_error_icon;
      ImageView productCardErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (productCardErrorIcon == null) {
        break missingId;
      }

      // Casting the root rather than searching makes the item field point at rootView. A
      // non-ConstraintLayout root throws here and is handled by the catch.
      ConstraintLayout productCardErrorItem = (ConstraintLayout) rootView;

      id = R.id.product_card_error_message;
      TextView productCardErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (productCardErrorMessage == null) {
        break missingId;
      }

      // Built only when both lookups returned views, so every field holds a view on success.
      return new ProductCardErrorItemIclBinding((ConstraintLayout) rootView, productCardErrorIcon,
          productCardErrorItem, productCardErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown inside the try, so the caller sees a null binding instead of the exception once
    // handleException returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception e) {HandleExceptionUtils.handleException("bind", e, "Checkout");}
    return null;
  }
}
