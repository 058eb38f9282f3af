/*
 * Binds the layout_order_history_empty_page layout, rooted at a ConstraintLayout, to typed fields.
 * These are three CustomTextViews, an ImageView, an included banner wrapped in
 * LayoutRewardsBannerBlueNewBinding, and the root itself. inflate builds the view tree and calls
 * bind, which resolves each id in order and either builds the instance through the private
 * constructor or reports the first missing id. Any Exception in these methods goes to
 * HandleExceptionUtils.handleException with the "MyAccount" tag, and the method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class LayoutOrderHistoryEmptyPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included banner's binding, found under the id anonymize_aged_order, rather than the
   * raw View.
   */
  @NonNull
  public final LayoutRewardsBannerBlueNewBinding anonymizeAgedOrder;

  @NonNull
  public final CustomTextView emptyOrderPageContentEmpty;

  @NonNull
  public final ImageView emptyOrderPageIcon;

  @NonNull
  public final CustomTextView emptyOrderPageTitle;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root and not from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout orderHistoryProductLayout;

  @NonNull
  public final CustomTextView orderHistoryStartExploreButtonField;

  private LayoutOrderHistoryEmptyPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRewardsBannerBlueNewBinding anonymizeAgedOrder,
      @NonNull CustomTextView emptyOrderPageContentEmpty, @NonNull ImageView emptyOrderPageIcon,
      @NonNull CustomTextView emptyOrderPageTitle, @NonNull ConstraintLayout orderHistoryProductLayout,
      @NonNull CustomTextView orderHistoryStartExploreButtonField) {
    this.rootView = rootView;
    this.anonymizeAgedOrder = anonymizeAgedOrder;
    this.emptyOrderPageContentEmpty = emptyOrderPageContentEmpty;
    this.emptyOrderPageIcon = emptyOrderPageIcon;
    this.emptyOrderPageTitle = emptyOrderPageTitle;
    this.orderHistoryProductLayout = orderHistoryProductLayout;
    this.orderHistoryStartExploreButtonField = orderHistoryStartExploreButtonField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
               return rootView;
               } catch(Exception e) {
HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
return null;
}
  }

  @NonNull
  public static LayoutOrderHistoryEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
               return inflate(inflater, null, false);
               } catch(Exception e) {
HandleExceptionUtils.handleException("inflate",e,"MyAccount");
return null;
}
  }

  @NonNull
  public static LayoutOrderHistoryEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
               // attachToRoot is false, so parent only provides layout params and inflate returns
               // the layout root, which bind needs; attaching happens separately below.
               View root = inflater.inflate(R.layout.layout_order_history_empty_page, parent, false);
                       if (attachToParent) {
                           // Requires a non-null parent when attachToParent is true; otherwise
                           // this throws, and the catch returns null.
                           parent.addView(root);
                       }
                       return bind(root);
               } catch(Exception e) {
HandleExceptionUtils.handleException("inflate",e,"MyAccount");
return null;
}
  }

  @NonNull
  public static LayoutOrderHistoryEmptyPageBinding bind(@NonNull View rootView) {
    try {
               // Breaks out with the id of the first missing view.
                       int id;
                       // id is updated before each search, so after a break it names the first
                       // view not found; the block's last statement returns, so only a break leads
                       // past it.
                       missingId: {
                           id = R.id.anonymize_aged_order;
                           View anonymizeAgedOrder = ViewBindings.findChildViewById(rootView, id);
                           if (anonymizeAgedOrder == null) {
                               break missingId;
                           }
                           // The banner binding is made right after its lookup, before the text
                           // and image views are checked.
                           LayoutRewardsBannerBlueNewBinding binding_anonymizeAgedOrder = LayoutRewardsBannerBlueNewBinding.bind(anonymizeAgedOrder);

                           id = R.id.empty_order_page_content_empty;
                           CustomTextView emptyOrderPageContentEmpty = ViewBindings.findChildViewById(rootView, id);
                           if (emptyOrderPageContentEmpty == null) {
                               break missingId;
                           }

                           id = R.id.empty_order_page_icon;
                           ImageView emptyOrderPageIcon = ViewBindings.findChildViewById(rootView, id);
                           if (emptyOrderPageIcon == null) {
                               break missingId;
                           }

                           id = R.id.empty_order_page_title;
                           CustomTextView emptyOrderPageTitle = ViewBindings.findChildViewById(rootView, id);
                           if (emptyOrderPageTitle == null) {
                               break missingId;
                           }

                           // Taken from the root directly with no lookup, so this field can never
                           // be reported missing; a root of another class fails the cast with
                           // ClassCastException.
                           ConstraintLayout orderHistoryProductLayout = (ConstraintLayout) rootView;

                           id = R.id.order_history_start_explore_button_field;
                           CustomTextView orderHistoryStartExploreButtonField = ViewBindings.findChildViewById(rootView, id);
                           if (orderHistoryStartExploreButtonField == null) {
                               break missingId;
                           }

                           // rootView and orderHistoryProductLayout are passed as the same object.
                           return new LayoutOrderHistoryEmptyPageBinding((ConstraintLayout) rootView,
                                   binding_anonymizeAgedOrder, emptyOrderPageContentEmpty, emptyOrderPageIcon,
                                   emptyOrderPageTitle, orderHistoryProductLayout, orderHistoryStartExploreButtonField);
                       }
                       // Example: if only the explore button is absent, every earlier check has
                       // passed, so the name ends in id/order_history_start_explore_button_field.
                       String missingId = rootView.getResources().getResourceName(id);
                       // Caught just below and reported, so bind returns null instead of throwing.
                       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
               } catch(Exception e) {
// Handles missing views, bad casts and failures from the nested banner bind in one place, labelled
// "bind".
HandleExceptionUtils.handleException("bind",e,"MyAccount");
return null;
}
  }
}
