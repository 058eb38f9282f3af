/*
 * Exposes the views of the peekaboo_wish_list layout. Its LinearLayout root holds a nested menu
 * RelativeLayout, several text views, a swap ImageButton and an included separator. bind walks
 * seven IDs in a fixed order and stops at the first one that resolves to null. The separator
 * becomes its own SeparatorHGray10Binding, so callers reach its views through that nested binding.
 * Both inflate overloads end in bind, and getRoot returns the LinearLayout.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class PeekabooWishListBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the public fields, it is not found by ID; it is the view that bind
   * was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addListToCartTv;

  @NonNull
  public final RelativeLayout peekabooWishListMenu;

  @NonNull
  public final CustomTextView productlistProductcountTextview;

  @NonNull
  public final ImageButton productlistSwapButton;

  /**
   * Holds a nested binding rather than a view; the separator view itself is that binding's root.
   */
  @NonNull
  public final SeparatorHGray10Binding separator;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final TextView wishlistFoldername;

  private PeekabooWishListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addListToCartTv, @NonNull RelativeLayout peekabooWishListMenu,
      @NonNull CustomTextView productlistProductcountTextview,
      @NonNull ImageButton productlistSwapButton, @NonNull SeparatorHGray10Binding separator,
      @NonNull TextView sortTv, @NonNull TextView wishlistFoldername) {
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
    return rootView;
  }

  @NonNull
  public static PeekabooWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeekabooWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; when attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.peekaboo_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeekabooWishListBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order the fields are declared, and id always holds the ID just
    // searched. The error therefore names the first absent view: a layout lacking both sort_tv and
    // wishlist_foldername reports sort_tv.
    missingId: {
      id = R.id.add_list_to_cart_tv;
      TextView addListToCartTv = (TextView) rootView.findViewById(id);
      if (addListToCartTv == null) {
        break missingId;
      }

      id = R.id.peekaboo_wish_list_menu;
      RelativeLayout peekabooWishListMenu = (RelativeLayout) rootView.findViewById(id);
      if (peekabooWishListMenu == null) {
        break missingId;
      }

      id = R.id.productlist_productcount_textview;
      CustomTextView productlistProductcountTextview = (CustomTextView) rootView.findViewById(id);
      if (productlistProductcountTextview == null) {
        break missingId;
      }

      id = R.id.productlist_swap_button;
      ImageButton productlistSwapButton = (ImageButton) rootView.findViewById(id);
      if (productlistSwapButton == null) {
        break missingId;
      }

      id = R.id.separator;
      // Found as a plain View with no cast, because it is only handed on to
      // SeparatorHGray10Binding.bind.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }
      // The nested bind runs before sort_tv and wishlist_foldername are checked, so any exception
      // it raises surfaces before those two lookups happen.
      SeparatorHGray10Binding binding_separator = SeparatorHGray10Binding.bind(separator);

      id = R.id.sort_tv;
      TextView sortTv = (TextView) rootView.findViewById(id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.wishlist_foldername;
      TextView wishlistFoldername = (TextView) rootView.findViewById(id);
      if (wishlistFoldername == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type raises ClassCastException only after
      // all seven children have been found.
      return new PeekabooWishListBinding((LinearLayout) rootView, addListToCartTv,
          peekabooWishListMenu, productlistProductcountTextview, productlistSwapButton,
          binding_separator, sortTv, wishlistFoldername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
