/*
 * Wraps the item_home_section_deals layout, whose root must be a DealsSectionView and which
 * exposes no child views. Both inflate overloads end in bind, which casts the root and builds the
 * binding. Every public method catches any exception, passes it to
 * HandleExceptionUtils.handleException with its own method name and returns null, so callers get
 * null on failure despite the @NonNull marks.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.deals.DealsSectionView;

public final class ItemHomeSectionDealsBinding implements ViewBinding {
    /**
     * Set once by the private constructor, so getRoot returns the view that bind received.
     */
    @NonNull
    private final DealsSectionView rootView;

    @Override
    @NonNull
    public DealsSectionView getRoot() {
        try {
            return rootView;
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("getRoot", aopScopedException);
            return null;
        }
    }

    private ItemHomeSectionDealsBinding(@NonNull DealsSectionView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemHomeSectionDealsBinding inflate(@NonNull LayoutInflater inflater)
            {
        try {
            // With no parent and no attaching, the root is created without parent-derived layout
            // params.
            return inflate(inflater, null, false);
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("inflate", aopScopedException);
            return null;
        }
    }

    @NonNull
    public static ItemHomeSectionDealsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot is false so parent only supplies layout params, and attaching happens
            // by hand below; a true attachToParent with a null parent throws at addView and yields
            // null.
            View root = inflater.inflate(R.layout.item_home_section_deals, parent, false);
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
    public static ItemHomeSectionDealsBinding bind(@NonNull View rootView) {
        try {
            // A null root, or a root of another type failing the cast below, both end in the catch
            // with a null result.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            return new ItemHomeSectionDealsBinding((DealsSectionView) rootView);
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("bind", aopScopedException);
            return null;
        }
    }
}
