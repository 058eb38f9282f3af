/*
 * Wraps the dialog_review_reward2 layout, giving typed access to its two images and three text
 * views under a ConstraintLayout root. Both inflate overloads end in bind, which confirms that all
 * five ids exist before building an instance. Failures in any method are reported through
 * HandleExceptionUtils.handleException with the tag "Product", and null is returned in their
 * place.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class DialogReviewReward2Binding implements ViewBinding {
    /**
     * Stores the root view that bind received. getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivReviewRewardClose;

    @NonNull
    public final AppCompatImageView ivReviewRewardImage;

    @NonNull
    public final TextView tvReviewRewardContent;

    @NonNull
    public final TextView tvReviewRewardTitle;

    @NonNull
    public final TextView tvStartReviewing;

    /**
     * Called only from bind, once all five views are non-null.
     */
    private DialogReviewReward2Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivReviewRewardClose, @NonNull AppCompatImageView ivReviewRewardImage,
            @NonNull TextView tvReviewRewardContent, @NonNull TextView tvReviewRewardTitle,
            @NonNull TextView tvStartReviewing) {
        this.rootView = rootView;
        this.ivReviewRewardClose = ivReviewRewardClose;
        this.ivReviewRewardImage = ivReviewRewardImage;
        this.tvReviewRewardContent = tvReviewRewardContent;
        this.tvReviewRewardTitle = tvReviewRewardTitle;
        this.tvStartReviewing = tvStartReviewing;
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

    /**
     * Uses no parent and no attachment, delegating to the three-argument overload.
     */
    @NonNull
    public static DialogReviewReward2Binding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * Passes attachToRoot false to the inflater so that root is the layout itself, then calls
     * addView only when attachToParent is true. A null parent in that case leads to a caught
     * NullPointerException and a null return.
     */
    @NonNull
    public static DialogReviewReward2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.dialog_review_reward2, parent, false);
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
     * Checks the five ids in the listed order and stops at the first one that is missing.
     */
    @NonNull
    public static DialogReviewReward2Binding bind(@NonNull View rootView) {
        try {
        int id;
        missingId: {
            // Because id is assigned before each lookup, the error path can name the failing view.
            // If ivReviewRewardClose is missing, id stays R.id.ivReviewRewardClose and the other
            // four lookups are skipped.
            id = R.id.ivReviewRewardClose;
            AppCompatImageView ivReviewRewardClose = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewRewardClose == null) {
                break missingId;
            }

            id = R.id.ivReviewRewardImage;
            AppCompatImageView ivReviewRewardImage = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewRewardImage == null) {
                break missingId;
            }

            id = R.id.tvReviewRewardContent;
            TextView tvReviewRewardContent = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewRewardContent == null) {
                break missingId;
            }

            id = R.id.tvReviewRewardTitle;
            TextView tvReviewRewardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewRewardTitle == null) {
                break missingId;
            }

            id = R.id.tvStartReviewing;
            TextView tvStartReviewing = ViewBindings.findChildViewById(rootView, id);
            if (tvStartReviewing == null) {
                break missingId;
            }

            // Requires rootView to be a ConstraintLayout. Any other type throws here, and bind
            // returns null.
            return new DialogReviewReward2Binding((ConstraintLayout) rootView, ivReviewRewardClose,
                    ivReviewRewardImage, tvReviewRewardContent, tvReviewRewardTitle, tvStartReviewing);
        }
            // Turns the numeric id into its resource name for the message. The exception thrown on
            // the next line is caught by the handler below.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
