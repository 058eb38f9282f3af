/*
 * Holds typed references to the views of the app_bar_product_list layout so screens can reach them
 * without their own lookups. Both inflate overloads lead to bind, which finds each required child
 * by id in a fixed order. The countdown container, the tab separator and the search history layout
 * are wrapped in their own binding classes. The first missing id ends the lookup and is reported
 * by resource name. Every public method catches any Exception, passes a method name, the exception
 * and the package string to HandleExceptionUtils.handleException, and then returns null, so
 * callers can get null despite the annotations.
 */
package com.melvovan.mobile.app.databinding;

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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomCoordinatorLayout;
import com.melvovan.mobile.commons.views.customview.legacy.catalog.CustomBannerView;
import com.melvovan.mobile.content.plp.view.supplements.SupplementsView;

public final class AppBarProductListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); bind casts the view it was given to
   * ConstraintLayout to fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding rather than a view; its own fields reach the views inside the countdown
   * container.
   */
  @NonNull
  public final CountdownPromotionDetailsBinding countdownPromotionContainer;

  @NonNull
  public final CustomCoordinatorLayout customerCoordinatorLayout;

  @NonNull
  public final View fabOverlay;

  @NonNull
  public final CustomBannerView productPromotionBanner;

  @NonNull
  public final SeparatorHPrimaryDarkBinding searchBoxTabSeparator;

  @NonNull
  public final SearchHistoryLayoutBinding searchHistoryLayout;

  @NonNull
  public final TabLayout searchTabLayout;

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

  private AppBarProductListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CountdownPromotionDetailsBinding countdownPromotionContainer,
      @NonNull CustomCoordinatorLayout customerCoordinatorLayout, @NonNull View fabOverlay,
      @NonNull CustomBannerView productPromotionBanner,
      @NonNull SeparatorHPrimaryDarkBinding searchBoxTabSeparator,
      @NonNull SearchHistoryLayoutBinding searchHistoryLayout,
      @NonNull TabLayout searchTabLayout, @NonNull LinearLayout stickyBannerWrapper,
      @NonNull FragmentContainerView stickyFragment, @NonNull SupplementsView supplements,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull AppCompatImageView toolbarLogo,
      @NonNull TextView tvTitlePlp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.countdownPromotionContainer = countdownPromotionContainer;
    this.customerCoordinatorLayout = customerCoordinatorLayout;
    this.fabOverlay = fabOverlay;
    this.productPromotionBanner = productPromotionBanner;
    this.searchBoxTabSeparator = searchBoxTabSeparator;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchTabLayout = searchTabLayout;
    this.stickyBannerWrapper = stickyBannerWrapper;
    this.stickyFragment = stickyFragment;
    this.supplements = supplements;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.tvTitlePlp = tvTitlePlp;
  }

  /**
   * Returns the view passed to bind, cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  /**
   * Equivalent to the three-argument form with no parent and no attachment, so the root has no
   * parent's layout params.
   */
  @NonNull
  public static AppBarProductListBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static AppBarProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The attachToRoot argument is always false, so the parent only supplies layout params and
      // the call returns the inflated root itself; with true it would return the parent, and bind
      // would look in the wrong view.
      View root = inflater.inflate(R.layout.app_bar_product_list, parent, false);
      // With attachToParent true, parent must be non-null; otherwise addView throws, the catch
      // below reports it, and null is returned.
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
  public static AppBarProductListBinding bind(@NonNull View rootView) {
    try {
      // Holds the id being looked up at each step, so after a break it still names the view that
      // was not found.
      int id;
      // Any break leaves this labeled block and goes to the error path after it; only a run where
      // all fifteen lookups succeed reaches the return inside.
      missingId: {
        id = R.id.app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
          break missingId;
        }

        id = R.id.countdown_promotion_container;
        View countdownPromotionContainer = ViewBindings.findChildViewById(rootView, id);
        if (countdownPromotionContainer == null) {
          break missingId;
        }
        // Once the container view is found, its own bind does a second set of lookups inside it,
        // and any failure there ends in the same catch.
        CountdownPromotionDetailsBinding binding_countdownPromotionContainer = CountdownPromotionDetailsBinding.bind(countdownPromotionContainer);

        id = R.id.customer_coordinator_layout;
        CustomCoordinatorLayout customerCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
        if (customerCoordinatorLayout == null) {
          break missingId;
        }

        id = R.id.fab_overlay;
        View fabOverlay = ViewBindings.findChildViewById(rootView, id);
        if (fabOverlay == null) {
          break missingId;
        }

        id = R.id.product_promotion_banner;
        CustomBannerView productPromotionBanner = ViewBindings.findChildViewById(rootView, id);
        if (productPromotionBanner == null) {
          break missingId;
        }

        id = R.id.search_box_tab_separator;
        View searchBoxTabSeparator = ViewBindings.findChildViewById(rootView, id);
        if (searchBoxTabSeparator == null) {
          break missingId;
        }
        // The separator is found as a plain View and then wrapped in its binding class, like the
        // countdown container above.
        SeparatorHPrimaryDarkBinding binding_searchBoxTabSeparator = SeparatorHPrimaryDarkBinding.bind(searchBoxTabSeparator);

        id = R.id.search_history_layout;
        View searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
        if (searchHistoryLayout == null) {
          break missingId;
        }
        // Same pattern: a plain View lookup, then a wrap in the binding class for the search
        // history layout.
        SearchHistoryLayoutBinding binding_searchHistoryLayout = SearchHistoryLayoutBinding.bind(searchHistoryLayout);

        id = R.id.search_tab_layout;
        TabLayout searchTabLayout = ViewBindings.findChildViewById(rootView, id);
        if (searchTabLayout == null) {
          break missingId;
        }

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

        // If the root is not a ConstraintLayout, the cast throws ClassCastException, and the catch
        // handles it like a missing view.
        return new AppBarProductListBinding((ConstraintLayout) rootView, appBar,
            binding_countdownPromotionContainer, customerCoordinatorLayout, fabOverlay,
            productPromotionBanner, binding_searchBoxTabSeparator, binding_searchHistoryLayout,
            searchTabLayout, stickyBannerWrapper, stickyFragment, supplements, tabs, toolbar,
            toolbarLogo, tvTitlePlp);
      }
      // For example, if R.id.toolbar is missing, id still holds that value, and getResourceName
      // returns its full package:id/toolbar form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
