/*
 * Wraps a layout whose root is itself a FragmentContainerView, so bind does no child lookups:
 * inflate builds the view and passes its root to bind, which casts it once and stores it in both
 * fields. Each method catches any Exception, passes its own method name, the exception and the
 * "Product" tag to HandleExceptionUtils.handleException, and then returns null, so callers get
 * null instead of a thrown error.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * LayoutPdpStickyBannerHostBinding.
 * View binding for layout_pdp_sticky_banner_host.xml.
 */
public final class LayoutPdpStickyBannerHostBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Holds the same object as rootView, because the layout's root view is the container itself.
   */
  @NonNull
  public final FragmentContainerView stickyFragment;

  private LayoutPdpStickyBannerHostBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView stickyFragment) {
    this.rootView = rootView;
    this.stickyFragment = stickyFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    try {
    return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static LayoutPdpStickyBannerHostBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    // Delegates with a null parent and no attaching, so the inflated root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static LayoutPdpStickyBannerHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // Passing parent with attachToRoot false lets the parent shape the layout params while still
    // returning the layout's own root, which bind needs; attaching is then done by hand. With
    // attachToParent true and a null parent, addView throws and the catch returns null.
    View root = inflater.inflate(R.layout.layout_pdp_sticky_banner_host, parent, false);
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
  public static LayoutPdpStickyBannerHostBinding bind(@NonNull View rootView) {
    try {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // A root that is not a FragmentContainerView fails this cast with ClassCastException, which
      // the catch turns into a null result.
      FragmentContainerView stickyFragment = (FragmentContainerView) rootView;

      return new LayoutPdpStickyBannerHostBinding((FragmentContainerView) rootView, stickyFragment);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
