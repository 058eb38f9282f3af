/*
 * Gives typed access to the edit cart layout under a LinearLayout root. It holds an error area,
 * total and item count texts with their labels, a product list, a scroll view, and the two
 * LinearLayouts cart_view and empty_view. Both inflate overloads pass the new root to bind, which
 * looks up all eleven children by id and builds the instance only when each is found. No view
 * state is set here; the binding only holds references.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;

public final class FragmentEditCartBinding implements ViewBinding {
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

  /**
   * cartView and emptyView are both present after bind; nothing in this class chooses which one is
   * shown.
   */
  @NonNull
  public final LinearLayout cartView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView itemInCart;

  @NonNull
  public final TextView itemInCartLbl;

  /**
   * Only the RecyclerView is stored; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView productInfoList;

  /**
   * AndroidX NestedScrollView, so a plain ScrollView under this id would fail the lookup's implied
   * cast.
   */
  @NonNull
  public final NestedScrollView scrollview;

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
    return rootView;
  }

  @NonNull
  public static FragmentEditCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no attachment and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always gets the layout root. Attaching happens
    // through addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCartBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical order of id name, from basket_errors_title to scrollview; if
    // cart_total and empty_view are both missing, the exception names cart_total.
    missingId: {
      id = R.id.basket_errors_title;
      TextView basketErrorsTitle = rootView.findViewById(id);
      if (basketErrorsTitle == null) {
        break missingId;
      }

      id = R.id.basket_errors_txt;
      TextView basketErrorsTxt = rootView.findViewById(id);
      if (basketErrorsTxt == null) {
        break missingId;
      }

      id = R.id.basket_errors_wrapper;
      RelativeLayout basketErrorsWrapper = rootView.findViewById(id);
      if (basketErrorsWrapper == null) {
        break missingId;
      }

      id = R.id.cart_total;
      TextView cartTotal = rootView.findViewById(id);
      if (cartTotal == null) {
        break missingId;
      }

      id = R.id.cart_total_lbl;
      TextView cartTotalLbl = rootView.findViewById(id);
      if (cartTotalLbl == null) {
        break missingId;
      }

      id = R.id.cart_view;
      LinearLayout cartView = rootView.findViewById(id);
      if (cartView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.item_in_cart;
      TextView itemInCart = rootView.findViewById(id);
      if (itemInCart == null) {
        break missingId;
      }

      id = R.id.item_in_cart_lbl;
      TextView itemInCartLbl = rootView.findViewById(id);
      if (itemInCartLbl == null) {
        break missingId;
      }

      id = R.id.product_info_list;
      // A view of another class under this id throws ClassCastException from this assignment
      // instead of returning null, so it never reaches the missing-view message.
      RecyclerView productInfoList = rootView.findViewById(id);
      if (productInfoList == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // Argument order must match the constructor. cartTotal and itemInCart, like the other
      // TextView pairs, share a type, so a swap would still compile. The cast requires a
      // LinearLayout root.
      return new FragmentEditCartBinding((LinearLayout) rootView, basketErrorsTitle,
          basketErrorsTxt, basketErrorsWrapper, cartTotal, cartTotalLbl, cartView, emptyView,
          itemInCart, itemInCartLbl, productInfoList, scrollview);
    }
    // Only the first missing id is named; once that view is added, the next missing one, if any,
    // is reported on the following bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
