/*
 * Binds the fragment_product_detail_overview layout to typed fields. Its FrameLayout root holds a
 * LinearLayout wrapper and a ShimmerFrameLayout. inflate hands the inflated root to bind, which
 * uses the root itself as the container field and looks up only the two children by id. If either
 * child is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;

public final class FragmentProductDetailOverviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentProductDetailOverviewContainer;

  @NonNull
  public final LinearLayout prodOverviewWebviewWrapper;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private FragmentProductDetailOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentProductDetailOverviewContainer,
      @NonNull LinearLayout prodOverviewWebviewWrapper, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.fragmentProductDetailOverviewContainer = fragmentProductDetailOverviewContainer;
    this.prodOverviewWebviewWrapper = prodOverviewWebviewWrapper;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand, so bind always receives the layout
    // root; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_product_detail_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The container is the root, so it needs no lookup or null check, and this field and getRoot
      // return the same object. The cast runs before any lookup, so a root that is not a
      // FrameLayout fails with ClassCastException at once.
      FrameLayout fragmentProductDetailOverviewContainer = (FrameLayout) rootView;

      // prod_overview_webview_wrapper is checked before shimmer, so if both are missing the
      // wrapper's id is the one reported.
      id = R.id.prod_overview_webview_wrapper;
      LinearLayout prodOverviewWebviewWrapper = rootView.findViewById(id);
      if (prodOverviewWebviewWrapper == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      return new FragmentProductDetailOverviewBinding((FrameLayout) rootView,
          fragmentProductDetailOverviewContainer, prodOverviewWebviewWrapper, shimmer);
    }
    // id holds whichever of the two child ids broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
