/*
 * Binds the payment-methods screen, whose root is itself a SwipeRefreshLayout. inflate builds
 * R.layout.fragment_payment_methods and calls bind. bind looks up two children by ID and reuses
 * the root for the swipeRefresh field. Any exception goes to HandleExceptionUtils.handleException
 * with the "MyAccount" tag, and null is returned.
 */
package com.melvovan.mobile.myaccount.databinding;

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
import com.melvovan.mobile.myaccount.R;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerViewWithEmptyView recyclerView;

  /**
   * Points at the same object as rootView, because bind takes it from the root rather than from an
   * ID lookup.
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
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // A non-null parent supplies layout params only. Attaching depends on attachToParent in the
      // check below.
      View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    try {
      // Any missing view breaks out of the block so its ID can be reported.
      int id;
      // Only two IDs are searched. If cl_container is missing, the message names cl_container and
      // recycler_view is never looked up.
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

        // No lookup or null check here, because the root view is the refresh layout. A root of any
        // other type fails this cast with a ClassCastException, which the catch below handles by
        // returning null.
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

        return new FragmentPaymentMethodsBinding((SwipeRefreshLayout) rootView, clContainer,
            recyclerView, swipeRefresh);
      }
      // Reached only after a break, with id holding the first missing child's ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
