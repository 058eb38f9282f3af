/*
 * Binds the item_home_section_more_consider layout: a MoreConsiderView root with a product
 * RecyclerView, a shimmer placeholder, an explore-more TextView and a title TextView. inflate
 * produces the view tree and passes it to bind, which resolves the four children by id one after
 * another and constructs the binding only if none is missing. Every public method wraps its work
 * so that any exception, the missing-view error included, is handed to
 * HandleExceptionUtils.handleException with the method name and the call returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.moreconsider.MoreConsiderView;

public final class ItemHomeSectionMoreConsiderBinding implements ViewBinding {
    @NonNull
    private final MoreConsiderView rootView;

    /**
     * Non-null in any returned binding because bind constructs the object only after this and the
     * other three lookups succeed.
     */
    @NonNull
    public final RecyclerView rvProductList;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final TextView tvExploreMore;

    @NonNull
    public final TextView tvSectionTitle;

    @Override
    @NonNull
    public MoreConsiderView getRoot() {
        try {
            return rootView;
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("getRoot", aopScopedException);
            return null;
        }
    }

    private ItemHomeSectionMoreConsiderBinding(@NonNull MoreConsiderView rootView,
            @NonNull RecyclerView rvProductList, @NonNull ShimmerFrameLayout shimmer,
            @NonNull TextView tvExploreMore, @NonNull TextView tvSectionTitle) {
        this.rootView = rootView;
        this.rvProductList = rvProductList;
        this.shimmer = shimmer;
        this.tvExploreMore = tvExploreMore;
        this.tvSectionTitle = tvSectionTitle;
    }

    @NonNull
    public static ItemHomeSectionMoreConsiderBinding inflate(@NonNull LayoutInflater inflater)
            {
        try {
            // Same as the three-argument form with no parent and no attaching.
            return inflate(inflater, null, false);
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("inflate", aopScopedException);
            return null;
        }
    }

    @NonNull
    public static ItemHomeSectionMoreConsiderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // parent is passed only for layout params since attachToRoot is false; the manual
            // addView runs only when attachToParent is true and throws, giving null, if parent is
            // null then.
            View root = inflater.inflate(R.layout.item_home_section_more_consider, parent, false);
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
    public static ItemHomeSectionMoreConsiderBinding bind(@NonNull View rootView) {
        try {
            // Leaves the block with the id of the first missing view.
            int id;
            // Lookups run in the order rvProductList, shimmer, tvExploreMore, tvSectionTitle and
            // stop at the first gap; with only tvSectionTitle absent, id ends as
            // R.id.tvSectionTitle after three successful finds.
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

                id = R.id.tvExploreMore;
                TextView tvExploreMore = ViewBindings.findChildViewById(rootView, id);
                if (tvExploreMore == null) {
                    break missingId;
                }

                id = R.id.tvSectionTitle;
                TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvSectionTitle == null) {
                    break missingId;
                }

                // A root of any type other than MoreConsiderView throws ClassCastException at this
                // cast, caught below as a null result.
                return new ItemHomeSectionMoreConsiderBinding((MoreConsiderView) rootView, rvProductList, shimmer, tvExploreMore, tvSectionTitle);
            }
            // Converts the failing numeric id to its resource name for the message; the
            // NullPointerException raised next is swallowed by the catch.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("bind", aopScopedException);
            return null;
        }
    }
}
