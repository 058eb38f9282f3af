/*
 * Binds the views of the app_bar_main_bottom_nav layout, whose root is a
 * MelvoVanCoordinatorLayout, to typed fields. As in the other bindings, inflate expands the
 * layout, optionally adds it to a parent, and calls bind. Here, though, bind has no catch of its
 * own: a missing view or a wrong root type propagates to whoever calls bind directly. Through
 * inflate, the same failures are caught, passed to HandleExceptionUtils.handleException and turned
 * into a null return. bind reports a missing view through a labeled block instead of repeating the
 * throw after every lookup.
 */
package com.melvovan.mobile.app.databinding;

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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.MelvoVanCoordinatorLayout;

/**
 * Holds references into one inflated app_bar_main_bottom_nav tree. Three children are nested
 * bindings of included layouts, and the rest are the views themselves.
 */
public final class AppBarMainBottomNavBinding implements ViewBinding {
  @NonNull
  private final MelvoVanCoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout allContentContainer;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is the same object as rootView. bind casts rootView itself into this field instead of
   * looking up a child, so both refer to one view.
   */
  @NonNull
  public final MelvoVanCoordinatorLayout appBarMainCoordinatorLayout;

  @NonNull
  public final FrameLayout contentMain;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Stored as a plain View, so any type-specific calls need a cast by the caller.
   */
  @NonNull
  public final View fabOverlay;

  /**
   * A nested binding for an included layout. Its root view is reached through this binding, not
   * through this field directly.
   */
  @NonNull
  public final FloatingActionMenuBinding floatingActionMenu;

  @NonNull
  public final LinearLayout footerContainer;

  /**
   * This field is a ComposeView, not an image view, so its content is set through Compose APIs.
   */
  @NonNull
  public final ComposeView ivAppbarBackground;

  @NonNull
  public final LinearLayout llBottomNav;

  /**
   * A nested binding for an included layout, created by MessageCardViewBinding.bind on the view
   * found under message_card_view.
   */
  @NonNull
  public final MessageCardViewBinding messageCardView;

  /**
   * A plain View with no type-specific behaviour bound here. Only its presence is required by
   * bind.
   */
  @NonNull
  public final View overflowAnchor;

  @NonNull
  public final SeparatorHPrimaryDarkBinding searchBoxTabSeparator;

  @NonNull
  public final SearchHistoryLayoutBinding searchHistoryLayout;

