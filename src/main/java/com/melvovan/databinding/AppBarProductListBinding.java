/*
 * Gives typed access to the views of the app_bar_product_list layout so callers avoid repeated
 * lookups. Both inflate overloads inflate the layout and hand the root to bind. bind resolves
 * every required ID under that root and, only if all are present, builds an instance through the
 * private constructor. Four IDs are stored as nested bindings rather than raw views. All fields
 * are final, so a binding stays tied to the one root it was built from.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomCoordinatorLayout;
import com.melvovan.mobile.commons.views.customview.legacy.catalog.CustomBannerView;
import com.melvovan.mobile.content.plp.view.banner.PromoteBannerView;
import com.melvovan.mobile.content.plp.view.supplements.SupplementsView;

public final class AppBarProductListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed root to ConstraintLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds a binding wrapped around the countdown_promotion_container view, not the view itself, as
   * do searchBoxTabSeparator, searchHistoryLayout and sectionTrending.
   */
  @NonNull
  public final CountdownPromotionDetailsBinding countdownPromotionContainer;

  @NonNull
  public final CustomCoordinatorLayout customerCoordinatorLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View fabOverlay;

  @NonNull
  public final CustomBannerView productPromotionBanner;

  @NonNull
  public final SeparatorHPrimaryDarkBinding searchBoxTabSeparator;

  @NonNull
  public final SearchHistoryLayoutBinding searchHistoryLayout;

  /**
   * searchTabLayout and tabs are two distinct TabLayout instances found from different IDs; wiring
   * a listener to the wrong one compiles without complaint.
   */
  @NonNull
  public final TabLayout searchTabLayout;

  @NonNull
  public final SectionTrendingBinding sectionTrending;

  @NonNull
  public final LinearLayout stickyBannerWrapper;

  @NonNull
  public final SupplementsView supplements;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarLogo;

  @NonNull
  public final TextView tvTitlePlp;

  @NonNull
  public final PromoteBannerView viewpagerPromoBanners;

  /**
   * Private, so bind is the only way to get an instance and every argument has already passed its
   * null check; it stores references and does no lookups.
   */
  private AppBarProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CountdownPromotionDetailsBinding countdownPromotionContainer,
      @NonNull CustomCoordinatorLayout customerCoordinatorLayout, @NonNull View fabOverlay,
      @NonNull CustomBannerView productPromotionBanner,
      @NonNull SeparatorHPrimaryDarkBinding searchBoxTabSeparator,
      @NonNull SearchHistoryLayoutBinding searchHistoryLayout, @NonNull TabLayout searchTabLayout,
      @NonNull SectionTrendingBinding sectionTrending, @NonNull LinearLayout stickyBannerWrapper,
      @NonNull SupplementsView supplements, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarLogo, @NonNull TextView tvTitlePlp,
      @NonNull PromoteBannerView viewpagerPromoBanners) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.countdownPromotionContainer = countdownPromotionContainer;
    this.customerCoordinatorLayout = customerCoordinatorLayout;
    this.fabOverlay = fabOverlay;
    this.productPromotionBanner = productPromotionBanner;
    this.searchBoxTabSeparator = searchBoxTabSeparator;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchTabLayout = searchTabLayout;
    this.sectionTrending = sectionTrending;
    this.stickyBannerWrapper = stickyBannerWrapper;
    this.supplements = supplements;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.tvTitlePlp = tvTitlePlp;
    this.viewpagerPromoBanners = viewpagerPromoBanners;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no LayoutParams from its XML attributes until something adds it
   * to a container.
   */
  @NonNull
  public static AppBarProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; parent is passed only so the root's layout attributes
   * become proper LayoutParams. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static AppBarProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_product_list, parent, false);
    // Adding the view here instead of inside inflate keeps root pointing at the inflated layout,
    // since LayoutInflater returns the parent when it attaches, and bind needs the layout's own
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view hierarchy inflated elsewhere, as long as its root is this layout's
   * ConstraintLayout.
   */
  @NonNull
  public static AppBarProductListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, if app_bar is found but countdown_promotion_container is not, the message names
    // countdown_promotion_container and no later ID is checked.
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
      // The nested bind runs only after the null check, and its result, not the raw view, goes to
      // the constructor.
      CountdownPromotionDetailsBinding bindingCountdownPromotionContainer = CountdownPromotionDetailsBinding.bind(countdownPromotionContainer);

      id = R.id.customer_coordinator_layout;
      CustomCoordinatorLayout customerCoordinatorLayout = rootView.findViewById(id);
      if (customerCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fab_overlay;
      View fabOverlay = rootView.findViewById(id);
      if (fabOverlay == null) {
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
      SeparatorHPrimaryDarkBinding bindingSearchBoxTabSeparator = SeparatorHPrimaryDarkBinding.bind(searchBoxTabSeparator);

      id = R.id.search_history_layout;
      View searchHistoryLayout = rootView.findViewById(id);
      if (searchHistoryLayout == null) {
        break missingId;
      }
      SearchHistoryLayoutBinding bindingSearchHistoryLayout = SearchHistoryLayoutBinding.bind(searchHistoryLayout);

      id = R.id.search_tab_layout;
      TabLayout searchTabLayout = rootView.findViewById(id);
      if (searchTabLayout == null) {
        break missingId;
      }

      id = R.id.section_trending;
      View sectionTrending = rootView.findViewById(id);
      if (sectionTrending == null) {
        break missingId;
      }
      SectionTrendingBinding bindingSectionTrending = SectionTrendingBinding.bind(sectionTrending);

      id = R.id.sticky_banner_wrapper;
      LinearLayout stickyBannerWrapper = rootView.findViewById(id);
      if (stickyBannerWrapper == null) {
        break missingId;
      }

      id = R.id.supplements;
      SupplementsView supplements = rootView.findViewById(id);
      if (supplements == null) {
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

      id = R.id.toolbar_logo;
      AppCompatImageView toolbarLogo = rootView.findViewById(id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.tv_title_plp;
      TextView tvTitlePlp = rootView.findViewById(id);
      if (tvTitlePlp == null) {
        break missingId;
      }

      id = R.id.viewpager_promo_banners;
      PromoteBannerView viewpagerPromoBanners = rootView.findViewById(id);
      if (viewpagerPromoBanners == null) {
        break missingId;
      }

      // findViewById searches the whole subtree including the root, so each view above may sit at
      // any depth under rootView.
      return new AppBarProductListBinding((ConstraintLayout) rootView, appBar,
          bindingCountdownPromotionContainer, customerCoordinatorLayout, fabOverlay,
          productPromotionBanner, bindingSearchBoxTabSeparator, bindingSearchHistoryLayout,
          searchTabLayout, bindingSectionTrending, stickyBannerWrapper, supplements, tabs, toolbar,
          toolbarLogo, tvTitlePlp, viewpagerPromoBanners);
    }
    // Reached only through a break; getResourceName gives the full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
