/*
 * Wraps the activity_qa_input layout, whose root is a FrameLayout, and looks up no children by id.
 * bind casts the given view to FrameLayout and stores that one object both as the root and as
 * contentMain, so getRoot() and contentMain are the same view. As in the other methods, exceptions
 * go to HandleExceptionUtils with "Product" and produce null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ActivityQaInputBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentMain;

    private ActivityQaInputBinding(@NonNull FrameLayout rootView,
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
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ActivityQaInputBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ActivityQaInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // When attachToParent is true, the inflated FrameLayout is added to parent before bind
            // runs, so it stays attached even if bind returns null.
            View root = inflater.inflate(R.layout.activity_qa_input, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ActivityQaInputBinding bind(@NonNull View rootView) {
        try {
            // A null rootView becomes a NullPointerException with the message "rootView", which
            // the catch below reports as a "bind" failure and turns into null.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // A root of any other type fails this cast with ClassCastException, which is handled
            // the same way.
            FrameLayout contentMain = (FrameLayout) rootView;

            return new ActivityQaInputBinding((FrameLayout) rootView, contentMain);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
