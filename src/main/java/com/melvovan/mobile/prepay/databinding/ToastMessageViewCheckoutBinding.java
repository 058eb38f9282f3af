/*
 * Binds the toast_message_view_checkout layout: a LinearLayout root holding a close image, an icon
 * image and a message text view, with the root itself also exposed as messageContainer. inflate
 * builds the view tree, optionally attaches it to a parent, and passes the root to bind, which
 * finds the three children by id and builds the holder. Each public method reports any exception
 * to HandleExceptionUtils.handleException under its name and the tag "Checkout", then returns
 * null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ToastMessageViewCheckoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * Same object as rootView; bind fills it by casting the root, not by looking up an id.
     */
    @NonNull
    public final LinearLayout messageContainer;

    @NonNull
    public final AppCompatTextView tvMessage;

    /**
     * Private; only bind creates instances, after every lookup has succeeded.
     */
    private ToastMessageViewCheckoutBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView ivIcon,
        @NonNull LinearLayout messageContainer, @NonNull AppCompatTextView tvMessage) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.ivIcon = ivIcon;
        this.messageContainer = messageContainer;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static ToastMessageViewCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Attaches the root to parent only when attachToParent is true; that case needs a non-null
     * parent, or the exception is caught and null is returned.
     */
    @NonNull
    public static ToastMessageViewCheckoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // false returns the layout root itself so bind can use it, while a given parent still
            // shapes its layout params.
            View root = inflater.inflate(R.layout.toast_message_view_checkout, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static ToastMessageViewCheckoutBinding bind(@NonNull View rootView) {
        try {
            // Breaks out with the id of the first required view that is missing.
            int id;
            // Checks run in the order btnClose, ivIcon, tvMessage, so if only tvMessage is
            // missing, id is R.id.tvMessage at the break.
            missingId: {
                id = R.id.btnClose;
                AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
                if (btnClose == null) {
                    break missingId;
                }

                id = R.id.ivIcon;
                AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
                if (ivIcon == null) {
                    break missingId;
                }

                // The cast falls between lookups, so a missing btnClose or ivIcon is reported
                // first; only after both are found does a root of the wrong type throw
                // ClassCastException.
                LinearLayout messageContainer = (LinearLayout) rootView;

                id = R.id.tvMessage;
                AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
                if (tvMessage == null) {
                    break missingId;
                }

                return new ToastMessageViewCheckoutBinding((LinearLayout) rootView, btnClose, ivIcon,
                        messageContainer, tvMessage);
            }
            // id still names the failed lookup, and getResourceName gives its full resource name
            // for the thrown message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
