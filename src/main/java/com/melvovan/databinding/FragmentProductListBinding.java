/*
 * Binds the product list layout to typed references. inflate builds R.layout.fragment_product_list
 * and passes its root to bind. bind finds a LinearLayout, a SearchEmptyView, a RecyclerView and an
 * UnavailableInRegionView by id and then builds the binding around the FrameLayout root. If any of
 * the four children is absent, bind throws instead of returning a partial binding.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.content.plp.view.SearchEmptyView;
import com.melvovan.mobile.content.plp.view.UnavailableInRegionView;

public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SearchEmptyView emptySearchRoot;

  @NonNull
  public final RecyclerView productInfoList;

  @NonNull
  public final UnavailableInRegionView unavailableOverflow;

  /**
   * Private so instances come only from bind, after all four lookups have returned non-null views.
   */
  private FragmentProductListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull SearchEmptyView emptySearchRoot,
      @NonNull RecyclerView productInfoList,
      @NonNull UnavailableInRegionView unavailableOverflow) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptySearchRoot = emptySearchRoot;
    this.productInfoList = productInfoList;
    this.unavailableOverflow = unavailableOverflow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the parent, if given, only
    // supplies layout params until addView attaches it below.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so only that one id is reported even
    // when several views are missing.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_search_root;
      SearchEmptyView emptySearchRoot = (SearchEmptyView) rootView.findViewById(id);
      if (emptySearchRoot == null) {
        break missingId;
      }

      id = R.id.product_info_list;
      RecyclerView productInfoList = (RecyclerView) rootView.findViewById(id);
      if (productInfoList == null) {
        break missingId;
      }

      id = R.id.unavailable_overflow;
      UnavailableInRegionView unavailableOverflow = (UnavailableInRegionView) rootView.findViewById(id);
      if (unavailableOverflow == null) {
        break missingId;
      }

      // This cast is the only type check on the root itself; a root that is not a FrameLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentProductListBinding((FrameLayout) rootView, contentLayout, emptySearchRoot,
          productInfoList, unavailableOverflow);
    }
    // The numeric id left by the break is converted to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
