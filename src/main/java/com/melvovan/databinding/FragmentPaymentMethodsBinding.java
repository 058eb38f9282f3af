/*
 * Binds the payment methods layout to a content container, a list that can show an empty view, and
 * the swipe-refresh root. bind finds the two children by id and reuses the root itself as the
 * refresh layout. It throws with the resource name of the first child it cannot find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerViewWithEmptyView recyclerView;

  /**
   * Holds the same object as rootView, because bind reuses the root instead of looking up a
   * separate view.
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
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      // The view under this id must be a RecyclerViewWithEmptyView; the generic lookup result is
      // cast on assignment and throws ClassCastException if it is another class.
      id = R.id.recycler_view;
      RecyclerViewWithEmptyView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Done after both lookups, so a missing child is reported first; a root that is not a
      // SwipeRefreshLayout then fails at this cast.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentPaymentMethodsBinding((SwipeRefreshLayout) rootView, clContainer,
          recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
