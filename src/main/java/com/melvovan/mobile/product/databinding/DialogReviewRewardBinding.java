/*
 * Wraps the dialog_review_reward layout, whose root is a LinearLayout holding three required text
 * views. The inflate overloads produce the view and pass it to bind, which builds the instance
 * only when all three ids resolve. Exceptions are reported with the tag "Product", and the method
 * that hit them returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class DialogReviewRewardBinding implements ViewBinding {
    /**
     * Unlike the other dialogs' bindings, the root here is a LinearLayout. bind casts to that
     * type, and getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView startReviewingTv;

    private DialogReviewRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
            @NonNull TextView contentTv, @NonNull TextView startReviewingTv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.contentTv = contentTv;
        this.startReviewingTv = startReviewingTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static DialogReviewRewardBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * Inflates without attaching so that root is the LinearLayout itself, then adds it to parent
     * only when asked. A null parent with attachToParent true gives a null result.
     */
    @NonNull
    public static DialogReviewRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.dialog_review_reward, parent, false);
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
     * Looks up cancel_tv, content_tv and start_reviewing_tv in that order. A missing id breaks out
     * of the block with id still pointing at it.
     */
    @NonNull
    public static DialogReviewRewardBinding bind(@NonNull View rootView) {
        try {
        int id;
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.start_reviewing_tv;
            TextView startReviewingTv = ViewBindings.findChildViewById(rootView, id);
            if (startReviewingTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, and that
            // exception ends in the same null return as a missing view.
            return new DialogReviewRewardBinding((LinearLayout) rootView, cancelTv, contentTv, startReviewingTv);
        }
            // For example, if content_tv is absent, the message names content_tv and
            // start_reviewing_tv is never looked up. The exception thrown next is caught just
            // below.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
