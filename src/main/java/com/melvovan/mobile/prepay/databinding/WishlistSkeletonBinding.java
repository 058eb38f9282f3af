/*
 * Binds the layout wishlist_skeleton to a holder of its root ConstraintLayout, a NestedScrollView,
 * an inner ConstraintLayout, five plain views and four nested item skeleton bindings. bind looks
 * up eleven views by id in a fixed order. Each of the four product views is passed to
 * WishlistItemSkeletonBinding.bind, which in turn binds three WishlistItemProductSkeletonBinding
 * instances. One successful bind therefore builds 4 item bindings and 4 × 3 = 12 product bindings,
 * covering 12 × 7 = 84 product placeholder views. Both inflate overloads end in bind, and every
 * public method sends any Exception to HandleExceptionUtils.handleException with the tag
 * "Checkout" before returning null.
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

public final class WishlistSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as NestedScrollView because the lookup in bind assigns the found view to that type.
   */
  @NonNull
  public final NestedScrollView wishlistNestedScrollView;

  @NonNull
  public final View wishlistSkeletonAddNew;

  /**
   * Inner ConstraintLayout found by wishlist_skeleton_container. It is separate from rootView,
   * which is the layout root itself.
   */
  @NonNull
  public final ConstraintLayout wishlistSkeletonContainer;

  @NonNull
  public final View wishlistSkeletonDescription;

  @NonNull
  public final View wishlistSkeletonDescription2;

  @NonNull
  public final View wishlistSkeletonDescription3;

  /**
   * Each product field holds a full item binding. For example,
   * wishlistSkeletonProduct2.wishlistItemProductProduct3.wishlistProductImage reaches one image
   * placeholder three levels down.
   */
  @NonNull
  public final WishlistItemSkeletonBinding wishlistSkeletonProduct1;

  @NonNull
  public final WishlistItemSkeletonBinding wishlistSkeletonProduct2;

  @NonNull
  public final WishlistItemSkeletonBinding wishlistSkeletonProduct3;

  @NonNull
  public final WishlistItemSkeletonBinding wishlistSkeletonProduct4;

  @NonNull
  public final View wishlistSkeletonTitle;

  /**
   * Called only from bind, once all eleven lookups have returned a view.
   */
  private WishlistSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView wishlistNestedScrollView,
      @NonNull View wishlistSkeletonAddNew,
      @NonNull ConstraintLayout wishlistSkeletonContainer,
      @NonNull View wishlistSkeletonDescription,
      @NonNull View wishlistSkeletonDescription2,
      @NonNull View wishlistSkeletonDescription3,
      @NonNull WishlistItemSkeletonBinding wishlistSkeletonProduct1,
      @NonNull WishlistItemSkeletonBinding wishlistSkeletonProduct2,
      @NonNull WishlistItemSkeletonBinding wishlistSkeletonProduct3,
      @NonNull WishlistItemSkeletonBinding wishlistSkeletonProduct4,
      @NonNull View wishlistSkeletonTitle) {
    this.rootView = rootView;
    this.wishlistNestedScrollView = wishlistNestedScrollView;
    this.wishlistSkeletonAddNew = wishlistSkeletonAddNew;
    this.wishlistSkeletonContainer = wishlistSkeletonContainer;
    this.wishlistSkeletonDescription = wishlistSkeletonDescription;
    this.wishlistSkeletonDescription2 = wishlistSkeletonDescription2;
    this.wishlistSkeletonDescription3 = wishlistSkeletonDescription3;
    this.wishlistSkeletonProduct1 = wishlistSkeletonProduct1;
    this.wishlistSkeletonProduct2 = wishlistSkeletonProduct2;
    this.wishlistSkeletonProduct3 = wishlistSkeletonProduct3;
    this.wishlistSkeletonProduct4 = wishlistSkeletonProduct4;
    this.wishlistSkeletonTitle = wishlistSkeletonTitle;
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
  public static WishlistSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Equivalent to inflate(inflater, null, false): no parent, and nothing is attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static WishlistSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false so bind always receives the inflated layout root itself. With
      // true, LayoutInflater would return the parent instead.
      View root = inflater.inflate(R.layout.wishlist_skeleton, parent, false);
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
  public static WishlistSkeletonBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first view that is missing.
      int id;
      // Lookups run in the constructor's argument order, and id is assigned before each one so a
      // break leaves it naming the first missing view. For example, a missing title leaves id
      // equal to R.id.wishlist_skeleton_title, after ten earlier lookups and four nested binds.
      missingId: {
        id = R.id.wishlist_nested_scrollView;
        NestedScrollView wishlistNestedScrollView = ViewBindings.findChildViewById(rootView, id);
        if (wishlistNestedScrollView == null) {
          break missingId;
        }

        id = R.id.wishlist_skeleton_add_new;
        View wishlistSkeletonAddNew = ViewBindings.findChildViewById(rootView, id);
        if (wishlistSkeletonAddNew == null) {
          break missingId;
        }

        id = R.id.wishlist_skeleton_container;
        // Assigned to ConstraintLayout, so a view of another type under this id throws
        // ClassCastException, which is caught below and gives a null result.
        ConstraintLayout wishlistSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
        if (wishlistSkeletonContainer == null) {
          break missingId;
        }

        id = R.id.wishlist_skeleton_description;
        View wishlistSkeletonDescription = ViewBindings.findChildViewById(rootView, id);
        if (wishlistSkeletonDescription == null) {
          break missingId;
        }

        id = R.id.wishlist_skeleton_description2;
        View wishlistSkeletonDescription2 = ViewBindings.findChildViewById(rootView, id);
        if (wishlistSkeletonDescription2 == null) {
          break missingId;
        }

        id = R.id.wishlist_skeleton_description3;
        View wishlistSkeletonDescription3 = ViewBindings.findChildViewById(rootView, id);
        if (wishlistSkeletonDescription3 == null) {
          break missingId;
        }

        id = R.id.wishlist_skeleton_product1;
        View wishlistSkeletonProduct1 = ViewBindings.findChildViewById(rootView, id);
        if (wishlistSkeletonProduct1 == null) {
          break missingId;
        }
        // Binds the item's three products and its bottom line. A failure inside that call is
        // handled there, and its null result is passed on to the constructor rather than breaking
        // out here.
        WishlistItemSkeletonBinding binding_wishlistSkeletonProduct1 = WishlistItemSkeletonBinding.bind(wishlistSkeletonProduct1);

        id = R.id.wishlist_skeleton_product2;
        View wishlistSkeletonProduct2 = ViewBindings.findChildViewById(rootView, id);
        if (wishlistSkeletonProduct2 == null) {
          break missingId;
        }
        WishlistItemSkeletonBinding binding_wishlistSkeletonProduct2 = WishlistItemSkeletonBinding.bind(wishlistSkeletonProduct2);

        id = R.id.wishlist_skeleton_product3;
        View wishlistSkeletonProduct3 = ViewBindings.findChildViewById(rootView, id);
        if (wishlistSkeletonProduct3 == null) {
          break missingId;
        }
        WishlistItemSkeletonBinding binding_wishlistSkeletonProduct3 = WishlistItemSkeletonBinding.bind(wishlistSkeletonProduct3);

        id = R.id.wishlist_skeleton_product4;
        View wishlistSkeletonProduct4 = ViewBindings.findChildViewById(rootView, id);
        if (wishlistSkeletonProduct4 == null) {
          break missingId;
        }
        WishlistItemSkeletonBinding binding_wishlistSkeletonProduct4 = WishlistItemSkeletonBinding.bind(wishlistSkeletonProduct4);

        id = R.id.wishlist_skeleton_title;
        View wishlistSkeletonTitle = ViewBindings.findChildViewById(rootView, id);
        if (wishlistSkeletonTitle == null) {
          break missingId;
        }

        // The root cast requires the layout root to be a ConstraintLayout. Otherwise
        // ClassCastException ends in the catch.
        return new WishlistSkeletonBinding((ConstraintLayout) rootView, wishlistNestedScrollView,
            wishlistSkeletonAddNew, wishlistSkeletonContainer, wishlistSkeletonDescription,
            wishlistSkeletonDescription2, wishlistSkeletonDescription3,
            binding_wishlistSkeletonProduct1, binding_wishlistSkeletonProduct2,
            binding_wishlistSkeletonProduct3, binding_wishlistSkeletonProduct4,
            wishlistSkeletonTitle);
      }
      // Only a break reaches this line. The NullPointerException thrown next is caught by the
      // enclosing try, so callers of bind and inflate see null, not an exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
    }
    return null;
  }
}
