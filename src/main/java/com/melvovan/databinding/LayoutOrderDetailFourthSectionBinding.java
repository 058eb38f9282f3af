/*
 * Binds one inflated order-detail section layout to typed references to its views, so callers can
 * use the views without looking each one up themselves. Callers get an instance only through
 * inflate or bind, because the constructor is private. inflate builds the view tree, may attach it
 * to a parent, and then passes the root to bind. bind finds every view by resource id in a fixed
 * order and builds the binding only if all are present. If any view is missing, bind throws a
 * NullPointerException that names the first missing id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

/**
 * Instances hold no state beyond the final view references fixed at construction, so one binding
 * stays tied to the single view tree it was built from.
 */
public final class LayoutOrderDetailFourthSectionBinding implements ViewBinding {
  /**
   * This is the exact view given to bind, cast to LinearLayout, and it is what getRoot hands back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor, and bind checks each lookup for
   * null before constructing, so none of these references is null on a built instance.
   */
  @NonNull
  public final ConstraintLayout orderFourthSectionCollapsed;

  @NonNull
  public final CustomTextView orderFourthSectionCollapsedShippingMethodAddress;

  @NonNull
  public final CustomTextView orderFourthSectionCollapsedShippingMethodClickable;

  @NonNull
  public final ImageView orderFourthSectionCollapsedShippingMethodIcon;

  @NonNull
  public final CustomTextView orderFourthSectionCollapsedShippingMethodName;

  @NonNull
  public final LinearLayout orderFourthSectionCollapsedShippingMethodTracking;

  @NonNull
  public final CustomTextView orderFourthSectionCollapsedTitle;

  @NonNull
  public final ConstraintLayout orderFourthSectionExpanded;

  @NonNull
  public final LinearLayout orderFourthSectionExpandedShippingMethodAddressTracking;

  @NonNull
  public final ImageView orderFourthSectionExpandedShippingMethodIcon;

  @NonNull
  public final CustomTextView orderFourthSectionExpandedShippingMethodName;

  @NonNull
  public final CustomTextView orderFourthSectionExpandedTitle;

  @NonNull
  public final CustomTextView orderFourthSectionShippingMethodAddressCity;

  @NonNull
  public final CustomTextView orderFourthSectionShippingMethodAddressCountry;

  @NonNull
  public final CustomTextView orderFourthSectionShippingMethodAddressLine1;

  @NonNull
  public final CustomTextView orderFourthSectionShippingMethodAddressLine2;

  @NonNull
  public final CustomTextView orderFourthSectionShippingMethodAddressLine3;

  @NonNull
  public final CustomTextView orderFourthSectionShippingMethodAddressName;

  @NonNull
  public final CustomTextView orderFourthSectionShippingMethodAddressPhone;

  @NonNull
  public final CustomTextView orderFourthSectionShippingMethodHideFullAddress;

