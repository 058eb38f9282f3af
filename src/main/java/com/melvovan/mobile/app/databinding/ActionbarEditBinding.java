/*
 * Gives typed access to the actionbar_edit layout: copy, delete and move ImageViews and a
 * searchTxtbox TextView inside a RelativeLayout root. That root is exposed both by getRoot and as
 * topMenu. Inflation always runs through bind, which needs all four children and stops at the
 * first one that is absent. A failure in any method goes to HandleExceptionUtils.handleException
 * with the method name and package, and the method returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActionbarEditBinding implements ViewBinding {
    public final ImageView copyButton;
    public final ImageView deleteButton;
    public final ImageView moveButton;
    private final RelativeLayout rootView;
    public final TextView searchTxtbox;
    /**
     * Points at the root RelativeLayout, the same object getRoot returns, not at a child view.
     */
    public final RelativeLayout topMenu;

    /**
     * Private, so instances come only from bind after each required view has been found.
     */
    private ActionbarEditBinding(RelativeLayout rootView, ImageView copyButton, ImageView deleteButton, ImageView moveButton, TextView searchTxtbox, RelativeLayout topMenu) {
        this.rootView = rootView;
        this.copyButton = copyButton;
        this.deleteButton = deleteButton;
        this.moveButton = moveButton;
        this.searchTxtbox = searchTxtbox;
        this.topMenu = topMenu;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ActionbarEditBinding inflate(LayoutInflater inflater) {
        try {
            // Delegates with no parent, so the root comes back unattached.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ActionbarEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // attachToParent is deliberately not forwarded. If true were passed, the inflater
            // would return the parent instead of the layout root, and bind would then search the
            // wrong view. addView below attaches separately.
            View root = inflater.inflate(R.layout.actionbar_edit, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ActionbarEditBinding bind(View rootView) {
        try {
            // Lookups run copy, delete, move and then search, and missingId follows them. If
            // move_button is absent, the message names R.id.move_button and search_txtbox is never
            // looked up.
            int missingId = R.id.copy_button;
            ImageView copyButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.copy_button);
            if (copyButton != null) {
                missingId = R.id.delete_button;
                ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.delete_button);
                if (deleteButton != null) {
                    missingId = R.id.move_button;
                    ImageView moveButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.move_button);
                    if (moveButton != null) {
                        missingId = R.id.search_txtbox;
                        TextView searchTxtbox = (TextView) ViewBindings.findChildViewById(rootView, R.id.search_txtbox);
                        if (searchTxtbox != null) {
                            RelativeLayout topMenu = (RelativeLayout) rootView;
                            return new ActionbarEditBinding((RelativeLayout) rootView, copyButton, deleteButton, moveButton, searchTxtbox, topMenu);
                        }
                    }
                }
            }
            // Thrown only after a failed lookup and caught immediately below, so callers never see
            // the exception, only null.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
