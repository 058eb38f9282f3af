/*
 * Binds the wish-list recommendation footer layout to typed references for its section container,
 * title and RecyclerView. The inflate overloads build the view tree and pass its root to bind.
 * bind requires all three children by id before calling the private constructor. Any failure goes
 * to HandleExceptionUtils.handleException with the "Checkout" tag and yields null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemFooterWishListRecommendationBinding implements ViewBinding {
    /**
     * Held as a ConstraintLayout because bind casts the view it receives; a root of another type
     * never produces an instance.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout recommendationSection;

    public final TextView recommendationTitle;

    public final RecyclerView wishlistRecommendation;

    private ItemFooterWishListRecommendationBinding(
            ConstraintLayout rootView,
            ConstraintLayout recommendationSection,
            TextView recommendationTitle,
            RecyclerView wishlistRecommendation) {
        this.rootView = rootView;
        this.recommendationSection = recommendationSection;
        this.recommendationTitle = recommendationTitle;
        this.wishlistRecommendation = wishlistRecommendation;
    }

    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getRoot", ex, "Checkout");
        }
        return null;
    }

    /**
     * Delegates with a null parent and no attachment. The result is null when inflation fails or a
     * required child is missing.
     */
    public static ItemFooterWishListRecommendationBinding inflate(
            LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("inflate", ex, "Checkout");
        }
        return null;
    }

    public static ItemFooterWishListRecommendationBinding inflate(
            LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        try {
            // Inflated with attachToParent false so the returned view is the layout root, which
            // bind needs; the parent, when given, only supplies LayoutParams.
            View root = inflater.inflate(R.layout.item_footer_wish_list_recommendation, parent, false);
            // A true flag needs a non-null parent; addView on null throws and the catch turns that
            // into a null result.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("inflate", ex, "Checkout");
        }
        return null;
    }

    public static ItemFooterWishListRecommendationBinding bind(View rootView) {
        try {
            int id;
            // Lookups run in the order section, title, list, and a break leaves id at the first
            // one missing. For example, when the section exists but the title does not, id is
            // R.id.recommendation_title and the throw below reports that resource name.
            missingId:
            {
                id = R.id.recommendation_section;
                ConstraintLayout recommendationSection = ViewBindings.findChildViewById(rootView, id);
                if (recommendationSection == null) {
                    break missingId;
                }

                id = R.id.recommendation_title;
                TextView recommendationTitle = ViewBindings.findChildViewById(rootView, id);
                if (recommendationTitle == null) {
                    break missingId;
                }

                id = R.id.wishlist_recommendation;
                RecyclerView wishlistRecommendation = ViewBindings.findChildViewById(rootView, id);
                if (wishlistRecommendation == null) {
                    break missingId;
                }

                // The cast of rootView comes only after all three children are found, so a missing
                // child is reported ahead of a wrong root type.
                return new ItemFooterWishListRecommendationBinding((ConstraintLayout) rootView,
                        recommendationSection, recommendationTitle, wishlistRecommendation);
            }

            // Missing identifier.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        } catch (Exception ex) {
            // Catches the missing-view exception from above as well as a ClassCastException from
            // the cast, so callers see only a null return.
            HandleExceptionUtils.handleException("bind", ex, "Checkout");
        }
        return null;
    }
}
