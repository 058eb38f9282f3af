/*
 * Binds the three banner TextViews found under a supplied parent, using that parent itself as the
 * root rather than a view of its own. inflate adds the layout's views into the parent and then
 * calls bind on the parent, so bind's lookups run over the parent's children. As elsewhere, any
 * Exception goes to HandleExceptionUtils.handleException and a null binding is returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class CustomBannerViewBinding implements ViewBinding {

    /**
     * Held as a plain View because it is whatever view bind received, with no cast.
     */
    private final View rootView;

    public final TextView bannerExtraMessage;

    public final TextView bannerSubtitle;

    public final TextView bannerTitle;

    private CustomBannerViewBinding(View rootView, TextView bannerExtraMessage, TextView bannerSubtitle,
            TextView bannerTitle) {
        this.rootView = rootView;
        this.bannerExtraMessage = bannerExtraMessage;
        this.bannerSubtitle = bannerSubtitle;
        this.bannerTitle = bannerTitle;
    }

    @Override
    public View getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * There is no attach flag: the layout can only be inflated into an existing parent. A null
     * parent is therefore rejected up front, and the method returns null.
     */
    public static CustomBannerViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        try {
            if (parent == null) {
                throw new NullPointerException("parent");
            }
            // The two-argument inflate attaches the inflated views to parent, which is why bind is
            // given parent.
            inflater.inflate(R.layout.custom_banner_view, parent);
            return CustomBannerViewBinding.bind(parent);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static CustomBannerViewBinding bind(View rootView) {
        try {
            // On a missing view, leaves the block with id set to that view's id.
            int id;
            missingId:
            {
                id = R.id.banner_extra_message;
                TextView bannerExtraMessage = ViewBindings.findChildViewById(rootView, id);
                if (bannerExtraMessage == null) {
                    break missingId;
                }

                id = R.id.banner_subtitle;
                TextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
                if (bannerSubtitle == null) {
                    break missingId;
                }

                id = R.id.banner_title;
                TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
                if (bannerTitle == null) {
                    break missingId;
                }

                // The root is stored uncast, so bind accepts any view whose children include all
                // three ids.
                return new CustomBannerViewBinding(rootView, bannerExtraMessage, bannerSubtitle, bannerTitle);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
