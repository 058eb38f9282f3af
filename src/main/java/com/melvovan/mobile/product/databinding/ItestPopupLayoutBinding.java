/*
 * Wraps the itest_popup_layout layout, whose root is a single WebView that is exposed both through
 * getRoot and through the webView field. inflate inflates and optionally attaches the view, then
 * calls bind, which only checks the view for null and casts it. Exceptions are handed to
 * HandleExceptionUtils.handleException, and the method then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItestPopupLayoutBinding implements ViewBinding {
  private final WebView rootView;

  /**
   * The same object as rootView, because the layout's root is the WebView itself.
   */
  public final WebView webView;

  private ItestPopupLayoutBinding(WebView rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public WebView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
    }
    return null;
  }

  public static ItestPopupLayoutBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
  }

  public static ItestPopupLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.itest_popup_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
  }

  public static ItestPopupLayoutBinding bind(View rootView) {
    try {
      // bind(null) throws here, the exception is caught below, and the call returns null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // There is no child lookup. If the root is not a WebView, this cast throws, and the
      // exception is handled the same way.
      WebView webView = (WebView) rootView;

      return new ItestPopupLayoutBinding((WebView) rootView, webView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
    }
    return null;
  }
}
