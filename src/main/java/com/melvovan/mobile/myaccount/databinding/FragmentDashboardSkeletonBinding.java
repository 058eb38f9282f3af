/*
 * Binds the fragment_dashboard_skeleton layout, whose five children are included layouts, each
 * wrapped in its own skeleton binding class and exposed as a final field. The inflate methods
 * produce the view tree and hand it to bind. bind finds each included root by id in a fixed order,
 * binds it at once, and builds this object only after all five are done. Every method catches any
 * exception, passes it to HandleExceptionUtils.handleException with the method's name, and returns
 * null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Binding class for layout [/fragment_dashboard_skeleton].
 */
public final class FragmentDashboardSkeletonBinding implements ViewBinding {
    /**
     * Set once by the constructor; both root accessors return this object.
     */
    private final LinearLayoutCompat rootView;

    /**
     * Built by LayoutRewardsBannerGreySkeletonBinding.bind from the view with id
     * layout_banner_information_skeleton; the other four fields follow the same pattern with their
     * own ids.
     */
    public final LayoutRewardsBannerGreySkeletonBinding layoutBannerInformationSkeleton;

    public final LayoutLifetimeRewardsSkeletonBinding lifetimeRewardsSkeleton;

    public final LayoutPendingRewardsSkeletonBinding pendingRewardsSkeleton;

    public final LayoutRewardsRecentTransactionsSkeletonBinding rewardsRecentTransSkeleton;

    public final LayoutTotalAvailableRewardsSkeletonBinding totalAvailableRewardsSkeleton;


    /**
     * getRoot, Overridden from ViewBinding
     *
     * @return {@link View}
     */
    @NonNull
    @Override
    public View getRoot() {
        try {
            // Returns the same object as getRoot_2, typed as View for the ViewBinding contract.
            return getRoot_2();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    private FragmentDashboardSkeletonBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LayoutRewardsBannerGreySkeletonBinding layoutBannerInformationSkeleton,
            @NonNull LayoutLifetimeRewardsSkeletonBinding lifetimeRewardsSkeleton,
            @NonNull LayoutPendingRewardsSkeletonBinding pendingRewardsSkeleton,
            @NonNull LayoutRewardsRecentTransactionsSkeletonBinding rewardsRecentTransSkeleton,
            @NonNull LayoutTotalAvailableRewardsSkeletonBinding totalAvailableRewardsSkeleton) {
        this.rootView = rootView;
        this.layoutBannerInformationSkeleton = layoutBannerInformationSkeleton;
        this.lifetimeRewardsSkeleton = lifetimeRewardsSkeleton;
        this.pendingRewardsSkeleton = pendingRewardsSkeleton;
        this.rewardsRecentTransSkeleton = rewardsRecentTransSkeleton;
        this.totalAvailableRewardsSkeleton = totalAvailableRewardsSkeleton;
    }

    @NonNull
    public LinearLayoutCompat getRoot_2() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    @NonNull
    public static FragmentDashboardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Inflates with no parent and no attaching, so the skeleton tree is returned detached.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static FragmentDashboardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The parent only contributes layout parameters because attachToRoot is false; any
            // attaching is done below.
            View root = inflater.inflate(R.layout.fragment_dashboard_skeleton, parent, false);
            if (attachToParent) {
                // With attachToParent true and a null parent this throws, and the catch returns
                // null.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static FragmentDashboardSkeletonBinding bind(@NonNull View rootView) {
        try {
            // A missing view breaks out of the block with its id still set.
            int id;
            missingId:
            {
                // Lookups run in field order, and the first missing id is reported; if both
                // pending_rewards_skeleton and total_available_rewards_skeleton are absent, only
                // pending_rewards_skeleton is named.
                id = R.id.layout_banner_information_skeleton;
                View layoutBannerInformationSkeleton = ViewBindings.findChildViewById(rootView, id);
                if (layoutBannerInformationSkeleton == null) {
                    break missingId;
                }
                // The nested bind runs as soon as its root is found, before the next lookup; an
                // exception from it skips all later lookups and ends in the catch.
                LayoutRewardsBannerGreySkeletonBinding binding_layoutBannerInformationSkeleton = LayoutRewardsBannerGreySkeletonBinding.bind(layoutBannerInformationSkeleton);

                id = R.id.lifetime_rewards_skeleton;
                View lifetimeRewardsSkeleton = ViewBindings.findChildViewById(rootView, id);
                if (lifetimeRewardsSkeleton == null) {
                    break missingId;
                }
                LayoutLifetimeRewardsSkeletonBinding binding_lifetimeRewardsSkeleton = LayoutLifetimeRewardsSkeletonBinding.bind(lifetimeRewardsSkeleton);

                id = R.id.pending_rewards_skeleton;
                View pendingRewardsSkeleton = ViewBindings.findChildViewById(rootView, id);
                if (pendingRewardsSkeleton == null) {
                    break missingId;
                }
                LayoutPendingRewardsSkeletonBinding binding_pendingRewardsSkeleton = LayoutPendingRewardsSkeletonBinding.bind(pendingRewardsSkeleton);

                id = R.id.rewards_recent_trans_skeleton;
                View rewardsRecentTransSkeleton = ViewBindings.findChildViewById(rootView, id);
                if (rewardsRecentTransSkeleton == null) {
                    break missingId;
                }
                LayoutRewardsRecentTransactionsSkeletonBinding binding_rewardsRecentTransSkeleton = LayoutRewardsRecentTransactionsSkeletonBinding.bind(rewardsRecentTransSkeleton);

                id = R.id.total_available_rewards_skeleton;
                View totalAvailableRewardsSkeleton = ViewBindings.findChildViewById(rootView, id);
                if (totalAvailableRewardsSkeleton == null) {
                    break missingId;
                }
                LayoutTotalAvailableRewardsSkeletonBinding binding_totalAvailableRewardsSkeleton = LayoutTotalAvailableRewardsSkeletonBinding.bind(totalAvailableRewardsSkeleton);

                // Reached only when all five included roots were found and bound; a root that is
                // not a LinearLayoutCompat fails the cast, and null is returned.
                return new FragmentDashboardSkeletonBinding((LinearLayoutCompat) rootView,
                        binding_layoutBannerInformationSkeleton, binding_lifetimeRewardsSkeleton,
                        binding_pendingRewardsSkeleton, binding_rewardsRecentTransSkeleton,
                        binding_totalAvailableRewardsSkeleton);
            }
            // getResourceName gives the package:type/entry form, so a missing
            // lifetime_rewards_skeleton yields a message ending in id/lifetime_rewards_skeleton;
            // the catch below then returns null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e);
            return null;
        }
    }
}
