/*
 * Wraps the content_main_noappbars layout, whose top-level view is a FrameLayout, in a typed
 * object. The inflate overloads turn the layout resource into a view and pass it to bind, which
 * builds the instance. rootView and contentMain both end up pointing at that same root view. Each
 * public method catches any Exception and passes it, with the method name and package name, to
 * HandleExceptionUtils.handleException. If that call returns, the method returns null.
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

public final class ContentMainNoappbarsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * bind sets this from the same view as rootView, so it is the layout root itself rather than a
     * child found by id.
     */
    @NonNull
    public final FrameLayout contentMain;

    /**
     * Returns the view that was handed to bind, which is the inflated layout root when the
     * instance comes from inflate.
     */
    @NonNull
    public FrameLayout getRoot() {
        try {
            return rootView;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "getRoot",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }

    private ContentMainNoappbarsBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentMain) {
                this.rootView = rootView;
                this.contentMain = contentMain;
    }
    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static ContentMainNoappbarsBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "inflate",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }

    @NonNull
    public static ContentMainNoappbarsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater is always told not to attach, so the view it returns is the layout root
            // rather than the parent. The parent only supplies layout params here; attaching is
            // done by addView below. If attachToParent is true and parent is null, addView throws
            // NullPointerException, which ends up in the catch.
            View root = inflater.inflate(R.layout.content_main_noappbars, parent,
                                     false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "inflate",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }

    @NonNull
    public static ContentMainNoappbarsBinding bind(@NonNull View rootView) {
        try {
            // The explicit check gives the NullPointerException the message "rootView" instead of
            // letting the cast below pass null through.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            // The root must be a FrameLayout; any other type throws ClassCastException, which is
            // caught and leads to the null return.
            return new ContentMainNoappbarsBinding((FrameLayout) rootView, (FrameLayout)
                                       rootView);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "bind",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }
}