  @NonNull
  public final TabLayout searchTabLayout;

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
   * Only stores the values. bind has already checked that every view is present, and it passes
   * rootView twice: once as the root and once as appBarMainCoordinatorLayout.
   */
  private AppBarMainBottomNavBinding(@NonNull MelvoVanCoordinatorLayout rootView,
      @NonNull ConstraintLayout allContentContainer, @NonNull AppBarLayout appBar,
      @NonNull MelvoVanCoordinatorLayout appBarMainCoordinatorLayout,
      @NonNull FrameLayout contentMain, @NonNull FloatingActionButton fab, @NonNull View fabOverlay,
      @NonNull FloatingActionMenuBinding floatingActionMenu,
      @NonNull LinearLayout footerContainer, @NonNull ComposeView ivAppbarBackground,
      @NonNull LinearLayout llBottomNav, @NonNull MessageCardViewBinding messageCardView,
      @NonNull View overflowAnchor, @NonNull SeparatorHPrimaryDarkBinding searchBoxTabSeparator,
      @NonNull SearchHistoryLayoutBinding searchHistoryLayout,
      @NonNull TabLayout searchTabLayout, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarContainer, @NonNull AppCompatImageView toolbarLogo,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.allContentContainer = allContentContainer;
    this.appBar = appBar;
    this.appBarMainCoordinatorLayout = appBarMainCoordinatorLayout;
    this.contentMain = contentMain;
    this.fab = fab;
    this.fabOverlay = fabOverlay;
    this.floatingActionMenu = floatingActionMenu;
    this.footerContainer = footerContainer;
    this.ivAppbarBackground = ivAppbarBackground;
    this.llBottomNav = llBottomNav;
    this.messageCardView = messageCardView;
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

  @Override
  @NonNull
  public MelvoVanCoordinatorLayout getRoot() {
    // Reading a field cannot throw, so this returns the rootView set by bind.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static AppBarMainBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A null parent with false means no layout params are generated for the root and nothing is
      // attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static AppBarMainBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater is always given false, and attaching is done manually below. With
      // attachToParent true and a null parent, addView throws NullPointerException, which the
      // catch turns into null.
      View root = inflater.inflate(R.layout.app_bar_main_bottom_nav, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Unlike in bind itself, a missing-view NullPointerException or a wrong-root
      // ClassCastException raised by bind is caught here, so inflate callers get null while direct
      // bind callers get the exception.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  /**
   * This bind has no try/catch. A missing view throws NullPointerException to the caller, and a
   * root that is not an MelvoVanCoordinatorLayout throws ClassCastException.
   */
  @NonNull
  public static AppBarMainBottomNavBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported after the block
    int id;
    // Each failed lookup leaves the block with break, with id still holding the missing view's ID.
    // A full set of views returns from inside the block, so the code after it runs only when a
    // view is missing.
    missingId: {
      id = R.id.all_content_container;
      ConstraintLayout allContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (allContentContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast comes after the first two lookups. For example, if all_content_container is
      // missing, a NullPointerException naming it is thrown before the root's type is ever
      // checked. If both views exist but the root is another type, a ClassCastException is thrown
      // here before the later lookups.
      MelvoVanCoordinatorLayout appBarMainCoordinatorLayout = (MelvoVanCoordinatorLayout) rootView;

      id = R.id.content_main;
      FrameLayout contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab_overlay;
      View fabOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fabOverlay == null) {
        break missingId;
      }

      id = R.id.floating_action_menu;
      View floatingActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionMenu == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Anything it throws escapes this method
      // directly, because bind has no catch.
      FloatingActionMenuBinding bindingFloatingActionMenu = FloatingActionMenuBinding.bind(floatingActionMenu);

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.iv_appbar_background;
      ComposeView ivAppbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarBackground == null) {
        break missingId;
      }

      id = R.id.llBottomNav;
      LinearLayout llBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNav == null) {
        break missingId;
      }

      id = R.id.message_card_view;
      View messageCardView = ViewBindings.findChildViewById(rootView, id);
      if (messageCardView == null) {
        break missingId;
      }
      // Same as the floating action menu: the included view found above becomes the root of
      // MessageCardViewBinding.
      MessageCardViewBinding bindingMessageCardView = MessageCardViewBinding.bind(messageCardView);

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
      // The separator's included view gets its own binding before the search history lookup
      // continues.
      SeparatorHPrimaryDarkBinding bindingSearchBoxTabSeparator = SeparatorHPrimaryDarkBinding.bind(searchBoxTabSeparator);

      id = R.id.search_history_layout;
      View searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLayout == null) {
        break missingId;
      }
      SearchHistoryLayoutBinding bindingSearchHistoryLayout = SearchHistoryLayoutBinding.bind(searchHistoryLayout);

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

      // Casting rootView again gives the same object already held in appBarMainCoordinatorLayout,
      // so the root field and that field share one view.
      return new AppBarMainBottomNavBinding((MelvoVanCoordinatorLayout) rootView, allContentContainer,
          appBar, appBarMainCoordinatorLayout, contentMain, fab, fabOverlay,
          bindingFloatingActionMenu, footerContainer, ivAppbarBackground, llBottomNav,
          bindingMessageCardView, overflowAnchor, bindingSearchBoxTabSeparator,
          bindingSearchHistoryLayout, searchTabLayout, tabs, toolbar, toolbarContainer, toolbarLogo,
          toolbarTitle);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null. For example,
    // if both fab and toolbar are missing, the lookups stop at fab and the message names fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
