/*
 * Binds the activity_base_toolbar_with_bottom_nav layout, whose root is a SlidingUpPanelLayout, to
 * an object holding a progress bar, a linear layout and two included layouts wrapped by their own
 * bindings. The inflate overloads build the view tree and call bind, which looks up each child by
 * ID in order and stops at the first absent one. Nested bindings are created as soon as their
 * child is found, before later lookups run. Any exception is passed to
 * HandleExceptionUtils.handleException and null is returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityBaseToolbarWithBottomNavBinding implements ViewBinding {
    /**
     * The root given to bind; slidingLayout refers to the same object.
     */
    @NonNull
    private final SlidingUpPanelLayout rootView;

    @NonNull
    public final AppBarMainBottomNavBinding appBarMainBottomNav;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final LinearLayout mainLinearLayout;

    @NonNull
    public final IncludeSlidePanelBinding slidePanel;

    /**
     * Taken by casting the root rather than by ID lookup, so it always equals rootView.
     */
    @NonNull
    public final SlidingUpPanelLayout slidingLayout;

    private ActivityBaseToolbarWithBottomNavBinding(@NonNull SlidingUpPanelLayout rootView,
        @NonNull AppBarMainBottomNavBinding appBarMainBottomNav, @NonNull ProgressBar loadingBar,
        @NonNull LinearLayout mainLinearLayout, @NonNull IncludeSlidePanelBinding slidePanel,
        @NonNull SlidingUpPanelLayout slidingLayout) {
        this.rootView = rootView;
        this.appBarMainBottomNav = appBarMainBottomNav;
        this.loadingBar = loadingBar;
        this.mainLinearLayout = mainLinearLayout;
        this.slidePanel = slidePanel;
        this.slidingLayout = slidingLayout;
    }

    @Override
    @NonNull
    public SlidingUpPanelLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ActivityBaseToolbarWithBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ActivityBaseToolbarWithBottomNavBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot is false so bind receives this layout's root; attachment, if asked for,
            // is done by addView next.
            View root = inflater
                    .inflate(R.layout.activity_base_toolbar_with_bottom_nav, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static ActivityBaseToolbarWithBottomNavBinding bind(@NonNull View rootView) {
        try {
            int id;
            // The block is left by a break at the first missing view, with id still set to that
            // view's ID for the message below.
            missingId: {
                id = R.id.app_bar_main_bottom_nav;
                View appBarMainBottomNav = ViewBindings.findChildViewById(rootView, id);
                if (appBarMainBottomNav == null) {
                    break missingId;
                }
                // Runs before the loading_bar lookup, so if a later view is missing, this nested
                // binding has already been built and is then dropped.
                AppBarMainBottomNavBinding binding_appBarMainBottomNav = AppBarMainBottomNavBinding
                        .bind(appBarMainBottomNav);

                id = R.id.loading_bar;
                ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
                if (loadingBar == null) {
                    break missingId;
                }

                id = R.id.main_linear_layout;
                LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
                if (mainLinearLayout == null) {
                    break missingId;
                }

                id = R.id.slide_panel;
                // Found as a plain View because it is an included layout's root;
                // IncludeSlidePanelBinding.bind resolves its children.
                View slidePanel = ViewBindings.findChildViewById(rootView, id);
                if (slidePanel == null) {
                    break missingId;
                }
                IncludeSlidePanelBinding binding_slidePanel = IncludeSlidePanelBinding.bind(slidePanel);

                // Cast only after all lookups pass, so a root of the wrong type surfaces as
                // ClassCastException only when every child was found.
                SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

                return new ActivityBaseToolbarWithBottomNavBinding((SlidingUpPanelLayout) rootView,
                        binding_appBarMainBottomNav, loadingBar, mainLinearLayout, binding_slidePanel,
                        slidingLayout);
            }
            // getResourceName maps the failing int ID to a readable resource name; the
            // NullPointerException is caught below and becomes a null return.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
