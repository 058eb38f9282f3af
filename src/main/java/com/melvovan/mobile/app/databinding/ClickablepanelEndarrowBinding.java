/*
 * Gives typed access to a layout made of a single ImageView, with no child views to look up.
 * inflate builds the view from its layout resource, optionally adds it to parent, then defers to
 * bind, which rejects a null view and casts the rest. Any Exception in any method goes to
 * HandleExceptionUtils.handleException with that method's name and the package string, and null is
 * returned in its place.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ClickablepanelEndarrowBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ClickablepanelEndarrowBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
    @NonNull
    public static ClickablepanelEndarrowBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
    @NonNull
    public static ClickablepanelEndarrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.clickablepanel_endarrow, parent, false);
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
    public static ClickablepanelEndarrowBinding bind(@NonNull View rootView) {
        try {
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // A view of any type other than ImageView fails this cast with ClassCastException,
            // which ends in a null result through the catch below.
            return new ClickablepanelEndarrowBinding((ImageView) rootView);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
}
