/*
 * Fills the three banner text fields of a CustomBannerView with views found by id under a source
 * view, and nulls them on unbind so the target no longer holds its views.
 */
package com.melvovan.mobile.commons.views.customview.legacy.catalog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class CustomBannerView_ViewBinding implements Unbinder {
    private CustomBannerView target;

    public CustomBannerView_ViewBinding(CustomBannerView target) {
        // The single-argument form searches inside the banner view itself.
        this(target, target);
    }

    public CustomBannerView_ViewBinding(CustomBannerView target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a non-TextView at that id throws, which stops
        // construction before the remaining fields are set.
        target.bannerTitle = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'bannerTitle'", TextView.class);
        target.bannerSubtitle = Utils.findRequiredViewAsType(source, R.id.banner_subtitle, "field 'bannerSubtitle'", TextView.class);
        target.bannerExtraMessage = Utils.findRequiredViewAsType(source, R.id.banner_extra_message, "field 'bannerExtraMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomBannerView target = this.target;
        // Unbinding twice throws, because the first call cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.bannerTitle = null;
        target.bannerSubtitle = null;
        target.bannerExtraMessage = null;
    }
}
