/*
 * Wraps the root view of the separator_h_primary_dark layout, which has no child views to look up,
 * so a binding holds only that root. Both inflate overloads end in bind. Every public method
 * catches any Exception, hands it to HandleExceptionUtils.handleException with the method name and
 * package string, and then returns null instead of throwing.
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

public final class SeparatorHPrimaryDarkBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private SeparatorHPrimaryDarkBinding(@NonNull View rootView) {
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
    public static SeparatorHPrimaryDarkBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // A null parent with false means the inflated root gets no layout params from a parent
            // and is not attached anywhere.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static SeparatorHPrimaryDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The third argument is false even when attachToParent is true. The parent only
            // supplies layout params here, and the explicit addView below does the attaching.
            View root = inflater.inflate(R.layout.separator_h_primary_dark, parent, false);
            if (attachToParent) {
                // With attachToParent true and parent null this call throws, and the catch below
                // turns that into a null result.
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
    public static SeparatorHPrimaryDarkBinding bind(@NonNull View rootView) {
        try {
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            return new SeparatorHPrimaryDarkBinding(rootView);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
