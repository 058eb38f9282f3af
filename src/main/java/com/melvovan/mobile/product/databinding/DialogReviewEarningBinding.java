/*
 * Wraps the dialog_review_earning layout so that its seventeen required child views can be used as
 * typed fields. The two inflate methods build the view tree and pass its root to bind, and callers
 * that already have a tree can call bind directly. bind checks each required id in a fixed order
 * and calls the private constructor only after all of them are found, so a returned instance
 * always holds every view. If anything throws, the exception goes to
 * HandleExceptionUtils.handleException with the method name and the tag "Product", and the method
 * returns null.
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

public final class DialogReviewEarningBinding implements ViewBinding {
    /**
     * Holds the outermost view of the layout and is exposed only through getRoot. bind casts it to
     * ConstraintLayout, so a root of any other type never reaches this field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView closeBtn;

    @NonNull
    public final AppCompatImageView helpIv;

    @NonNull
    public final View line;

    @NonNull
    public final AppCompatImageView productImgIv;

    @NonNull
    public final AppCompatImageView ratingIv;

    @NonNull
    public final ConstraintLayout ratingLl;

    @NonNull
    public final TextView reviewApprovedRewardTv;

    @NonNull
    public final TextView reviewTitleTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView totalEarnedTv;

    @NonNull
    public final AppCompatImageView totalHelpIv;

    @NonNull
    public final TextView totalTitleTv;

    @NonNull
    public final TextView unitPriceTv;

    @NonNull
    public final AppCompatImageView upvoteIv;

    @NonNull
    public final TextView upvoteTv;

    @NonNull
    public final TextView voteCountsTv;

    @NonNull
    public final TextView votesTv;

    private DialogReviewEarningBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeBtn,
            @NonNull AppCompatImageView helpIv, @NonNull View line, @NonNull AppCompatImageView productImgIv,
            @NonNull AppCompatImageView ratingIv, @NonNull ConstraintLayout ratingLl,
            @NonNull TextView reviewApprovedRewardTv, @NonNull TextView reviewTitleTv, @NonNull TextView titleTv,
            @NonNull TextView totalEarnedTv, @NonNull AppCompatImageView totalHelpIv, @NonNull TextView totalTitleTv,
            @NonNull TextView unitPriceTv, @NonNull AppCompatImageView upvoteIv, @NonNull TextView upvoteTv,
            @NonNull TextView voteCountsTv, @NonNull TextView votesTv) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.helpIv = helpIv;
        this.line = line;
        this.productImgIv = productImgIv;
        this.ratingIv = ratingIv;
        this.ratingLl = ratingLl;
        this.reviewApprovedRewardTv = reviewApprovedRewardTv;
        this.reviewTitleTv = reviewTitleTv;
        this.titleTv = titleTv;
        this.totalEarnedTv = totalEarnedTv;
        this.totalHelpIv = totalHelpIv;
        this.totalTitleTv = totalTitleTv;
        this.unitPriceTv = unitPriceTv;
        this.upvoteIv = upvoteIv;
        this.upvoteTv = upvoteTv;
        this.voteCountsTv = voteCountsTv;
        this.votesTv = votesTv;
    }

    /**
     * Returns the same view that was passed to bind. All of the public child fields sit inside it.
     */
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
     * Passes a null parent and no attachment to the three-argument overload, so the root gets no
     * layout params from any container. A null result from that overload is passed through
     * unchanged.
     */
    @NonNull
    public static DialogReviewEarningBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * Always inflates with attachToRoot false, because LayoutInflater.inflate returns the parent
     * instead of the new layout when it attaches. Adding the view by hand keeps root pointing at
     * the layout itself, while parent still supplies its layout params.
     */
    @NonNull
    public static DialogReviewEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.dialog_review_earning, parent, false);
            // If attachToParent is true and parent is null, addView throws a NullPointerException.
            // The catch below reports it and the method returns null.
            if (attachToParent) {
                parent.addView(root);
            }
            // bind runs after the optional addView. A tree that lacks a required id has therefore
            // already been added to parent when null comes back.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * Looks up each required id under rootView in the listed order. The labeled block missingId
     * lets any failed lookup skip past the return and go straight to the error path.
     */
    @NonNull
    public static DialogReviewEarningBinding bind(@NonNull View rootView) {
        try {
        // id is set before each lookup and keeps its value after a break, so after the block it
        // names the first missing view. No later lookups run.
        int id;
        missingId: {
            id = R.id.close_btn;
            TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.help_iv;
            AppCompatImageView helpIv = ViewBindings.findChildViewById(rootView, id);
            if (helpIv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.product_img_iv;
            AppCompatImageView productImgIv = ViewBindings.findChildViewById(rootView, id);
            if (productImgIv == null) {
                break missingId;
            }

            id = R.id.rating_iv;
            AppCompatImageView ratingIv = ViewBindings.findChildViewById(rootView, id);
            if (ratingIv == null) {
                break missingId;
            }

            id = R.id.rating_ll;
            ConstraintLayout ratingLl = ViewBindings.findChildViewById(rootView, id);
            if (ratingLl == null) {
                break missingId;
            }

            id = R.id.review_approved_reward_tv;
            TextView reviewApprovedRewardTv = ViewBindings.findChildViewById(rootView, id);
            if (reviewApprovedRewardTv == null) {
                break missingId;
            }

            id = R.id.review_title_tv;
            TextView reviewTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (reviewTitleTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.total_earned_tv;
            TextView totalEarnedTv = ViewBindings.findChildViewById(rootView, id);
            if (totalEarnedTv == null) {
                break missingId;
            }

            id = R.id.total_help_iv;
            AppCompatImageView totalHelpIv = ViewBindings.findChildViewById(rootView, id);
            if (totalHelpIv == null) {
                break missingId;
            }

            id = R.id.total_title_tv;
            TextView totalTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (totalTitleTv == null) {
                break missingId;
            }

            id = R.id.unit_price_tv;
            TextView unitPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (unitPriceTv == null) {
                break missingId;
            }

            id = R.id.upvote_iv;
            AppCompatImageView upvoteIv = ViewBindings.findChildViewById(rootView, id);
            if (upvoteIv == null) {
                break missingId;
            }

            id = R.id.upvote_tv;
            TextView upvoteTv = ViewBindings.findChildViewById(rootView, id);
            if (upvoteTv == null) {
                break missingId;
            }

            id = R.id.vote_counts_tv;
            TextView voteCountsTv = ViewBindings.findChildViewById(rootView, id);
            if (voteCountsTv == null) {
                break missingId;
            }

            id = R.id.votes_tv;
            TextView votesTv = ViewBindings.findChildViewById(rootView, id);
            if (votesTv == null) {
                break missingId;
            }

            // If rootView is not a ConstraintLayout, this cast throws ClassCastException, and the
            // catch reports it just as it would a missing view.
            return new DialogReviewEarningBinding((ConstraintLayout) rootView, closeBtn, helpIv, line, productImgIv,
                    ratingIv, ratingLl, reviewApprovedRewardTv, reviewTitleTv, titleTv, totalEarnedTv, totalHelpIv,
                    totalTitleTv, unitPriceTv, upvoteIv, upvoteTv, voteCountsTv, votesTv);
        }
            // This line is reached only through a break. For example, if close_btn is found but
            // help_iv is not, id still holds R.id.help_iv, the remaining fifteen lookups are
            // skipped, and the message ends with help_iv's full resource name.
            String missingId = rootView.getResources().getResourceName(id);
            // The exception is thrown inside the same try, so it never leaves bind. The catch
            // reports it and bind returns null.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // A missing id, a failed cast and a failure in getResourceName are all handled here.
            // In each case the caller gets null instead of a binding.
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
