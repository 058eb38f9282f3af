/*
 * Binds the fragment_wish_list_info layout, a LinearLayout root holding a RecyclerView and an
 * included skeleton layout, to typed fields. Both inflate overloads end in bind, which looks up
 * each child by id in order and wraps the included view in WishlistSkeletonBinding. Each public
 * method catches any Exception, passes its method name, the exception and the "Checkout" label to
 * HandleExceptionUtils.handleException, then returns null, so callers can get null despite the
 * NonNull annotations.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.prepay.R;

public final class FragmentWishListInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView wishlistList;

  /**
   * Nested binding built over the included view; that layout's children are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final WishlistSkeletonBinding wishlistSkeletonView;

  private FragmentWishListInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView wishlistList, @NonNull WishlistSkeletonBinding wishlistSkeletonView) {
    this.rootView = rootView;
    this.wishlistList = wishlistList;
    this.wishlistSkeletonView = wishlistSkeletonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Checkout");return null;
    }
  }

  @NonNull
  public static FragmentWishListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;
    }
  }

  @NonNull
  public static FragmentWishListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attachToRoot false still lets parent supply layout params, and attaching
      // happens only through addView below; if attachToParent is true and parent is null, addView
      // throws and the catch makes the method return null.
      View root = inflater.inflate(R.layout.fragment_wish_list_info, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;
    }
  }

  @NonNull
  public static FragmentWishListInfoBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, leaves the block with id holding the missing view's id.
      int id;
      missingId: {
        id = R.id.wishlist_list;
        RecyclerView wishlistList = ViewBindings.findChildViewById(rootView, id);
        if (wishlistList == null) {
          break missingId;
        }

        id = R.id.wishlist_skeleton_view;
        View wishlistSkeletonView = ViewBindings.findChildViewById(rootView, id);
        if (wishlistSkeletonView == null) {
          break missingId;
        }
        WishlistSkeletonBinding binding_wishlistSkeletonView = WishlistSkeletonBinding.bind(wishlistSkeletonView);

        return new FragmentWishListInfoBinding((LinearLayout) rootView, wishlistList,
            binding_wishlistSkeletonView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // This throw sits inside the try, so a missing view reaches the catch below and bind returns
      // null instead of propagating; for example, no wishlist_list child leaves id at
      // R.id.wishlist_list and the message names that resource.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Checkout");return null;
    }
  }
}
