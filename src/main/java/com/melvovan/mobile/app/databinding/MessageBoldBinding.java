/*
 * Wraps the message_bold layout, whose root is a single TextView with no child lookups, exposing
 * it through getRoot and returning null from any method that fails.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class MessageBoldBinding implements ViewBinding {
    /**
     * The layout's only view; there are no child fields to bind.
     */
    private final TextView rootView;

    private MessageBoldBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static MessageBoldBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static MessageBoldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // Inflates without attaching so that the TextView root, not the parent, is passed to
            // bind.
            View root = inflater.inflate(R.layout.message_bold, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static MessageBoldBinding bind(View rootView) {
        try {
            // A null rootView is turned into an exception that the catch below reports, so bind
            // returns null.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            // A root that is not a TextView fails this cast, and the catch also turns that into
            // null.
            return new MessageBoldBinding((TextView) rootView);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
