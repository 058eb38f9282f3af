/*
 * Binds the composable_webview layout, a FrameLayout root containing one WebView with the ID
 * web_view. inflate creates the view tree and hands its root to bind, which looks up the WebView
 * and builds the binding only if it is found. Any exception raised in getRoot, inflate or bind
 * goes to HandleExceptionUtils.handleException with the method name and the tag "Product", after
 * which the method returns null.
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

public final class ComposableWebviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebView webView;

    private ComposableWebviewBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ComposableWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Delegates with a null parent and no attaching, so the FrameLayout root receives no
            // parent layout parameters.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ComposableWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot is false so that inflation never adds the view to parent by itself. The
            // explicit addView below attaches it only when asked, and it throws when parent is
            // null, which the catch turns into null.
            View root = inflater.inflate(R.layout.composable_webview, parent, false);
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
    public static ComposableWebviewBinding bind(@NonNull View rootView) {
        try {
            int id;
            // If web_view is absent, the break leaves the block with id still set to
            // R.id.web_view, so the exception message names that resource.
            missingId: {
                id = R.id.web_view;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                if (webView == null) {
                    break missingId;
                }

                // The root must be a FrameLayout. Any other root type throws ClassCastException
                // here, and the method returns null.
                return new ComposableWebviewBinding((FrameLayout) rootView, webView);
            }
            String missingId = rootView.getResources().getResourceName(id);
            // The thrown exception is caught by the handler just below, so a missing WebView ends
            // in a null return rather than a crash at the call site.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
