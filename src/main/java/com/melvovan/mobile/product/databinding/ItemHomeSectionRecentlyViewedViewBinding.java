/*
 * Binds the item_home_section_recently_viewed_view layout: a RecentlyViewedView root with a
 * product RecyclerView and a shimmer placeholder. inflate creates the tree and calls bind, which
 * finds both children by id and constructs the binding only when both exist, so neither field of a
 * returned binding is null. Any exception in a public method, including the missing-view error
 * bind raises itself, goes to HandleExceptionUtils.handleException under that method's name and
 * becomes null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.recentlyviewed.RecentlyViewedView;

public final class ItemHomeSectionRecentlyViewedViewBinding implements ViewBinding {
    @NonNull
    private final RecentlyViewedView rootView;

    /**
     * Looked up first in bind, so its id is reported when both views are missing.
     */
    @NonNull
    public final RecyclerView rvProductList;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @Override
    @NonNull
    public RecentlyViewedView getRoot() {
        try {
            return rootView;
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("getRoot", aopScopedException);
            return null;
        }
    }

    private ItemHomeSectionRecentlyViewedViewBinding(@NonNull RecentlyViewedView rootView,
            @NonNull RecyclerView rvProductList, @NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.rvProductList = rvProductList;
        this.shimmer = shimmer;
    }

    @NonNull
    public static ItemHomeSectionRecentlyViewedViewBinding inflate(@NonNull LayoutInflater inflater)
            {
        try {
            // Delegates with no parent and no attaching; the root comes back detached.
            return inflate(inflater, null, false);
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("inflate", aopScopedException);
            return null;
        }
    }

    @NonNull
    public static ItemHomeSectionRecentlyViewedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // parent only supplies layout params because attachToRoot is false; addView runs only
            // for attachToParent true and throws on a null parent, which returns null.
            View root = inflater.inflate(R.layout.item_home_section_recently_viewed_view, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("inflate", aopScopedException);
            return null;
        }
    }

    @NonNull
    public static ItemHomeSectionRecentlyViewedViewBinding bind(@NonNull View rootView) {
        try {
            // Leaves the block with the id of the first missing view.
            int id;
            // Example: rvProductList found and shimmer absent leaves id at R.id.shimmer; if
            // rvProductList is absent, shimmer is never searched.
            missingId: {
                id = R.id.rvProductList;
                RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
                if (rvProductList == null) {
                    break missingId;
                }

                id = R.id.shimmer;
                ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
                if (shimmer == null) {
                    break missingId;
                }

                // A root that is not a RecentlyViewedView throws ClassCastException at this cast,
                // which the catch turns into null.
                return new ItemHomeSectionRecentlyViewedViewBinding((RecentlyViewedView) rootView, rvProductList, shimmer);
            }
            // The resource name of the missing id goes into the message; this exception is caught
            // by the method's own catch and never reaches the caller.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("bind", aopScopedException);
            return null;
        }
    }
}
