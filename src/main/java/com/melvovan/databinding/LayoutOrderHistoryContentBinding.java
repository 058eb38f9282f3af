/*
 * Wraps the layout_order_history_content layout so callers reach its five child views through
 * typed final fields instead of repeated id lookups. Both inflate methods end in bind, and callers
 * can also pass an already inflated view to bind directly. bind looks up each child by id in a
 * fixed order and stops at the first one it cannot find, throwing with that view's resource name.
 * A binding that is returned therefore holds all five children non-null. The object keeps no state
 * beyond these references and the root.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomViewPager;
import com.melvovan.mobile.postpay.myaccount.orderhistory.view.SearchFilterView;

public final class LayoutOrderHistoryContentBinding implements ViewBinding {
    /**
     * This is the root as passed to bind, cast to LinearLayout. getRoot returns this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flSearchFilterResultContainer;

    @NonNull
    public final RecyclerView orderStatusPillsRecycleView;

    @NonNull
    public final View orderStatusPillsSeparator;

    @NonNull
    public final SearchFilterView searchFilterView;

    @NonNull
    public final CustomViewPager viewpager;

    /**
     * The constructor is private, so an instance can only come from bind, which has already
     * null-checked every argument.
     */
    private LayoutOrderHistoryContentBinding(@NonNull LinearLayout rootView,
                                             @NonNull FrameLayout flSearchFilterResultContainer,
                                             @NonNull RecyclerView orderStatusPillsRecycleView,
                                             @NonNull View orderStatusPillsSeparator,
                                             @NonNull SearchFilterView searchFilterView,
                                             @NonNull CustomViewPager viewpager) {
        this.rootView = rootView;
        this.flSearchFilterResultContainer = flSearchFilterResultContainer;
        this.orderStatusPillsRecycleView = orderStatusPillsRecycleView;
        this.orderStatusPillsSeparator = orderStatusPillsSeparator;
        this.searchFilterView = searchFilterView;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() into a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderHistoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot stays false, because true would make inflate return the parent rather than
        // this layout's root.
        View root = inflater.inflate(R.layout.layout_order_history_content, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this call throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderHistoryContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Example: if search_filter_view is absent, the first three lookups succeed, then id
        // becomes R.id.search_filter_view and the check breaks out. The viewpager lookup is never
        // reached, and the message names search_filter_view.
        missingId: {
            id = R.id.fl_search_filter_result_container;
            FrameLayout flSearchFilterResultContainer = rootView.findViewById(id);
            if (flSearchFilterResultContainer == null) {
                break missingId;
            }
            id = R.id.order_status_pills_recycle_view;
            RecyclerView orderStatusPillsRecycleView = rootView.findViewById(id);
            if (orderStatusPillsRecycleView == null) {
                break missingId;
            }
            id = R.id.order_status_pills_separator;
            View orderStatusPillsSeparator = rootView.findViewById(id);
            if (orderStatusPillsSeparator == null) {
                break missingId;
            }
            id = R.id.search_filter_view;
            SearchFilterView searchFilterView = rootView.findViewById(id);
            if (searchFilterView == null) {
                break missingId;
            }
            id = R.id.viewpager;
            CustomViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException even when all
            // five children were found.
            return new LayoutOrderHistoryContentBinding((LinearLayout) rootView,
                    flSearchFilterResultContainer, orderStatusPillsRecycleView,
                    orderStatusPillsSeparator, searchFilterView, viewpager);
        }
        // getResourceName turns the numeric id into its readable package:id/entry form, which the
        // message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
