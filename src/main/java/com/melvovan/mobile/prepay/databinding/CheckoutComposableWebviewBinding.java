/*
 * Wraps the checkout_composable_webview layout, a FrameLayout root holding one WebView, so callers
 * get the WebView without a lookup. inflate inflates the layout and passes its root to bind, which
 * finds the WebView by id and calls the private constructor. Each public method reports any
 * exception with its method name and "Checkout" to HandleExceptionUtils.handleException and
 * returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CheckoutComposableWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  private CheckoutComposableWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutComposableWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutComposableWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater never attaches, so bind receives the FrameLayout root itself; attaching is
      // done by hand and needs a non-null parent.
      View root = inflater.inflate(R.layout.checkout_composable_webview, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutComposableWebviewBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with the id of the missing view.
      int id;
      // With a single lookup, a break always leaves id at R.id.web_view, so the message names that
      // view as "<package>:id/web_view".
      missingId: {
        id = R.id.web_view;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
          break missingId;
        }

        // A root that is not a FrameLayout makes this cast throw ClassCastException, which the
        // catch reports before returning null.
        return new CheckoutComposableWebviewBinding((FrameLayout) rootView, webView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
