/*
 * Binds the layout wishlist_item_skeleton to a holder of its root ConstraintLayout, three nested
 * product skeleton bindings and one plain view. Three of its four lookups find a container view
 * and hand it to WishlistItemProductSkeletonBinding.bind. Binding one item therefore also binds
 * the seven child views of each of the three products, 21 views in total. Inflation and error
 * handling follow the same pattern as the product binding: any Exception goes to
 * HandleExceptionUtils.handleException with the tag "Checkout", and null is returned.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class WishlistItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for the view with id wishlist_item_product_product1 rather than the raw
   * View, so callers reach that product's children directly.
   */
  @NonNull
  public final WishlistItemProductSkeletonBinding wishlistItemProductProduct1;

  @NonNull
  public final WishlistItemProductSkeletonBinding wishlistItemProductProduct2;

  @NonNull
  public final WishlistItemProductSkeletonBinding wishlistItemProductProduct3;

  @NonNull
  public final View wishlistProductBottomLinet;

  private WishlistItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull WishlistItemProductSkeletonBinding wishlistItemProductProduct1,
      @NonNull WishlistItemProductSkeletonBinding wishlistItemProductProduct2,
      @NonNull WishlistItemProductSkeletonBinding wishlistItemProductProduct3,
      @NonNull View wishlistProductBottomLinet) {
    this.rootView = rootView;
    this.wishlistItemProductProduct1 = wishlistItemProductProduct1;
    this.wishlistItemProductProduct2 = wishlistItemProductProduct2;
    this.wishlistItemProductProduct3 = wishlistItemProductProduct3;
    this.wishlistProductBottomLinet = wishlistProductBottomLinet;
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
  public static WishlistItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static WishlistItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false here even when attachToParent is true. The manual addView below does
      // the attaching.
      View root = inflater.inflate(R.layout.wishlist_item_skeleton, parent, false);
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
  public static WishlistItemSkeletonBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first view that is missing.
      int id;
      // id is set before every lookup, so the code after the block can report which view was
      // missing. A failure inside a nested bind is not one of these breaks.
      missingId: {
        id = R.id.wishlist_item_product_product1;
        View wishlistItemProductProduct1 = ViewBindings.findChildViewById(rootView, id);
        if (wishlistItemProductProduct1 == null) {
          break missingId;
        }
        // The nested bind handles its own failures and returns null. A product whose children are
        // missing still lets this method go on, and that null is passed to the constructor.
        WishlistItemProductSkeletonBinding binding_wishlistItemProductProduct1 = WishlistItemProductSkeletonBinding.bind(wishlistItemProductProduct1);

        id = R.id.wishlist_item_product_product2;
        View wishlistItemProductProduct2 = ViewBindings.findChildViewById(rootView, id);
        if (wishlistItemProductProduct2 == null) {
          break missingId;
        }
        WishlistItemProductSkeletonBinding binding_wishlistItemProductProduct2 = WishlistItemProductSkeletonBinding.bind(wishlistItemProductProduct2);

        id = R.id.wishlist_item_product_product3;
        View wishlistItemProductProduct3 = ViewBindings.findChildViewById(rootView, id);
        if (wishlistItemProductProduct3 == null) {
          break missingId;
        }
        WishlistItemProductSkeletonBinding binding_wishlistItemProductProduct3 = WishlistItemProductSkeletonBinding.bind(wishlistItemProductProduct3);

        // Checked after all three products, so a missing bottom line is only detected once the
        // three nested binds have already run.
        id = R.id.wishlist_product_bottom_linet;
        View wishlistProductBottomLinet = ViewBindings.findChildViewById(rootView, id);
        if (wishlistProductBottomLinet == null) {
          break missingId;
        }

        return new WishlistItemSkeletonBinding((ConstraintLayout) rootView,
            binding_wishlistItemProductProduct1, binding_wishlistItemProductProduct2,
            binding_wishlistItemProductProduct3, wishlistProductBottomLinet);
      }
      // Only a break reaches here. The NullPointerException thrown next is caught by the same try,
      // so callers get null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
    }
    return null;
  }
}
