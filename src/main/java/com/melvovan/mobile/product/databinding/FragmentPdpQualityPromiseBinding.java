/*
 * Binds the views of the fragment_pdp_quality_promise layout. inflate builds the tree from
 * R.layout.fragment_pdp_quality_promise and passes its root to bind. bind finds the close
 * container, the close image and the web view by id, then hands them with the root to the private
 * constructor. Each public method catches any exception, reports it to
 * HandleExceptionUtils.handleException with the method name and "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentPdpQualityPromiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The web view is only located here; this binding applies no settings to it and loads no
   * content.
   */
  @NonNull
  public final WebView wvQualityPromise;

  private FragmentPdpQualityPromiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeContainer, @NonNull AppCompatImageView ivClose,
      @NonNull WebView wvQualityPromise) {
    this.rootView = rootView;
    this.closeContainer = closeContainer;
    this.ivClose = ivClose;
    this.wvQualityPromise = wvQualityPromise;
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

  /**
   * Returns the same rootView as getRoot, but typed as ConstraintLayout for callers that need its
   * layout API.
   */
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
  public static FragmentPdpQualityPromiseBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, (ViewGroup)null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentPdpQualityPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With attachToRoot false, the return value stays the layout's own root. The manual addView
      // below runs only when attachToParent is true, and a null parent there throws into the
      // catch.
      View root = inflater.inflate(R.layout.fragment_pdp_quality_promise, parent, false);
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
  public static FragmentPdpQualityPromiseBinding bind(@NonNull View rootView) {
    try {
      // Checks run in the order close_container, iv_close, wv_quality_promise. The first missing
      // id throws with its resource name, and the catch turns that into a null return.
      int id = R.id.close_container;
      FrameLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      id = R.id.wv_quality_promise;
      WebView wvQualityPromise = ViewBindings.findChildViewById(rootView, id);
      if (wvQualityPromise == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other type throws
      // ClassCastException, and bind returns null.
      return new FragmentPdpQualityPromiseBinding((ConstraintLayout)rootView, closeContainer, ivClose, wvQualityPromise);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
