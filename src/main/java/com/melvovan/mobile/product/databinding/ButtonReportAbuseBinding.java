/*
 * Wraps the button_report_abuse layout, whose only view is a TextView that serves as both the root
 * and qaReportAbuse. inflate creates the view and passes it to bind, and bind can also be called
 * on a view created elsewhere. Every public method catches any Exception, reports it through
 * HandleExceptionUtils.handleException with the method name and the tag "Product", and returns
 * null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ButtonReportAbuseBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself and never searches
     * for a child.
     */
    @NonNull
    public final TextView qaReportAbuse;

    private ButtonReportAbuseBinding(@NonNull TextView rootView, @NonNull TextView qaReportAbuse) {
        this.rootView = rootView;
        this.qaReportAbuse = qaReportAbuse;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ButtonReportAbuseBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ButtonReportAbuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflating with attachToRoot false lets parent provide layout parameters without
            // adding the view. The view is added only when attachToParent is true, and a null
            // parent then makes addView throw, which ends in a null return.
            View root = inflater.inflate(R.layout.button_report_abuse, parent, false);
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
    public static ButtonReportAbuseBinding bind(@NonNull View rootView) {
        try {
            // A null view is turned into a NullPointerException named "rootView". The catch below
            // reports it and returns null, as it does for a ClassCastException when the root is
            // not a TextView.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            TextView qaReportAbuse = (TextView) rootView;

            return new ButtonReportAbuseBinding((TextView) rootView, qaReportAbuse);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
