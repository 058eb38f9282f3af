/*
 * Wraps the content_main layout, whose root is a FrameLayout that also serves as the contentMain
 * field. inflate creates the view and forwards it to bind, and bind can be called on a view
 * inflated elsewhere. Each public method catches any Exception, passes it to
 * HandleExceptionUtils.handleException with the method name and the tag "Product", and returns
 * null.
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

public final class ContentMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the same FrameLayout as rootView, because no child lookup is done.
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
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflates without attaching so that parent only sets layout parameters. The view is
            // added below when attachToParent is true, and a null parent then throws and produces
            // a null return.
            View root = inflater.inflate(R.layout.content_main, parent, false);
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
    public static ContentMainBinding bind(@NonNull View rootView) {
        try {
            // A null view throws here and a non-FrameLayout root throws at the cast. Both
            // exceptions are caught below, reported, and turned into a null result.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            FrameLayout contentMain = (FrameLayout) rootView;

            return new ContentMainBinding((FrameLayout) rootView, contentMain);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
