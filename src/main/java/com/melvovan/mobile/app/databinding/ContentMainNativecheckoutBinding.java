/*
 * Provides a typed handle on a layout made of one FrameLayout, reachable both through getRoot and
 * through the contentMain field. The one-argument inflate uses no parent. The three-argument form
 * inflates, attaches only on request, and passes the view to bind, which checks for null and casts
 * without searching for children. Every method turns any Exception into a call to
 * HandleExceptionUtils.handleException with its name and the package string, followed by a null
 * return.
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

public final class ContentMainNativecheckoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentMain;

    /**
     * When called from bind, its only caller, both arguments are the same FrameLayout.
     */
    private ContentMainNativecheckoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentMain) {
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
    public static ContentMainNativecheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
    @NonNull
    public static ContentMainNativecheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Parent is given for layout params, but attaching is left to addView below, which
            // throws on a null parent when attachToParent is true.
            View root = inflater.inflate(R.layout.content_main_nativecheckout, parent, false);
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
    public static ContentMainNativecheckoutBinding bind(@NonNull View rootView) {
        try {
            // This explicit check makes a null view fail as a NullPointerException with the
            // message rootView, before any cast.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            FrameLayout contentMain = (FrameLayout) rootView;

            return new ContentMainNativecheckoutBinding((FrameLayout) rootView, contentMain);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
}
