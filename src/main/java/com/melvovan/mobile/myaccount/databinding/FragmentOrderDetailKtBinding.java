/*
 * Binds the order-detail layout: a LinearLayoutCompat root holding plain views (swipe containers,
 * a scroll view, a RecyclerView, a shimmer, a ComposeView and a divider) plus several nested
 * layouts, each exposed as its own binding object. inflate inflates the layout and calls bind.
 * bind finds each child by id, wraps each nested layout by calling that binding class's bind, and
 * passes everything to the private constructor. getRoot and both inflate overloads catch
 * exceptions, but bind has no try block of its own. A missing view or a root of the wrong type
 * therefore throws straight to a caller of bind. Calls that go through inflate are caught,
 * reported to HandleExceptionUtils.handleException with the "MyAccount" tag, and turned into a
 * null return.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class FragmentOrderDetailKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BogoOrderDetailInfoBinding bogoOrderDetailInfoContainer;

  @NonNull
  public final LinearLayout llSplitShipmentR;

  @NonNull
  public final FragmentNetworkErrorBinding orderDetailErrorPageSession;

  /**
   * One of two SwipeRefreshLayout fields; the other is orderDetailSwipeContainer. Each is found
   * under its own id.
   */
  @NonNull
  public final SwipeRefreshLayout orderDetailErrorPageSessionContainer;

  @NonNull
  public final LayoutOrderDetailFifthSectionRBinding orderDetailFifthSectionR;

  @NonNull
  public final LayoutOrderGeneralSectionBinding orderDetailFirstSection;

  @NonNull
  public final LayoutOrderDetailFourthSectionRBinding orderDetailFourthSectionR;

  @NonNull
  public final LinearLayout orderDetailNormalPageSession;

  @NonNull
  public final NestedScrollView orderDetailScrollview;

  @NonNull
  public final RecyclerView orderDetailSecondSectionR;

  @NonNull
  public final ShimmerFrameLayout orderDetailShimmer;

  @NonNull
  public final SwipeRefreshLayout orderDetailSwipeContainer;

  @NonNull
  public final LayoutOrderDetailThirdSectionRBinding orderDetailThirdSectionR;

  @NonNull
  public final ComposeView recList;

  @NonNull
  public final View recycleViewTopDiverTwo;

  @NonNull
  public final ViewPushOptinBannerBinding viewPushOptinBanner;

  private FragmentOrderDetailKtBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BogoOrderDetailInfoBinding bogoOrderDetailInfoContainer,
      @NonNull LinearLayout llSplitShipmentR,
      @NonNull FragmentNetworkErrorBinding orderDetailErrorPageSession,
      @NonNull SwipeRefreshLayout orderDetailErrorPageSessionContainer,
      @NonNull LayoutOrderDetailFifthSectionRBinding orderDetailFifthSectionR,
      @NonNull LayoutOrderGeneralSectionBinding orderDetailFirstSection,
      @NonNull LayoutOrderDetailFourthSectionRBinding orderDetailFourthSectionR,
      @NonNull LinearLayout orderDetailNormalPageSession,
      @NonNull NestedScrollView orderDetailScrollview,
      @NonNull RecyclerView orderDetailSecondSectionR,
      @NonNull ShimmerFrameLayout orderDetailShimmer,
      @NonNull SwipeRefreshLayout orderDetailSwipeContainer,
      @NonNull LayoutOrderDetailThirdSectionRBinding orderDetailThirdSectionR,
      @NonNull ComposeView recList, @NonNull View recycleViewTopDiverTwo,
      @NonNull ViewPushOptinBannerBinding viewPushOptinBanner) {
    this.rootView = rootView;
    this.bogoOrderDetailInfoContainer = bogoOrderDetailInfoContainer;
    this.llSplitShipmentR = llSplitShipmentR;
    this.orderDetailErrorPageSession = orderDetailErrorPageSession;
    this.orderDetailErrorPageSessionContainer = orderDetailErrorPageSessionContainer;
    this.orderDetailFifthSectionR = orderDetailFifthSectionR;
    this.orderDetailFirstSection = orderDetailFirstSection;
    this.orderDetailFourthSectionR = orderDetailFourthSectionR;
    this.orderDetailNormalPageSession = orderDetailNormalPageSession;
    this.orderDetailScrollview = orderDetailScrollview;
    this.orderDetailSecondSectionR = orderDetailSecondSectionR;
    this.orderDetailShimmer = orderDetailShimmer;
    this.orderDetailSwipeContainer = orderDetailSwipeContainer;
    this.orderDetailThirdSectionR = orderDetailThirdSectionR;
    this.recList = recList;
    this.recycleViewTopDiverTwo = recycleViewTopDiverTwo;
    this.viewPushOptinBanner = viewPushOptinBanner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    String tag = "MyAccount";
    try {
      return rootView;
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("getRoot", ex, tag);
      return null;
    }
  }

  @NonNull
  public static FragmentOrderDetailKtBinding inflate(@NonNull LayoutInflater inflater) {
    String tag = "MyAccount";
    try {
      // Passes a null parent and false. The view gets no parent-derived layout params and stays
      // unattached until the caller adds it.
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, tag);
      return null;
    }
  }

  @NonNull
  public static FragmentOrderDetailKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    String tag = "MyAccount";
    try {
      // The layout is always inflated unattached, and the root is added with addView only when
      // attachToParent is set; the parent still provides layout params. A true flag with a null
      // parent makes addView throw, and the catch returns null.
      View root = inflater.inflate(R.layout.fragment_order_detail_kt, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind can throw a NullPointerException for an absent view or a ClassCastException for a
      // wrong root type. Through this path both are caught by the block below.
      return bind(root);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, tag);
      return null;
    }
  }

  @NonNull
  public static FragmentOrderDetailKtBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out of the block with its id still in id.
    int id;
    missingId: {
      id = R.id.bogo_order_detail_info_container;
      // The view is looked up as a plain View and wrapped at once by
      // BogoOrderDetailInfoBinding.bind. Every nested layout follows this find, check and wrap
      // pattern. If a later lookup breaks out, the wrappers already built are simply discarded.
      View bogoOrderDetailInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bogoOrderDetailInfoContainer == null) {
        break missingId;
      }
      BogoOrderDetailInfoBinding binding_bogoOrderDetailInfoContainer = BogoOrderDetailInfoBinding.bind(bogoOrderDetailInfoContainer);

      id = R.id.ll_split_shipment_r;
      LinearLayout llSplitShipmentR = ViewBindings.findChildViewById(rootView, id);
      if (llSplitShipmentR == null) {
        break missingId;
      }

      id = R.id.order_detail_error_page_session;
      View orderDetailErrorPageSession = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailErrorPageSession == null) {
        break missingId;
      }
      FragmentNetworkErrorBinding binding_orderDetailErrorPageSession = FragmentNetworkErrorBinding.bind(orderDetailErrorPageSession);

      id = R.id.order_detail_error_page_session_container;
      SwipeRefreshLayout orderDetailErrorPageSessionContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailErrorPageSessionContainer == null) {
        break missingId;
      }

      id = R.id.order_detail_fifth_section_r;
      View orderDetailFifthSectionR = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailFifthSectionR == null) {
        break missingId;
      }
      LayoutOrderDetailFifthSectionRBinding binding_orderDetailFifthSectionR = LayoutOrderDetailFifthSectionRBinding.bind(orderDetailFifthSectionR);

      id = R.id.order_detail_first_section;
      View orderDetailFirstSection = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailFirstSection == null) {
        break missingId;
      }
      LayoutOrderGeneralSectionBinding binding_orderDetailFirstSection = LayoutOrderGeneralSectionBinding.bind(orderDetailFirstSection);

      id = R.id.order_detail_fourth_section_r;
      View orderDetailFourthSectionR = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailFourthSectionR == null) {
        break missingId;
      }
      LayoutOrderDetailFourthSectionRBinding binding_orderDetailFourthSectionR = LayoutOrderDetailFourthSectionRBinding.bind(orderDetailFourthSectionR);

      id = R.id.order_detail_normal_page_session;
      LinearLayout orderDetailNormalPageSession = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailNormalPageSession == null) {
        break missingId;
      }

      id = R.id.order_detail_scrollview;
      NestedScrollView orderDetailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailScrollview == null) {
        break missingId;
      }

      id = R.id.order_detail_second_section_r;
      RecyclerView orderDetailSecondSectionR = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSecondSectionR == null) {
        break missingId;
      }

      id = R.id.order_detail_shimmer;
      ShimmerFrameLayout orderDetailShimmer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailShimmer == null) {
        break missingId;
      }

      id = R.id.order_detail_swipe_container;
      SwipeRefreshLayout orderDetailSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSwipeContainer == null) {
        break missingId;
      }

      id = R.id.order_detail_third_section_r;
      View orderDetailThirdSectionR = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailThirdSectionR == null) {
        break missingId;
      }
      LayoutOrderDetailThirdSectionRBinding binding_orderDetailThirdSectionR = LayoutOrderDetailThirdSectionRBinding.bind(orderDetailThirdSectionR);

      id = R.id.rec_list;
      ComposeView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.recycle_view_top_diver_two;
      View recycleViewTopDiverTwo = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewTopDiverTwo == null) {
        break missingId;
      }

      id = R.id.viewPushOptinBanner;
      View viewPushOptinBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPushOptinBanner == null) {
        break missingId;
      }
      ViewPushOptinBannerBinding binding_viewPushOptinBanner = ViewPushOptinBannerBinding.bind(viewPushOptinBanner);

      // The cast to LinearLayoutCompat is the only check of the root's type, and it comes after
      // all lookups. A different root class throws ClassCastException here and nothing catches it
      // in bind. Arguments must follow the constructor's parameter order. Several parameters share
      // a type (two SwipeRefreshLayout, two LinearLayout), so swapping them would still compile
      // but would bind the wrong views.
      return new FragmentOrderDetailKtBinding((LinearLayoutCompat) rootView,
          binding_bogoOrderDetailInfoContainer, llSplitShipmentR, binding_orderDetailErrorPageSession,
          orderDetailErrorPageSessionContainer, binding_orderDetailFifthSectionR,
          binding_orderDetailFirstSection, binding_orderDetailFourthSectionR,
          orderDetailNormalPageSession, orderDetailScrollview, orderDetailSecondSectionR,
          orderDetailShimmer, orderDetailSwipeContainer, binding_orderDetailThirdSectionR, recList,
          recycleViewTopDiverTwo, binding_viewPushOptinBanner);
    }
    // Runs only after a break. For example, if rec_list is absent, id holds R.id.rec_list,
    // getResourceName returns its full resource name, and the message is "Missing required view
    // with ID: " plus that name. There is no catch here, so the exception reaches whoever called
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
