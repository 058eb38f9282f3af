/*
 * Binds the fragment_edit_cart layout to typed fields. The layout is a LinearLayout root with
 * eleven required children, among them text views such as cart_total and item_in_cart, the
 * basket_errors views, cart_view and empty_view containers, a RecyclerView and a NestedScrollView.
 * inflate builds the tree and hands its root to bind, which fetches each child by id in a fixed
 * order and calls the constructor only when all were found. Any exception inside these methods
 * goes to HandleExceptionUtils.handleException, after which the method returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class FragmentEditCartBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basketErrorsTitle;

  @NonNull
  public final TextView basketErrorsTxt;

  @NonNull
  public final RelativeLayout basketErrorsWrapper;

  @NonNull
  public final TextView cartTotal;

  @NonNull
  public final TextView cartTotalLbl;

  @NonNull
  public final LinearLayout cartView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView itemInCart;

  @NonNull
  public final TextView itemInCartLbl;

  @NonNull
  public final RecyclerView productInfoList;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Only bind calls this, once every lookup has succeeded. The parameter order must match the
   * argument order of that call, because several parameters share the TextView type and a swap
   * would still compile.
   */
  private FragmentEditCartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView basketErrorsTitle, @NonNull TextView basketErrorsTxt,
      @NonNull RelativeLayout basketErrorsWrapper, @NonNull TextView cartTotal,
      @NonNull TextView cartTotalLbl, @NonNull LinearLayout cartView,
      @NonNull LinearLayout emptyView, @NonNull TextView itemInCart,
      @NonNull TextView itemInCartLbl, @NonNull RecyclerView productInfoList,
      @NonNull NestedScrollView scrollview) {
    this.rootView = rootView;
    this.basketErrorsTitle = basketErrorsTitle;
    this.basketErrorsTxt = basketErrorsTxt;
    this.basketErrorsWrapper = basketErrorsWrapper;
    this.cartTotal = cartTotal;
    this.cartTotalLbl = cartTotalLbl;
    this.cartView = cartView;
    this.emptyView = emptyView;
    this.itemInCart = itemInCart;
    this.itemInCartLbl = itemInCartLbl;
    this.productInfoList = productInfoList;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
        return rootView;
	} catch (Exception e) {
		HandleExceptionUtils.handleException("getRoot", e,"com.melvovan.mobile.app.databinding");
	}
	return null;
  }

  /**
   * This delegates with a null parent and attach false, so the root is not added anywhere and gets
   * no layout params from a parent.
   */
  @NonNull
  public static FragmentEditCartBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
	} catch (Exception e) {
		HandleExceptionUtils.handleException("inflate", e,"com.melvovan.mobile.app.databinding");
	}
	return null;
  }

  @NonNull
  public static FragmentEditCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // Passing false keeps the returned view as the layout root. The addView below does the
        // attaching, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_edit_cart, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
	} catch (Exception e) {
		HandleExceptionUtils.handleException("inflate", e,"com.melvovan.mobile.app.databinding");
	}
	return null;
  }

  @NonNull
  public static FragmentEditCartBinding bind(@NonNull View rootView) {
    try {
      // id holds the view currently looked up, so a missing one can be reported by name.
      int id;
      // The lookups run in field order from basket_errors_title to scrollview, and the first null
      // breaks out, so later ids are not checked.
      missingId: {
        id = R.id.basket_errors_title;
        TextView basketErrorsTitle = ViewBindings.findChildViewById(rootView, id);
        if (basketErrorsTitle == null) {
          break missingId;
        }

        id = R.id.basket_errors_txt;
        TextView basketErrorsTxt = ViewBindings.findChildViewById(rootView, id);
        if (basketErrorsTxt == null) {
          break missingId;
        }

        id = R.id.basket_errors_wrapper;
        RelativeLayout basketErrorsWrapper = ViewBindings.findChildViewById(rootView, id);
        if (basketErrorsWrapper == null) {
          break missingId;
        }

        id = R.id.cart_total;
        TextView cartTotal = ViewBindings.findChildViewById(rootView, id);
        if (cartTotal == null) {
          break missingId;
        }

        id = R.id.cart_total_lbl;
        TextView cartTotalLbl = ViewBindings.findChildViewById(rootView, id);
        if (cartTotalLbl == null) {
          break missingId;
        }

        id = R.id.cart_view;
        LinearLayout cartView = ViewBindings.findChildViewById(rootView, id);
        if (cartView == null) {
          break missingId;
        }

        id = R.id.empty_view;
        LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
        if (emptyView == null) {
          break missingId;
        }

        id = R.id.item_in_cart;
        TextView itemInCart = ViewBindings.findChildViewById(rootView, id);
        if (itemInCart == null) {
          break missingId;
        }

        id = R.id.item_in_cart_lbl;
        TextView itemInCartLbl = ViewBindings.findChildViewById(rootView, id);
        if (itemInCartLbl == null) {
          break missingId;
        }

        id = R.id.product_info_list;
        RecyclerView productInfoList = ViewBindings.findChildViewById(rootView, id);
        if (productInfoList == null) {
          break missingId;
        }

        // This is the last lookup; once it passes, all eleven children are known to be non-null.
        id = R.id.scrollview;
        NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
        if (scrollview == null) {
          break missingId;
        }

        return new FragmentEditCartBinding((LinearLayout) rootView, basketErrorsTitle,
            basketErrorsTxt, basketErrorsWrapper, cartTotal, cartTotalLbl, cartView, emptyView,
            itemInCart, itemInCartLbl, productInfoList, scrollview);
      }
      // For example, a layout missing both empty_view and scrollview breaks at empty_view, since
      // that id is checked first. The message then names only empty_view, using its full resource
      // name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	} catch (Exception e) {
		// This handles both the missing-view exception and a ClassCastException from a mistyped
		// child or root. After the handler, bind falls through to return null instead of throwing
		// to the caller.
		HandleExceptionUtils.handleException("bind", e,"com.melvovan.mobile.app.databinding");
	}
	return null;
  }
}
