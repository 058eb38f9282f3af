/*
 * Wraps the item_home_section_new_arrival layout, whose root must be a NewArrivalView and which
 * exposes no child views. Both inflate overloads finish in bind, which casts the root and builds
 * the binding. Every public method catches any exception, reports it to
 * HandleExceptionUtils.handleException with the method name and returns null, so a null result
 * signals failure.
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
import com.melvovan.mobile.product.newhome.personalized.sections.newarrival.NewArrivalView;

public final class ItemHomeSectionNewArrivalBinding implements ViewBinding {
    /**
     * Set only by the private constructor, so it always refers to the view passed to bind.
     */
    @NonNull
    private final NewArrivalView rootView;

    @Override
    @NonNull
    public NewArrivalView getRoot() {
        try {
            return rootView;
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("getRoot", aopScopedException);
            return null;
        }
    }

    private ItemHomeSectionNewArrivalBinding(@NonNull NewArrivalView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemHomeSectionNewArrivalBinding inflate(@NonNull LayoutInflater inflater)
            {
        try {
            // Uses no parent and no attaching, so the returned root is detached and has no parent
            // layout params.
            return inflate(inflater, null, false);
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("inflate", aopScopedException);
            return null;
        }
    }

    @NonNull
    public static ItemHomeSectionNewArrivalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot false means parent only supplies layout params, and adding happens
            // below; attachToParent true with a null parent throws at addView, ending in null.
            View root = inflater.inflate(R.layout.item_home_section_new_arrival, parent, false);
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
    public static ItemHomeSectionNewArrivalBinding bind(@NonNull View rootView) {
        try {
            // Null input and a root that is not a NewArrivalView, which fails the cast below, both
            // lead to the catch and null.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            return new ItemHomeSectionNewArrivalBinding((NewArrivalView) rootView);
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("bind", aopScopedException);
            return null;
        }
    }
}
