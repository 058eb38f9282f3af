/*
 * Looks up each card view by resource id inside the item's root view and stores it in the matching
 * field of a CardProductAdapter.ViewHolder, and unbind clears all of those fields again. Required
 * lookups throw when the id is missing or the view has the wrong type. Optional lookups, and the
 * plain findViewById used for flashdealArea, leave the field null instead. Unbind may run only
 * once after the constructor.
 */
package com.melvovan.mobile.postpay.orderreceipt.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars;

public class CardProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind, so a null here marks the bindings as
     * already cleared.
     */
    private CardProductAdapter.ViewHolder target;

    @UiThread
    public CardProductAdapter$ViewHolder_ViewBinding(CardProductAdapter.ViewHolder target, View source) {
        this.target = target;

        // These five ids must exist in any layout the adapter inflates, or creating the holder
        // fails.
        target.productInfoImage = Utils.findRequiredViewAsType(source, R.id.product_info_image, "field 'productInfoImage'", ImageView.class);
        target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
        target.overflowMenu = Utils.findRequiredViewAsType(source, R.id.overflow_menu, "field 'overflowMenu'", ImageButton.class);
        target.ratingImg = Utils.findRequiredViewAsType(source, R.id.rating_image, "field 'ratingImg'", CustomRatingStars.class);
        target.productPrice = Utils.findRequiredViewAsType(source, R.id.discounted_product_price, "field 'productPrice'", TextView.class);
        // A missing id gives null here, which is why the adapter null-checks these fields before
        // using them.
        target.listProductPrice = Utils.findOptionalViewAsType(source, R.id.list_product_price, "field 'listProductPrice'", TextView.class);
        target.ratingCountText = Utils.findOptionalViewAsType(source, R.id.rating_count_text, "field 'ratingCountText'", TextView.class);
        // Read without a type check, so any view kind can serve as the flash-deal area; it is null
        // when the layout lacks it.
        target.flashdealArea = source.findViewById(R.id.flashdeal_area);
        target.fdProgressBar = Utils.findOptionalViewAsType(source, R.id.fd_progress_bar, "field 'fdProgressBar'", ProgressBar.class);
        target.fdPercentClaimedText = Utils.findOptionalViewAsType(source, R.id.fd_percent_claimed_text, "field 'fdPercentClaimedText'", TextView.class);
        target.fdCountdownText = Utils.findOptionalViewAsType(source, R.id.fd_countdown_text, "field 'fdCountdownText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardProductAdapter.ViewHolder target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the card views.
        target.productInfoImage = null;
        target.productTitle = null;
        target.overflowMenu = null;
        target.ratingImg = null;
        target.productPrice = null;
        target.listProductPrice = null;
        target.ratingCountText = null;
        target.flashdealArea = null;
        target.fdProgressBar = null;
        target.fdPercentClaimedText = null;
        target.fdCountdownText = null;
    }
}
