/*
 * Holds typed references to the views of the fragment_product_detail_details_icl layout, whose
 * root is a LinearLayout. The inflate overloads inflate the layout and hand the root to bind,
 * which checks five required ids in order and builds a nested binding for the included image
 * layout. Unlike the getRoot methods, inflate and bind report an exception to
 * HandleExceptionUtils.handleException and then rethrow it, so their callers see the failure
 * rather than a null result.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * A view Binding object that holds references to the views in
 * R.layout.fragment_product_detail_details_icl.
 */
public final class FragmentProductDetailDetailsIclBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentProductDetailDetailsContainer;

  @NonNull
  public final LayoutPdpImageWithShaderBinding layoutProdImages;

  @NonNull
  public final LinearLayout prodOverviewMoreWebviewWrapper;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Typed as a plain View in this layout, so only generic View operations are available on it
   * without a cast.
   */
  @NonNull
  public final View visitManufactureSite;

  private FragmentProductDetailDetailsIclBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentProductDetailDetailsContainer,
      @NonNull LayoutPdpImageWithShaderBinding layoutProdImages,
      @NonNull LinearLayout prodOverviewMoreWebviewWrapper, @NonNull ShimmerFrameLayout shimmer,
      @NonNull View visitManufactureSite) {
    this.rootView = rootView;
    this.fragmentProductDetailDetailsContainer = fragmentProductDetailDetailsContainer;
    this.layoutProdImages = layoutProdImages;
    this.prodOverviewMoreWebviewWrapper = prodOverviewMoreWebviewWrapper;
    this.shimmer = shimmer;
    this.visitManufactureSite = visitManufactureSite;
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
  public LinearLayout getRoot_2() {
    try {
          return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Product");
        return null;
    }
  }

  @NonNull
  public static FragmentProductDetailDetailsIclBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static FragmentProductDetailDetailsIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
          // The layout is inflated unattached so the inflated root is bound, then it is added to
          // the parent manually when requested. A true flag with a null parent fails at addView
          // and throws.
          View root = inflater.inflate(R.layout.fragment_product_detail_details_icl, parent, false);
          // Binding runs before addView, so a layout missing a required id throws before the root
          // has been added to the parent.
          FragmentProductDetailDetailsIclBinding binding = bind(root);
          if (attachToParent) {
            parent.addView(root);
          }
          return binding;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        // The exception is rethrown after being reported, so a failed inflate reaches the caller
        // instead of returning null.
        throw e;
    }
  }

  @NonNull
  public static FragmentProductDetailDetailsIclBinding bind(@NonNull View rootView) {
    try {
        int id;
        missingId: {
          id = R.id.fragment_product_detail_details_container;
          LinearLayout fragmentProductDetailDetailsContainer = ViewBindings.findChildViewById(rootView, id);
          if (fragmentProductDetailDetailsContainer == null) {
            break missingId;
          }

          id = R.id.layout_prod_images;
          View layoutProdImages = ViewBindings.findChildViewById(rootView, id);
          if (layoutProdImages == null) {
            break missingId;
          }
          // The nested binding is created as soon as the include's view is found, before the
          // remaining three ids are checked.
          LayoutPdpImageWithShaderBinding binding_layoutProdImages = LayoutPdpImageWithShaderBinding.bind(layoutProdImages);

          id = R.id.prod_overview_more_webview_wrapper;
          LinearLayout prodOverviewMoreWebviewWrapper = ViewBindings.findChildViewById(rootView, id);
          if (prodOverviewMoreWebviewWrapper == null) {
            break missingId;
          }

          id = R.id.shimmer;
          ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
          if (shimmer == null) {
            break missingId;
          }

          id = R.id.visit_manufacture_site;
          View visitManufactureSite = ViewBindings.findChildViewById(rootView, id);
          if (visitManufactureSite == null) {
            break missingId;
          }

          // The cast requires the layout's root to be a LinearLayout; any other type throws
          // ClassCastException, which the catch below reports and rethrows.
          return new FragmentProductDetailDetailsIclBinding((LinearLayout) rootView,
              fragmentProductDetailDetailsContainer, binding_layoutProdImages,
              prodOverviewMoreWebviewWrapper, shimmer, visitManufactureSite);
        }
        // Reached only via a break. The exception thrown next is logged below and then passed on
        // to the caller.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Product");
        // The same exception object is rethrown, so callers can still tell a missing view from a
        // failed cast by its type and message.
        throw e;
    }
  }
}
