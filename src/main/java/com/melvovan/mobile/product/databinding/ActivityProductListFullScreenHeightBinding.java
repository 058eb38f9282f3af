/*
 * Binds activity_product_list_full_screen_height, whose required ids are the same as those of
 * activity_product_list: a ConstraintLayout root holding the content_main and includeBottomMenu
 * FrameLayouts. Callers either inflate through the overloads, which end in bind, or call bind on a
 * view they already have. bind checks both children and only then calls the private constructor.
 * Exceptions are not passed on: each method reports them to HandleExceptionUtils under its own
 * name with the "Product" tag and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ActivityProductListFullScreenHeightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentMain;

    @NonNull
    public final FrameLayout includeBottomMenu;

    private ActivityProductListFullScreenHeightBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout contentMain, @NonNull FrameLayout includeBottomMenu) {
        this.rootView = rootView;
        this.contentMain = contentMain;
        this.includeBottomMenu = includeBottomMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    /**
     * Same as calling the three-argument overload with no parent, so the inflated root gets no
     * parent layout parameters and is not attached.
     */
    @NonNull
    public static ActivityProductListFullScreenHeightBinding inflate(
            @NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ActivityProductListFullScreenHeightBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // parent may be null here. Passing false to the inflater leaves the decision to attach
            // to the lines below.
            View root = inflater.inflate(R.layout.activity_product_list_full_screen_height, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ActivityProductListFullScreenHeightBinding bind(@NonNull View rootView) {
        try {
            int id;
            // Each failed lookup breaks out with id set to that view, so only the first missing
            // child is reported.
            missingId: {
                id = R.id.content_main;
                FrameLayout contentMain = ViewBindings.findChildViewById(rootView, id);
                if (contentMain == null) {
                    break missingId;
                }

                id = R.id.includeBottomMenu;
                FrameLayout includeBottomMenu = ViewBindings.findChildViewById(rootView, id);
                if (includeBottomMenu == null) {
                    break missingId;
                }

                return new ActivityProductListFullScreenHeightBinding((ConstraintLayout) rootView,
                        contentMain, includeBottomMenu);
            }
            String missingId = rootView.getResources().getResourceName(id);
            // This method's own catch takes the exception at once and logs it as a "bind" failure.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
