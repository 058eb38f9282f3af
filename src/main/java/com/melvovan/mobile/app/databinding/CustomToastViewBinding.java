/*
 * Binds the custom_toast_view layout, whose root is a LinearLayout containing a close button, an
 * icon, a message container and a message text. Both inflate overloads build the tree and call
 * bind. bind casts the root and also stores it as customToastView, then finds the other four views
 * by id. Each method reports any Exception to HandleExceptionUtils.handleException and returns
 * null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

/**
 * Instances come only from bind, so the four looked-up views and the root are all present when the
 * binding exists.
 */
public final class CustomToastViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton btnClose;

    /**
     * The same object as rootView, which getRoot returns: bind casts the root once for this field
     * and again for the constructor.
     */
    @NonNull
    public final LinearLayout customToastView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final ConstraintLayout messageContainer;

    @NonNull
    public final AppCompatTextView tvMessage;

    private CustomToastViewBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageButton btnClose, @NonNull LinearLayout customToastView,
            @NonNull AppCompatImageView ivIcon, @NonNull ConstraintLayout messageContainer,
            @NonNull AppCompatTextView tvMessage) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.customToastView = customToastView;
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
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Uses a null parent and false, so the root is returned detached, and layout attributes on its
     * XML root are not turned into LayoutParams.
     */
    @NonNull
    public static CustomToastViewBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static CustomToastViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // false is passed so the inflater returns the layout's own root. Attaching is done
            // below with addView, and a true flag with a null parent makes addView throw, which
            // ends in a null return.
            View root = inflater.inflate(R.layout.custom_toast_view, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Looks up btnClose, ivIcon, messageContainer and tvMessage in that order and stops at the
     * first one that is missing. customToastView needs no lookup because it is the root itself.
     */
    @NonNull
    public static CustomToastViewBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                // The id is set before each lookup so that, after a break, it names the view that
                // failed.
                id = R.id.btnClose;
                AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
                if (btnClose == null) {
                    break missingId;
                }

                // This cast happens after btnClose has been found; if the root is not a
                // LinearLayout, it throws ClassCastException, which is caught and ends in a null
                // return.
                LinearLayout customToastView = (LinearLayout) rootView;

                id = R.id.ivIcon;
                AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
                if (ivIcon == null) {
                    break missingId;
                }

                id = R.id.messageContainer;
                // messageContainer and tvMessage are separate lookups under the root, so bind does
                // not check whether tvMessage sits inside messageContainer.
                ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
                if (messageContainer == null) {
                    break missingId;
                }

                id = R.id.tvMessage;
                AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
                if (tvMessage == null) {
                    break missingId;
                }

                return new CustomToastViewBinding((LinearLayout) rootView, btnClose,
                        customToastView, ivIcon, messageContainer, tvMessage);
            }
            // Reached only through a break. For example, if tvMessage is absent, the first three
            // lookups succeed and the message carries the resource name for R.id.tvMessage.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
