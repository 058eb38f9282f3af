/*
 * Binds the fragment_checkout_cart layout, whose root is a SwipeRefreshLayout, to typed fields.
 * Both inflate overloads end in bind, which looks up three children under the root in order and
 * constructs the instance only when all are found. bind catches its own failures, including the
 * NullPointerException it throws for a missing child, reports them through HandleExceptionUtils
 * under "bind" with the "Checkout" tag, and returns null, which inflate passes on unchanged.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentCheckoutCartBinding implements ViewBinding {
  /**
   * The view given to bind; it is the same object as checkoutcartSwiperefresh, so getRoot and that
   * field return one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout cartErrorsContainer;

  @NonNull
  public final RecyclerView cartListErrors;

  @NonNull
  public final RecyclerView checkoutcartRecylerview;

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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static FragmentCheckoutCartBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static FragmentCheckoutCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false so the layout's root is returned; a non-null parent only
      // supplies layout parameters, and the attach happens by hand next.
      View root = inflater.inflate(R.layout.fragment_checkout_cart, parent, false);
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
  public static FragmentCheckoutCartBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Every lookup breaks out of this block on null, so the return is reached only when all
      // three exist. For example, if cart_list_errors is absent, id stays R.id.cart_list_errors
      // and the last lookup is skipped.
      missingId: {
        id = R.id.cart_errors_container;
        RelativeLayout cartErrorsContainer = ViewBindings.findChildViewById(rootView, id);
        if (cartErrorsContainer == null) {
          break missingId;
        }

        id = R.id.cart_list_errors;
        RecyclerView cartListErrors = ViewBindings.findChildViewById(rootView, id);
        if (cartListErrors == null) {
          break missingId;
        }

        id = R.id.checkoutcart_recylerview;
        RecyclerView checkoutcartRecylerview = ViewBindings.findChildViewById(rootView, id);
        if (checkoutcartRecylerview == null) {
          break missingId;
        }

        // No lookup here: the root itself is taken as the refresh layout, so a root of another
        // type throws ClassCastException, which the catch turns into null.
        SwipeRefreshLayout checkoutcartSwiperefresh = (SwipeRefreshLayout) rootView;

        return new FragmentCheckoutCartBinding((SwipeRefreshLayout) rootView, cartErrorsContainer,
            cartListErrors, checkoutcartRecylerview, checkoutcartSwiperefresh);
      }
      // The integer id is turned into its readable resource name so the report names the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Also catches the NullPointerException thrown just above, so a missing view reaches the
      // caller as null rather than an exception.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
    }
    return null;
  }
}
