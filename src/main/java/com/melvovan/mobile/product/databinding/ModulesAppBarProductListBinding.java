/*
 * Holds typed references to the views of the modules_app_bar_product_list layout, so callers can
 * reach the app bar, tabs, toolbar, banners, category list and filter view without their own
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * each required child by id in a fixed order, binds content_main and the three included sections
 * through their own binding classes, and then calls the private constructor. Each public method
 * wraps its body in a try/catch that passes the method name and the exception to
 * HandleExceptionUtils.handleException and returns null. Callers therefore get either a fully
 * populated binding or null, never the exception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.catalog.CustomBannerView;
import com.melvovan.mobile.content.plp.view.supplements.SupplementsView;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.plp.view.VisualFilterView;

/**
 * Instances do not change: every field is final and set once by the private constructor, which
 * only bind calls, and only after all required views were found.
 */
public final class ModulesAppBarProductListBinding implements ViewBinding {
  /**
   * This is the ConstraintLayout that bind received; it stays private and is handed out only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This field holds a binding built by ContentMainBinding.bind from the view with id
   * content_main, not a plain View. The children of that view are therefore reachable as fields of
   * this binding.
   */
  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final View countdownPromotionContainer;

  @NonNull
  public final CoordinatorLayout customerCoordinatorLayout;

  @NonNull
  public final View fabOverlay;

  @NonNull
  public final LinearLayout llPlpExtras;

  @NonNull
  public final RecyclerView productCategoryList;

  @NonNull
  public final View productCategoryListSeparator;

  @NonNull
  public final CustomBannerView productPromotionBanner;

  @NonNull
  public final View promoteBannerSeparator;

  @NonNull
  public final View searchBoxTabSeparator;

  @NonNull
  public final View searchHistoryLayout;

  @NonNull
  public final TabLayout searchTabLayout;

  /**
   * sectionBow, sectionLearnMoreAboutBrand and sectionTrending are also nested bindings, each
   * created from the view found under its id.
   */
  @NonNull
  public final SectionBowBinding sectionBow;

  @NonNull
  public final SectionLearnMoreAboutBrandBinding sectionLearnMoreAboutBrand;

  @NonNull
  public final SectionTrendingBinding sectionTrending;

  @NonNull
  public final LinearLayout stickyBannerWrapper;

  @NonNull
  public final FragmentContainerView stickyFragment;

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
  public final FrameLayout viewpagerPromoBanners;

  @NonNull
  public final VisualFilterView visualFilterView;

