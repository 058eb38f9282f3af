/*
 * Wraps a layout whose top-level view is a Chip and exposes that view through getRoot. The
 * one-argument inflate calls the three-argument form with no parent; that form inflates the
 * layout, attaches it if asked, and passes the view to bind, which casts it and builds the
 * instance. Each method catches any Exception, hands its own name, the exception and the package
 * string to HandleExceptionUtils.handleException, and returns null, so null can come back from any
 * of them.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ChipWithinBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;

    private ChipWithinBinding(@NonNull Chip rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
    @NonNull
    public static ChipWithinBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
    @NonNull
    public static ChipWithinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        try {
            // Inflation always passes false for attaching and the view is added by hand below.
            // With attachToParent true but parent null, addView throws and null is returned.
            View root = inflater.inflate(R.layout.chip_within, parent, false);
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
    public static ChipWithinBinding bind(@NonNull View rootView) {
        try {
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // A view that is not a Chip fails this cast, and the catch below turns that into a
            // null result.
            return new ChipWithinBinding((Chip) rootView);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }

    }
}
