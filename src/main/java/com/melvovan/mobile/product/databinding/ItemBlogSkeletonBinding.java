/*
 * Holds references to twelve plain View children of the item_blog_skeleton layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and call bind, which looks up view0
 * through view11 by id and stops at the first one missing. Every public method catches any
 * exception, reports it to HandleExceptionUtils under "Product", and returns null instead.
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

public final class ItemBlogSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Parameters run view0, view1, view10, view11, then view2 through view9, not in numeric order.
   * bind passes them by position in this same sequence, so a new view has to be placed
   * consistently in both.
   */
  private ItemBlogSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View view0,
      @NonNull View view1, @NonNull View view10, @NonNull View view11, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.view0 = view0;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  public View getRoot() {
    try {
      // getRoot and getRoot_2 return the same root; getRoot_2 keeps the ConstraintLayout type.
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  public ConstraintLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  public static ItemBlogSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent, the root is neither attached nor given parent-derived layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  public static ItemBlogSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater is told not to attach, so it returns this layout's root, which bind needs;
      // addView then attaches the root when asked. A true attachToParent with a null parent fails
      // at addView and yields null.
      View root = inflater.inflate(R.layout.item_blog_skeleton, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  public static ItemBlogSkeletonBinding bind(@NonNull View rootView) {
    try {
      // When a required view is missing, id holds the one that was not found.
      int id;
      // Lookups follow the same view0, view1, view10, view11, view2 order, so when several views
      // are missing the first in that order is reported. For example, with view10 and view2 both
      // absent, the message names view10.
      missingId: {
        id = R.id.view0;
        // Each lookup uses the plain View type, so any kind of view with the matching id satisfies
        // it.
        View view0 = ViewBindings.findChildViewById(rootView, id);
        if (view0 == null) {
          break missingId;
        }

        id = R.id.view1;
        View view1 = ViewBindings.findChildViewById(rootView, id);
        if (view1 == null) {
          break missingId;
        }

        id = R.id.view10;
        View view10 = ViewBindings.findChildViewById(rootView, id);
        if (view10 == null) {
          break missingId;
        }

        id = R.id.view11;
        View view11 = ViewBindings.findChildViewById(rootView, id);
        if (view11 == null) {
          break missingId;
        }

        id = R.id.view2;
        View view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 == null) {
          break missingId;
        }

        id = R.id.view3;
        View view3 = ViewBindings.findChildViewById(rootView, id);
        if (view3 == null) {
          break missingId;
        }

        id = R.id.view4;
        View view4 = ViewBindings.findChildViewById(rootView, id);
        if (view4 == null) {
          break missingId;
        }

        id = R.id.view5;
        View view5 = ViewBindings.findChildViewById(rootView, id);
        if (view5 == null) {
          break missingId;
        }

        id = R.id.view6;
        View view6 = ViewBindings.findChildViewById(rootView, id);
        if (view6 == null) {
          break missingId;
        }

        id = R.id.view7;
        View view7 = ViewBindings.findChildViewById(rootView, id);
        if (view7 == null) {
          break missingId;
        }

        id = R.id.view8;
        View view8 = ViewBindings.findChildViewById(rootView, id);
        if (view8 == null) {
          break missingId;
        }

        id = R.id.view9;
        View view9 = ViewBindings.findChildViewById(rootView, id);
        if (view9 == null) {
          break missingId;
        }

        // The root cast throws ClassCastException if the root is not a ConstraintLayout; that is
        // caught, and bind returns null.
        return new ItemBlogSkeletonBinding((ConstraintLayout) rootView, view0, view1, view10, view11,
            view2, view3, view4, view5, view6, view7, view8, view9);
      }
      // Converts the remembered id to its full resource name for the message. The exception thrown
      // next is caught by the handler below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
