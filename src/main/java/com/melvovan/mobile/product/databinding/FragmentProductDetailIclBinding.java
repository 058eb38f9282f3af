/*
 * Wraps an inflated product-detail layout whose root is a SlidingUpPanelLayout and gives typed
 * access to its named child views. The inflate overloads build the view tree and hand it to bind.
 * bind looks up every required child by id and creates the binding only when all of them are
 * found. getRoot delegates to getRoot_2, and each method reports any exception through
 * HandleExceptionUtils with its own tag and the "Product" module name. The three-argument inflate
 * and bind rethrow after reporting, while getRoot, getRoot_2 and the one-argument inflate return
 * null instead.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.RefinedNestedScrollView;

/**
 * Instances come only from bind, since the constructor is private, so a binding exists only for a
 * tree in which every listed view was found.
 */
public final class FragmentProductDetailIclBinding implements ViewBinding {
  /**
   * Holds the same object as slidingLayout, because bind passes the root cast to
   * SlidingUpPanelLayout for both constructor arguments.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final ConstraintLayout btnFloatingAtc;

  @NonNull
  public final ConstraintLayout btnTop;

  @NonNull
  public final FrameLayout clProductDetail;

  @NonNull
  public final ComposeView cvPdpPage;

  @NonNull
  public final ComposeView cvProductInvisible;

  @NonNull
  public final ComposeView cvStickyCollapse;

  @NonNull
  public final ComposeView floatingAtc;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llContentPrimary;

  @NonNull
  public final LinearLayout multipleoptionsContainer;

  @NonNull
  public final ScrollView multipleoptionsScrollview;

  @NonNull
  public final LinearLayout multipleoptionsSlideupParent;

  @NonNull
  public final RefinedNestedScrollView productInfoListContainer;

  /**
   * Not a child of the root but the root view itself, so it is identical to the object getRoot_2
   * returns.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final FragmentContainerView stickyFragment;

  @NonNull
  public final TabLayout stickyOverviewTabs;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is assigned a
   * real view and none is reassigned later.
   */
  private FragmentProductDetailIclBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull ConstraintLayout btnFloatingAtc, @NonNull ConstraintLayout btnTop,
      @NonNull FrameLayout clProductDetail, @NonNull ComposeView cvPdpPage,
      @NonNull ComposeView cvProductInvisible, @NonNull ComposeView cvStickyCollapse,
      @NonNull ComposeView floatingAtc, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llContentPrimary, @NonNull LinearLayout multipleoptionsContainer,
      @NonNull ScrollView multipleoptionsScrollview,
      @NonNull LinearLayout multipleoptionsSlideupParent,
      @NonNull RefinedNestedScrollView productInfoListContainer,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull FragmentContainerView stickyFragment,
      @NonNull TabLayout stickyOverviewTabs) {
    this.rootView = rootView;
    this.btnFloatingAtc = btnFloatingAtc;
    this.btnTop = btnTop;
    this.clProductDetail = clProductDetail;
    this.cvPdpPage = cvPdpPage;
    this.cvProductInvisible = cvProductInvisible;
    this.cvStickyCollapse = cvStickyCollapse;
    this.floatingAtc = floatingAtc;
    this.ivClose = ivClose;
    this.llContentPrimary = llContentPrimary;
    this.multipleoptionsContainer = multipleoptionsContainer;
    this.multipleoptionsScrollview = multipleoptionsScrollview;
    this.multipleoptionsSlideupParent = multipleoptionsSlideupParent;
    this.productInfoListContainer = productInfoListContainer;
    this.slidingLayout = slidingLayout;
    this.stickyFragment = stickyFragment;
    this.stickyOverviewTabs = stickyOverviewTabs;
  }

  /**
   * Satisfies the ViewBinding contract by returning the SlidingUpPanelLayout root typed as View;
   * if getRoot_2 throws, the exception is reported under tag "getRoot" and null is returned.
   */
  @Override
  @NonNull
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * Typed accessor for the root; it reports under the same "getRoot" tag as getRoot, so a log
   * entry does not tell the two apart.
   */
  @NonNull
  public SlidingUpPanelLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * Passes a null parent and false, so the new tree stays detached. An exception from the
   * three-argument overload is reported there, rethrown, then reported again here under the same
   * "inflate" tag, and null is returned.
   */
  @NonNull
  public static FragmentProductDetailIclBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentProductDetailIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attachToParent false lets parent supply layout params while the returned
      // view is the inflated root itself. Attaching is then done explicitly below.
      View root = inflater.inflate(R.layout.fragment_product_detail_icl, parent, false);
      // With attachToParent true and parent null, addView throws NullPointerException, which is
      // reported and rethrown.
      if (attachToParent) {
        parent.addView(root);
      }
      // Binding the inflated root, not parent, keeps the lookups scoped to this layout's own tree.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      // Rethrowing the caught Exception needs no throws clause because the try body throws only
      // unchecked exceptions.
      throw e;
    }
  }

  /**
   * Lookups run in field order, and the first missing one decides the message. For example, if
   * both btn_top and iv_close are absent, the exception names btn_top, because iv_close is never
   * reached.
   */
  @NonNull
  public static FragmentProductDetailIclBinding bind(@NonNull View rootView) {
    try {
      // Any missing view breaks out of the block with its id left in "id".
      int id;
      missingId: {
        id = R.id.btn_floating_atc;
        // findChildViewById returns null when no view under the root has this id. A view of
        // another class with the same id fails at this assignment with ClassCastException, which
        // the catch handles like a missing view.
        ConstraintLayout btnFloatingAtc = ViewBindings.findChildViewById(rootView, id);
        if (btnFloatingAtc == null) {
          break missingId;
        }

        id = R.id.btn_top;
        ConstraintLayout btnTop = ViewBindings.findChildViewById(rootView, id);
        if (btnTop == null) {
          break missingId;
        }

        id = R.id.cl_product_detail;
        FrameLayout clProductDetail = ViewBindings.findChildViewById(rootView, id);
        if (clProductDetail == null) {
          break missingId;
        }

        id = R.id.cv_pdp_page;
        ComposeView cvPdpPage = ViewBindings.findChildViewById(rootView, id);
        if (cvPdpPage == null) {
          break missingId;
        }

        id = R.id.cv_product_invisible;
        ComposeView cvProductInvisible = ViewBindings.findChildViewById(rootView, id);
        if (cvProductInvisible == null) {
          break missingId;
        }

        id = R.id.cv_sticky_collapse;
        ComposeView cvStickyCollapse = ViewBindings.findChildViewById(rootView, id);
        if (cvStickyCollapse == null) {
          break missingId;
        }

        id = R.id.floating_atc;
        ComposeView floatingAtc = ViewBindings.findChildViewById(rootView, id);
        if (floatingAtc == null) {
          break missingId;
        }

        id = R.id.iv_close;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.ll_content_primary;
        LinearLayout llContentPrimary = ViewBindings.findChildViewById(rootView, id);
        if (llContentPrimary == null) {
          break missingId;
        }

        id = R.id.multipleoptions_container;
        LinearLayout multipleoptionsContainer = ViewBindings.findChildViewById(rootView, id);
        if (multipleoptionsContainer == null) {
          break missingId;
        }

        id = R.id.multipleoptions_scrollview;
        ScrollView multipleoptionsScrollview = ViewBindings.findChildViewById(rootView, id);
        if (multipleoptionsScrollview == null) {
          break missingId;
        }

        id = R.id.multipleoptions_slideup_parent;
        LinearLayout multipleoptionsSlideupParent = ViewBindings.findChildViewById(rootView, id);
        if (multipleoptionsSlideupParent == null) {
          break missingId;
        }

        id = R.id.product_info_list_container;
        RefinedNestedScrollView productInfoListContainer = ViewBindings.findChildViewById(rootView, id);
        if (productInfoListContainer == null) {
          break missingId;
        }

        // slidingLayout is the root itself, not a child lookup, so it has no id check; a root that
        // is not a SlidingUpPanelLayout throws ClassCastException here, which the catch below
        // reports and rethrows.
        SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

        // The remaining lookups still run after the root cast, so a wrong root type is reported
        // before these two ids are checked.
        id = R.id.sticky_fragment;
        FragmentContainerView stickyFragment = ViewBindings.findChildViewById(rootView, id);
        if (stickyFragment == null) {
          break missingId;
        }

        id = R.id.sticky_overview_tabs;
        TabLayout stickyOverviewTabs = ViewBindings.findChildViewById(rootView, id);
        if (stickyOverviewTabs == null) {
          break missingId;
        }

        // The root is cast again here and passed alongside slidingLayout, which makes the rootView
        // field and slidingLayout the same instance.
        return new FragmentProductDetailIclBinding((SlidingUpPanelLayout) rootView, btnFloatingAtc,
            btnTop, clProductDetail, cvPdpPage, cvProductInvisible, cvStickyCollapse, floatingAtc,
            ivClose, llContentPrimary, multipleoptionsContainer, multipleoptionsScrollview,
            multipleoptionsSlideupParent, productInfoListContainer, slidingLayout, stickyFragment,
            stickyOverviewTabs);
      }
      // Reached only through a break, so "id" holds the first missing id. getResourceName gives
      // its full name in package:type/entry form, e.g. ending in id/btn_top.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it passes through the catch below, is reported with tag "bind"
      // and reaches the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Both a missing view and a bad root cast are reported with tag "bind" and rethrown to the
      // caller.
      HandleExceptionUtils.handleException("bind", e, "Product");
      throw e;
    }
  }
}
