/*
 * Binds the order-history layout's empty-state view, list and swipe container to typed fields.
 * inflate builds the layout and passes its root to bind. bind finds the three required children by
 * id in order, then either returns a complete binding or throws an error naming the first missing
 * child.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView;

public final class FragmentOrderHistoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout orderHistoryEmptyView;

    /**
     * The list is a RecyclerView subclass; this binding only holds a reference to it and does not
     * link it to orderHistoryEmptyView.
     */
    @NonNull
    public final RecyclerViewWithEmptyView orderHistoryList;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    private FragmentOrderHistoryBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout orderHistoryEmptyView,
            @NonNull RecyclerViewWithEmptyView orderHistoryList,
            @NonNull SwipeRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.orderHistoryEmptyView = orderHistoryEmptyView;
        this.orderHistoryList = orderHistoryList;
        this.swipeContainer = swipeContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params, and attaching happens
        // separately below. Passing attachToParent as true with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, so a missing view can be named in the error.
        int id;
        missingId: {
            LinearLayout orderHistoryEmptyView;
            id = R.id.order_history_empty_view;
            orderHistoryEmptyView = rootView.findViewById(id);
            if (orderHistoryEmptyView != null) {
                RecyclerViewWithEmptyView orderHistoryList;
                // The id is a numeric literal, but it still goes through id, so a missing list is
                // reported by its resource name.
                id = 2131298127;
                orderHistoryList = rootView.findViewById(id);
                if (orderHistoryList != null) {
                    SwipeRefreshLayout swipeContainer;
                    id = R.id.swipe_container;
                    swipeContainer = rootView.findViewById(id);
                    if (swipeContainer != null) {
                        // The root must be a FrameLayout, or this cast throws ClassCastException.
                        return new FragmentOrderHistoryBinding((FrameLayout) rootView, orderHistoryEmptyView, orderHistoryList, swipeContainer);
                    }
                }
            }
        }
        // The order of the checks above decides which name is reported when several views are
        // missing, because id holds the lookup that failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
