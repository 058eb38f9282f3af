/*
 * Wraps the item_home_add_to_cart_skeleton layout, which has a ConstraintLayout root and one
 * required child looked up by the id view1. Inflating creates the tree and calls bind. bind checks
 * that single child and builds the instance. Every method reports any exception to
 * HandleExceptionUtils with the "Product" tag and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

@SuppressWarnings("all")
public final class ItemHomeAddToCartSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only child that bind requires. Other views in the layout, if there are any, get no
   * field here.
   */
  @NonNull
  public final View view1;

  private ItemHomeAddToCartSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View view1) {
    this.rootView = rootView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemHomeAddToCartSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent and no attachment.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemHomeAddToCartSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent, when given, shapes the layout params without attaching the view. addView then
      // attaches it only on request. A null parent with a true flag makes the call return null.
      View root = inflater.inflate(R.layout.item_home_add_to_cart_skeleton, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemHomeAddToCartSkeletonBinding bind(@NonNull View rootView) {
    try {
      // A missing child breaks out with its id, which is reported below.
      int id;
      // With just one lookup, the only id this block can report is R.id.view1.
      missingId: {
        id = R.id.view1;
        View view1 = ViewBindings.findChildViewById(rootView, id);
        if (view1 == null) {
          break missingId;
        }

        return new ItemHomeAddToCartSkeletonBinding((ConstraintLayout) rootView, view1);
      }
      // The id is resolved to its resource name for the exception message. The thrown exception is
      // caught below, so callers receive null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Product");
        return null;
    }
  }
}
