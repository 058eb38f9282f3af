/*
 * Binds the layout wishlist_long_press_popup to a holder of its root ConstraintLayout and two
 * TextViews, found by the ids manage_item and product_remove. Both inflate overloads end in bind,
 * and bind builds the holder only if both lookups succeed. Any Exception on the way is handed to
 * HandleExceptionUtils.handleException with the tag "Checkout", and null is returned.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class WishlistLongPressPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView manageItem;

  @NonNull
  public final TextView productRemove;

  private WishlistLongPressPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView manageItem, @NonNull TextView productRemove) {
    this.rootView = rootView;
    this.manageItem = manageItem;
    this.productRemove = productRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static WishlistLongPressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static WishlistLongPressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates detached. A given parent only shapes the layout params until addView below
      // attaches the root.
      View root = inflater.inflate(R.layout.wishlist_long_press_popup, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static WishlistLongPressPopupBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first view that is missing.
      int id;
      // If manage_item is found but product_remove is not, id holds R.id.product_remove when the
      // break leaves the block, and that name goes into the message.
      missingId: {
        id = R.id.manage_item;
        // The lookup result is typed as TextView, so a view of another type under that id throws
        // ClassCastException here. The catch turns that into a null return.
        TextView manageItem = ViewBindings.findChildViewById(rootView, id);
        if (manageItem == null) {
          break missingId;
        }

        id = R.id.product_remove;
        TextView productRemove = ViewBindings.findChildViewById(rootView, id);
        if (productRemove == null) {
          break missingId;
        }

        return new WishlistLongPressPopupBinding((ConstraintLayout) rootView, manageItem,
            productRemove);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
    }
    return null;
  }
}
