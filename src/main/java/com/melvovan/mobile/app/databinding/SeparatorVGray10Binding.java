/*
 * Wraps the root of the separator_v_gray10 layout in a ViewBinding that exposes nothing but that
 * root. Inflation runs inflate(inflater), then inflate(inflater, null, false), then bind. At each
 * level a caught Exception goes to HandleExceptionUtils.handleException with the method name and
 * package string, and the method then returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class SeparatorVGray10Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    private SeparatorVGray10Binding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static SeparatorVGray10Binding inflate(@NonNull LayoutInflater inflater) {
        try {
            // A null parent and false leave the root detached. The three-argument overload is the
            // one that gives the root parent-derived layout params.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static SeparatorVGray10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.separator_v_gray10, parent, false);
            // Attachment is done here rather than by the inflater. Asking for it without a parent
            // raises an exception that the catch below absorbs, so the caller receives null.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static SeparatorVGray10Binding bind(@NonNull View rootView) {
        try {
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            // No check is made on the view's type or children, so any non-null View yields a
            // binding.
            return new SeparatorVGray10Binding(rootView);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
