/*
 * Binds a single FrameLayout found under a supplied parent, with that parent serving as the
 * binding's root. inflate adds the layout's views into the parent and binds the parent. bind can
 * also be called on its own for a view that already holds the bottom_nav_view child. Failures of
 * any kind are passed to HandleExceptionUtils.handleException and answered with null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class CustomBottomNavigationViewBinding implements ViewBinding {

    private final View rootView;

    public final FrameLayout bottomNavView;

    private CustomBottomNavigationViewBinding(View rootView, FrameLayout bottomNavView) {
        this.rootView = rootView;
        this.bottomNavView = bottomNavView;
    }

    @Override
    public View getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static CustomBottomNavigationViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        try {
            // The layout is only ever inflated into a parent, so a null one is refused. The
            // exception is caught below and null is returned.
            if (parent == null) {
                throw new NullPointerException("parent");
            }
            inflater.inflate(R.layout.custom_bottom_navigation_view, parent);
            // Binding parent rather than a new view lets the lookup find bottom_nav_view among the
            // views just added to it.
            return CustomBottomNavigationViewBinding.bind(parent);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static CustomBottomNavigationViewBinding bind(View rootView) {
        try {
            // On a missing view, leaves the block with id set to that view's id.
            int id;
            missingId:
            {
                id = R.id.bottom_nav_view;
                FrameLayout bottomNavView = ViewBindings.findChildViewById(rootView, id);
                if (bottomNavView == null) {
                    break missingId;
                }

                return new CustomBottomNavigationViewBinding(rootView, bottomNavView);
            }
            // Only reached when bottom_nav_view is missing, so the message always names that id.
            // The throw ends in the catch and returns null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
