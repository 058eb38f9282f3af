/*
 * Binds a list layout whose LinearLayout root holds a RecyclerView and a ShimmerFrameLayout.
 * inflate builds the view tree and hands its root to bind. bind looks up both children by id and
 * builds the binding only when each is found. Any Exception in these methods is passed to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag, and the method
 * then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * LayoutProductListBinding.
 * View binding for layout_product_list.xml.
 */
public final class LayoutProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private LayoutProductListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProductList, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.rvProductList = rvProductList;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
    return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static LayoutProductListBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static LayoutProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // Inflating with attachToRoot false returns the layout's root rather than the parent, so bind
    // always gets the view it casts; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static LayoutProductListBinding bind(@NonNull View rootView) {
    try {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the resource id
    // that was not found. If rvProductList is absent, shimmer is never searched, and only
    // rvProductList is named in the error.
    missingId: {
      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, which also ends
      // in a null result.
      return new LayoutProductListBinding((LinearLayout) rootView, rvProductList, shimmer);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // message. The NullPointerException is caught just below, so the caller receives null rather
    // than the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
