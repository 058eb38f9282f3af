/*
 * Binds the order-history search layout, whose root is a LinearLayout, to a product-list
 * RecyclerView and a title CustomTextView. inflate builds the layout and hands its root to bind.
 * bind looks up the two children by id and builds the binding only if both exist, and otherwise
 * throws an error naming the missing one.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class FragmentOrderHistorySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView orderhistorysearchProductlistRecyclerview;

    @NonNull
    public final CustomTextView orderhistorysearchSearchtitleTextview;

    /**
     * The constructor is private, so bind is the only way to create an instance, and both fields
     * are therefore always non-null.
     */
    private FragmentOrderHistorySearchBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView orderhistorysearchProductlistRecyclerview,
            @NonNull CustomTextView orderhistorysearchSearchtitleTextview) {
        this.rootView = rootView;
        this.orderhistorysearchProductlistRecyclerview = orderhistorysearchProductlistRecyclerview;
        this.orderhistorysearchSearchtitleTextview = orderhistorysearchSearchtitleTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. When attachToParent is
        // true the root is added to parent by hand, which throws if parent is null.
        View root = inflater.inflate(R.layout.fragment_order_history_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderHistorySearchBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, so a missing view can be named in the error.
        int id;
        missingId: {
            RecyclerView orderhistorysearchProductlistRecyclerview;
            // The list is checked before the title, so if both are missing the error names the
            // list's id.
            id = R.id.orderhistorysearch_productlist_recyclerview;
            orderhistorysearchProductlistRecyclerview = rootView.findViewById(id);
            if (orderhistorysearchProductlistRecyclerview != null) {
                CustomTextView orderhistorysearchSearchtitleTextview;
                id = R.id.orderhistorysearch_searchtitle_textview;
                orderhistorysearchSearchtitleTextview = rootView.findViewById(id);
                if (orderhistorysearchSearchtitleTextview != null) {
                    // The cast throws ClassCastException if rootView is not a LinearLayout, for
                    // instance when bind is given the root of a layout with a different root type.
                    return new FragmentOrderHistorySearchBinding((LinearLayout) rootView, orderhistorysearchProductlistRecyclerview, orderhistorysearchSearchtitleTextview);
                }
            }
        }
        // getResourceName turns the failing id into a readable package:type/name string for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
