/*
 * Gives typed access to the two placeholder views of layout_rewards_banner_grey_skeleton under a
 * ConstraintLayout root. inflate builds the tree and calls bind, bind finds both children by id,
 * and the private constructor keeps them. Each public method reports exceptions to
 * HandleExceptionUtils.handleException and returns null in place of a result, so callers must test
 * the binding for null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutRewardsBannerGreySkeletonBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind accepts any view class under id iv_icon_skeleton.
     */
    @NonNull
    public final View ivIconSkeleton;

    @NonNull
    public final View tvContentSkeleton;

    /**
     * Returns the root from getRoot_2 as a View, or null after reporting a failure.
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

    /**
     * Private; instances come only from bind after both placeholders are found.
     */
    private LayoutRewardsBannerGreySkeletonBinding(@NonNull ConstraintLayout rootView,
            @NonNull View ivIconSkeleton, @NonNull View tvContentSkeleton) {
        this.rootView = rootView;
        this.ivIconSkeleton = ivIconSkeleton;
        this.tvContentSkeleton = tvContentSkeleton;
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
    public static LayoutRewardsBannerGreySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static LayoutRewardsBannerGreySkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflates unattached so bind gets the layout root rather than the parent, then adds
            // it to parent only when asked; a null parent with attachToParent true ends in null.
            View root = inflater.inflate(R.layout.layout_rewards_banner_grey_skeleton, parent, false);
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
    public static LayoutRewardsBannerGreySkeletonBinding bind(@NonNull View rootView) {
        try {
            int id;
            // Each lookup stores its id first, so a break leaves id naming the first missing view:
            // iv_icon_skeleton, then tv_content_skeleton.
            missingId: {
                id = R.id.iv_icon_skeleton;
                View ivIconSkeleton = ViewBindings.findChildViewById(rootView, id);
                if (ivIconSkeleton == null) {
                    break missingId;
                }
                id = R.id.tv_content_skeleton;
                View tvContentSkeleton = ViewBindings.findChildViewById(rootView, id);
                if (tvContentSkeleton == null) {
                    break missingId;
                }

                // Only the root is cast; it must be a ConstraintLayout, and any other type ends in
                // a null result.
                return new LayoutRewardsBannerGreySkeletonBinding((ConstraintLayout) rootView,
                        ivIconSkeleton, tvContentSkeleton);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e);
            // Missing views and cast failures both end here as null, with no exception reaching
            // the caller.
            return null;
        }
    }
}
