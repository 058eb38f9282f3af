/*
 * Wraps the item_home_section_mylist layout, whose root must be a MyListHomeScreenView and which
 * exposes no child views. The inflate overloads feed bind, which casts the root and wraps it. On
 * any exception each public method calls HandleExceptionUtils.handleException with its name and
 * returns null instead of a binding, so callers must check for null.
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
import com.melvovan.mobile.product.newhome.personalized.sections.mylist.MyListHomeScreenView;

public final class ItemHomeSectionMylistBinding implements ViewBinding {
    /**
     * Assigned once in the private constructor; getRoot hands back this same view on every call.
     */
    @NonNull
    private final MyListHomeScreenView rootView;

    @Override
    @NonNull
    public MyListHomeScreenView getRoot() {
        try {
            return rootView;
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("getRoot", aopScopedException);
            return null;
        }
    }

    private ItemHomeSectionMylistBinding(@NonNull MyListHomeScreenView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemHomeSectionMylistBinding inflate(@NonNull LayoutInflater inflater)
            {
        try {
            // Passes a null parent and false, so the root stays detached and gets no parent layout
            // params.
            return inflate(inflater, null, false);
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("inflate", aopScopedException);
            return null;
        }
    }

    @NonNull
    public static ItemHomeSectionMylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflating with attachToRoot false lets parent shape the root's layout params without
            // adding it; attachToParent true with a null parent fails at addView and returns null.
            View root = inflater.inflate(R.layout.item_home_section_mylist, parent, false);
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
    public static ItemHomeSectionMylistBinding bind(@NonNull View rootView) {
        try {
            // A null root and a root that fails the cast below both reach the catch and produce
            // null.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            return new ItemHomeSectionMylistBinding((MyListHomeScreenView) rootView);
        } catch (Exception aopScopedException) {
            HandleExceptionUtils.handleException("bind", aopScopedException);
            return null;
        }
    }
}
