/*
 * Binds the layout_order_history_content layout, whose LinearLayout root holds ten required
 * children. These are plain views, two custom view classes (SearchFilterView and CustomViewPager),
 * and three included layouts that are each wrapped in their own binding. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up every id in a fixed order, stops at
 * the first missing one, and otherwise passes everything to the private constructor. All public
 * methods catch any Exception, report it through HandleExceptionUtils.handleException tagged
 * "MyAccount", and return null, so the caller gets either a fully populated binding or null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomViewPager;
import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.myaccount.orderhistory.view.SearchFilterView;

/**
 * Fields are final and public, so callers read views directly but cannot replace them after bind.
 */
public final class LayoutOrderHistoryContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the binding of the included view with id delay_message_view, not the View itself; that
   * layout's children are reached through the binding's own fields.
   */
  @NonNull
  public final CountryLevelDelayMessageBinding delayMessageView;

  @NonNull
  public final FrameLayout flDelayMessage;

  @NonNull
  public final FrameLayout flSearchFilterResultContainer;

  @NonNull
  public final LinearLayout llViewVitacostOrders;

  @NonNull
  public final RecyclerView orderStatusPillsRecycleView;

  @NonNull
  public final View orderStatusPillsSeparator;

  @NonNull
  public final SearchFilterView searchFilterView;

  /**
   * Like delayMessageView, this field and viewPushOptinBanner hold bindings built from included
   * views rather than the views themselves.
   */
  @NonNull
  public final ViewOrderHistoryAlertBinding viewOrderHistoryAlert;

  @NonNull
  public final ViewPushOptinBannerBinding viewPushOptinBanner;

  /**
   * Found under the id viewpager and cast on assignment to CustomViewPager; a view of another
   * class under that id throws ClassCastException inside bind.
   */
  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Arguments arrive in the same order as bind's lookups; keep the two in step when adding or
   * removing a view.
   */
  private LayoutOrderHistoryContentBinding(@NonNull LinearLayout rootView,
      @NonNull CountryLevelDelayMessageBinding delayMessageView,
      @NonNull FrameLayout flDelayMessage, @NonNull FrameLayout flSearchFilterResultContainer,
      @NonNull LinearLayout llViewVitacostOrders, @NonNull RecyclerView orderStatusPillsRecycleView,
      @NonNull View orderStatusPillsSeparator, @NonNull SearchFilterView searchFilterView,
      @NonNull ViewOrderHistoryAlertBinding viewOrderHistoryAlert,
      @NonNull ViewPushOptinBannerBinding viewPushOptinBanner,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.delayMessageView = delayMessageView;
    this.flDelayMessage = flDelayMessage;
    this.flSearchFilterResultContainer = flSearchFilterResultContainer;
    this.llViewVitacostOrders = llViewVitacostOrders;
    this.orderStatusPillsRecycleView = orderStatusPillsRecycleView;
    this.orderStatusPillsSeparator = orderStatusPillsSeparator;
    this.searchFilterView = searchFilterView;
    this.viewOrderHistoryAlert = viewOrderHistoryAlert;
    this.viewPushOptinBanner = viewPushOptinBanner;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast and stored.
    try {
               return rootView;
               } catch(Exception e) {
HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
return null;
}
  }

  @NonNull
  public static LayoutOrderHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    try {
               // Uses a null parent and no attach, leaving the root detached for the caller to
               // place.
               return inflate(inflater, null, false);
               } catch(Exception e) {
HandleExceptionUtils.handleException("inflate",e,"MyAccount");
return null;
}
  }

  @NonNull
  public static LayoutOrderHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
               // attachToRoot is always false here; when attachToParent is set, the root is added
               // with addView below, so the returned View is the layout root and not parent.
               View root = inflater.inflate(R.layout.layout_order_history_content, parent, false);
                       if (attachToParent) {
                           // Throws if parent is null while attachToParent is true; the catch
                           // below takes that exception and null is returned.
                           parent.addView(root);
                       }
                       return bind(root);
               } catch(Exception e) {
HandleExceptionUtils.handleException("inflate",e,"MyAccount");
return null;
}
  }

  @NonNull
  public static LayoutOrderHistoryContentBinding bind(@NonNull View rootView) {
    try {
               // Breaks out with the id of the first missing view.
                       int id;
                       // If all ten lookups succeed the block returns; reaching the code after it
                       // means a break happened, with id holding the first missing view's id.
                       missingId: {
                           id = R.id.delay_message_view;
                           View delayMessageView = ViewBindings.findChildViewById(rootView, id);
                           if (delayMessageView == null) {
                               break missingId;
                           }
                           // The delay message binding is created before fl_delay_message is
                           // checked, so if a later id is missing, this binding is dropped along
                           // with everything else.
                           CountryLevelDelayMessageBinding binding_delayMessageView = CountryLevelDelayMessageBinding.bind(delayMessageView);

                           id = R.id.fl_delay_message;
                           FrameLayout flDelayMessage = ViewBindings.findChildViewById(rootView, id);
                           if (flDelayMessage == null) {
                               break missingId;
                           }

                           id = R.id.fl_search_filter_result_container;
                           FrameLayout flSearchFilterResultContainer = ViewBindings.findChildViewById(rootView, id);
                           if (flSearchFilterResultContainer == null) {
                               break missingId;
                           }

                           id = R.id.ll_view_vitacost_orders;
                           LinearLayout llViewVitacostOrders = ViewBindings.findChildViewById(rootView, id);
                           if (llViewVitacostOrders == null) {
                               break missingId;
                           }

                           id = R.id.order_status_pills_recycle_view;
                           RecyclerView orderStatusPillsRecycleView = ViewBindings.findChildViewById(rootView, id);
                           if (orderStatusPillsRecycleView == null) {
                               break missingId;
                           }

                           id = R.id.order_status_pills_separator;
                           View orderStatusPillsSeparator = ViewBindings.findChildViewById(rootView, id);
                           if (orderStatusPillsSeparator == null) {
                               break missingId;
                           }

                           id = R.id.searchFilterView;
                           // The assignment casts the found view to SearchFilterView, so the
                           // layout must declare that class under this id or bind fails with
                           // ClassCastException.
                           SearchFilterView searchFilterView = ViewBindings.findChildViewById(rootView, id);
                           if (searchFilterView == null) {
                               break missingId;
                           }

                           id = R.id.viewOrderHistoryAlert;
                           View viewOrderHistoryAlert = ViewBindings.findChildViewById(rootView, id);
                           if (viewOrderHistoryAlert == null) {
                               break missingId;
                           }
                           // Wraps the included alert view in its own binding class before the
                           // push-banner lookup runs.
                           ViewOrderHistoryAlertBinding binding_viewOrderHistoryAlert = ViewOrderHistoryAlertBinding.bind(viewOrderHistoryAlert);

                           id = R.id.viewPushOptinBanner;
                           View viewPushOptinBanner = ViewBindings.findChildViewById(rootView, id);
                           if (viewPushOptinBanner == null) {
                               break missingId;
                           }
                           ViewPushOptinBannerBinding binding_viewPushOptinBanner = ViewPushOptinBannerBinding.bind(viewPushOptinBanner);

                           id = R.id.viewpager;
                           CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
                           if (viewpager == null) {
                               break missingId;
                           }

                           // The LinearLayout cast is the only step left that can fail here; a
                           // different root type is caught below as ClassCastException.
                           return new LayoutOrderHistoryContentBinding((LinearLayout) rootView, binding_delayMessageView,
                                   flDelayMessage, flSearchFilterResultContainer, llViewVitacostOrders,
                                   orderStatusPillsRecycleView, orderStatusPillsSeparator, searchFilterView,
                                   binding_viewOrderHistoryAlert, binding_viewPushOptinBanner, viewpager);
                       }
                       // Example: with viewOrderHistoryAlert absent, id still holds
                       // R.id.viewOrderHistoryAlert at this point, so the message ends with
                       // id/viewOrderHistoryAlert.
                       String missingId = rootView.getResources().getResourceName(id);
                       // The handler below catches this, so the NullPointerException never reaches
                       // the caller.
                       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
               } catch(Exception e) {
// Receives missing-view errors and cast errors alike, reports them under "bind", and then returns
// null.
HandleExceptionUtils.handleException("bind",e,"MyAccount");
return null;
}
  }
}
