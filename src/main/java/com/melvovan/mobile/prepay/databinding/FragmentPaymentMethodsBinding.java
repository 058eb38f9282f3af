/*
 * Binds the payment-methods layout, a SwipeRefreshLayout root holding a ConstraintLayout and a
 * RecyclerViewWithEmptyView, to typed fields. inflate creates the view tree and hands its root to
 * bind, which looks up both children by ID and builds the holder only when both exist. Both
 * inflate overloads and bind catch any exception, report it to HandleExceptionUtils with the
 * method name and the "Checkout" tag, and return null in place of a binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView;
import com.melvovan.mobile.prepay.R;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerViewWithEmptyView recyclerView;

  /**
   * This is the same object as rootView, because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentPaymentMethodsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RecyclerViewWithEmptyView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Checkout");
        return null;
    }
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        return null;
    }
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // The parent supplies layout params only; attaching to it happens separately below.
        View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
        // If parent is null while attachToParent is true, addView throws, and that exception is
        // reported and turned into a null return.
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        return null;
    }
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // This try also wraps the missing-view throw below. As a result, bind reports that exception
    // and returns null instead of propagating it, so inflate also returns null for a layout that
    // lacks cl_container or recycler_view.
    try {
    int id;
    // id keeps the last ID tried, so after a break it names the absent child. Because cl_container
    // is checked first, only it is named when both children are absent.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerViewWithEmptyView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a SwipeRefreshLayout throws ClassCastException here, and the catch
      // below handles it.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentPaymentMethodsBinding((SwipeRefreshLayout) rootView, clContainer,
          recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Checkout");
        return null;
    }
  }
}
