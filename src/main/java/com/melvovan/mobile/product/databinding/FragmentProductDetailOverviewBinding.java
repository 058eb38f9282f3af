/*
 * Wraps the product overview layout, whose ConstraintLayout root doubles as the overview container
 * field, and gives typed access to three child views. bind casts the root, looks up each child by
 * id, and builds the binding only if all are present. Unlike the product-detail binding, the
 * three-argument inflate and bind report a failure and then return null instead of rethrowing. A
 * caller must therefore check for null rather than catch an exception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentProductDetailOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root and passes it for both arguments.
   */
  @NonNull
  public final ConstraintLayout fragmentProductDetailOverviewContainer;

  @NonNull
  public final LinearLayout prodOverviewWebviewWrapper;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Typed as plain View, so any view class carrying the space id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View space;

  private FragmentProductDetailOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentProductDetailOverviewContainer,
      @NonNull LinearLayout prodOverviewWebviewWrapper, @NonNull ShimmerFrameLayout shimmer,
      @NonNull View space) {
    this.rootView = rootView;
    this.fragmentProductDetailOverviewContainer = fragmentProductDetailOverviewContainer;
    this.prodOverviewWebviewWrapper = prodOverviewWebviewWrapper;
    this.shimmer = shimmer;
    this.space = space;
  }

  @Override
  @NonNull
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentProductDetailOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Uses a null parent and no attach. Because the three-argument overload already returns null
      // on failure, this catch handles only exceptions thrown outside it.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentProductDetailOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Parent supplies layout params only. Attaching happens through addView, so the root passed
      // to bind is always the inflated view.
      View root = inflater.inflate(R.layout.fragment_product_detail_overview, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      // A failure in inflation, attachment or bind is reported under "inflate" and becomes a null
      // result. A bind failure was already reported under "bind" first.
      return null;
    }
  }

  @NonNull
  public static FragmentProductDetailOverviewBinding bind(@NonNull View rootView) {
    try {
      // Any missing view breaks out of the block with its id left in "id".
      int id;
      missingId: {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any id is checked.
        ConstraintLayout fragmentProductDetailOverviewContainer = (ConstraintLayout) rootView;

        id = R.id.prod_overview_webview_wrapper;
        LinearLayout prodOverviewWebviewWrapper = ViewBindings.findChildViewById(rootView, id);
        if (prodOverviewWebviewWrapper == null) {
          break missingId;
        }

        id = R.id.shimmer;
        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
          break missingId;
        }

        id = R.id.space;
        View space = ViewBindings.findChildViewById(rootView, id);
        if (space == null) {
          break missingId;
        }

        return new FragmentProductDetailOverviewBinding((ConstraintLayout) rootView,
            fragmentProductDetailOverviewContainer, prodOverviewWebviewWrapper, shimmer, space);
      }
      // Every break follows an assignment to "id", so this read always sees the id of the first
      // missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      // A missing view or bad root is reported under "bind", and null is returned in place of a
      // binding.
      return null;
    }
  }
}
