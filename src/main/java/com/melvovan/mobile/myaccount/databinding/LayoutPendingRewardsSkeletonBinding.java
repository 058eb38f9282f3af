/*
 * Binds the pending-rewards skeleton layout: a ConstraintLayout root with four placeholder
 * children, two kept as plain Views and two as TextViews. inflate builds the view tree and passes
 * its root to bind, which finds the children by id in a fixed order and constructs the holder only
 * when all four exist. Any exception in a method is reported to HandleExceptionUtils with the
 * method name and the "MyAccount" tag, and that method then returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * {@link ViewBinding} for {@code layout_pending_rewards_skeleton.xml}.
 */
@SuppressWarnings("unchecked")
public final class LayoutPendingRewardsSkeletonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class under this id satisfies bind; the same holds for
     * tvPendingRewardsSkeleton.
     */
    @NonNull
    public final View ivTooltipSkeleton;

    @NonNull
    public final TextView tvAsOfSkeleton;

    @NonNull
    public final View tvPendingRewardsSkeleton;

    @NonNull
    public final TextView tvPendingRewardsSkeletonValueSkeleton;

    private LayoutPendingRewardsSkeletonBinding(@NonNull ConstraintLayout rootView,
            @NonNull View ivTooltipSkeleton, @NonNull TextView tvAsOfSkeleton,
            @NonNull View tvPendingRewardsSkeleton,
            @NonNull TextView tvPendingRewardsSkeletonValueSkeleton) {
        this.rootView = rootView;
        this.ivTooltipSkeleton = ivTooltipSkeleton;
        this.tvAsOfSkeleton = tvAsOfSkeleton;
        this.tvPendingRewardsSkeleton = tvPendingRewardsSkeleton;
        this.tvPendingRewardsSkeletonValueSkeleton = tvPendingRewardsSkeletonValueSkeleton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e,"MyAccount");
            return null;
        }
    }

    @NonNull
    public static LayoutPendingRewardsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,"MyAccount");
            return null;
        }
    }

    @NonNull
    public static LayoutPendingRewardsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing parent while forcing attach to false lets the inflater derive layout params
            // for the root without adding it; the addView below does the attaching and throws when
            // parent is null, which yields null.
            View root = inflater.inflate(R.layout.layout_pending_rewards_skeleton, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,"MyAccount");
            return null;
        }
    }

    @NonNull
    public static LayoutPendingRewardsSkeletonBinding bind(@NonNull View rootView) {
        try {
            // Any missing child breaks out so its resource name can be reported.
            int id;
            // The lookups run tooltip, as-of, pending-rewards label, then value; the first absent
            // one breaks out with id still set to it, and the later ones are never searched.
            missingId: {
                id = R.id.iv_tooltip_skeleton;
                View ivTooltipSkeleton = ViewBindings.findChildViewById(rootView, id);
                if (ivTooltipSkeleton == null) {
                    break missingId;
                }

                id = R.id.tv_as_of_skeleton;
                // findChildViewById is generic, so the TextView cast happens at this assignment; a
                // non-TextView under this id throws ClassCastException and bind returns null.
                TextView tvAsOfSkeleton = ViewBindings.findChildViewById(rootView, id);
                if (tvAsOfSkeleton == null) {
                    break missingId;
                }

                id = R.id.tv_pending_rewards_skeleton;
                View tvPendingRewardsSkeleton = ViewBindings.findChildViewById(rootView, id);
                if (tvPendingRewardsSkeleton == null) {
                    break missingId;
                }

                id = R.id.tv_pending_rewards_skeleton_value_skeleton;
                TextView tvPendingRewardsSkeletonValueSkeleton = ViewBindings.findChildViewById(rootView, id);
                if (tvPendingRewardsSkeletonValueSkeleton == null) {
                    break missingId;
                }

                // The ConstraintLayout cast of the root is checked only here, after all four
                // children are found.
                return new LayoutPendingRewardsSkeletonBinding((ConstraintLayout) rootView,
                        ivTooltipSkeleton, tvAsOfSkeleton, tvPendingRewardsSkeleton,
                        tvPendingRewardsSkeletonValueSkeleton);
            }
            // Turns the int id into its resource name, so when the as-of child is absent the
            // message ends in id/tv_as_of_skeleton.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e,"MyAccount");
            return null;
        }
    }
}
