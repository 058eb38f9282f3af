/*
 * Binds the actionbar_address_book layout to an image, a title TextView and an AppCompatImageView
 * back control. Its RelativeLayout root also serves as topMenu. Both inflate overloads hand the
 * new root to bind, which looks up the three children in order and builds the binding only when
 * all three are present. An exception in any method is reported through
 * HandleExceptionUtils.handleException under that method's name and package, and the method then
 * returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActionbarAddressBookBinding implements ViewBinding {
    public final ImageView actionBarImage;
    public final TextView actionBarTitle;
    public final AppCompatImageView back;
    private final RelativeLayout rootView;
    /**
     * The root itself, not a child, and the same instance as rootView.
     */
    public final RelativeLayout topMenu;

    private ActionbarAddressBookBinding(RelativeLayout rootView, ImageView actionBarImage, TextView actionBarTitle, AppCompatImageView back, RelativeLayout topMenu) {
        this.rootView = rootView;
        this.actionBarImage = actionBarImage;
        this.actionBarTitle = actionBarTitle;
        this.back = back;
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

    public static ActionbarAddressBookBinding inflate(LayoutInflater inflater) {
        try {
            // No parent and no attaching, so the view is returned detached.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ActionbarAddressBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater is told not to attach, so the parent only supplies layout params.
            // addView below attaches the root only when attachToParent is true.
            View root = inflater.inflate(R.layout.actionbar_address_book, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ActionbarAddressBookBinding bind(View rootView) {
        try {
            // Each view that is found advances missingId to the next ID. A missing title therefore
            // leaves it at R.id.action_bar_title, and the back control is never looked up.
            int missingId = R.id.action_bar_image;
            ImageView actionBarImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.action_bar_image);
            if (actionBarImage != null) {
                missingId = R.id.action_bar_title;
                TextView actionBarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.action_bar_title);
                if (actionBarTitle != null) {
                    missingId = R.id.back;
                    AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.back);
                    if (back != null) {
                        // If rootView is not a RelativeLayout, this cast throws
                        // ClassCastException, which the catch turns into a null result even though
                        // all three children were found.
                        RelativeLayout topMenu = (RelativeLayout) rootView;
                        return new ActionbarAddressBookBinding((RelativeLayout) rootView, actionBarImage, actionBarTitle, back, topMenu);
                    }
                }
            }
            // Only reached when one of the three lookups failed. The message comes from the
            // resource name of missingId, and the catch below absorbs the throw.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
