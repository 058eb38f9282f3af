/*
 * Binds the actionbar_thank_you_page layout, a RelativeLayout root with a share image, a button
 * container, a done text and a header view, to typed final fields. inflate creates the tree and
 * passes it to bind. bind checks the four children in a fixed order and stops at the first one
 * that is absent. The root is stored twice, as rootView for getRoot and as topMenu. Each public
 * method catches any Exception, hands it to HandleExceptionUtils.handleException with its method
 * name and "Checkout", and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ActionbarThankYouPageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView actionBarShareButton;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final TextView done;

    /**
     * Typed as plain View, so bind accepts any view class under this id.
     */
    @NonNull
    public final View headerSearchV3;

    @NonNull
    public final RelativeLayout topMenu;

    private ActionbarThankYouPageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView actionBarShareButton, @NonNull LinearLayout buttonContainer,
            @NonNull TextView done, @NonNull View headerSearchV3,
            @NonNull RelativeLayout topMenu) {
        this.rootView = rootView;
        this.actionBarShareButton = actionBarShareButton;
        this.buttonContainer = buttonContainer;
        this.done = done;
        this.headerSearchV3 = headerSearchV3;
        this.topMenu = topMenu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot",e,"Checkout");
        }
        return null;
    }

    @NonNull
    public static ActionbarThankYouPageBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"Checkout");
        }
        return null;
    }

    @NonNull
    public static ActionbarThankYouPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflating against parent with attachToRoot false gives the root layout params suited
            // to parent without adding it. The add happens only when attachToParent is true.
            View root = inflater.inflate(R.layout.actionbar_thank_you_page, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"Checkout");
        }
        return null;
    }

    @NonNull
    public static ActionbarThankYouPageBinding bind(@NonNull View rootView) {
        try {
            int id;
            // The labelled block is the success path; leaving it through a break means a required
            // view was not found, and id then names it. For example, if done is absent, the share
            // button and the container are found, id is left at R.id.done, and header_search_v3 is
            // never searched.
            missingId: {
                id = R.id.action_bar_share_button;
                ImageView actionBarShareButton = ViewBindings.findChildViewById(rootView, id);
                if (actionBarShareButton == null) {
                    break missingId;
                }

                id = R.id.button_container;
                LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
                if (buttonContainer == null) {
                    break missingId;
                }

                id = R.id.done;
                TextView done = ViewBindings.findChildViewById(rootView, id);
                if (done == null) {
                    break missingId;
                }

                id = R.id.header_search_v3;
                View headerSearchV3 = ViewBindings.findChildViewById(rootView, id);
                if (headerSearchV3 == null) {
                    break missingId;
                }

                // Reuses the root rather than doing a lookup; unless the layout root is a
                // RelativeLayout, the cast fails and null is returned.
                RelativeLayout topMenu = (RelativeLayout) rootView;

                return new ActionbarThankYouPageBinding((RelativeLayout) rootView, actionBarShareButton,
                        buttonContainer, done, headerSearchV3, topMenu);
            }
            String missingId = rootView.getResources().getResourceName(id);
            // This throw lands in the catch just below, so bind reports it and returns null
            // instead of propagating it.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind",e,"Checkout");
        }
        return null;
    }
}
