/*
 * Inflates or binds the fragment_checkout_cart layout, whose root is a SwipeRefreshLayout, and
 * resolves three child views by id into final fields. checkoutcartSwiperefresh is not searched for
 * at all: it is the root view itself, cast. Because of that it can never be the id reported
 * missing.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentCheckoutCartBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout cartErrorsContainer;

  @NonNull
  public final RecyclerView cartListErrors;

  @NonNull
  public final RecyclerView checkoutcartRecylerview;

  /**
   * Same object as rootView and as the value of getRoot, so settings made through either reference
   * act on one view.
   */
  @NonNull
  public final SwipeRefreshLayout checkoutcartSwiperefresh;

  private FragmentCheckoutCartBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout cartErrorsContainer, @NonNull RecyclerView cartListErrors,
      @NonNull RecyclerView checkoutcartRecylerview,
      @NonNull SwipeRefreshLayout checkoutcartSwiperefresh) {
    this.rootView = rootView;
    this.cartErrorsContainer = cartErrorsContainer;
    this.cartListErrors = cartListErrors;
    this.checkoutcartRecylerview = checkoutcartRecylerview;
    this.checkoutcartSwiperefresh = checkoutcartSwiperefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the SwipeRefreshLayout root comes back rather than parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_checkout_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cart_errors_container;
      RelativeLayout cartErrorsContainer = rootView.findViewById(id);
      if (cartErrorsContainer == null) {
        break missingId;
      }

      id = R.id.cart_list_errors;
      RecyclerView cartListErrors = rootView.findViewById(id);
      if (cartListErrors == null) {
        break missingId;
      }

      id = R.id.checkoutcart_recylerview;
      RecyclerView checkoutcartRecylerview = rootView.findViewById(id);
      if (checkoutcartRecylerview == null) {
        break missingId;
      }

      // No lookup or null check is needed because rootView is the view itself. A root of any other
      // type throws ClassCastException here, before the constructor call repeats the same cast.
      SwipeRefreshLayout checkoutcartSwiperefresh = (SwipeRefreshLayout) rootView;

      return new FragmentCheckoutCartBinding((SwipeRefreshLayout) rootView, cartErrorsContainer,
          cartListErrors, checkoutcartRecylerview, checkoutcartSwiperefresh);
    }
    // Reached only when a lookup broke out. id names the first missing one in the order
    // cart_errors_container, cart_list_errors, checkoutcart_recylerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
