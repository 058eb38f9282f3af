/*
 * Gives typed access to the icon and text of layout_rewards_banner_blue. inflate builds the views
 * and passes the root to bind, which finds both children under a ConstraintLayout root and hands
 * them to the private constructor. Each public method reports exceptions to
 * HandleExceptionUtils.handleException and returns null, so a failed inflate or bind shows up as a
 * null binding.
 */
package com.melvovan.mobile.myaccount.databinding;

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
import com.melvovan.mobile.myaccount.R;

public final class LayoutRewardsBannerBlueBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * A plain TextView, unlike the AppCompat icon beside it.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * Returns the root from getRoot_2 as a View, or null after reporting if that call throws.
     */
    @NonNull
    @Override
    public View getRoot() {
        try {
            return getRoot_2();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    private LayoutRewardsBannerBlueBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivIcon, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
    }

    @NonNull
    public ConstraintLayout getRoot_2() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    @NonNull
    public static LayoutRewardsBannerBlueBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static LayoutRewardsBannerBlueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflates unattached so bind receives the layout root, then adds it to parent only
            // when attachToParent is true; a null parent in that case ends in null.
            View root = inflater.inflate(R.layout.layout_rewards_banner_blue, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static LayoutRewardsBannerBlueBinding bind(@NonNull View rootView) {
        try {
            int id;
            // Each lookup records its id first, so a break leaves id naming the missing view:
            // iv_icon if neither is found, tv_content if only the icon is.
            missingId: {
                id = R.id.iv_icon;
                AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
                if (ivIcon == null) {
                    break missingId;
                }
                id = R.id.tv_content;
                TextView tvContent = ViewBindings.findChildViewById(rootView, id);
                if (tvContent == null) {
                    break missingId;
                }

                // The root must be a ConstraintLayout; any other type makes the cast throw, and
                // bind then returns null.
                return new LayoutRewardsBannerBlueBinding((ConstraintLayout) rootView, ivIcon,
                        tvContent);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e);
            // No exception leaves bind; a missing view gives null to the caller and to inflate.
            return null;
        }
    }
}
