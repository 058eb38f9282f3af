/*
 * Wraps the separator_h_gray10 layout, which has no child views to look up. inflate creates the
 * view, optionally adds it to a parent, and passes it to bind. bind accepts any non-null View as
 * the root. Failures go to HandleExceptionUtils.handleException with "Checkout", and null is
 * returned.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class SeparatorHGray10Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Stores only the root, since the layout exposes no child fields.
     */
    private SeparatorHGray10Binding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        try {
            return rootView;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static SeparatorHGray10Binding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static SeparatorHGray10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // parent is used for layout params only. The view is added to parent below only when
            // attachToParent is true.
            View root = inflater.inflate(R.layout.separator_h_gray10, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static SeparatorHGray10Binding bind(@NonNull View rootView) {
        try {
            // The only check bind performs. Any non-null view is accepted as the root, and a null
            // one throws into the catch below, so the result is null.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            return new SeparatorHGray10Binding(rootView);
        }catch (Exception e){
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
