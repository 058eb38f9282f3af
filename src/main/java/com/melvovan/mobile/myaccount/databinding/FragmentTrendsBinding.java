/*
 * Gives typed access to the views of the fragment_trends layout. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and builds the nested section
 * bindings, and the private constructor stores what was found. Every method reports any exception
 * to HandleExceptionUtils.handleException with a label. getRoot, getRoot_2 and both inflate
 * methods then return null, while bind passes the exception on, so the entry point a caller uses
 * decides whether a failure arrives as null or as an exception.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.myaccount.rewards.view.EmptyTrendView;

public final class FragmentTrendsBinding implements ViewBinding {
    
    /**
     * The FrameLayout root that bind received; it stays private and is exposed as a View by
     * getRoot and as a FrameLayout by getRoot_2.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EmptyTrendView emptyView;

    @NonNull
    public final ShimmerFrameLayout fragmentTrendsShimmer;

    /**
     * Binding for the included section with id layout_trends_melvovan_brands, made by
     * LayoutTrendsTopItemsBinding.bind; layoutTrendsPopularCategories, layoutTrendsTopBrands and
     * layoutTrendsTopReferrals are built the same way from their own ids, so all four share one
     * binding type.
     */
    @NonNull
    public final LayoutTrendsTopItemsBinding layoutTrendsMelvovanBrands;

    @NonNull
    public final LayoutTrendsTopItemsBinding layoutTrendsPopularCategories;

    /**
     * Built by LayoutTrendsSpinnerBinding.bind from the view with id layout_trends_spinner.
     */
    @NonNull
    public final LayoutTrendsSpinnerBinding layoutTrendsSpinner;

    @NonNull
    public final LayoutTrendsTopItemsBinding layoutTrendsTopBrands;

    @NonNull
    public final LayoutTrendsTopItemsBinding layoutTrendsTopReferrals;

    @NonNull
    public final LinearLayoutCompat llTrendsContainer;

    @NonNull
    public final AppCompatTextView tvTrendDesc;

    @NonNull
    public final AppCompatTextView tvTrendTitle;

    /**
     * Meets the ViewBinding contract by returning the same root as getRoot_2, widened to View; if
     * that call throws, the exception is reported and null is returned.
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
     * Private so that instances come only from bind, which has already found every view it passes
     * in.
     */
    private FragmentTrendsBinding(@NonNull FrameLayout rootView, @NonNull EmptyTrendView emptyView,
            @NonNull ShimmerFrameLayout fragmentTrendsShimmer,
            @NonNull LayoutTrendsTopItemsBinding layoutTrendsMelvovanBrands,
            @NonNull LayoutTrendsTopItemsBinding layoutTrendsPopularCategories,
            @NonNull LayoutTrendsSpinnerBinding layoutTrendsSpinner,
            @NonNull LayoutTrendsTopItemsBinding layoutTrendsTopBrands,
            @NonNull LayoutTrendsTopItemsBinding layoutTrendsTopReferrals,
            @NonNull LinearLayoutCompat llTrendsContainer, @NonNull AppCompatTextView tvTrendDesc,
            @NonNull AppCompatTextView tvTrendTitle) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.fragmentTrendsShimmer = fragmentTrendsShimmer;
        this.layoutTrendsMelvovanBrands = layoutTrendsMelvovanBrands;
        this.layoutTrendsPopularCategories = layoutTrendsPopularCategories;
        this.layoutTrendsSpinner = layoutTrendsSpinner;
        this.layoutTrendsTopBrands = layoutTrendsTopBrands;
        this.layoutTrendsTopReferrals = layoutTrendsTopReferrals;
        this.llTrendsContainer = llTrendsContainer;
        this.tvTrendDesc = tvTrendDesc;
        this.tvTrendTitle = tvTrendTitle;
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

    /**
     * Delegates with a null parent and attachToParent false, so the new view is not added to any
     * parent.
     */
    @NonNull
    public static FragmentTrendsBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static FragmentTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Always inflates with attachToRoot false and adds the view by hand below, because
            // with true LayoutInflater would return the parent rather than the layout root that
            // bind needs; a non-null parent still supplies the root's layout params.
            View root = inflater.inflate(R.layout.fragment_trends, parent, false);
            if (attachToParent) {
                // With attachToParent true and a null parent this throws NullPointerException,
                // which the catch reports before returning null.
                parent.addView(root);
            }
            // An exception that bind passes on is caught here as well, so callers of inflate get
            // null rather than the exception.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static FragmentTrendsBinding bind(@NonNull View rootView) {
        try {
            int id;
            // Each step stores its id before searching and breaks out on the first null, so id
            // ends up naming the first missing view; when several are missing, the order of
            // lookups decides which one the error reports.
            missingId: {
                id = R.id.empty_view;
                // findChildViewById searches below rootView, not rootView itself, and yields null
                // when no descendant has the id.
                EmptyTrendView emptyView = ViewBindings.findChildViewById(rootView, id);
                if (emptyView == null) {
                    break missingId;
                }
                id = R.id.fragment_trends_shimmer;
                ShimmerFrameLayout fragmentTrendsShimmer = ViewBindings.findChildViewById(rootView, id);
                if (fragmentTrendsShimmer == null) {
                    break missingId;
                }
                id = R.id.layout_trends_melvovan_brands;
                View layoutTrendsMelvovanBrands = ViewBindings.findChildViewById(rootView, id);
                if (layoutTrendsMelvovanBrands == null) {
                    break missingId;
                }
                // Each included view is bound right after it is found, before the next lookup
                // runs.
                LayoutTrendsTopItemsBinding binding_layoutTrendsMelvovanBrands = LayoutTrendsTopItemsBinding.bind(layoutTrendsMelvovanBrands);
                id = R.id.layout_trends_popular_categories;
                View layoutTrendsPopularCategories = ViewBindings.findChildViewById(rootView, id);
                if (layoutTrendsPopularCategories == null) {
                    break missingId;
                }
                LayoutTrendsTopItemsBinding binding_layoutTrendsPopularCategories = LayoutTrendsTopItemsBinding.bind(layoutTrendsPopularCategories);
                id = R.id.layout_trends_spinner;
                View layoutTrendsSpinner = ViewBindings.findChildViewById(rootView, id);
                if (layoutTrendsSpinner == null) {
                    break missingId;
                }
                LayoutTrendsSpinnerBinding binding_layoutTrendsSpinner = LayoutTrendsSpinnerBinding.bind(layoutTrendsSpinner);
                id = R.id.layout_trends_top_brands;
                View layoutTrendsTopBrands = ViewBindings.findChildViewById(rootView, id);
                if (layoutTrendsTopBrands == null) {
                    break missingId;
                }
                LayoutTrendsTopItemsBinding binding_layoutTrendsTopBrands = LayoutTrendsTopItemsBinding.bind(layoutTrendsTopBrands);
                id = R.id.layout_trends_top_referrals;
                View layoutTrendsTopReferrals = ViewBindings.findChildViewById(rootView, id);
                if (layoutTrendsTopReferrals == null) {
                    break missingId;
                }
                LayoutTrendsTopItemsBinding binding_layoutTrendsTopReferrals = LayoutTrendsTopItemsBinding.bind(layoutTrendsTopReferrals);
                id = R.id.ll_trends_container;
                LinearLayoutCompat llTrendsContainer = ViewBindings.findChildViewById(rootView, id);
                if (llTrendsContainer == null) {
                    break missingId;
                }
                id = R.id.tv_trend_desc;
                AppCompatTextView tvTrendDesc = ViewBindings.findChildViewById(rootView, id);
                if (tvTrendDesc == null) {
                    break missingId;
                }
                id = R.id.tv_trend_title;
                AppCompatTextView tvTrendTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTrendTitle == null) {
                    break missingId;
                }

                // The cast needs the root to be a FrameLayout; any other type throws
                // ClassCastException, which the catch reports and rethrows.
                return new FragmentTrendsBinding((FrameLayout) rootView, emptyView, fragmentTrendsShimmer,
                        binding_layoutTrendsMelvovanBrands, binding_layoutTrendsPopularCategories,
                        binding_layoutTrendsSpinner, binding_layoutTrendsTopBrands,
                        binding_layoutTrendsTopReferrals, llTrendsContainer, tvTrendDesc, tvTrendTitle);
            }
            // Reached only by breaking out of missingId. The exception thrown here is logged just
            // below and then passed on to the caller.
            String missingId = rootView.getResources().getResourceName(id);
            // Worked case: if every view through ll_trends_container is found but tv_trend_desc is
            // not, id still holds R.id.tv_trend_desc and getResourceName turns it into that
            // resource's name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e);
            // Only bind rethrows after reporting, so code that calls bind directly must handle the
            // exception itself.
            throw e;
        }
    }
}