  /**
   * Takes the looked-up views in the same order as the fields and only stores them. It does no
   * checking itself, so bind is the place that ensures none of them is null.
   */
  private ModulesAppBarProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ContentMainBinding contentMain,
      @NonNull View countdownPromotionContainer,
      @NonNull CoordinatorLayout customerCoordinatorLayout, @NonNull View fabOverlay,
      @NonNull LinearLayout llPlpExtras, @NonNull RecyclerView productCategoryList,
      @NonNull View productCategoryListSeparator,
      @NonNull CustomBannerView productPromotionBanner, @NonNull View promoteBannerSeparator,
      @NonNull View searchBoxTabSeparator, @NonNull View searchHistoryLayout,
      @NonNull TabLayout searchTabLayout, @NonNull SectionBowBinding sectionBow,
      @NonNull SectionLearnMoreAboutBrandBinding sectionLearnMoreAboutBrand,
      @NonNull SectionTrendingBinding sectionTrending, @NonNull LinearLayout stickyBannerWrapper,
      @NonNull FragmentContainerView stickyFragment, @NonNull SupplementsView supplements,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull AppCompatImageView toolbarLogo,
      @NonNull TextView tvTitlePlp, @NonNull FrameLayout viewpagerPromoBanners,
      @NonNull VisualFilterView visualFilterView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentMain = contentMain;
    this.countdownPromotionContainer = countdownPromotionContainer;
    this.customerCoordinatorLayout = customerCoordinatorLayout;
    this.fabOverlay = fabOverlay;
    this.llPlpExtras = llPlpExtras;
    this.productCategoryList = productCategoryList;
    this.productCategoryListSeparator = productCategoryListSeparator;
    this.productPromotionBanner = productPromotionBanner;
    this.promoteBannerSeparator = promoteBannerSeparator;
    this.searchBoxTabSeparator = searchBoxTabSeparator;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchTabLayout = searchTabLayout;
    this.sectionBow = sectionBow;
    this.sectionLearnMoreAboutBrand = sectionLearnMoreAboutBrand;
    this.sectionTrending = sectionTrending;
    this.stickyBannerWrapper = stickyBannerWrapper;
    this.stickyFragment = stickyFragment;
    this.supplements = supplements;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.tvTitlePlp = tvTitlePlp;
    this.viewpagerPromoBanners = viewpagerPromoBanners;
    this.visualFilterView = visualFilterView;
  }

  /**
   * Returns the same ConstraintLayout every time, the one bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try
{
    
    return rootView;
    }
    
    catch(Exception ex)
{
    HandleExceptionUtils.handleException("getRoot", ex);
    return null;
    }
    }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into LayoutParams. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static ModulesAppBarProductListBinding inflate(@NonNull LayoutInflater inflater) {
    try
{
    
    return inflate(inflater, null, false);
    }
    
    catch(Exception ex)
{
    HandleExceptionUtils.handleException("inflate", ex);
    return null;
    }
    }

  @NonNull
  public static ModulesAppBarProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try
{
    
    // Inflating against parent with attachToRoot false lets the inflater build LayoutParams that
    // match the parent's type while leaving the view detached. The view is then added by hand
    // below, so bind always receives this layout's own root rather than the parent, which inflate
    // would return if it attached.
    View root = inflater.inflate(R.layout.modules_app_bar_product_list, parent, false);
    // attachToParent set to true needs a non-null parent. With a null parent, addView throws a
    // NullPointerException, which the catch reports under "inflate" and turns into a null result.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    }
    
    catch(Exception ex)
{
    HandleExceptionUtils.handleException("inflate", ex);
    return null;
    }
    }

  /**
   * Looks up every required view beneath rootView and returns a new binding on success. If any
   * view is missing, has the wrong type, or any other exception occurs, it reports the failure
   * under the name bind and returns null.
   */
  @NonNull
  public static ModulesAppBarProductListBinding bind(@NonNull View rootView) {
    try
{
    
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup skip the return with break, and id always holds
    // the id tried last, so the code after the block knows which view was missing. Example: if
    // app_bar and content_main are found but countdown_promotion_container is not, the break
    // leaves id equal to R.id.countdown_promotion_container, and the later views are never
    // searched.
    missingId: {
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. Because the result is assigned to a typed variable, a view of another
      // class under this id throws ClassCastException, which ends up in the catch.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_main;
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      // The nested binding is created from the found view right away. Only this binding, not the
      // plain View, is passed to the constructor.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      id = R.id.countdown_promotion_container;
      View countdownPromotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownPromotionContainer == null) {
        break missingId;
      }

      id = R.id.customer_coordinator_layout;
      CoordinatorLayout customerCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fab_overlay;
      View fabOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fabOverlay == null) {
        break missingId;
      }

      id = R.id.ll_plp_extras;
      LinearLayout llPlpExtras = ViewBindings.findChildViewById(rootView, id);
      if (llPlpExtras == null) {
        break missingId;
      }

      id = R.id.product_category_list;
      RecyclerView productCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryList == null) {
        break missingId;
      }

      id = R.id.product_category_list_separator;
      View productCategoryListSeparator = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryListSeparator == null) {
        break missingId;
      }

      id = R.id.product_promotion_banner;
      CustomBannerView productPromotionBanner = ViewBindings.findChildViewById(rootView, id);
      if (productPromotionBanner == null) {
        break missingId;
      }

      id = R.id.promote_banner_separator;
      View promoteBannerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (promoteBannerSeparator == null) {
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

      id = R.id.section_bow;
      View sectionBow = ViewBindings.findChildViewById(rootView, id);
      if (sectionBow == null) {
        break missingId;
      }
      SectionBowBinding binding_sectionBow = SectionBowBinding.bind(sectionBow);

      id = R.id.section_learn_more_about_brand;
      View sectionLearnMoreAboutBrand = ViewBindings.findChildViewById(rootView, id);
      if (sectionLearnMoreAboutBrand == null) {
        break missingId;
      }
      SectionLearnMoreAboutBrandBinding binding_sectionLearnMoreAboutBrand = SectionLearnMoreAboutBrandBinding.bind(sectionLearnMoreAboutBrand);

      id = R.id.section_trending;
      View sectionTrending = ViewBindings.findChildViewById(rootView, id);
      if (sectionTrending == null) {
        break missingId;
      }
      SectionTrendingBinding binding_sectionTrending = SectionTrendingBinding.bind(sectionTrending);

      id = R.id.sticky_banner_wrapper;
      LinearLayout stickyBannerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (stickyBannerWrapper == null) {
        break missingId;
      }

      id = R.id.sticky_fragment;
      FragmentContainerView stickyFragment = ViewBindings.findChildViewById(rootView, id);
      if (stickyFragment == null) {
        break missingId;
      }

      id = R.id.supplements;
      SupplementsView supplements = ViewBindings.findChildViewById(rootView, id);
      if (supplements == null) {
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

      id = R.id.toolbar_logo;
      AppCompatImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.tv_title_plp;
      TextView tvTitlePlp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlp == null) {
        break missingId;
      }

      id = R.id.viewpager_promo_banners;
      FrameLayout viewpagerPromoBanners = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPromoBanners == null) {
        break missingId;
      }

      id = R.id.visual_filter_view;
      VisualFilterView visualFilterView = ViewBindings.findChildViewById(rootView, id);
      if (visualFilterView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. If bind is given any other
      // root, the ClassCastException is caught below and null is returned.
      return new ModulesAppBarProductListBinding((ConstraintLayout) rootView, appBar,
          binding_contentMain, countdownPromotionContainer, customerCoordinatorLayout, fabOverlay,
          llPlpExtras, productCategoryList, productCategoryListSeparator, productPromotionBanner,
          promoteBannerSeparator, searchBoxTabSeparator, searchHistoryLayout, searchTabLayout,
          binding_sectionBow, binding_sectionLearnMoreAboutBrand, binding_sectionTrending,
          stickyBannerWrapper, stickyFragment, supplements, tabs, toolbar, toolbarLogo, tvTitlePlp,
          viewpagerPromoBanners, visualFilterView);
    }
    // This line is reached only through a break. getResourceName turns the last id tried into its
    // full package:type/entry name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown inside the try, so the catch below receives it as well, and callers
    // see null rather than the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    catch(Exception ex)
{
    HandleExceptionUtils.handleException("bind", ex);
    return null;
    }
    }
}
