/*
 * Binds a ProductDetailReviewFragment to its layout through Butter Knife. The constructor fills
 * five view fields and routes clicks on the write-review and all-reviews controls to the
 * fragment's handlers. The two clickable views are held only for teardown and are not written into
 * fragment fields. unbind, called once after construction, nulls the fragment fields and detaches
 * both listeners.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;

public class ProductDetailReviewFragment_ViewBinding implements Unbinder {
    private ProductDetailReviewFragment target;
    private View view7f090c79;
    private View view7f0900ba;

    public ProductDetailReviewFragment_ViewBinding(final ProductDetailReviewFragment target, View view) {
        this.target = target;
        target.contentContainer = Utils.findRequiredView(view, R.id.fragment_product_detail_review_container, "field 'contentContainer'");
        target.noReviewsText = Utils.findRequiredViewAsType(view, R.id.no_reviews_text, "field 'noReviewsText'", TextView.class);
        target.reviewWrapLinearLayout = Utils.findRequiredViewAsType(view, R.id.review_list, "field 'reviewWrapLinearLayout'", LinearLayout.class);
        // Plain View lookups with no type check, since these fragment fields take any View.
        target.reviewDisclaimerView = Utils.findRequiredView(view, R.id.review_disclaimer, "field 'reviewDisclaimerView'");
        target.reviewRewardTipV = Utils.findRequiredView(view, R.id.review_reward_tips_v, "field 'reviewRewardTipV'");
        // Found by id only for its click, so the description mentions just the method; a missing
        // button still throws IllegalStateException.
        View clickable = Utils.findRequiredView(view, R.id.write_review_btn, "method 'writeReview_OnClick'");
        this.view7f090c79 = clickable;
        // Debounced: a second tap while the first is still being handled is dropped, so
        // writeReview_OnClick runs once for a double tap.
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.writeReview_OnClick(clicked);
            }
        });
        // Reuses the same local for the all-reviews control; the write-review view is already
        // saved in view7f090c79.
        clickable = Utils.findRequiredView(view, R.id.all_reviews, "method 'allReviews_OnClick'");
        this.view7f0900ba = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.allReviews_OnClick(clicked);
            }
        });
    }

    public void unbind() {
        ProductDetailReviewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.contentContainer = null;
            target.noReviewsText = null;
            target.reviewWrapLinearLayout = null;
            target.reviewDisclaimerView = null;
            target.reviewRewardTipV = null;
            // Removing the listeners releases the captured fragment from the two views.
            this.view7f090c79.setOnClickListener(null);
            this.view7f090c79 = null;
            this.view7f0900ba.setOnClickListener(null);
            this.view7f0900ba = null;
        }
    }
}
