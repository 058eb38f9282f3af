/*
 * Binds the cart_skeleton layout. inflate builds the view tree, and bind finds a scroll view, a
 * checkout section, four product views and five plain views by id. Each product view is wrapped by
 * ProductCardSkeletonBinding.bind as soon as it is found, so the result also gives typed access to
 * each card's own children. Failures from lookup, casting or inflation are passed to
 * HandleExceptionUtils, and the method then returns null instead of throwing.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CartSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView cartNestedScrollView;

  @NonNull
  public final ConstraintLayout checkoutSection;

  /**
   * Nested bindings, one for each product card view found under the root.
   */
  @NonNull
  public final ProductCardSkeletonBinding product1;

  @NonNull
  public final ProductCardSkeletonBinding product2;

  @NonNull
  public final ProductCardSkeletonBinding product3;

  @NonNull
  public final ProductCardSkeletonBinding product4;

  /**
   * Plain Views that this binding keeps with no narrower type.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @Override
  @NonNull
  public View getRoot() {
    try {
      // Defers to getRootView, which returns the same root typed as a ConstraintLayout.
      return getRootView();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
    }
    return null;
  }

  /**
   * Private, so instances come only from bind after every view and nested binding exists.
   */
  private CartSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView cartNestedScrollView, @NonNull ConstraintLayout checkoutSection,
      @NonNull ProductCardSkeletonBinding product1, @NonNull ProductCardSkeletonBinding product2,
      @NonNull ProductCardSkeletonBinding product3, @NonNull ProductCardSkeletonBinding product4,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.cartNestedScrollView = cartNestedScrollView;
    this.checkoutSection = checkoutSection;
    this.product1 = product1;
    this.product2 = product2;
    this.product3 = product3;
    this.product4 = product4;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static CartSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates without a parent, so the root is not attached to any parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static CartSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated with attachToParent false and added to the parent by hand afterwards, so bind
      // always receives the layout's own root. The parent must be non-null when attachToParent is
      // true.
      View root = inflater.inflate(R.layout.cart_skeleton, parent, false);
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
  public static CartSkeletonBinding bind(@NonNull View rootView) {
    try {
      int id;
      // In this labeled block, each lookup stores its id first, so a break leaves id naming the
      // first view that was not found.
      missingId: {
        id = R.id.cart_nested_scrollView;
        NestedScrollView cartNestedScrollView = ViewBindings.findChildViewById(rootView, id);
        if (cartNestedScrollView == null) {
          break missingId;
        }

        id = R.id.checkout_section;
        ConstraintLayout checkoutSection = ViewBindings.findChildViewById(rootView, id);
        if (checkoutSection == null) {
          break missingId;
        }

        id = R.id.product1;
        // Looked up as a plain View because it is wrapped in its own binding rather than kept
        // directly.
        View product1 = ViewBindings.findChildViewById(rootView, id);
        if (product1 == null) {
          break missingId;
        }
        // The nested binding is created immediately, before the next id is looked up, so the four
        // cards are bound in order.
        ProductCardSkeletonBinding binding_product1 = ProductCardSkeletonBinding.bind(product1);

        id = R.id.product2;
        View product2 = ViewBindings.findChildViewById(rootView, id);
        if (product2 == null) {
          break missingId;
        }
        ProductCardSkeletonBinding binding_product2 = ProductCardSkeletonBinding.bind(product2);

        id = R.id.product3;
        View product3 = ViewBindings.findChildViewById(rootView, id);
        if (product3 == null) {
          break missingId;
        }
        ProductCardSkeletonBinding binding_product3 = ProductCardSkeletonBinding.bind(product3);

        id = R.id.product4;
        View product4 = ViewBindings.findChildViewById(rootView, id);
        if (product4 == null) {
          break missingId;
        }
        ProductCardSkeletonBinding binding_product4 = ProductCardSkeletonBinding.bind(product4);

        id = R.id.view1;
        View view1 = ViewBindings.findChildViewById(rootView, id);
        if (view1 == null) {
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

        // The cast requires the root to be a ConstraintLayout; any other root type throws
        // ClassCastException, which the catch handles.
        return new CartSkeletonBinding((ConstraintLayout) rootView, cartNestedScrollView, checkoutSection,
            binding_product1, binding_product2, binding_product3, binding_product4, view1, view2, view3, view4,
            view5);
      }
      // Reached only through a break, with id left at the first missing view. For example, if
      // view3 is missing, its resource name is reported after view1 and view2 were found. The
      // exception is caught by the enclosing try, so bind returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
    }
    return null;
  }
}
