/*
 * Binds the views of the app_bar_nativecheckout layout, including promotion views, to typed
 * fields. inflate expands the layout, optionally adds it to a parent, then passes the root to
 * bind. bind looks up each required child in a fixed order, throws on the first one that is
 * missing, and wraps four included layouts in their own binding classes. Each public method
 * catches any Exception, hands it to HandleExceptionUtils.handleException with the method name and
 * package string, and returns null, so callers must expect null on failure. The private
 * constructor only stores what bind found.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.VerticallyScalingViewPager;
import com.melvovan.mobile.commons.views.customview.legacy.catalog.CustomBannerView;

/**
 * Holds references into one inflated app_bar_nativecheckout tree whose root is a
 * CoordinatorLayout. Every field is final and is assigned once.
 */
public final class AppBarNativecheckoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Despite the container name, this holds a CountdownPromotionDetailsBinding. bind wraps the view
   * found under countdown_promotion_container, and that layout's inner views are reached through
   * this binding.
   */
  @NonNull
  public final CountdownPromotionDetailsBinding countdownPromotionContainer;

  /**
   * A plain View. bind only requires that it exists.
   */
  @NonNull
  public final View fabOverlay;

  /**
   * A nested binding for the included floating action menu layout.
   */
  @NonNull
  public final FloatingActionMenuBinding floatingActionMenu;

  @NonNull
  public final LinearLayout footerContainer;

  /**
   * Typed as CustomBannerView. The lookup in bind returns it already cast to that type.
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

  /**
   * Typed as VerticallyScalingViewPager. The lookup in bind returns it already cast to that type.
   */
  @NonNull
  public final VerticallyScalingViewPager viewpagerPromoBanners;

  /**
   * Only stores the values. All presence checks happen in bind before this runs.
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
    // Reading a field cannot throw, so this returns the rootView stored by bind.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static AppBarNativecheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With a null parent and false, the root is neither attached nor given parent-derived layout
      // params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static AppBarNativecheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater is always told not to attach, so the parent only shapes layout params. The
      // manual addView below does the attaching, and with a null parent it throws
      // NullPointerException, which the catch turns into null.
      View root = inflater.inflate(R.layout.app_bar_nativecheckout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind returns null instead of throwing when a view is missing, so this result can be null
      // too.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static AppBarNativecheckoutBinding bind(@NonNull View rootView) {
    try {
      // missingId and id are shared across all lookups. id is overwritten just before each
      // findChildViewById call.
      String missingId;
      int id;

      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
          missingId = rootView.getResources().getResourceName(id);
          // This is caught by the catch at the end of bind, so the caller sees null. The lookup
          // order decides which ID is reported: if both fab_overlay and toolbar are missing, only
          // fab_overlay is named.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      id = R.id.countdown_promotion_container;
      View countdownPromotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionContainer == null) {
          missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The nested bind runs right after its view is found and before the fab_overlay lookup, so
      // any exception from it also ends this bind with null.
      CountdownPromotionDetailsBinding bindingCountdownPromotionContainer = CountdownPromotionDetailsBinding.bind(countdownPromotionContainer);

      id = R.id.fab_overlay;
      View fabOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fabOverlay == null) {
          missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      id = R.id.floating_action_menu;
      View floatingActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionMenu == null) {
          missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The included menu view is handed to FloatingActionMenuBinding, which binds that layout's
      // inner views.
      FloatingActionMenuBinding bindingFloatingActionMenu = FloatingActionMenuBinding.bind(floatingActionMenu);

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
          missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      id = R.id.product_promotion_banner;
      CustomBannerView productPromotionBanner = ViewBindings.findChildViewById(rootView, id);
      if (productPromotionBanner == null) {
          missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      id = R.id.search_box_tab_separator;
      View searchBoxTabSeparator = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxTabSeparator == null) {
          missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The separator's included view becomes the root of its own binding before the search
      // history lookup runs.
      SeparatorHPrimaryDarkBinding bindingSearchBoxTabSeparator = SeparatorHPrimaryDarkBinding.bind(searchBoxTabSeparator);

      id = R.id.search_history_layout;
      View searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLayout == null) {
          missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The search history include is bound the same way, through SearchHistoryLayoutBinding.bind
      // on the view just found.
      SearchHistoryLayoutBinding bindingSearchHistoryLayout = SearchHistoryLayoutBinding.bind(searchHistoryLayout);

      id = R.id.search_tab_layout;
      TabLayout searchTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTabLayout == null) {
          missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
          missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
          missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      id = R.id.viewpager_promo_banners;
      VerticallyScalingViewPager viewpagerPromoBanners = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPromoBanners == null) {
          missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The cast assumes the layout root is a CoordinatorLayout. A ClassCastException from any
      // other root type ends in the catch below and yields null.
      return new AppBarNativecheckoutBinding((CoordinatorLayout) rootView, appBar,
              bindingCountdownPromotionContainer, fabOverlay, bindingFloatingActionMenu,
              footerContainer, productPromotionBanner, bindingSearchBoxTabSeparator,
              bindingSearchHistoryLayout, searchTabLayout, tabs, toolbar, viewpagerPromoBanners);
    } catch (Exception e) {
      // Reached for a missing view, a wrong root type, or any failure in a nested bind. In each
      // case the method returns null after reporting the exception.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
