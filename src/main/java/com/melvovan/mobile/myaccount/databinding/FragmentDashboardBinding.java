/*
 * Binds the fragment_dashboard layout: a shimmer container and a LinearLayoutCompat are held
 * directly, and six included layouts are each wrapped in their own binding class. bind finds each
 * child by id in a fixed order, binds each included layout as soon as its root is found, and calls
 * the private constructor only at the end. Unlike the other binding classes here, the
 * three-argument inflate and bind rethrow after calling HandleExceptionUtils.handleException. The
 * one-argument inflate still catches those rethrown exceptions and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Binding class for layout [/fragment_dashboard].
 */
public final class FragmentDashboardBinding implements ViewBinding {
    /**
     * The dashboard root is a FrameLayout; bind casts to it, so changing the layout's root type
     * breaks binding at runtime with an exception.
     */
    private final FrameLayout rootView;

    /**
     * Shimmer container found under fragment_dashboard_shimmer and stored as-is, with no nested
     * binding.
     */
    public final ShimmerFrameLayout fragmentDashboardShimmer;

    /**
     * Built by LayoutRewardsBannerGreyBinding.bind from the view with id
     * layout_banner_information; the other Layout...Binding fields are built the same way from
     * their own ids.
     */
    public final LayoutRewardsBannerGreyBinding layoutBannerInformation;

    public final LayoutRewardsBannerBlueBinding layoutBannerMarketing;

    public final LayoutBannersContainerBinding layoutBanners;

    public final LayoutLifetimeRewardsBinding lifetimeRewards;

    /**
     * Container found under ll_dashboard_container and used directly as a view.
     */
    public final LinearLayoutCompat llDashboardContainer;

    public final LayoutPendingRewardsBinding pendingRewards;

    public final LayoutRewardsRecentTransactionsBinding rewardsRecentTrans;

    public final LayoutTotalAvailableRewardsBinding totalAvailableRewards;


