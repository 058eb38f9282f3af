/*
 * Binds the home_page_promo_banner layout: a RelativeLayout root holding a slider, a page
 * indicator, and next and previous image views. inflate builds the tree and passes the root to
 * bind, which looks up the four children in a fixed order and stops at the first one that is
 * missing. Every public method catches any exception, reports it to
 * HandleExceptionUtils.handleException with the method name and package, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomSliderLayout;
import com.melvovan.mobile.commons.views.customview.legacy.PagerIndicatorSupportRtl;

public final class HomePagePromoBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PagerIndicatorSupportRtl customIndicator;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPrevious;

    @NonNull
    public final CustomSliderLayout slider;

    private HomePagePromoBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull PagerIndicatorSupportRtl customIndicator, @NonNull ImageView ivNext,
            @NonNull ImageView ivPrevious, @NonNull CustomSliderLayout slider) {
        this.rootView = rootView;
        this.customIndicator = customIndicator;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.slider = slider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        try {
            // Only returns a field, yet keeps the same catch, report and return-null shape as
            // every other method here.
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static HomePagePromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Delegates with a null parent and no attaching, so the root gets no parent layout
            // params.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static HomePagePromoBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The parent is passed only for layout params. The view is attached below, and only if
            // attachToParent is true, so bind always gets the layout's own root.
            View root = inflater.inflate(R.layout.home_page_promo_banner, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static HomePagePromoBannerBinding bind(@NonNull View rootView) {
        try {
            int id;
            // id is overwritten before each lookup, so after a break it holds the ID of the view
            // that was not found.
            missingId: {
                id = R.id.custom_indicator;
                // The indicator lookup comes first; if both it and the slider are absent,
                // custom_indicator is the ID reported.
                PagerIndicatorSupportRtl customIndicator = ViewBindings.findChildViewById(rootView, id);
                if (customIndicator == null) {
                    break missingId;
                }

                id = R.id.iv_next;
                ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
                if (ivNext == null) {
                    break missingId;
                }

                id = R.id.iv_previous;
                ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
                if (ivPrevious == null) {
                    break missingId;
                }

                id = R.id.slider;
                CustomSliderLayout slider = ViewBindings.findChildViewById(rootView, id);
                if (slider == null) {
                    break missingId;
                }

                // Requires the root to be a RelativeLayout; otherwise the cast throws and the
                // catch returns null.
                return new HomePagePromoBannerBinding((RelativeLayout) rootView, customIndicator, ivNext,
                        ivPrevious, slider);
            }
            // Example: if iv_previous is missing, the block exits with id equal to
            // R.id.iv_previous and the message names that resource. The thrown
            // NullPointerException is caught at once, so the caller gets null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
