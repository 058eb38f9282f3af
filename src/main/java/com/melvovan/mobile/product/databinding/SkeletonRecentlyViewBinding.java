/*
 * Binds the skeleton_recently_view layout to typed fields: a ConstraintLayout with one plain
 * placeholder and three included item layouts. bind finds each child by id in order. For view2 to
 * view4, the found view is wrapped by ItemHomeAddToCartSkeletonBinding.bind, so those fields
 * expose the inner views of each included copy. Any exception goes to
 * HandleExceptionUtils.handleException and gives a null result.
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

public final class SkeletonRecentlyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View rather than an included layout, so unlike the next three fields it carries no
   * nested binding.
   */
  @NonNull
  public final View view1;

  /**
   * Nested binding for the include with id view2. Each of the three nested bindings wraps its own
   * copy, so changing views through one leaves the others alone.
   */
  @NonNull
  public final ItemHomeAddToCartSkeletonBinding view2;

  @NonNull
  public final ItemHomeAddToCartSkeletonBinding view3;

  @NonNull
  public final ItemHomeAddToCartSkeletonBinding view4;

  private SkeletonRecentlyViewBinding(@NonNull ConstraintLayout rootView, @NonNull View view1,
      @NonNull ItemHomeAddToCartSkeletonBinding view2,
      @NonNull ItemHomeAddToCartSkeletonBinding view3,
      @NonNull ItemHomeAddToCartSkeletonBinding view4) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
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
  public static SkeletonRecentlyViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * Inflates detached and adds the root to parent by hand when asked. A null parent with
   * attachToParent true makes addView throw, and the method returns null.
   */
  @NonNull
  public static SkeletonRecentlyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.skeleton_recently_view, parent, false);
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
  public static SkeletonRecentlyViewBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out with its id left in `id`.
      int id;
      missingId: {
        id = R.id.view1;
        View view1 = ViewBindings.findChildViewById(rootView, id);
        if (view1 == null) {
          break missingId;
        }

        // The null check runs before the nested bind, so a missing include is reported under its
        // own id here rather than failing inside the nested binding.
        id = R.id.view2;
        View view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 == null) {
          break missingId;
        }
        // An id set on an include tag is applied to the included layout's root, so the view found
        // here is that root and is the argument the nested bind expects.
        ItemHomeAddToCartSkeletonBinding view2Binding = ItemHomeAddToCartSkeletonBinding.bind(view2);

        id = R.id.view3;
        View view3 = ViewBindings.findChildViewById(rootView, id);
        if (view3 == null) {
          break missingId;
        }
        ItemHomeAddToCartSkeletonBinding view3Binding = ItemHomeAddToCartSkeletonBinding.bind(view3);

        id = R.id.view4;
        View view4 = ViewBindings.findChildViewById(rootView, id);
        if (view4 == null) {
          break missingId;
        }
        ItemHomeAddToCartSkeletonBinding view4Binding = ItemHomeAddToCartSkeletonBinding.bind(view4);

        // view2 to view4 receive the nested bindings, not the raw views found above. The cast
        // requires a ConstraintLayout root, or ClassCastException is caught below.
        return new SkeletonRecentlyViewBinding((ConstraintLayout) rootView, view1, view2Binding,
            view3Binding, view4Binding);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
