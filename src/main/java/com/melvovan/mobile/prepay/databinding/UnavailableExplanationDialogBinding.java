/*
 * Binds the unavailable_explanation_dialog layout: a ConstraintLayout root with a close image, a
 * title text view and a WebView. inflate creates the view tree and hands the root to bind, which
 * checks iv_close, title and web_message in that order and builds the holder once all three are
 * found. Each public method catches any exception, reports it to
 * HandleExceptionUtils.handleException with its name and the tag "Checkout", and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class UnavailableExplanationDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final TextView title;

    /**
     * bind only checks that this WebView exists; it loads nothing into it and sets nothing up.
     */
    @NonNull
    public final WebView webMessage;

    /**
     * Private; reached only from bind, once all three views are non-null.
     */
    private UnavailableExplanationDialogBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView ivClose, @NonNull TextView title, @NonNull WebView webMessage) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.title = title;
        this.webMessage = webMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static UnavailableExplanationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Attaches to parent only when attachToParent is true, which requires a non-null parent;
     * otherwise the caught exception leads to a null result.
     */
    @NonNull
    public static UnavailableExplanationDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // false makes inflate return the layout root rather than the parent, so bind receives
            // the ConstraintLayout it casts.
            View root = inflater.inflate(R.layout.unavailable_explanation_dialog, parent, false);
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
    public static UnavailableExplanationDialogBinding bind(@NonNull View rootView) {
        try {
            // Breaks out with the id of the first required view that is missing.
            int id;
            // If iv_close and title are present but web_message is not, id is R.id.web_message at
            // the break, and that name appears in the thrown message.
            missingId: {
                id = R.id.iv_close;
                AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                if (ivClose == null) {
                    break missingId;
                }

                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title == null) {
                    break missingId;
                }

                id = R.id.web_message;
                WebView webMessage = ViewBindings.findChildViewById(rootView, id);
                if (webMessage == null) {
                    break missingId;
                }

                // The cast throws, and null is returned, if the layout root is not a
                // ConstraintLayout.
                return new UnavailableExplanationDialogBinding((ConstraintLayout) rootView, ivClose,
                        title, webMessage);
            }
            // Converts the id of the failed lookup into its full resource name for the report.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
