/*
 * Binds the native checkout app bar layout: a CoordinatorLayout root with an app bar, a toolbar,
 * tab strips, a promotion banner, a vertically scaling pager of promo banners and a footer, plus
 * four included layouts with nested bindings. Both inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and end in bind. bind looks up twelve ids in a fixed
 * order and returns an instance only when all are present; otherwise it throws, naming the first
 * absent id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.VerticallyScalingViewPager;
import com.melvovan.mobile.commons.views.customview.legacy.catalog.CustomBannerView;

public final class AppBarNativecheckoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding built from the view with id countdown_promotion_container, not from a view of
   * this field's own type.
   */
  @NonNull
  public final CountdownPromotionDetailsBinding countdownPromotionContainer;

  /**
   * Plain View; any view class is accepted under R.id.fab_overlay.
   */
  @NonNull
  public final View fabOverlay;

  @NonNull
  public final FloatingActionMenuBinding floatingActionMenu;

  @NonNull
  public final LinearLayout footerContainer;

  /**
   * Custom banner view found directly by id; unlike the include fields it has no nested binding.
   */
  @NonNull
  public final CustomBannerView productPromotionBanner;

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
  public final VerticallyScalingViewPager viewpagerPromoBanners;

  /**
   * Private; bind is the only caller, and it passes only non-null views and bindings.
   */
  private AppBarNativecheckoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull CountdownPromotionDetailsBinding countdownPromotionContainer,
      @NonNull View fabOverlay, @NonNull FloatingActionMenuBinding floatingActionMenu,
      @NonNull LinearLayout footerContainer, @NonNull CustomBannerView productPromotionBanner,
      @NonNull SeparatorHPrimaryDarkBinding searchBoxTabSeparator,
      @NonNull SearchHistoryLayoutBinding searchHistoryLayout,
      @NonNull TabLayout searchTabLayout, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull VerticallyScalingViewPager viewpagerPromoBanners) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.countdownPromotionContainer = countdownPromotionContainer;
    this.fabOverlay = fabOverlay;
    this.floatingActionMenu = floatingActionMenu;
    this.footerContainer = footerContainer;
    this.productPromotionBanner = productPromotionBanner;
    this.searchBoxTabSeparator = searchBoxTabSeparator;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchTabLayout = searchTabLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpagerPromoBanners = viewpagerPromoBanners;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarNativecheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarNativecheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the parent only supplies layout params. With attachToParent true the parent
    // must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.app_bar_nativecheckout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarNativecheckoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_container;
      View countdownPromotionContainer = rootView.findViewById(id);
      if (countdownPromotionContainer == null) {
        break missingId;
      }
      // The countdown layout is bound at once, so a view missing inside it throws from that nested
      // bind before fab_overlay and the remaining ids are looked up.
      CountdownPromotionDetailsBinding binding_countdownPromotionContainer = CountdownPromotionDetailsBinding.bind(countdownPromotionContainer);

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
      // Same early nested bind for the floating action menu, ahead of footer_container.
      FloatingActionMenuBinding binding_floatingActionMenu = FloatingActionMenuBinding.bind(floatingActionMenu);

      id = R.id.footer_container;
      LinearLayout footerContainer = rootView.findViewById(id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.product_promotion_banner;
      CustomBannerView productPromotionBanner = rootView.findViewById(id);
      if (productPromotionBanner == null) {
        break missingId;
      }

      id = R.id.search_box_tab_separator;
      View searchBoxTabSeparator = rootView.findViewById(id);
      if (searchBoxTabSeparator == null) {
        break missingId;
      }
      // Separator and search history are bound in turn; each nested bind can throw for its own
      // missing views.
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

      id = R.id.viewpager_promo_banners;
      // Looked up last, so with both it and the toolbar absent the error names the toolbar.
      VerticallyScalingViewPager viewpagerPromoBanners = rootView.findViewById(id);
      if (viewpagerPromoBanners == null) {
        break missingId;
      }

      // The root cast is only reached after every lookup; a root that is not a CoordinatorLayout
      // then throws ClassCastException instead of returning.
      return new AppBarNativecheckoutBinding((CoordinatorLayout) rootView, appBar,
          binding_countdownPromotionContainer, fabOverlay, binding_floatingActionMenu,
          footerContainer, productPromotionBanner, binding_searchBoxTabSeparator,
          binding_searchHistoryLayout, searchTabLayout, tabs, toolbar, viewpagerPromoBanners);
    }
    // The message is built from id as left at the break, in package:id/name form from
    // getResourceName; for example, it ends in id/app_bar when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
