/*
 * Binds the item_home_section_inspired_by layout: an InspiredByView root holding a product
 * RecyclerView, a shimmer placeholder and two TextViews. inflate builds the view tree and hands it
 * to bind, which looks up the four children by id in a fixed order and constructs the binding only
 * after all are found, so no public field of a returned binding is null. Any exception in a public
 * method, including the missing-view error bind throws itself, goes to
 * HandleExceptionUtils.handleException under that method's name and becomes a null result.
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
import com.melvovan.mobile.product.newhome.personalized.sections.inspiredby.InspiredByView;

public final class ItemHomeSectionInspiredByBinding implements ViewBinding {
    @NonNull
    private final InspiredByView rootView;

    /**
     * First in bind's lookup order, so its id is the one reported when it and later views are all
     * missing.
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
    public InspiredByView getRoot() {
        try {
            return rootView;
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("getRoot", aopScopedException);
            return null;
        }
    }

    private ItemHomeSectionInspiredByBinding(@NonNull InspiredByView rootView,
            @NonNull RecyclerView rvProductList, @NonNull ShimmerFrameLayout shimmer,
            @NonNull TextView tvExploreMore, @NonNull TextView tvSectionTitle) {
        this.rootView = rootView;
        this.rvProductList = rvProductList;
        this.shimmer = shimmer;
        this.tvExploreMore = tvExploreMore;
        this.tvSectionTitle = tvSectionTitle;
    }

    @NonNull
    public static ItemHomeSectionInspiredByBinding inflate(@NonNull LayoutInflater inflater)
            {
        try {
            // Delegates with a null parent and no attaching, so the root is left detached.
            return inflate(inflater, null, false);
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("inflate", aopScopedException);
            return null;
        }
    }

    @NonNull
    public static ItemHomeSectionInspiredByBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing parent with attachToRoot false lets the inflater give the root the parent's
            // layout params without adding it; attachToParent true with a null parent throws at
            // addView and returns null.
            View root = inflater.inflate(R.layout.item_home_section_inspired_by, parent, false);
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
    public static ItemHomeSectionInspiredByBinding bind(@NonNull View rootView) {
        try {
            // Leaves the block with the id of the first missing view.
            int id;
            // Example: if rvProductList and shimmer are found but tvExploreMore is not, id holds
            // R.id.tvExploreMore, tvSectionTitle is never searched, and the message names
            // tvExploreMore.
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

                // Reached only when all four lookups succeeded; a root that is not an
                // InspiredByView throws ClassCastException here, which the catch turns into null.
                return new ItemHomeSectionInspiredByBinding((InspiredByView) rootView, rvProductList, shimmer, tvExploreMore, tvSectionTitle);
            }
            // getResourceName gives the full package:type/entry name for the message; the
            // exception thrown next is caught by this method's own catch, not the caller.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("bind", aopScopedException);
            return null;
        }
    }
}
