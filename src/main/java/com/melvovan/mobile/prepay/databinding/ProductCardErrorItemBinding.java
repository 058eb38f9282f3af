/*
 * Binds the product_card_error_item layout, whose ConstraintLayout root holds an icon ImageView
 * and a message TextView. inflate creates the tree and passes the root to bind. bind finds the two
 * children by id, uses the root itself as the item container, and builds the binding. Any
 * exception is passed to HandleExceptionUtils.handleException with the method name and "Checkout",
 * and the method then returns null.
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

public final class ProductCardErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productCardErrorIcon;

  /**
   * Refers to the same ConstraintLayout as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final ConstraintLayout productCardErrorItem;

  @NonNull
  public final TextView productCardErrorMessage;

  private ProductCardErrorItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ProductCardErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    try { return inflate(inflater, null, false);
    } catch(Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");}
    return null;
  }

  @NonNull
  public static ProductCardErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params. With true it must be
    // non-null, or addView throws into the catch.
    try {     View root = inflater.inflate(R.layout.product_card_error_item, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch(Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");}
    return null;
  }

  @NonNull
  public static ProductCardErrorItemBinding bind(@NonNull View rootView) {
    try {     // A missing view breaks out with its id, which is reported below.
    int id;
    // Only two ids are searched: the icon first, then the message.
    missingId: {
      id = R.id.product_card_error_icon;
      ImageView productCardErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (productCardErrorIcon == null) {
        break missingId;
      }

      // No lookup is needed because the item is the root. A root of another type fails this cast,
      // and that exception goes straight to the catch, skipping the missing-id message.
      ConstraintLayout productCardErrorItem = (ConstraintLayout) rootView;

      id = R.id.product_card_error_message;
      TextView productCardErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (productCardErrorMessage == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and
      // productCardErrorItem end up as one object.
      return new ProductCardErrorItemBinding((ConstraintLayout) rootView, productCardErrorIcon,
          productCardErrorItem, productCardErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the icon is present but the message is not, id is R.id.product_card_error_message here.
    // The exception is caught below and bind returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception e) {HandleExceptionUtils.handleException("bind", e, "Checkout");}
    return null;
  }
}
