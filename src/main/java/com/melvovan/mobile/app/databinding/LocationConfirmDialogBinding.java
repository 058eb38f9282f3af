/*
 * Binds the location confirm dialog layout, a ConstraintLayout root with a guideline, title,
 * content text and left and right text views, to public fields. The inflate methods produce the
 * root view and pass it on to bind, which requires every one of the five children to be present.
 * Each method catches every exception, forwards it to HandleExceptionUtils.handleException tagged
 * with the method name, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class LocationConfirmDialogBinding implements ViewBinding {
    public final Guideline guideline;
    /**
     * Only reachable through getRoot, which returns it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView tvContent;
    public final TextView tvLeft;
    public final TextView tvRight;
    public final TextView tvTitle;

    private LocationConfirmDialogBinding(ConstraintLayout rootView, Guideline guideline, TextView tvContent, TextView tvLeft, TextView tvRight, TextView tvTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static LocationConfirmDialogBinding inflate(LayoutInflater inflater) {
        try {
            // Passing a null parent means the inflated root is neither attached nor given layout
            // params from a parent.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static LocationConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater is told not to attach, so it returns the dialog's root; passing parent
            // still lets it derive layout params.
            View root = inflater.inflate(R.layout.location_confirm_dialog, parent, false);
            if (attachToParent) {
                // When attachToParent is true, parent must be non-null, otherwise the call throws
                // and the method returns null.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static LocationConfirmDialogBinding bind(View rootView) {
        try {
            int guidelineId = R.id.guideline;
            // The Guideline is a required child like the text views and is checked first, so a
            // layout without it is reported for the guideline even if other views are also absent.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, guidelineId);
            if (guideline == null) {
                // Caught by this method's catch, so this message goes to handleException and the
                // caller receives null rather than an exception.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(guidelineId)));
            }
            int tvContentId = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, tvContentId);
            if (tvContent == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvContentId)));
            }
            int tvLeftId = R.id.tv_left;
            TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, tvLeftId);
            if (tvLeft == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvLeftId)));
            }
            int tvRightId = R.id.tv_right;
            TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, tvRightId);
            if (tvRight == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvRightId)));
            }
            int tvTitleId = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, tvTitleId);
            if (tvTitle == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvTitleId)));
            }
            // The root cast is the last step that can fail; a root of another type gives a caught
            // ClassCastException and a null binding.
            return new LocationConfirmDialogBinding((ConstraintLayout) rootView, guideline, tvContent, tvLeft, tvRight, tvTitle);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
