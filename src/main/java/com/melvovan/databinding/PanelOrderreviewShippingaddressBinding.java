/*
 * Holds typed references to the views of R.layout.panel_orderreview_shippingaddress under a
 * RelativeLayout root: two container layouts, two nested ClickablepanelEndarrowBinding objects,
 * and a set of TextViews. The two inflate methods build the layout and pass its root to bind, and
 * bind can also be called directly on a view that is already inflated. bind looks up each child by
 * id in a fixed order and stops at the first one absent, throwing a NullPointerException that
 * names it. Otherwise it hands everything to the private constructor, so every field of a returned
 * object is set to a found view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PanelOrderreviewShippingaddressBinding implements ViewBinding {
  /**
   * Same object as orderreviewPanelShippingaddress, since both are filled from the root passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout orderreviewContainerShippingaddress;

  @NonNull
  public final ConstraintLayout orderreviewContainerShippingaddressempty;

  /**
   * These are nested bindings rather than Views. bind wraps the child found at each id, and
   * callers reach that child's own views through these objects.
   */
  @NonNull
  public final ClickablepanelEndarrowBinding orderreviewImageAddnewshippingaddress;

  @NonNull
  public final ClickablepanelEndarrowBinding orderreviewImageShippingaddress;

  @NonNull
  public final TextView orderreviewItemDefaultaddresslabel;

  /**
   * This field is not found by id. bind assigns the root itself, so this field and getRoot return
   * the same view.
   */
  @NonNull
  public final RelativeLayout orderreviewPanelShippingaddress;

  /**
   * Each address-line TextView, here and in the next two fields, has its own id and is required,
   * so a layout lacking any one of them fails to bind.
   */
  @NonNull
  public final TextView orderreviewShippingaddressAddressline;

  @NonNull
  public final TextView orderreviewShippingaddressAddressline1;

  @NonNull
  public final TextView orderreviewShippingaddressAddressline2;

  @NonNull
  public final TextView orderreviewShippingaddressCitystatezip;

  @NonNull
  public final TextView orderreviewShippingaddressCountry;

  @NonNull
  public final TextView orderreviewShippingaddressName;

  @NonNull
  public final TextView orderreviewShippingaddressPhoneNumber;

  @NonNull
  public final TextView orderreviewTextAddnewshippingaddress;

  @NonNull
  public final TextView orderreviewTitleShippingaddress;

  /**
   * The constructor is private and does no checking: it relies on bind to pass only views that
   * were found.
   */
  private PanelOrderreviewShippingaddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout orderreviewContainerShippingaddress,
      @NonNull ConstraintLayout orderreviewContainerShippingaddressempty,
      @NonNull ClickablepanelEndarrowBinding orderreviewImageAddnewshippingaddress,
      @NonNull ClickablepanelEndarrowBinding orderreviewImageShippingaddress,
      @NonNull TextView orderreviewItemDefaultaddresslabel,
      @NonNull RelativeLayout orderreviewPanelShippingaddress,
      @NonNull TextView orderreviewShippingaddressAddressline,
      @NonNull TextView orderreviewShippingaddressAddressline1,
      @NonNull TextView orderreviewShippingaddressAddressline2,
      @NonNull TextView orderreviewShippingaddressCitystatezip,
      @NonNull TextView orderreviewShippingaddressCountry,
      @NonNull TextView orderreviewShippingaddressName,
      @NonNull TextView orderreviewShippingaddressPhoneNumber,
      @NonNull TextView orderreviewTextAddnewshippingaddress,
      @NonNull TextView orderreviewTitleShippingaddress) {
    this.rootView = rootView;
    this.orderreviewContainerShippingaddress = orderreviewContainerShippingaddress;
    this.orderreviewContainerShippingaddressempty = orderreviewContainerShippingaddressempty;
    this.orderreviewImageAddnewshippingaddress = orderreviewImageAddnewshippingaddress;
    this.orderreviewImageShippingaddress = orderreviewImageShippingaddress;
    this.orderreviewItemDefaultaddresslabel = orderreviewItemDefaultaddresslabel;
    this.orderreviewPanelShippingaddress = orderreviewPanelShippingaddress;
    this.orderreviewShippingaddressAddressline = orderreviewShippingaddressAddressline;
    this.orderreviewShippingaddressAddressline1 = orderreviewShippingaddressAddressline1;
    this.orderreviewShippingaddressAddressline2 = orderreviewShippingaddressAddressline2;
    this.orderreviewShippingaddressCitystatezip = orderreviewShippingaddressCitystatezip;
    this.orderreviewShippingaddressCountry = orderreviewShippingaddressCountry;
    this.orderreviewShippingaddressName = orderreviewShippingaddressName;
    this.orderreviewShippingaddressPhoneNumber = orderreviewShippingaddressPhoneNumber;
    this.orderreviewTextAddnewshippingaddress = orderreviewTextAddnewshippingaddress;
    this.orderreviewTitleShippingaddress = orderreviewTitleShippingaddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelOrderreviewShippingaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelOrderreviewShippingaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the layout's own root rather than
    // the parent. Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.panel_orderreview_shippingaddress, parent, false);
    // Requires a non-null parent when true. addView appends the root after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelOrderreviewShippingaddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in this order and stop at the first null, so position decides which id is
    // reported. For example, with both the country and name views absent, the message names
    // orderreview_shippingaddress_country.
    missingId: {
      id = R.id.orderreview_container_shippingaddress;
      // The local's type casts the found view, so a view with this id but another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout orderreviewContainerShippingaddress = rootView.findViewById(id);
      if (orderreviewContainerShippingaddress == null) {
        break missingId;
      }

      id = R.id.orderreview_container_shippingaddressempty;
      ConstraintLayout orderreviewContainerShippingaddressempty = rootView.findViewById(id);
      if (orderreviewContainerShippingaddressempty == null) {
        break missingId;
      }

      id = R.id.orderreview_image_addnewshippingaddress;
      View orderreviewImageAddnewshippingaddress = rootView.findViewById(id);
      if (orderreviewImageAddnewshippingaddress == null) {
        break missingId;
      }
      // Built only once the view is known to be non-null. This nested bind runs before the lookups
      // below continue.
      ClickablepanelEndarrowBinding binding_orderreviewImageAddnewshippingaddress = ClickablepanelEndarrowBinding.bind(orderreviewImageAddnewshippingaddress);

      id = R.id.orderreview_image_shippingaddress;
      View orderreviewImageShippingaddress = rootView.findViewById(id);
      if (orderreviewImageShippingaddress == null) {
        break missingId;
      }
      ClickablepanelEndarrowBinding binding_orderreviewImageShippingaddress = ClickablepanelEndarrowBinding.bind(orderreviewImageShippingaddress);

      id = R.id.orderreview_item_defaultaddresslabel;
      TextView orderreviewItemDefaultaddresslabel = rootView.findViewById(id);
      if (orderreviewItemDefaultaddresslabel == null) {
        break missingId;
      }

      // This cast comes in the middle of the sequence. A root that is not a RelativeLayout throws
      // ClassCastException here, before the address lines are looked up, while a missing
      // default-address label is still reported first.
      RelativeLayout orderreviewPanelShippingaddress = (RelativeLayout) rootView;

      id = R.id.orderreview_shippingaddress_addressline;
      TextView orderreviewShippingaddressAddressline = rootView.findViewById(id);
      if (orderreviewShippingaddressAddressline == null) {
        break missingId;
      }

      id = R.id.orderreview_shippingaddress_addressline1;
      TextView orderreviewShippingaddressAddressline1 = rootView.findViewById(id);
      if (orderreviewShippingaddressAddressline1 == null) {
        break missingId;
      }

      id = R.id.orderreview_shippingaddress_addressline2;
      TextView orderreviewShippingaddressAddressline2 = rootView.findViewById(id);
      if (orderreviewShippingaddressAddressline2 == null) {
        break missingId;
      }

      id = R.id.orderreview_shippingaddress_citystatezip;
      TextView orderreviewShippingaddressCitystatezip = rootView.findViewById(id);
      if (orderreviewShippingaddressCitystatezip == null) {
        break missingId;
      }

      id = R.id.orderreview_shippingaddress_country;
      TextView orderreviewShippingaddressCountry = rootView.findViewById(id);
      if (orderreviewShippingaddressCountry == null) {
        break missingId;
      }

      id = R.id.orderreview_shippingaddress_name;
      TextView orderreviewShippingaddressName = rootView.findViewById(id);
      if (orderreviewShippingaddressName == null) {
        break missingId;
      }

      id = R.id.orderreview_shippingaddress_phone_number;
      TextView orderreviewShippingaddressPhoneNumber = rootView.findViewById(id);
      if (orderreviewShippingaddressPhoneNumber == null) {
        break missingId;
      }

      id = R.id.orderreview_text_addnewshippingaddress;
      TextView orderreviewTextAddnewshippingaddress = rootView.findViewById(id);
      if (orderreviewTextAddnewshippingaddress == null) {
        break missingId;
      }

      id = R.id.orderreview_title_shippingaddress;
      TextView orderreviewTitleShippingaddress = rootView.findViewById(id);
      if (orderreviewTitleShippingaddress == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root is cast again for rootView.
      return new PanelOrderreviewShippingaddressBinding((RelativeLayout) rootView,
          orderreviewContainerShippingaddress, orderreviewContainerShippingaddressempty,
          binding_orderreviewImageAddnewshippingaddress, binding_orderreviewImageShippingaddress,
          orderreviewItemDefaultaddresslabel, orderreviewPanelShippingaddress,
          orderreviewShippingaddressAddressline, orderreviewShippingaddressAddressline1,
          orderreviewShippingaddressAddressline2, orderreviewShippingaddressCitystatezip,
          orderreviewShippingaddressCountry, orderreviewShippingaddressName,
          orderreviewShippingaddressPhoneNumber, orderreviewTextAddnewshippingaddress,
          orderreviewTitleShippingaddress);
    }
    // id still holds the id of the failed lookup. getResourceName expands it to a full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
