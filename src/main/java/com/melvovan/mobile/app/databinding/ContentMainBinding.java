/*
 * Binds a layout made of a lone FrameLayout, which serves both as the root returned by getRoot and
 * as the public contentMain field. inflate builds the view, optionally attaches it, and calls
 * bind. bind has no children to look up, so it only rejects null and casts. Any Exception is
 * reported to HandleExceptionUtils.handleException with the method name and package string, and
 * null is returned instead.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ContentMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView; there is no separate child with this name to find.
     */
    @NonNull
    public final FrameLayout contentMain;

    private ContentMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentMain) {
        this.rootView = rootView;
        this.contentMain = contentMain;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        try {
            // Attaching is done separately below, so with attachToParent true, parent must be
            // non-null or addView throws and null is returned.
            View root = inflater.inflate(R.layout.content_main, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {
        try {
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // A root of any other type fails here with ClassCastException, which the catch below
            // handles.
            FrameLayout contentMain = (FrameLayout) rootView;

            return new ContentMainBinding((FrameLayout) rootView, contentMain);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
}
