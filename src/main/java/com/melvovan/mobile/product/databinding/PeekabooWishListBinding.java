/*
 * Binds the peekaboo_wish_list layout, whose LinearLayout root is reached only through getRoot and
 * holds seven required children found by id. inflate inflates the layout and passes its root to
 * bind. bind checks the children in a fixed order, stops at the first one missing, and builds the
 * binding only when all seven are found. Any exception is reported to
 * HandleExceptionUtils.handleException with the "Product" tag, and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;

@SuppressWarnings("all")
public final class PeekabooWishListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addListToCartTv;

  /**
   * Unlike the root, this RelativeLayout is a child found by the peekaboo_wish_list_menu id.
   */
  @NonNull
  public final RelativeLayout peekabooWishListMenu;

  /**
   * Uses the same id name as the count view in PeekabooProductListBinding; each bind searches only
   * below its own root, so the two never collide.
   */
  @NonNull
  public final CustomTextView productlistProductcountTextview;

  @NonNull
  public final ImageButton productlistSwapButton;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final TextView wishlistFoldername;

  private PeekabooWishListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addListToCartTv, @NonNull RelativeLayout peekabooWishListMenu,
      @NonNull CustomTextView productlistProductcountTextview,
      @NonNull ImageButton productlistSwapButton, @NonNull View separator, @NonNull TextView sortTv,
      @NonNull TextView wishlistFoldername) {
    this.rootView = rootView;
    this.addListToCartTv = addListToCartTv;
    this.peekabooWishListMenu = peekabooWishListMenu;
    this.productlistProductcountTextview = productlistProductcountTextview;
    this.productlistSwapButton = productlistSwapButton;
    this.separator = separator;
    this.sortTv = sortTv;
    this.wishlistFoldername = wishlistFoldername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");  
      return null;
    }
  }

  @NonNull
  public static PeekabooWishListBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");  
      return null;
    }
  }

  @NonNull
  public static PeekabooWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passes false and attaches by hand, so parent supplies layout params even when
      // attachToParent is false.
      View root = inflater.inflate(R.layout.peekaboo_wish_list, parent, false);
      // A true flag with a null parent makes addView throw; the catch then returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      // Runs after attaching, so a failed bind still leaves the inflated view inside parent.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");  
      return null;
    }
  }

  @NonNull
  public static PeekabooWishListBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      missingId: {
        // Lookups run in declaration order, and the first miss breaks out with id still naming it.
        // For example, if both sort_tv and wishlist_foldername are absent, the message names
        // sort_tv.
        id = R.id.add_list_to_cart_tv;
        TextView addListToCartTv = ViewBindings.findChildViewById(rootView, id);
        if (addListToCartTv == null) {
          break missingId;
        }

        id = R.id.peekaboo_wish_list_menu;
        RelativeLayout peekabooWishListMenu = ViewBindings.findChildViewById(rootView, id);
        if (peekabooWishListMenu == null) {
          break missingId;
        }

        id = R.id.productlist_productcount_textview;
        CustomTextView productlistProductcountTextview = ViewBindings.findChildViewById(rootView, id);
        if (productlistProductcountTextview == null) {
          break missingId;
        }

        // Uses the same id name as the swap button in PeekabooProductListBinding; the search is
        // still limited to this root's descendants.
        id = R.id.productlist_swap_button;
        ImageButton productlistSwapButton = ViewBindings.findChildViewById(rootView, id);
        if (productlistSwapButton == null) {
          break missingId;
        }

        id = R.id.separator;
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
          break missingId;
        }

        id = R.id.sort_tv;
        TextView sortTv = ViewBindings.findChildViewById(rootView, id);
        if (sortTv == null) {
          break missingId;
        }

        id = R.id.wishlist_foldername;
        TextView wishlistFoldername = ViewBindings.findChildViewById(rootView, id);
        if (wishlistFoldername == null) {
          break missingId;
        }

        // The root is cast only here, after every lookup, so a root that is not a LinearLayout is
        // caught only when all seven children exist.
        return new PeekabooWishListBinding((LinearLayout) rootView, addListToCartTv,
            peekabooWishListMenu, productlistProductcountTextview, productlistSwapButton, separator,
            sortTv, wishlistFoldername);
      }
      // Reached only through a break; the resource name of the missing id goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Covers the missing-view exception, cast failures and attach failures alike, and always
      // ends in a null return.
      HandleExceptionUtils.handleException("bind", e, "Product");  
      return null;
    }
  }
}