  /**
   * Only bind calls this constructor, so every instance has passed all twenty lookups. Adding a
   * view here also needs a matching lookup in bind and a new argument in its return call.
   */
  private LayoutOrderDetailFourthSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout orderFourthSectionCollapsed,
      @NonNull CustomTextView orderFourthSectionCollapsedShippingMethodAddress,
      @NonNull CustomTextView orderFourthSectionCollapsedShippingMethodClickable,
      @NonNull ImageView orderFourthSectionCollapsedShippingMethodIcon,
      @NonNull CustomTextView orderFourthSectionCollapsedShippingMethodName,
      @NonNull LinearLayout orderFourthSectionCollapsedShippingMethodTracking,
      @NonNull CustomTextView orderFourthSectionCollapsedTitle,
      @NonNull ConstraintLayout orderFourthSectionExpanded,
      @NonNull LinearLayout orderFourthSectionExpandedShippingMethodAddressTracking,
      @NonNull ImageView orderFourthSectionExpandedShippingMethodIcon,
      @NonNull CustomTextView orderFourthSectionExpandedShippingMethodName,
      @NonNull CustomTextView orderFourthSectionExpandedTitle,
      @NonNull CustomTextView orderFourthSectionShippingMethodAddressCity,
      @NonNull CustomTextView orderFourthSectionShippingMethodAddressCountry,
      @NonNull CustomTextView orderFourthSectionShippingMethodAddressLine1,
      @NonNull CustomTextView orderFourthSectionShippingMethodAddressLine2,
      @NonNull CustomTextView orderFourthSectionShippingMethodAddressLine3,
      @NonNull CustomTextView orderFourthSectionShippingMethodAddressName,
      @NonNull CustomTextView orderFourthSectionShippingMethodAddressPhone,
      @NonNull CustomTextView orderFourthSectionShippingMethodHideFullAddress) {
    this.rootView = rootView;
    this.orderFourthSectionCollapsed = orderFourthSectionCollapsed;
    this.orderFourthSectionCollapsedShippingMethodAddress = orderFourthSectionCollapsedShippingMethodAddress;
    this.orderFourthSectionCollapsedShippingMethodClickable = orderFourthSectionCollapsedShippingMethodClickable;
    this.orderFourthSectionCollapsedShippingMethodIcon = orderFourthSectionCollapsedShippingMethodIcon;
    this.orderFourthSectionCollapsedShippingMethodName = orderFourthSectionCollapsedShippingMethodName;
    this.orderFourthSectionCollapsedShippingMethodTracking = orderFourthSectionCollapsedShippingMethodTracking;
    this.orderFourthSectionCollapsedTitle = orderFourthSectionCollapsedTitle;
    this.orderFourthSectionExpanded = orderFourthSectionExpanded;
    this.orderFourthSectionExpandedShippingMethodAddressTracking = orderFourthSectionExpandedShippingMethodAddressTracking;
    this.orderFourthSectionExpandedShippingMethodIcon = orderFourthSectionExpandedShippingMethodIcon;
    this.orderFourthSectionExpandedShippingMethodName = orderFourthSectionExpandedShippingMethodName;
    this.orderFourthSectionExpandedTitle = orderFourthSectionExpandedTitle;
    this.orderFourthSectionShippingMethodAddressCity = orderFourthSectionShippingMethodAddressCity;
    this.orderFourthSectionShippingMethodAddressCountry = orderFourthSectionShippingMethodAddressCountry;
    this.orderFourthSectionShippingMethodAddressLine1 = orderFourthSectionShippingMethodAddressLine1;
    this.orderFourthSectionShippingMethodAddressLine2 = orderFourthSectionShippingMethodAddressLine2;
    this.orderFourthSectionShippingMethodAddressLine3 = orderFourthSectionShippingMethodAddressLine3;
    this.orderFourthSectionShippingMethodAddressName = orderFourthSectionShippingMethodAddressName;
    this.orderFourthSectionShippingMethodAddressPhone = orderFourthSectionShippingMethodAddressPhone;
    this.orderFourthSectionShippingMethodHideFullAddress = orderFourthSectionShippingMethodHideFullAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers can use LinearLayout
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailFourthSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes from the layout file are not turned into layout params on the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailFourthSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create layout params that fit
    // the parent's type without adding the view. The call therefore returns the inflated layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_order_detail_fourth_section, parent, false);
    // Attaching is done here, after inflation, so the same root goes both to the parent and to
    // bind. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required view fails here, inside inflate. If attachToParent was true,
    // the root has already been added to the parent by then.
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailFourthSectionBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so when a break leaves the block, id still holds the
    // id of the view that was not found.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below. That
    // gives a single failure path for all twenty checks.
    missingId: {
      // findViewById searches rootView and all its descendants and returns the first match. It is
      // generic and casts to the declared type, so a view with this id but another class throws
      // ClassCastException rather than counting as missing.
      id = R.id.order_fourth_section_collapsed;
      ConstraintLayout orderFourthSectionCollapsed = rootView.findViewById(id);
      if (orderFourthSectionCollapsed == null) {
        break missingId;
      }

      // Checks run in a fixed order and stop at the first failure. If the collapsed container
      // exists but this view does not, id holds this id at the break, and the exception names it
      // even if later views are also missing.
      id = R.id.order_fourth_section_collapsed_shipping_method_address;
      CustomTextView orderFourthSectionCollapsedShippingMethodAddress = rootView.findViewById(id);
      if (orderFourthSectionCollapsedShippingMethodAddress == null) {
        break missingId;
      }

      id = R.id.order_fourth_section_collapsed_shipping_method_clickable;
      CustomTextView orderFourthSectionCollapsedShippingMethodClickable = rootView.findViewById(id);
      if (orderFourthSectionCollapsedShippingMethodClickable == null) {
        break missingId;
      }

      id = R.id.order_fourth_section_collapsed_shipping_method_icon;
      ImageView orderFourthSectionCollapsedShippingMethodIcon = rootView.findViewById(id);
      if (orderFourthSectionCollapsedShippingMethodIcon == null) {
        break missingId;
      }

      id = R.id.order_fourth_section_collapsed_shipping_method_name;
      CustomTextView orderFourthSectionCollapsedShippingMethodName = rootView.findViewById(id);
      if (orderFourthSectionCollapsedShippingMethodName == null) {
        break missingId;
      }

      id = R.id.order_fourth_section_collapsed_shipping_method_tracking;
      LinearLayout orderFourthSectionCollapsedShippingMethodTracking = rootView.findViewById(id);
      if (orderFourthSectionCollapsedShippingMethodTracking == null) {
        break missingId;
      }

      id = R.id.order_fourth_section_collapsed_title;
      CustomTextView orderFourthSectionCollapsedTitle = rootView.findViewById(id);
      if (orderFourthSectionCollapsedTitle == null) {
        break missingId;
      }

      // The expanded container is required just like the collapsed one, so both must be present in
      // the same view tree at bind time, whatever their visibility.
      id = R.id.order_fourth_section_expanded;
      ConstraintLayout orderFourthSectionExpanded = rootView.findViewById(id);
      if (orderFourthSectionExpanded == null) {
        break missingId;
      }

      id = R.id.order_fourth_section_expanded_shipping_method_address_tracking;
      LinearLayout orderFourthSectionExpandedShippingMethodAddressTracking = rootView.findViewById(id);
      if (orderFourthSectionExpandedShippingMethodAddressTracking == null) {
        break missingId;
      }

      id = R.id.order_fourth_section_expanded_shipping_method_icon;
      ImageView orderFourthSectionExpandedShippingMethodIcon = rootView.findViewById(id);
      if (orderFourthSectionExpandedShippingMethodIcon == null) {
        break missingId;
      }

      id = R.id.order_fourth_section_expanded_shipping_method_name;
      CustomTextView orderFourthSectionExpandedShippingMethodName = rootView.findViewById(id);
      if (orderFourthSectionExpandedShippingMethodName == null) {
        break missingId;
      }

      id = R.id.order_fourth_section_expanded_title;
      CustomTextView orderFourthSectionExpandedTitle = rootView.findViewById(id);
      if (orderFourthSectionExpandedTitle == null) {
        break missingId;
      }

      // These address views are looked up from the root rather than from either container, so they
      // may sit anywhere under rootView.
      id = R.id.order_fourth_section_shipping_method_address_city;
      CustomTextView orderFourthSectionShippingMethodAddressCity = rootView.findViewById(id);
      if (orderFourthSectionShippingMethodAddressCity == null) {
        break missingId;
      }

      id = R.id.order_fourth_section_shipping_method_address_country;
      CustomTextView orderFourthSectionShippingMethodAddressCountry = rootView.findViewById(id);
      if (orderFourthSectionShippingMethodAddressCountry == null) {
        break missingId;
      }

      id = R.id.order_fourth_section_shipping_method_address_line_1;
      CustomTextView orderFourthSectionShippingMethodAddressLine1 = rootView.findViewById(id);
      if (orderFourthSectionShippingMethodAddressLine1 == null) {
        break missingId;
      }

      id = R.id.order_fourth_section_shipping_method_address_line_2;
      CustomTextView orderFourthSectionShippingMethodAddressLine2 = rootView.findViewById(id);
      if (orderFourthSectionShippingMethodAddressLine2 == null) {
        break missingId;
      }

      id = R.id.order_fourth_section_shipping_method_address_line_3;
      CustomTextView orderFourthSectionShippingMethodAddressLine3 = rootView.findViewById(id);
      if (orderFourthSectionShippingMethodAddressLine3 == null) {
        break missingId;
      }

      id = R.id.order_fourth_section_shipping_method_address_name;
      CustomTextView orderFourthSectionShippingMethodAddressName = rootView.findViewById(id);
      if (orderFourthSectionShippingMethodAddressName == null) {
        break missingId;
      }

      id = R.id.order_fourth_section_shipping_method_address_phone;
      CustomTextView orderFourthSectionShippingMethodAddressPhone = rootView.findViewById(id);
      if (orderFourthSectionShippingMethodAddressPhone == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means every one of the twenty ids resolved to
      // a view of the declared type.
      id = R.id.order_fourth_section_shipping_method_hide_full_address;
      CustomTextView orderFourthSectionShippingMethodHideFullAddress = rootView.findViewById(id);
      if (orderFourthSectionShippingMethodHideFullAddress == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root whose class is not a LinearLayout
      // still throws ClassCastException here, even when every child view is present.
      return new LayoutOrderDetailFourthSectionBinding((LinearLayout) rootView,
          orderFourthSectionCollapsed, orderFourthSectionCollapsedShippingMethodAddress,
          orderFourthSectionCollapsedShippingMethodClickable,
          orderFourthSectionCollapsedShippingMethodIcon, orderFourthSectionCollapsedShippingMethodName,
          orderFourthSectionCollapsedShippingMethodTracking, orderFourthSectionCollapsedTitle,
          orderFourthSectionExpanded, orderFourthSectionExpandedShippingMethodAddressTracking,
          orderFourthSectionExpandedShippingMethodIcon, orderFourthSectionExpandedShippingMethodName,
          orderFourthSectionExpandedTitle, orderFourthSectionShippingMethodAddressCity,
          orderFourthSectionShippingMethodAddressCountry,
          orderFourthSectionShippingMethodAddressLine1,
          orderFourthSectionShippingMethodAddressLine2,
          orderFourthSectionShippingMethodAddressLine3, orderFourthSectionShippingMethodAddressName,
          orderFourthSectionShippingMethodAddressPhone, orderFourthSectionShippingMethodHideFullAddress);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message shows a readable id name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a partly
    // filled binding. The message is the fixed prefix followed by the resource name from the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
