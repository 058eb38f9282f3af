/*
 * Gives typed access to the myaccount_composable_webview layout, a FrameLayout root holding one
 * WebView. inflate creates the tree and bind looks up the web_view child, so a binding exists only
 * when that child is present and the root is a FrameLayout. Any Exception in these methods is
 * passed to HandleExceptionUtils with the method name and the "MyAccount" tag, and the method
 * returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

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
import com.melvovan.mobile.myaccount.R;

public final class MyaccountComposableWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  private MyaccountComposableWebviewBinding(@NonNull FrameLayout rootView,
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
           HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static MyaccountComposableWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
           // Delegates with no parent, so the root is neither attached nor given layout params by
           // a container.
           return inflate(inflater, null, false);
          } catch (Exception e) {
           HandleExceptionUtils.handleException("inflate", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static MyaccountComposableWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
           View root = inflater.inflate(R.layout.myaccount_composable_webview, parent, false);
           if (attachToParent) {
             // Needs a non-null parent when attachToParent is true; otherwise the throw is caught
             // and null is returned.
             parent.addView(root);
           }
           return bind(root);
          } catch (Exception e) {
           HandleExceptionUtils.handleException("inflate", e, "MyAccount");
           return null;
          } 
  }

  @NonNull
  public static MyaccountComposableWebviewBinding bind(@NonNull View rootView) {
    try {
          // Ids are checked in order; the first missing one is reported.
          int id;
          missingId: {
            id = R.id.web_view;
            // findChildViewById searches below rootView, so a root that itself carries the
            // web_view id would not satisfy this lookup.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
              break missingId;
            }

            return new MyaccountComposableWebviewBinding((FrameLayout) rootView, webView);
          }
          // Reached only when web_view is absent. The message carries the resource name of that
          // id, and the catch below turns the throw into a null result.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          } catch (Exception e) {
           HandleExceptionUtils.handleException("bind", e, "MyAccount");
           return null;
          } 
  }
}
