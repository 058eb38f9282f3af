/*
 * Gives typed access to the views in panel_orderreview_shippingaddress_new: the address, name,
 * phone, country and city/state/zip texts, the two shipping-address containers, the entrance row
 * with its divider, and a nested binding for the validation error item. Callers either go through
 * inflate, which inflates unattached, optionally adds the root to the parent and then calls bind,
 * or call bind directly on an already inflated tree. bind must find every listed id before it
 * constructs an instance, and the first missing id ends the lookups. Each public method catches
 * any Exception, hands it to HandleExceptionUtils with its name and the Checkout tag, and then
 * yields null.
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

/**
 * Every field is final and assigned once in the private constructor, which only bind calls, so a
 * live instance always holds views from a single inflated tree.
 */
public final class PanelOrderreviewShippingaddressNewBinding implements ViewBinding {
  /**
   * Top-level view handed back by getRoot. bind obtains it by casting the supplied view, so the
   * layout's outermost element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clShippingInfoEntrance;

  @NonNull
  public final ConstraintLayout orderreviewContainerShippingaddress;

  @NonNull
  public final ConstraintLayout orderreviewContainerShippingaddressempty;

  @NonNull
  public final View orderreviewImageAddnewshippingaddress;

  @NonNull
  public final View orderreviewImageShippingaddress;

  @NonNull
  public final TextView orderreviewItemDefaultaddresslabel;

  /**
   * Not a child view: bind fills it with the cast root, so it is the identical object to rootView.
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
  public final TextView orderreviewShippingaddressName;

  @NonNull
  public final TextView orderreviewShippingaddressPhoneNumber;

  @NonNull
  public final TextView orderreviewTextAddnewshippingaddress;

  @NonNull
  public final TextView orderreviewTitleShippingaddress;

  /**
   * Nested binding created in bind from the view under shipping_address_info_validate_error;
   * callers reach the error item's own children through it.
   */
  @NonNull
  public final OrderreviewShippingAddressErrorItemBinding shippingAddressInfoValidateError;

  @NonNull
  public final TextView shippingInfoEntrance;

  @NonNull
  public final View splitShippingInfoEntrance;

  /**
   * Plain assignment of each argument; non-null values are ensured only by bind returning early on
   * the first failed lookup.
   */
  private PanelOrderreviewShippingaddressNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clShippingInfoEntrance,
      @NonNull ConstraintLayout orderreviewContainerShippingaddress,
      @NonNull ConstraintLayout orderreviewContainerShippingaddressempty,
      @NonNull View orderreviewImageAddnewshippingaddress,
      @NonNull View orderreviewImageShippingaddress,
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
      @NonNull TextView orderreviewTitleShippingaddress,
      @NonNull OrderreviewShippingAddressErrorItemBinding shippingAddressInfoValidateError,
      @NonNull TextView shippingInfoEntrance, @NonNull View splitShippingInfoEntrance) {
    this.rootView = rootView;
    this.clShippingInfoEntrance = clShippingInfoEntrance;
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
    this.shippingAddressInfoValidateError = shippingAddressInfoValidateError;
    this.shippingInfoEntrance = shippingInfoEntrance;
    this.splitShippingInfoEntrance = splitShippingInfoEntrance;
  }

  /**
   * A plain field read wrapped in try/catch; any exception goes to HandleExceptionUtils as getRoot
   * under Checkout, and null is returned afterwards.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflated root carries no
   * parent-derived layout params.
   */
  @NonNull
  public static PanelOrderreviewShippingaddressNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Inflation never attaches the root (the third argument is fixed to false); the root is added to
   * parent separately, so bind works on the root view whether or not it was attached.
   */
  @NonNull
  public static PanelOrderreviewShippingaddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.panel_orderreview_shippingaddress_new, parent, false);
      // A true flag with a null parent makes addView throw; the catch reports it as inflate and
      // the result is null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Looks up each required child of rootView by id in a fixed sequence, keeping the current id in
   * a shared variable. Success builds the binding; the first null result breaks out so the error
   * path can name that id.
   */
  @NonNull
  public static PanelOrderreviewShippingaddressNewBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Each failed lookup breaks to just past this block, bypassing construction with id still
      // set. Example: if orderreview_container_shippingaddress is found but
      // orderreview_container_shippingaddressempty is not, id holds
      // R.id.orderreview_container_shippingaddressempty when control leaves.
      missingId: {
        id = R.id.cl_shipping_info_entrance;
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

        id = R.id.orderreview_image_addnewshippingaddress;
        View orderreviewImageAddnewshippingaddress = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewImageAddnewshippingaddress == null) {
          break missingId;
        }

        id = R.id.orderreview_image_shippingaddress;
        View orderreviewImageShippingaddress = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewImageShippingaddress == null) {
          break missingId;
        }

        id = R.id.orderreview_item_defaultaddresslabel;
        TextView orderreviewItemDefaultaddresslabel = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewItemDefaultaddresslabel == null) {
          break missingId;
        }

        // Cast rather than looked up, because the root is the panel view itself; a root of another
        // type throws ClassCastException, which becomes a null result via the catch.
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

        id = R.id.orderreview_shippingaddress_name;
        TextView orderreviewShippingaddressName = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewShippingaddressName == null) {
          break missingId;
        }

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
        View shippingAddressInfoValidateError = ViewBindings.findChildViewById(rootView, id);
        if (shippingAddressInfoValidateError == null) {
          break missingId;
        }
        // Only the include's root was found by id; resolving its inner views is left to the nested
        // bind. If that call throws, the later lookups are skipped and the outer catch returns
        // null.
        OrderreviewShippingAddressErrorItemBinding binding_shippingAddressInfoValidateError = OrderreviewShippingAddressErrorItemBinding.bind(shippingAddressInfoValidateError);

        id = R.id.shipping_info_entrance;
        TextView shippingInfoEntrance = ViewBindings.findChildViewById(rootView, id);
        if (shippingInfoEntrance == null) {
          break missingId;
        }

        id = R.id.split_shipping_info_entrance;
        View splitShippingInfoEntrance = ViewBindings.findChildViewById(rootView, id);
        if (splitShippingInfoEntrance == null) {
          break missingId;
        }

        // Reached only after all lookups succeed; the cast root fills both the rootView and
        // orderreviewPanelShippingaddress parameters.
        return new PanelOrderreviewShippingaddressNewBinding((RelativeLayout) rootView,
            clShippingInfoEntrance, orderreviewContainerShippingaddress,
            orderreviewContainerShippingaddressempty, orderreviewImageAddnewshippingaddress,
            orderreviewImageShippingaddress, orderreviewItemDefaultaddresslabel,
            orderreviewPanelShippingaddress, orderreviewShippingaddressAddressline,
            orderreviewShippingaddressAddressline1, orderreviewShippingaddressAddressline2,
            orderreviewShippingaddressCitystatezip, orderreviewShippingaddressCountry,
            orderreviewShippingaddressName, orderreviewShippingaddressPhoneNumber,
            orderreviewTextAddnewshippingaddress, orderreviewTitleShippingaddress,
            binding_shippingAddressInfoValidateError, shippingInfoEntrance, splitShippingInfoEntrance);
      }
      // Builds the readable resource name for the missing id; an unknown id makes getResourceName
      // throw Resources.NotFoundException, also caught below.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the same try, so the local catch reports it as bind under Checkout and the
      // method returns null instead of propagating it.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
