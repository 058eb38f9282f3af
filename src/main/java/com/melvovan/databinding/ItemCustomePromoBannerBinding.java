/*
 * Binds item_custome_promo_banner, whose root is a CarouselBannerView containing a
 * CustomPromoBannerView. Only the banner is looked up by ID. The root is reused for the wrapper
 * field, so the holder has two names for one view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomPromoBannerView;
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.CarouselBannerView;

public final class ItemCustomePromoBannerBinding implements ViewBinding {
    @NonNull
    private final CarouselBannerView rootView;

    @NonNull
    public final CustomPromoBannerView banner;

    /**
     * Same object as rootView; bind assigns the cast root to both.
     */
    @NonNull
    public final CarouselBannerView homepageCarouselBannerWrapper;

    private ItemCustomePromoBannerBinding(@NonNull CarouselBannerView rootView,
            @NonNull CustomPromoBannerView banner, @NonNull CarouselBannerView homepageCarouselBannerWrapper) {
        this.rootView = rootView;
        this.banner = banner;
        this.homepageCarouselBannerWrapper = homepageCarouselBannerWrapper;
    }

    @Override
    @NonNull
    public CarouselBannerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomePromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomePromoBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_custome_promo_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomePromoBannerBinding bind(@NonNull View rootView) {
        // banner is the only child checked, so a single explicit test replaces the nested chain,
        // and the error always names R.id.banner.
        CustomPromoBannerView banner = rootView.findViewById(R.id.banner);
        if (banner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.banner)));
        }
        // The cast comes after the banner check, so a layout without banner throws
        // NullPointerException before any ClassCastException from a wrong root type.
        CarouselBannerView carouselBannerView = (CarouselBannerView) rootView;
        return new ItemCustomePromoBannerBinding(carouselBannerView, banner, carouselBannerView);
    }
}
