/*
 * Binds the views of the fragment_cart_r_icl layout to typed fields so callers can reach them
 * without repeated lookups. A binding is built only by bind, either on an already inflated root or
 * through inflate, which inflates the layout and then hands the new root to bind. bind resolves
 * nine required children in a fixed order, wraps two of them in their own nested bindings, and
 * passes everything to the private constructor. Every public method catches any Exception, reports
 * it to HandleExceptionUtils.handleException under a short tag, and returns null, so callers must
 * check for null rather than expect a thrown error.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/** View binding for fragment_cart_r_icl.xml. */
public final class FragmentCartRIclBinding implements ViewBinding {
  /**
   * Top-level FrameLayout of the inflated layout, kept private and exposed through getRoot and
   * getRoot_2.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cartContentView;

  @NonNull
  public final RecyclerView cartRecyclerview;

  @NonNull
  public final FrameLayout cartRvContainer;

  /**
   * Holds the nested binding built from the view found under cart_skeleton_view, not the raw View
   * itself; errorView below works the same way.
   */
  @NonNull
  public final CartSkeletonBinding cartSkeletonView;

  @NonNull
  public final View dialogMaskRv;

  @NonNull
  public final CheckoutNetworkErrorPageBinding errorView;

  @NonNull
  public final ComposeView promoPriceSectionCompose;

  @NonNull
  public final ComposeView shippingDestinationContainerCompose;

  @NonNull
  public final ComposeView stickyBatchEditCompose;

  /**
   * Meets the View-typed ViewBinding contract by delegating to getRoot_2, and yields null after
   * logging under the tag getRoot if that fails.
   */
  @Override
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  private FragmentCartRIclBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cartContentView, @NonNull RecyclerView cartRecyclerview,
      @NonNull FrameLayout cartRvContainer, @NonNull CartSkeletonBinding cartSkeletonView,
      @NonNull View dialogMaskRv, @NonNull CheckoutNetworkErrorPageBinding errorView,
      @NonNull ComposeView promoPriceSectionCompose,
      @NonNull ComposeView shippingDestinationContainerCompose,
      @NonNull ComposeView stickyBatchEditCompose) {
    this.rootView = rootView;
    this.cartContentView = cartContentView;
    this.cartRecyclerview = cartRecyclerview;
    this.cartRvContainer = cartRvContainer;
    this.cartSkeletonView = cartSkeletonView;
    this.dialogMaskRv = dialogMaskRv;
    this.errorView = errorView;
    this.promoPriceSectionCompose = promoPriceSectionCompose;
    this.shippingDestinationContainerCompose = shippingDestinationContainerCompose;
    this.stickyBatchEditCompose = stickyBatchEditCompose;
  }

  /**
   * Returns the root with its concrete FrameLayout type; its catch reuses the tag getRoot, so
   * failures from the two root accessors are logged under the same name.
   */
  public FrameLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is never
   * attached.
   */
  public static FragmentCartRIclBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static FragmentCartRIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false so the inflater returns the layout's own root for bind; with
      // a non-null parent the inflater still derives layout params from it.
      View root = inflater.inflate(R.layout.fragment_cart_r_icl, parent, false);
      // If attachToParent is true while parent is null, addView throws a NullPointerException,
      // which the catch turns into a null result.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static FragmentCartRIclBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Leaves the block with the id of the first required view that is missing.
      missingId: {
        id = R.id.cart_content_view;
        // Each lookup searches the root's children by id, and a null result means the required
        // view is absent.
        ConstraintLayout cartContentView = ViewBindings.findChildViewById(rootView, id);
        if (cartContentView == null) {
          break missingId;
        }

        id = R.id.cart_recyclerview;
        RecyclerView cartRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (cartRecyclerview == null) {
          break missingId;
        }

        id = R.id.cart_rv_container;
        FrameLayout cartRvContainer = ViewBindings.findChildViewById(rootView, id);
        if (cartRvContainer == null) {
          break missingId;
        }

        id = R.id.cart_skeleton_view;
        View cartSkeletonView = ViewBindings.findChildViewById(rootView, id);
        if (cartSkeletonView == null) {
          break missingId;
        }
        // Runs only after cart_skeleton_view was found, so the nested bind always receives a
        // non-null view.
        CartSkeletonBinding binding_cartSkeletonView = CartSkeletonBinding.bind(cartSkeletonView);

        id = R.id.dialog_mask_rv;
        View dialogMaskRv = ViewBindings.findChildViewById(rootView, id);
        if (dialogMaskRv == null) {
          break missingId;
        }

        id = R.id.error_view;
        View errorView = ViewBindings.findChildViewById(rootView, id);
        if (errorView == null) {
          break missingId;
        }
        CheckoutNetworkErrorPageBinding binding_errorView = CheckoutNetworkErrorPageBinding.bind(errorView);

        id = R.id.promo_price_section_compose;
        ComposeView promoPriceSectionCompose = ViewBindings.findChildViewById(rootView, id);
        if (promoPriceSectionCompose == null) {
          break missingId;
        }

        id = R.id.shipping_destination_container_compose;
        ComposeView shippingDestinationContainerCompose = ViewBindings.findChildViewById(rootView, id);
        if (shippingDestinationContainerCompose == null) {
          break missingId;
        }

        id = R.id.sticky_batch_edit_compose;
        ComposeView stickyBatchEditCompose = ViewBindings.findChildViewById(rootView, id);
        if (stickyBatchEditCompose == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a FrameLayout; any other View passed in raises
        // a ClassCastException that the catch below turns into null.
        return new FragmentCartRIclBinding((FrameLayout) rootView, cartContentView, cartRecyclerview,
            cartRvContainer, binding_cartSkeletonView, dialogMaskRv, binding_errorView,
            promoPriceSectionCompose, shippingDestinationContainerCompose, stickyBatchEditCompose);
      }
      // For example, if cart_content_view and cart_recyclerview exist but cart_rv_container does
      // not, id still holds R.id.cart_rv_container here, and getResourceName returns its full name
      // in package:id/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      // The exception does not leave the method: the enclosing catch reports it under the tag bind
      // and returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
