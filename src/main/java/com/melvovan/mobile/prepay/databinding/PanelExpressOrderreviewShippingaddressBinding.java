/*
 * Turns the panel_express_orderreview_shippingaddress layout, whose root is a RelativeLayout, into
 * one object with a typed field for each required view. Both inflate overloads end in bind. bind
 * looks up each child by ID in a fixed order and stops at the first one missing. It uses the cast
 * root itself as the panel field and wraps the shipping_address_info_validate_error child in its
 * own OrderreviewShippingAddressErrorItemBinding by calling that class's bind. Each method catches
 * any exception, passes it to HandleExceptionUtils with the method name and "Checkout", and
 * returns null instead of throwing.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class PanelExpressOrderreviewShippingaddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clShippingInfoEntrance;

  @NonNull
  public final ConstraintLayout orderreviewContainerShippingaddress;

  @NonNull
  public final ConstraintLayout orderreviewContainerShippingaddressempty;

  @NonNull
  public final TextView orderreviewItemDefaultaddresslabel;

  /**
   * Same object as rootView: bind does not look this up as a child but reuses the cast root.
   */
  @NonNull
  public final RelativeLayout orderreviewPanelShippingaddress;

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
  public final TextView orderreviewShippingaddressEmail;

  @NonNull
  public final TextView orderreviewShippingaddressName;

  @NonNull
  public final TextView orderreviewShippingaddressPhoneNumber;

  @NonNull
  public final TextView orderreviewTextAddnewshippingaddress;

  @NonNull
  public final TextView orderreviewTitleShippingaddress;

  /**
   * Holds a nested binding built from the included child view, not the view itself, so that
   * child's own views are reached through this object's fields.
   */
  @NonNull
  public final OrderreviewShippingAddressErrorItemBinding shippingAddressInfoValidateError;

  @NonNull
  public final TextView shippingInfoEntrance;

  /**
   * Typed as a plain View, so any view type with this ID passes bind without a cast failure.
   */
  @NonNull
  public final View splitShippingInfoEntrance;

  /**
   * Private, and the only call is at the end of bind, after every child lookup has returned
   * non-null, so every looked-up view is present in a new instance.
   */
  private PanelExpressOrderreviewShippingaddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clShippingInfoEntrance,
      @NonNull ConstraintLayout orderreviewContainerShippingaddress,
      @NonNull ConstraintLayout orderreviewContainerShippingaddressempty,
      @NonNull TextView orderreviewItemDefaultaddresslabel,
      @NonNull RelativeLayout orderreviewPanelShippingaddress,
      @NonNull TextView orderreviewShippingaddressAddressline,
      @NonNull TextView orderreviewShippingaddressAddressline1,
      @NonNull TextView orderreviewShippingaddressAddressline2,
      @NonNull TextView orderreviewShippingaddressCitystatezip,
      @NonNull TextView orderreviewShippingaddressCountry,
      @NonNull TextView orderreviewShippingaddressEmail, @NonNull TextView orderreviewShippingaddressName,
      @NonNull TextView orderreviewShippingaddressPhoneNumber,
      @NonNull TextView orderreviewTextAddnewshippingaddress,
      @NonNull TextView orderreviewTitleShippingaddress,
      @NonNull OrderreviewShippingAddressErrorItemBinding shippingAddressInfoValidateError,
      @NonNull TextView shippingInfoEntrance, @NonNull View splitShippingInfoEntrance) {
    this.rootView = rootView;
    this.clShippingInfoEntrance = clShippingInfoEntrance;
    this.orderreviewContainerShippingaddress = orderreviewContainerShippingaddress;
    this.orderreviewContainerShippingaddressempty = orderreviewContainerShippingaddressempty;
    this.orderreviewItemDefaultaddresslabel = orderreviewItemDefaultaddresslabel;
    this.orderreviewPanelShippingaddress = orderreviewPanelShippingaddress;
    this.orderreviewShippingaddressAddressline = orderreviewShippingaddressAddressline;
    this.orderreviewShippingaddressAddressline1 = orderreviewShippingaddressAddressline1;
    this.orderreviewShippingaddressAddressline2 = orderreviewShippingaddressAddressline2;
    this.orderreviewShippingaddressCitystatezip = orderreviewShippingaddressCitystatezip;
    this.orderreviewShippingaddressCountry = orderreviewShippingaddressCountry;
    this.orderreviewShippingaddressEmail = orderreviewShippingaddressEmail;
    this.orderreviewShippingaddressName = orderreviewShippingaddressName;
    this.orderreviewShippingaddressPhoneNumber = orderreviewShippingaddressPhoneNumber;
    this.orderreviewTextAddnewshippingaddress = orderreviewTextAddnewshippingaddress;
    this.orderreviewTitleShippingaddress = orderreviewTitleShippingaddress;
    this.shippingAddressInfoValidateError = shippingAddressInfoValidateError;
    this.shippingInfoEntrance = shippingInfoEntrance;
    this.splitShippingInfoEntrance = splitShippingInfoEntrance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch(Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static PanelExpressOrderreviewShippingaddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attaching, so the root RelativeLayout gets no layout
      // params from a parent.
      return inflate(inflater, null, false);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static PanelExpressOrderreviewShippingaddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing the parent with false only builds the XML root's layout params for that parent;
      // the view is added by hand below only when asked.
      View root = inflater.inflate(R.layout.panel_express_orderreview_shippingaddress, parent, false);
      if (attachToParent) {
        // attachToParent true requires a non-null parent; otherwise the NullPointerException is
        // caught below and null is returned.
        parent.addView(root);
      }
      return bind(root);
    } catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static PanelExpressOrderreviewShippingaddressBinding bind(@NonNull View rootView) {
    try {
      // A missing required view breaks out of the block so its ID can be reported.
      int id;
      missingId: {
        // The lookups run in this order, and only the first missing ID is reported: if both
        // addressline1 and email are absent, the message names addressline1, because the break
        // happens before email is tried.
        id = R.id.cl_shipping_info_entrance;
        // findChildViewById is generic, so the cast to ConstraintLayout happens at this
        // assignment; a view of another type with this ID raises ClassCastException, which the
        // catch turns into null.
        ConstraintLayout clShippingInfoEntrance = ViewBindings.findChildViewById(rootView, id);
        if (clShippingInfoEntrance == null) {
          break missingId;
        }

        id = R.id.orderreview_container_shippingaddress;
        ConstraintLayout orderreviewContainerShippingaddress = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewContainerShippingaddress == null) {
          break missingId;
        }

        id = R.id.orderreview_container_shippingaddressempty;
        ConstraintLayout orderreviewContainerShippingaddressempty = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewContainerShippingaddressempty == null) {
          break missingId;
        }

        id = R.id.orderreview_item_defaultaddresslabel;
        TextView orderreviewItemDefaultaddresslabel = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewItemDefaultaddresslabel == null) {
          break missingId;
        }

        // No lookup here: the layout root doubles as the panel field, and a root that is not a
        // RelativeLayout fails this cast and ends in null.
        RelativeLayout orderreviewPanelShippingaddress = (RelativeLayout) rootView;

        id = R.id.orderreview_shippingaddress_addressline;
        TextView orderreviewShippingaddressAddressline = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewShippingaddressAddressline == null) {
          break missingId;
        }

        id = R.id.orderreview_shippingaddress_addressline1;
        TextView orderreviewShippingaddressAddressline1 = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewShippingaddressAddressline1 == null) {
          break missingId;
        }

        id = R.id.orderreview_shippingaddress_addressline2;
        TextView orderreviewShippingaddressAddressline2 = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewShippingaddressAddressline2 == null) {
          break missingId;
        }

        id = R.id.orderreview_shippingaddress_citystatezip;
        TextView orderreviewShippingaddressCitystatezip = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewShippingaddressCitystatezip == null) {
          break missingId;
        }

        id = R.id.orderreview_shippingaddress_country;
        TextView orderreviewShippingaddressCountry = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewShippingaddressCountry == null) {
          break missingId;
        }

        id = R.id.orderreview_shippingaddress_email;
        TextView orderreviewShippingaddressEmail = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewShippingaddressEmail == null) {
          break missingId;
        }

        id = R.id.orderreview_shippingaddress_name;
        TextView orderreviewShippingaddressName = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewShippingaddressName == null) {
          break missingId;
        }

        // The resource name has a capital N (phoneNumber), unlike the other lowercase IDs, so the
        // XML ID must match it exactly.
        id = R.id.orderreview_shippingaddress_phoneNumber;
        TextView orderreviewShippingaddressPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewShippingaddressPhoneNumber == null) {
          break missingId;
        }

        id = R.id.orderreview_text_addnewshippingaddress;
        TextView orderreviewTextAddnewshippingaddress = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewTextAddnewshippingaddress == null) {
          break missingId;
        }

        id = R.id.orderreview_title_shippingaddress;
        TextView orderreviewTitleShippingaddress = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewTitleShippingaddress == null) {
          break missingId;
        }

        id = R.id.shipping_address_info_validate_error;
        // Fetched as a plain View because it is only handed to the nested binding below, which
        // does its own typing.
        View shippingAddressInfoValidateError = ViewBindings.findChildViewById(rootView, id);
        if (shippingAddressInfoValidateError == null) {
          break missingId;
        }
        // The nested bind treats this child as its root and checks that layout's own required
        // views itself; missing views inside it are not detected by this method's checks.
        OrderreviewShippingAddressErrorItemBinding binding_shippingAddressInfoValidateError = OrderreviewShippingAddressErrorItemBinding.bind(shippingAddressInfoValidateError);

        id = R.id.shipping_info_entrance;
        TextView shippingInfoEntrance = ViewBindings.findChildViewById(rootView, id);
        if (shippingInfoEntrance == null) {
          break missingId;
        }

        id = R.id.split_shipping_info_entrance;
        // This last check must pass before the constructor is reached; any earlier break skips all
        // lookups that follow.
        View splitShippingInfoEntrance = ViewBindings.findChildViewById(rootView, id);
        if (splitShippingInfoEntrance == null) {
          break missingId;
        }

        // Casts the root again for rootView, so rootView and orderreviewPanelShippingaddress refer
        // to the same view.
        return new PanelExpressOrderreviewShippingaddressBinding((RelativeLayout) rootView,
            clShippingInfoEntrance, orderreviewContainerShippingaddress,
            orderreviewContainerShippingaddressempty, orderreviewItemDefaultaddresslabel,
            orderreviewPanelShippingaddress, orderreviewShippingaddressAddressline,
            orderreviewShippingaddressAddressline1, orderreviewShippingaddressAddressline2,
            orderreviewShippingaddressCitystatezip, orderreviewShippingaddressCountry,
            orderreviewShippingaddressEmail, orderreviewShippingaddressName,
            orderreviewShippingaddressPhoneNumber, orderreviewTextAddnewshippingaddress,
            orderreviewTitleShippingaddress, binding_shippingAddressInfoValidateError,
            shippingInfoEntrance, splitShippingInfoEntrance);
      }
      // id still holds the ID of the lookup that broke out, because each step assigns id before it
      // searches.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so this exception is also caught just below and ends in a null
      // return rather than leaving bind.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
