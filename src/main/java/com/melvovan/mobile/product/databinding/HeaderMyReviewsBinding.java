/*
 * Binds the views of the header_my_reviews layout, whose root is a LinearLayout, to typed fields.
 * An instance comes from one of the inflate overloads, which inflate the layout and pass its root
 * to bind, or from calling bind on a root inflated elsewhere. bind looks up each required child by
 * id in a fixed order and builds the binding only when all nine are found. getRoot and each static
 * method send any exception to HandleExceptionUtils.handleException with the tag "Product" and
 * return null instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class HeaderMyReviewsBinding implements ViewBinding {
    /**
     * Top view of the layout, exposed only through getRoot; bind casts it to LinearLayout when it
     * builds the instance.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is assigned once by the constructor; because bind constructs only after
     * every lookup succeeded, none of them is null on an instance from bind.
     */
    @NonNull
    public final ImageView accountPicture;

    @NonNull
    public final ConstraintLayout badgeContainer;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final RelativeLayout desc1;

    @NonNull
    public final ImageButton editProfile;

    @NonNull
    public final TextView helpfulVotes;

    @NonNull
    public final TextView helpfulVotesNumber;

    @NonNull
    public final TextView username;

    /**
     * Private, so every instance comes from bind. Arguments are matched by position, and several
     * neighbouring parameters are TextView, so their order must stay aligned with the field list.
     */
    private HeaderMyReviewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView accountPicture,
        @NonNull ConstraintLayout badgeContainer, @NonNull ImageView badgeImage, @NonNull TextView badgeText,
        @NonNull RelativeLayout desc1, @NonNull ImageButton editProfile, @NonNull TextView helpfulVotes,
        @NonNull TextView helpfulVotesNumber, @NonNull TextView username) {
        this.rootView = rootView;
        this.accountPicture = accountPicture;
        this.badgeContainer = badgeContainer;
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
        this.desc1 = desc1;
        this.editProfile = editProfile;
        this.helpfulVotes = helpfulVotes;
        this.helpfulVotesNumber = helpfulVotesNumber;
        this.username = username;
    }

    /**
     * Returns the stored root; any exception is reported under "getRoot" and null is returned.
     */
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

    /**
     * Delegates with no parent and no attachment, so the root gets no LayoutParams from a parent.
     */
    @NonNull
    public static HeaderMyReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * The inflater always gets attachToRoot false, so it returns the layout root that bind needs
     * rather than the parent; a non-null parent still supplies LayoutParams, and attaching is done
     * afterwards with addView.
     */
    @NonNull
    public static HeaderMyReviewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.header_my_reviews, parent, false);
            // A true flag with a null parent makes addView throw NullPointerException; the catch
            // reports it and returns null.
            if (attachToParent) {
                parent.addView(root);
            }
            // bind already handles its own failures and returns null, so this call adds no second
            // report.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * The root is cast to LinearLayout only at the constructor call, after all nine lookups, so a
     * root of the wrong type is detected only once every child has been found.
     */
    @NonNull
    public static HeaderMyReviewsBinding bind(@NonNull View rootView) {
        try {
            // Each required child is looked up in turn; the first missing one breaks out with its id.
            int id;
            // A break leaves id set to the id that failed. Example: with account_picture,
            // badge_container and badge_image present but badge_text absent, id equals
            // R.id.badge_text and the error names it; the remaining ids are not checked.
            missingId: {
                id = R.id.account_picture;
                ImageView accountPicture = ViewBindings.findChildViewById(rootView, id);
                if (accountPicture == null) {
                    break missingId;
                }

                id = R.id.badge_container;
                ConstraintLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
                if (badgeContainer == null) {
                    break missingId;
                }

                id = R.id.badge_image;
                ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
                if (badgeImage == null) {
                    break missingId;
                }

                id = R.id.badge_text;
                TextView badgeText = ViewBindings.findChildViewById(rootView, id);
                if (badgeText == null) {
                    break missingId;
                }

                id = R.id.desc_1;
                RelativeLayout desc1 = ViewBindings.findChildViewById(rootView, id);
                if (desc1 == null) {
                    break missingId;
                }

                id = R.id.edit_profile;
                ImageButton editProfile = ViewBindings.findChildViewById(rootView, id);
                if (editProfile == null) {
                    break missingId;
                }

                id = R.id.helpful_votes;
                TextView helpfulVotes = ViewBindings.findChildViewById(rootView, id);
                if (helpfulVotes == null) {
                    break missingId;
                }

                id = R.id.helpful_votes_number;
                TextView helpfulVotesNumber = ViewBindings.findChildViewById(rootView, id);
                if (helpfulVotesNumber == null) {
                    break missingId;
                }

                id = R.id.username;
                TextView username = ViewBindings.findChildViewById(rootView, id);
                if (username == null) {
                    break missingId;
                }

                // Reached only when all nine lookups returned non-null.
                return new HeaderMyReviewsBinding((LinearLayout) rootView, accountPicture, badgeContainer,
                        badgeImage, badgeText, desc1, editProfile, helpfulVotes, helpfulVotesNumber, username);
            }
            // Reached only through a break. getResourceName turns the id into its
            // package:type/entry name, or throws Resources.NotFoundException for an unknown id.
            String missingId = rootView.getResources().getResourceName(id);
            // Caught at once by the block below, so the caller receives null rather than this
            // exception.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Reports any failure in bind under "bind" with the tag "Product" and returns null.
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