    /**
     * getRoot, Overridden from ViewBinding
     *
     * @return {@link View}
     */
    @NonNull
    @Override
    public View getRoot() {
        try {
            // Returns the same object as getRoot_2, widened to View for the ViewBinding contract.
            return getRoot_2();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    /**
     * Only bind in this class calls this constructor, after every lookup has returned a non-null
     * view and every nested bind has run.
     */
    private FragmentDashboardBinding(@NonNull FrameLayout rootView,
            @NonNull ShimmerFrameLayout fragmentDashboardShimmer,
            @NonNull LayoutRewardsBannerGreyBinding layoutBannerInformation,
            @NonNull LayoutRewardsBannerBlueBinding layoutBannerMarketing,
            @NonNull LayoutBannersContainerBinding layoutBanners,
            @NonNull LayoutLifetimeRewardsBinding lifetimeRewards,
            @NonNull LinearLayoutCompat llDashboardContainer,
            @NonNull LayoutPendingRewardsBinding pendingRewards,
            @NonNull LayoutRewardsRecentTransactionsBinding rewardsRecentTrans,
            @NonNull LayoutTotalAvailableRewardsBinding totalAvailableRewards) {
        this.rootView = rootView;
        this.fragmentDashboardShimmer = fragmentDashboardShimmer;
        this.layoutBannerInformation = layoutBannerInformation;
        this.layoutBannerMarketing = layoutBannerMarketing;
        this.layoutBanners = layoutBanners;
        this.lifetimeRewards = lifetimeRewards;
        this.llDashboardContainer = llDashboardContainer;
        this.pendingRewards = pendingRewards;
        this.rewardsRecentTrans = rewardsRecentTrans;
        this.totalAvailableRewards = totalAvailableRewards;
    }

    @NonNull
    public FrameLayout getRoot_2() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // The three-argument overload rethrows, so its failures reach this catch;
            // handleException is therefore called a second time under the same name, and null is
            // returned instead of the exception.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The view is inflated without attaching and added manually, so a null parent with
            // attachToParent true ends in an exception that is logged and rethrown.
            View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            throw e;
        }
    }

    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View rootView) {
        try {
            // A missing view breaks out of the block with its id still set.
            int id;
            missingId:
            {
                // Lookups follow field order, and the first missing id is the one reported; with
                // the shimmer present but layout_banners absent, the error names layout_banners
                // even if later ids are also missing.
                id = R.id.fragment_dashboard_shimmer;
                ShimmerFrameLayout fragmentDashboardShimmer = ViewBindings.findChildViewById(rootView, id);
                if (fragmentDashboardShimmer == null) {
                    break missingId;
                }

                id = R.id.layout_banner_information;
                View layoutBannerInformation = ViewBindings.findChildViewById(rootView, id);
                if (layoutBannerInformation == null) {
                    break missingId;
                }
                // Each included layout is bound right after its root is found, so its own bind
                // runs before the later ids here are looked up; anything it throws skips the
                // remaining lookups and goes to the catch.
                LayoutRewardsBannerGreyBinding binding_layoutBannerInformation = LayoutRewardsBannerGreyBinding.bind(layoutBannerInformation);

                id = R.id.layout_banner_marketing;
                View layoutBannerMarketing = ViewBindings.findChildViewById(rootView, id);
                if (layoutBannerMarketing == null) {
                    break missingId;
                }
                LayoutRewardsBannerBlueBinding binding_layoutBannerMarketing = LayoutRewardsBannerBlueBinding.bind(layoutBannerMarketing);

                id = R.id.layout_banners;
                View layoutBanners = ViewBindings.findChildViewById(rootView, id);
                if (layoutBanners == null) {
                    break missingId;
                }
                LayoutBannersContainerBinding binding_layoutBanners = LayoutBannersContainerBinding.bind(layoutBanners);

                id = R.id.lifetime_rewards;
                View lifetimeRewards = ViewBindings.findChildViewById(rootView, id);
                if (lifetimeRewards == null) {
                    break missingId;
                }
                LayoutLifetimeRewardsBinding binding_lifetimeRewards = LayoutLifetimeRewardsBinding.bind(lifetimeRewards);

                id = R.id.ll_dashboard_container;
                // Unlike the included layouts, this child is kept as a LinearLayoutCompat and gets
                // no binding of its own.
                LinearLayoutCompat llDashboardContainer = ViewBindings.findChildViewById(rootView, id);
                if (llDashboardContainer == null) {
                    break missingId;
                }

                id = R.id.pending_rewards;
                View pendingRewards = ViewBindings.findChildViewById(rootView, id);
                if (pendingRewards == null) {
                    break missingId;
                }
                LayoutPendingRewardsBinding binding_pendingRewards = LayoutPendingRewardsBinding.bind(pendingRewards);

                id = R.id.rewards_recent_trans;
                View rewardsRecentTrans = ViewBindings.findChildViewById(rootView, id);
                if (rewardsRecentTrans == null) {
                    break missingId;
                }
                LayoutRewardsRecentTransactionsBinding binding_rewardsRecentTrans = LayoutRewardsRecentTransactionsBinding.bind(rewardsRecentTrans);

                id = R.id.total_available_rewards;
                View totalAvailableRewards = ViewBindings.findChildViewById(rootView, id);
                if (totalAvailableRewards == null) {
                    break missingId;
                }
                LayoutTotalAvailableRewardsBinding binding_totalAvailableRewards = LayoutTotalAvailableRewardsBinding.bind(totalAvailableRewards);

                // Constructed only after all nine lookups succeed; a FrameLayout cast failure here
                // is logged and rethrown.
                return new FragmentDashboardBinding((FrameLayout) rootView, fragmentDashboardShimmer,
                        binding_layoutBannerInformation, binding_layoutBannerMarketing,
                        binding_layoutBanners, binding_lifetimeRewards, llDashboardContainer,
                        binding_pendingRewards, binding_rewardsRecentTrans,
                        binding_totalAvailableRewards);
            }
            // getResourceName returns the package:type/entry name, so a missing pending_rewards
            // gives a message ending in id/pending_rewards.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Everything thrown in bind, including the missing-view error, is logged here and
            // rethrown to the caller.
            HandleExceptionUtils.handleException("bind", e);
            throw e;
        }
    }
}
