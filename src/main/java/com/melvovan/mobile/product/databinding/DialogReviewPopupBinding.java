/*
 * Wraps the dialog_review_popup layout, a ConstraintLayout root with one close image and nine text
 * views, so callers can reach each one as a field. The inflate overloads inflate the layout,
 * optionally add it to a parent, and then call bind. bind resolves every id before calling the
 * private constructor. Every public method catches its own exceptions, reports them through
 * HandleExceptionUtils.handleException with the tag "Product", and returns null.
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

public final class DialogReviewPopupBinding implements ViewBinding {
    /**
     * Holds the root that bind received, cast to ConstraintLayout. getRoot is the only way to
     * reach it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivReviewRewardClose;

    @NonNull
    public final TextView tvReviewContent1;

    @NonNull
    public final TextView tvReviewContent2;

    @NonNull
    public final TextView tvReviewContent3;

    @NonNull
    public final TextView tvReviewContentLink;

    @NonNull
    public final TextView tvReviewRewardTitle;

    @NonNull
    public final TextView tvReviewTitle1;

    @NonNull
    public final TextView tvReviewTitle2;

    @NonNull
    public final TextView tvReviewTitle3;

    @NonNull
    public final TextView tvStartReviewing;

    /**
     * The constructor is reachable only from bind, which passes the ten children in the order it
     * looked them up.
     */
    private DialogReviewPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivReviewRewardClose, @NonNull TextView tvReviewContent1,
            @NonNull TextView tvReviewContent2, @NonNull TextView tvReviewContent3,
            @NonNull TextView tvReviewContentLink, @NonNull TextView tvReviewRewardTitle,
            @NonNull TextView tvReviewTitle1, @NonNull TextView tvReviewTitle2, @NonNull TextView tvReviewTitle3,
            @NonNull TextView tvStartReviewing) {
        this.rootView = rootView;
        this.ivReviewRewardClose = ivReviewRewardClose;
        this.tvReviewContent1 = tvReviewContent1;
        this.tvReviewContent2 = tvReviewContent2;
        this.tvReviewContent3 = tvReviewContent3;
        this.tvReviewContentLink = tvReviewContentLink;
        this.tvReviewRewardTitle = tvReviewRewardTitle;
        this.tvReviewTitle1 = tvReviewTitle1;
        this.tvReviewTitle2 = tvReviewTitle2;
        this.tvReviewTitle3 = tvReviewTitle3;
        this.tvStartReviewing = tvStartReviewing;
    }

    /**
     * Returns the layout's root, which is the view a dialog should show.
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
     * Delegates to the three-argument overload with a null parent and attachToParent false.
     */
    @NonNull
    public static DialogReviewPopupBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * Inflates detached so that the returned view is the layout root rather than parent, then
     * attaches it manually if asked. If attachToParent is true with a null parent, addView throws,
     * and the caller gets null.
     */
    @NonNull
    public static DialogReviewPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.dialog_review_popup, parent, false);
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
     * Runs ten lookups in the listed order. The first one that returns null breaks out of the
     * missingId block, and the lookups after it never run.
     */
    @NonNull
    public static DialogReviewPopupBinding bind(@NonNull View rootView) {
        try {
        int id;
        missingId: {
            id = R.id.ivReviewRewardClose;
            AppCompatImageView ivReviewRewardClose = ViewBindings.findChildViewById(rootView, id);
            if (ivReviewRewardClose == null) {
                break missingId;
            }

            id = R.id.tvReviewContent1;
            TextView tvReviewContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewContent1 == null) {
                break missingId;
            }

            id = R.id.tvReviewContent2;
            TextView tvReviewContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewContent2 == null) {
                break missingId;
            }

            id = R.id.tvReviewContent3;
            TextView tvReviewContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewContent3 == null) {
                break missingId;
            }

            // The layout id here is tvReviewContent_link while the field is tvReviewContentLink.
            // Renaming the view in the layout means changing this R.id reference, not the field
            // name.
            id = R.id.tvReviewContent_link;
            TextView tvReviewContentLink = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewContentLink == null) {
                break missingId;
            }

            id = R.id.tvReviewRewardTitle;
            TextView tvReviewRewardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewRewardTitle == null) {
                break missingId;
            }

            id = R.id.tvReviewTitle1;
            TextView tvReviewTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewTitle1 == null) {
                break missingId;
            }

            id = R.id.tvReviewTitle2;
            TextView tvReviewTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewTitle2 == null) {
                break missingId;
            }

            id = R.id.tvReviewTitle3;
            TextView tvReviewTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewTitle3 == null) {
                break missingId;
            }

            id = R.id.tvStartReviewing;
            TextView tvStartReviewing = ViewBindings.findChildViewById(rootView, id);
            if (tvStartReviewing == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout, and
            // the catch below turns that into a null result.
            return new DialogReviewPopupBinding((ConstraintLayout) rootView, ivReviewRewardClose, tvReviewContent1,
                    tvReviewContent2, tvReviewContent3, tvReviewContentLink, tvReviewRewardTitle, tvReviewTitle1,
                    tvReviewTitle2, tvReviewTitle3, tvStartReviewing);
        }
            // id still holds the failed lookup. For example, if tvReviewTitle2 is absent, the
            // message names tvReviewTitle2, and tvReviewTitle3 and tvStartReviewing are never
            // looked up.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Catches the NullPointerException thrown just above as well as any cast or resource
            // failure, then returns null.
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
