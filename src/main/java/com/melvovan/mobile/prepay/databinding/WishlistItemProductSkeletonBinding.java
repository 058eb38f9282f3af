/*
 * Binds the layout wishlist_item_product_skeleton to a typed holder of its root ConstraintLayout
 * and seven child views. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind on a view they already hold. bind looks each
 * child up by id in a fixed order and builds the holder only when all seven are found. Every
 * public method catches any Exception, passes it to HandleExceptionUtils.handleException with the
 * method name and the tag "Checkout", and then returns null.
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

public final class WishlistItemProductSkeletonBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and reached through getRoot, the method the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View wishlistProductDes1;

  @NonNull
  public final View wishlistProductDes2;

  @NonNull
  public final View wishlistProductDes3;

  @NonNull
  public final View wishlistProductDiscount;

  @NonNull
  public final View wishlistProductImage;

  @NonNull
  public final View wishlistProductListPrice;

  @NonNull
  public final View wishlistProductOriginalPrice;

  /**
   * Only bind calls this, and only after each of the seven lookups has returned a view.
   */
  private WishlistItemProductSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View wishlistProductDes1, @NonNull View wishlistProductDes2,
      @NonNull View wishlistProductDes3, @NonNull View wishlistProductDiscount,
      @NonNull View wishlistProductImage, @NonNull View wishlistProductListPrice,
      @NonNull View wishlistProductOriginalPrice) {
    this.rootView = rootView;
    this.wishlistProductDes1 = wishlistProductDes1;
    this.wishlistProductDes2 = wishlistProductDes2;
    this.wishlistProductDes3 = wishlistProductDes3;
    this.wishlistProductDiscount = wishlistProductDiscount;
    this.wishlistProductImage = wishlistProductImage;
    this.wishlistProductListPrice = wishlistProductListPrice;
    this.wishlistProductOriginalPrice = wishlistProductOriginalPrice;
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
  public static WishlistItemProductSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Same as the three-argument form with a null parent and attachToParent false.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static WishlistItemProductSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates detached, so any given parent only supplies layout params. Attaching happens by
      // hand below, after inflation has succeeded.
      View root = inflater.inflate(R.layout.wishlist_item_product_skeleton, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent this throws NullPointerException. The catch
        // then turns that into a null result.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static WishlistItemProductSkeletonBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first view that is missing.
      int id;
      // Each step stores the id before its lookup, so a break leaves id naming the first missing
      // view. For example, if des1 and des2 are found but des3 is not, id is
      // R.id.wishlist_product_des3.
      missingId: {
        id = R.id.wishlist_product_des1;
        View wishlistProductDes1 = ViewBindings.findChildViewById(rootView, id);
        if (wishlistProductDes1 == null) {
          break missingId;
        }

        id = R.id.wishlist_product_des2;
        View wishlistProductDes2 = ViewBindings.findChildViewById(rootView, id);
        if (wishlistProductDes2 == null) {
          break missingId;
        }

        id = R.id.wishlist_product_des3;
        View wishlistProductDes3 = ViewBindings.findChildViewById(rootView, id);
        if (wishlistProductDes3 == null) {
          break missingId;
        }

        id = R.id.wishlist_product_discount;
        View wishlistProductDiscount = ViewBindings.findChildViewById(rootView, id);
        if (wishlistProductDiscount == null) {
          break missingId;
        }

        id = R.id.wishlist_product_image;
        View wishlistProductImage = ViewBindings.findChildViewById(rootView, id);
        if (wishlistProductImage == null) {
          break missingId;
        }

        id = R.id.wishlist_product_list_price;
        View wishlistProductListPrice = ViewBindings.findChildViewById(rootView, id);
        if (wishlistProductListPrice == null) {
          break missingId;
        }

        id = R.id.wishlist_product_original_price;
        View wishlistProductOriginalPrice = ViewBindings.findChildViewById(rootView, id);
        if (wishlistProductOriginalPrice == null) {
          break missingId;
        }

        // The cast throws ClassCastException if rootView is not a ConstraintLayout, and that also
        // ends in the catch and a null return.
        return new WishlistItemProductSkeletonBinding((ConstraintLayout) rootView,
            wishlistProductDes1, wishlistProductDes2, wishlistProductDes3, wishlistProductDiscount,
            wishlistProductImage, wishlistProductListPrice, wishlistProductOriginalPrice);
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
