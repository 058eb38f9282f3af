/*
 * Binds the hy_engine_web_view layout: a FrameLayout root holding a WebView and an included
 * loading view. bind finds both children by id and turns the included one into a nested
 * LoadingViewBinding, so callers reach its back arrow and progress circle through loadingContent.
 */
package com.melvovan.h5engine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.h5engine.R;

public final class HyEngineWebViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final WebView h5Webview;
    /**
     * A nested binding rather than a raw View, built in bind from the child with id
     * loading_content.
     */
    @NonNull
    public final LoadingViewBinding loadingContent;

    private HyEngineWebViewBinding(@NonNull FrameLayout rootView, @NonNull WebView h5Webview, @NonNull LoadingViewBinding loadingContent) {
        this.rootView = rootView;
        this.h5Webview = h5Webview;
        this.loadingContent = loadingContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HyEngineWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HyEngineWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hy_engine_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HyEngineWebViewBinding bind(@NonNull View rootView) {
        int id = R.id.h5_webview;
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
            id = R.id.loading_content;
            View loadingContent = ViewBindings.findChildViewById(rootView, id);
            if (loadingContent != null) {
                // The child found here becomes the root of the nested binding, so it must itself
                // contain back_arrow and progress_circle, or LoadingViewBinding.bind throws naming
                // that missing id.
                LoadingViewBinding loadingViewBinding = LoadingViewBinding.bind(loadingContent);
                return new HyEngineWebViewBinding((FrameLayout) rootView, webView, loadingViewBinding);
            }
        }
        // id holds whichever lookup failed, h5_webview or loading_content, so the message names
        // the first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
