/*
 * Creates the binding for activity_product_list_landing, whose root is a MelvoVanCoordinatorLayout
 * with fourteen required children of types ranging from plain View to TabLayout, Toolbar and
 * BottomNavigationView. Both inflate overloads end in bind. bind looks up every child by id, stops
 * at the first that is missing and builds the instance only when all fourteen are found. Every
 * method catches any Exception, hands it to HandleExceptionUtils with its own name and "Product",
 * and returns null, so callers must check the result before using it.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.MelvoVanCoordinatorLayout;
import com.melvovan.mobile.product.R;

/**
 * Binds the fourteen id views of activity_product_list_landing under an MelvoVanCoordinatorLayout
 * root.
 */
public final class ActivityProductListLandingBinding implements ViewBinding {
    @NonNull
    private final MelvoVanCoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout allContentContainer;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BottomNavigationView bottomNavView;

    @NonNull
    public final FrameLayout contentMain;

    @NonNull
    public final LinearLayout llBottomNav;

    /**
     * Declared only as View, so callers need a cast before using anything beyond View's own
     * methods.
     */
    @NonNull
    public final View overflowAnchor;

    @NonNull
    public final View searchBoxTabSeparator;

    /**
     * Also declared as plain View, like overflowAnchor and searchBoxTabSeparator.
     */
    @NonNull
    public final View searchHistoryLayout;

    @NonNull
    public final TabLayout searchTabLayout;

    /**
     * A different TabLayout from searchTabLayout, found under its own id, tabs.
     */
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RelativeLayout toolbarContainer;

    @NonNull
    public final AppCompatImageView toolbarLogo;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * The parameters follow the same order as the lookups in bind, with the root first. Swapping
     * two arguments of the same type, such as searchTabLayout and tabs or any two of the three
     * View arguments, would still compile but would bind the wrong views.
     */
    private ActivityProductListLandingBinding(@NonNull MelvoVanCoordinatorLayout rootView,
            @NonNull ConstraintLayout allContentContainer, @NonNull AppBarLayout appBar,
            @NonNull BottomNavigationView bottomNavView, @NonNull FrameLayout contentMain,
            @NonNull LinearLayout llBottomNav, @NonNull View overflowAnchor,
            @NonNull View searchBoxTabSeparator, @NonNull View searchHistoryLayout,
            @NonNull TabLayout searchTabLayout, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
            @NonNull RelativeLayout toolbarContainer, @NonNull AppCompatImageView toolbarLogo,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.allContentContainer = allContentContainer;
        this.appBar = appBar;
        this.bottomNavView = bottomNavView;
        this.contentMain = contentMain;
        this.llBottomNav = llBottomNav;
        this.overflowAnchor = overflowAnchor;
        this.searchBoxTabSeparator = searchBoxTabSeparator;
        this.searchHistoryLayout = searchHistoryLayout;
        this.searchTabLayout = searchTabLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.toolbarLogo = toolbarLogo;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Returns the custom coordinator type in place of ViewBinding's View, so callers get it
     * without a cast.
     */
    @Override
    @NonNull
    public MelvoVanCoordinatorLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    /**
     * Same as the three-argument overload with a null parent and no attaching.
     */
    @NonNull
    public static ActivityProductListLandingBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * Inflates without attaching and then calls addView when attachToParent is true. If bind then
     * fails, the view stays attached but the method returns null.
     */
    @NonNull
    public static ActivityProductListLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.activity_product_list_landing, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * Looks up the fourteen ids in alphabetical order, from all_content_container to
     * toolbar_title. The id of the first null lookup is the one reported.
     */
    @NonNull
    public static ActivityProductListLandingBinding bind(@NonNull View rootView) {
        try {
            int id;
            // After a break, id still holds the view that was not found. For example, if
            // everything up to tabs is present and toolbar is missing, id is R.id.toolbar.
            missingId: {
                id = R.id.all_content_container;
                // findChildViewById returns a generic type, so a view with this id but the wrong
                // class throws ClassCastException when it is assigned here. That exception goes to
                // the same catch, not to the missing-view path.
                ConstraintLayout allContentContainer = ViewBindings.findChildViewById(rootView, id);
                if (allContentContainer == null) {
                    break missingId;
                }

                id = R.id.app_bar;
                AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
                if (appBar == null) {
                    break missingId;
                }

                id = R.id.bottom_nav_view;
                BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
                if (bottomNavView == null) {
                    break missingId;
                }

                id = R.id.content_main;
                FrameLayout contentMain = ViewBindings.findChildViewById(rootView, id);
                if (contentMain == null) {
                    break missingId;
                }

                id = R.id.llBottomNav;
                LinearLayout llBottomNav = ViewBindings.findChildViewById(rootView, id);
                if (llBottomNav == null) {
                    break missingId;
                }

                id = R.id.overflow_anchor;
                View overflowAnchor = ViewBindings.findChildViewById(rootView, id);
                if (overflowAnchor == null) {
                    break missingId;
                }

                id = R.id.search_box_tab_separator;
                View searchBoxTabSeparator = ViewBindings.findChildViewById(rootView, id);
                if (searchBoxTabSeparator == null) {
                    break missingId;
                }

                id = R.id.search_history_layout;
                View searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
                if (searchHistoryLayout == null) {
                    break missingId;
                }

                id = R.id.search_tab_layout;
                TabLayout searchTabLayout = ViewBindings.findChildViewById(rootView, id);
                if (searchTabLayout == null) {
                    break missingId;
                }

                id = R.id.tabs;
                TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                if (tabs == null) {
                    break missingId;
                }

                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar == null) {
                    break missingId;
                }

                id = R.id.toolbar_container;
                RelativeLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
                if (toolbarContainer == null) {
                    break missingId;
                }

                id = R.id.toolbar_logo;
                AppCompatImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
                if (toolbarLogo == null) {
                    break missingId;
                }

                id = R.id.toolbar_title;
                TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
                if (toolbarTitle == null) {
                    break missingId;
                }

                // The cast fails unless the layout root is an MelvoVanCoordinatorLayout; the catch
                // then returns null.
                return new ActivityProductListLandingBinding((MelvoVanCoordinatorLayout) rootView,
                        allContentContainer, appBar, bottomNavView, contentMain, llBottomNav,
                        overflowAnchor, searchBoxTabSeparator, searchHistoryLayout, searchTabLayout,
                        tabs, toolbar, toolbarContainer, toolbarLogo, toolbarTitle);
            }
            // Converts the missing id to its resource name so the message names the view and not a
            // raw integer.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // The missing-view exception, a failed cast and any other lookup error all end here as
            // a "bind" report and a null result.
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
