/*
 * Wraps the dialog_reward_helpful_tips layout, giving typed access to its two text views,
 * contentTv and okayBtn, under a ConstraintLayout root. Both inflate overloads finish in bind,
 * which builds an instance only when both ids are found. On any failure it reports through
 * HandleExceptionUtils.handleException with the tag "Product" and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class DialogRewardHelpfulTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView okayBtn;

    /**
     * Private, so bind is the only way in, and it calls this only after finding both views.
     */
    private DialogRewardHelpfulTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
            @NonNull TextView okayBtn) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.okayBtn = okayBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static DialogRewardHelpfulTipsBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * Inflates detached so that the inflater returns the layout root, then calls addView only if
     * attachToParent is true. With a null parent that step throws, and the method returns null.
     */
    @NonNull
    public static DialogRewardHelpfulTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.dialog_reward_helpful_tips, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * Checks content_tv first and then okay_btn. If content_tv is missing, okay_btn is never
     * looked up and the error names content_tv.
     */
    @NonNull
    public static DialogRewardHelpfulTipsBinding bind(@NonNull View rootView) {
        try {
        int id;
        missingId: {
            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.okay_btn;
            TextView okayBtn = ViewBindings.findChildViewById(rootView, id);
            if (okayBtn == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. Any other root type throws, and bind
            // returns null.
            return new DialogRewardHelpfulTipsBinding((ConstraintLayout) rootView, contentTv, okayBtn);
        }
            // id holds whichever of the two lookups failed, and the message carries its resource
            // name. The thrown exception is caught below, so the caller sees null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
