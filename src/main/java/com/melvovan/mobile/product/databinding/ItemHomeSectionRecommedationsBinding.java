/*
 * Wraps the item_home_section_recommedations layout, whose root must be a RecommendationView and
 * which exposes no child views. The inflate overloads create the view and pass it to bind, which
 * casts it and builds the binding. Each public method catches any exception, passes it to
 * HandleExceptionUtils.handleException with its own name and returns null, so callers must handle
 * a null binding.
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
import com.melvovan.mobile.product.newhome.personalized.sections.recommendation.RecommendationView;

public final class ItemHomeSectionRecommedationsBinding implements ViewBinding {
    /**
     * Assigned once by the private constructor; getRoot returns this view, already cast to
     * RecommendationView by bind.
     */
    @NonNull
    private final RecommendationView rootView;

    @Override
    @NonNull
    public RecommendationView getRoot() {
        try {
            return rootView;
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("getRoot", aopScopedException);
            return null;
        }
    }

    private ItemHomeSectionRecommedationsBinding(@NonNull RecommendationView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemHomeSectionRecommedationsBinding inflate(@NonNull LayoutInflater inflater)
            {
        try {
            // No parent and no attaching, so the root is detached and has no parent layout params.
            return inflate(inflater, null, false);
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("inflate", aopScopedException);
            return null;
        }
    }

    @NonNull
    public static ItemHomeSectionRecommedationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot false keeps the inflater from adding the root, so parent only shapes
            // layout params; attachToParent true with a null parent throws at addView and returns
            // null.
            View root = inflater.inflate(R.layout.item_home_section_recommedations, parent, false);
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
    public static ItemHomeSectionRecommedationsBinding bind(@NonNull View rootView) {
        try {
            // Both a null root and a root of another type, which fails the cast below, end in the
            // catch with null returned.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            return new ItemHomeSectionRecommedationsBinding((RecommendationView) rootView);
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("bind", aopScopedException);
            return null;
        }
    }
}
