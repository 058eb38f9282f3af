/*
 * Holds typed references to the views of the action_bar_bottom layout: a LinearLayout root and
 * three ImageViews for copy, delete and move. Both inflate overloads end in bind, and bind can
 * also be called on a view that is already inflated. Each public method catches any Exception,
 * passes it to HandleExceptionUtils.handleException with the method's name and this package, and
 * then returns null. Callers therefore test the result for null rather than catching.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActionBarBottomBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind takes both from a single cast of the root.
     */
    public final LinearLayout actionbarBottom;
    public final ImageView actionbarCopy;
    public final ImageView actionbarDelete;
    public final ImageView actionbarMove;
    private final LinearLayout rootView;

    private ActionBarBottomBinding(LinearLayout rootView, LinearLayout actionbarBottom, ImageView actionbarCopy, ImageView actionbarDelete, ImageView actionbarMove) {
        this.rootView = rootView;
        this.actionbarBottom = actionbarBottom;
        this.actionbarCopy = actionbarCopy;
        this.actionbarDelete = actionbarDelete;
        this.actionbarMove = actionbarMove;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ActionBarBottomBinding inflate(LayoutInflater inflater) {
        try {
            // Passes no parent and false, so the returned root is detached and has no parent
            // layout params.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ActionBarBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // False is always passed to the inflater, and attaching is left to addView below. If
            // attachToParent is true and parent is null, addView throws and this method returns
            // null through the catch.
            View root = inflater.inflate(R.layout.action_bar_bottom, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ActionBarBottomBinding bind(View rootView) {
        try {
            LinearLayout actionbarBottom = (LinearLayout) rootView;
            // missingId moves to the next ID before each lookup, so the message names the first
            // child not found. For example, if actionbar_copy is present but actionbar_delete is
            // absent, missingId holds R.id.actionbar_delete.
            int missingId = R.id.actionbar_copy;
            ImageView actionbarCopy = (ImageView) ViewBindings.findChildViewById(rootView, R.id.actionbar_copy);
            if (actionbarCopy != null) {
                missingId = R.id.actionbar_delete;
                ImageView actionbarDelete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.actionbar_delete);
                if (actionbarDelete != null) {
                    missingId = R.id.actionbar_move;
                    ImageView actionbarMove = (ImageView) ViewBindings.findChildViewById(rootView, R.id.actionbar_move);
                    if (actionbarMove != null) {
                        return new ActionBarBottomBinding((LinearLayout) rootView, actionbarBottom, actionbarCopy, actionbarDelete, actionbarMove);
                    }
                }
            }
            // Reached only after a lookup returned null. The catch just below absorbs this
            // NullPointerException, so bind returns null instead of throwing.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
