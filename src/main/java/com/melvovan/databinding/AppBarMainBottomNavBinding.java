/*
 * Holds typed references to the bottom-navigation main screen: the root coordinator, a content
 * container, an app bar with toolbar, title and logo, a bottom navigation bar, a floating action
 * button with its overlay and menu, and search tab views. inflate always inflates unattached and
 * may then add the root to a parent before delegating to bind, so both entry points share one
 * lookup path. bind resolves each id in a fixed order and wraps the four included layouts in their
 * nested bindings. It either returns a fully populated instance or throws with the first id it
 * could not find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.MelvoVanCoordinatorLayout;

/**
 * Binds R.layout.app_bar_main_bottom_nav, whose root must be an MelvoVanCoordinatorLayout; four
 * included layouts get their own nested bindings.
 */
public final class AppBarMainBottomNavBinding implements ViewBinding {
  /**
   * Same object as appBarMainCoordinatorLayout; getRoot exposes it with the custom coordinator
   * type so callers need no cast.
   */
  @NonNull
  private final MelvoVanCoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout allContentContainer;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not looked up by id: bind fills it with the root itself, so it and getRoot always refer to one
   * view.
   */
  @NonNull
  public final MelvoVanCoordinatorLayout appBarMainCoordinatorLayout;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Typed as plain View because bind looks it up without narrowing, so any view class works in the
   * layout for this id.
   */
  @NonNull
  public final View fabOverlay;

  /**
   * Nested binding of the included menu layout, created by its own bind during this class's bind.
   */
  @NonNull
  public final FloatingActionMenuBinding floatingActionMenu;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout llBottomNav;

  @NonNull
  public final MessageCardViewBinding messageCardView;

  /**
   * Also a plain View; only its presence under R.id.overflow_anchor is required.
   */
  @NonNull
  public final View overflowAnchor;

  /**
   * Nested binding; the separator's own views are reached through it rather than here.
   */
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
   * Private and reached only from bind, which passes the root twice, as rootView and as
   * appBarMainCoordinatorLayout.
   */
  private AppBarMainBottomNavBinding(@NonNull MelvoVanCoordinatorLayout rootView,
      @NonNull ConstraintLayout allContentContainer, @NonNull AppBarLayout appBar,
      @NonNull MelvoVanCoordinatorLayout appBarMainCoordinatorLayout,
      @NonNull BottomNavigationView bottomNavView, @NonNull FloatingActionButton fab,
      @NonNull View fabOverlay, @NonNull FloatingActionMenuBinding floatingActionMenu,
      @NonNull LinearLayout footerContainer, @NonNull LinearLayout llBottomNav,
      @NonNull MessageCardViewBinding messageCardView, @NonNull View overflowAnchor,
      @NonNull SeparatorHPrimaryDarkBinding searchBoxTabSeparator,
      @NonNull SearchHistoryLayoutBinding searchHistoryLayout,
      @NonNull TabLayout searchTabLayout, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarContainer, @NonNull AppCompatImageView toolbarLogo,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.allContentContainer = allContentContainer;
    this.appBar = appBar;
    this.appBarMainCoordinatorLayout = appBarMainCoordinatorLayout;
    this.bottomNavView = bottomNavView;
    this.fab = fab;
    this.fabOverlay = fabOverlay;
    this.floatingActionMenu = floatingActionMenu;
    this.footerContainer = footerContainer;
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
    return rootView;
  }

  @NonNull
  public static AppBarMainBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when attachToParent is true, so the parent only provides
    // layout params here. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_bar_main_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBottomNavBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.all_content_container;
      ConstraintLayout allContentContainer = rootView.findViewById(id);
      if (allContentContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups. A root of another type throws
      // ClassCastException here, once all_content_container and app_bar are found and before any
      // later id is checked.
      MelvoVanCoordinatorLayout appBarMainCoordinatorLayout = (MelvoVanCoordinatorLayout) rootView;

      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = rootView.findViewById(id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab_overlay;
      View fabOverlay = rootView.findViewById(id);
      if (fabOverlay == null) {
        break missingId;
      }

      id = R.id.floating_action_menu;
      View floatingActionMenu = rootView.findViewById(id);
      if (floatingActionMenu == null) {
        break missingId;
      }
      // Bound immediately after the include is found; an error inside the menu layout is thrown
      // from its own bind and stops the lookups below.
      FloatingActionMenuBinding binding_floatingActionMenu = FloatingActionMenuBinding.bind(floatingActionMenu);

      id = R.id.footer_container;
      LinearLayout footerContainer = rootView.findViewById(id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.llBottomNav;
      LinearLayout llBottomNav = rootView.findViewById(id);
      if (llBottomNav == null) {
        break missingId;
      }

      id = R.id.message_card_view;
      View messageCardView = rootView.findViewById(id);
      if (messageCardView == null) {
        break missingId;
      }
      // Same order rule as the menu: the message card's inner views are checked before
      // overflow_anchor.
      MessageCardViewBinding binding_messageCardView = MessageCardViewBinding.bind(messageCardView);

      id = R.id.overflow_anchor;
      View overflowAnchor = rootView.findViewById(id);
      if (overflowAnchor == null) {
        break missingId;
      }

      id = R.id.search_box_tab_separator;
      View searchBoxTabSeparator = rootView.findViewById(id);
      if (searchBoxTabSeparator == null) {
        break missingId;
      }
      SeparatorHPrimaryDarkBinding binding_searchBoxTabSeparator = SeparatorHPrimaryDarkBinding.bind(searchBoxTabSeparator);

      id = R.id.search_history_layout;
      View searchHistoryLayout = rootView.findViewById(id);
      if (searchHistoryLayout == null) {
        break missingId;
      }
      SearchHistoryLayoutBinding binding_searchHistoryLayout = SearchHistoryLayoutBinding.bind(searchHistoryLayout);

      id = R.id.search_tab_layout;
      TabLayout searchTabLayout = rootView.findViewById(id);
      if (searchTabLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      AppCompatImageView toolbarLogo = rootView.findViewById(id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed and the four nested binds return; the
      // repeated root cast cannot fail after the one above.
      return new AppBarMainBottomNavBinding((MelvoVanCoordinatorLayout) rootView, allContentContainer,
          appBar, appBarMainCoordinatorLayout, bottomNavView, fab, fabOverlay,
          binding_floatingActionMenu, footerContainer, llBottomNav, binding_messageCardView,
          overflowAnchor, binding_searchBoxTabSeparator, binding_searchHistoryLayout,
          searchTabLayout, tabs, toolbar, toolbarContainer, toolbarLogo, toolbarTitle);
    }
    // id keeps the last value assigned before the break. For example, with bottom_nav_view absent
    // it holds R.id.bottom_nav_view, and getResourceName turns that into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
