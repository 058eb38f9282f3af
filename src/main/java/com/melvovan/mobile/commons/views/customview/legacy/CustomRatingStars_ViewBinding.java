/*
 * Looks up the two star text views by id under a source view, stores them on a CustomRatingStars,
 * and clears them again on unbind.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;
import com.mikepenz.iconics.view.IconicsTextView;

public final class CustomRatingStars_ViewBinding implements Unbinder {
    private CustomRatingStars target;

    public CustomRatingStars_ViewBinding(CustomRatingStars target) {
        // Uses the target view itself as the root to search.
        this(target, target);
    }

    public CustomRatingStars_ViewBinding(CustomRatingStars target, View source) {
        this.target = target;

        // Required lookups throw if the id is absent or the view at it has another type.
        target.backgroundStars = Utils.findRequiredViewAsType(source, R.id.background_stars, "field 'backgroundStars'", IconicsTextView.class);
        target.ratingStars = Utils.findRequiredViewAsType(source, R.id.rating_stars, "field 'ratingStars'", IconicsTextView.class);
    }

    @Override
    public void unbind() {
        CustomRatingStars target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.backgroundStars = null;
        target.ratingStars = null;
    }
}
