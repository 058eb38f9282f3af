/*
 * Wraps the separator_h_gray14 layout, which has no named children, in a binding that keeps just
 * its root view. inflate turns the layout resource into a view and passes it to bind. bind only
 * checks that the view is non-null. Every public method catches any exception, reports it to
 * HandleExceptionUtils.handleException, and returns null.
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

public final class SeparatorHGray14Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    private SeparatorHGray14Binding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root gets no container layout
     * params.
     */
    @NonNull
    public static SeparatorHGray14Binding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Hands the parent to the inflater only for layout params and attaches with addView
     * afterwards, keeping the inflated root, not the parent, as what bind receives. A true
     * attachToParent with a null parent throws inside addView and yields null.
     */
    @NonNull
    public static SeparatorHGray14Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.separator_h_gray14, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Any non-null view is accepted since nothing inside it is required. A null root raises the
     * NullPointerException named rootView, which ends as a null return.
     */
    @NonNull
    public static SeparatorHGray14Binding bind(@NonNull View rootView) {
        try {
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            return new SeparatorHGray14Binding(rootView);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
