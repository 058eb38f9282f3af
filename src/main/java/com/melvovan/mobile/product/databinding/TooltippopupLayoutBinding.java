/*
 * Gives typed access to the tooltippopup_layout layout: a FrameLayout root holding one WebView.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up web_view and
 * wraps it with the root, or else builds an error naming the missing id. Any exception in a public
 * method is reported to HandleExceptionUtils.handleException with the method name and "Product",
 * and null is returned.
 */
package com.melvovan.mobile.product.databinding;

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
import com.melvovan.mobile.product.R;

public final class TooltippopupLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the WebView is reached through the webView field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  private TooltippopupLayoutBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch(Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }  }

  @NonNull
  public static TooltippopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent and without attaching, so no parent layout params apply.
      return inflate(inflater, null, false);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }  }

  @NonNull
  public static TooltippopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // false returns the FrameLayout itself; parent only supplies layout params, and attaching is
      // done by hand below.
      View root = inflater.inflate(R.layout.tooltippopup_layout, parent, false);
      // Requires a non-null parent when true; otherwise addView throws and the method returns null
      // after reporting.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }  }

  @NonNull
  public static TooltippopupLayoutBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the view that is not found.
      int id;
      missingId: {
        id = R.id.web_view;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
          break missingId;
        }

        // The root is cast to FrameLayout only here, after the WebView was found. A root of
        // another type throws ClassCastException, which the catch turns into null.
        return new TooltippopupLayoutBinding((FrameLayout) rootView, webView);
      }
      // Reached only by the break above, so id is web_view's id, resolved to its full resource
      // name.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try and caught below, so bind returns null instead of propagating it.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }  }
}
