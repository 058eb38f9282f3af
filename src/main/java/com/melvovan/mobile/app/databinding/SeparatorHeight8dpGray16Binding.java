/*
 * Binds the separator_height_8dp_gray16 layout. The binding keeps only its root View, because
 * nothing inside it is looked up by id. Both inflate overloads end in bind. Each public method
 * reports any caught Exception to HandleExceptionUtils.handleException, tagged with its own name
 * and the package, and then returns null.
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

public final class SeparatorHeight8dpGray16Binding implements ViewBinding {
    /**
     * Set once in the constructor and never reassigned, so getRoot returns this same instance on
     * every call.
     */
    @NonNull
    private final View rootView;

    private SeparatorHeight8dpGray16Binding(@NonNull View rootView) {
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
    public static SeparatorHeight8dpGray16Binding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static SeparatorHeight8dpGray16Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing false for attachToParent lets the parent shape the root's layout params
            // while leaving attachment to the guarded addView call below.
            View root = inflater.inflate(R.layout.separator_height_8dp_gray16, parent, false);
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
    public static SeparatorHeight8dpGray16Binding bind(@NonNull View rootView) {
        try {
            // A null view is turned into a NullPointerException named "rootView", which the catch
            // reports before returning null.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            return new SeparatorHeight8dpGray16Binding(rootView);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
