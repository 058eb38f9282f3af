/*
 * Binds the views of the panel_orderreview_shippingaddress layout to typed fields, so callers
 * reach each address, entrance, change-email and divider view without repeated lookups. The
 * one-argument inflate delegates to the three-argument inflate, which inflates the layout
 * unattached, optionally adds it to the parent, and then passes the root to bind. bind looks up
 * each required child by id in a fixed order and builds a nested error-item binding for the
 * included validation view. Only when every lookup succeeds does it call the private constructor,
 * which just stores the references. Each public method catches any Exception, reports it to
 * HandleExceptionUtils under the Checkout tag with its own method name, and then yields null
 * instead of throwing.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * References are final and set once at construction. The constructor is private, so instances come
 * only from bind, and every field points into the same inflated view tree.
 */
public final class PanelOrderreviewShippingaddressBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the supplied root to RelativeLayout, so a
   * layout whose top element is another type cannot produce an instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clShippingInfoChangeEmail;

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
   * Same object as rootView: bind assigns it from the cast root rather than from a child lookup.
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
  public final Space orderreviewShippingaddressAddresslineSpace;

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
   * Binding for the included error-item layout, built in bind from the view found under
   * shipping_address_info_validate_error rather than stored as that raw View.
   */
  @NonNull
  public final OrderreviewShippingAddressErrorItemBinding shippingAddressInfoValidateError;

  @NonNull
  public final TextView shippingInfoChangeEmail;

  @NonNull
  public final TextView shippingInfoEntrance;

  @NonNull
  public final View splitShippingInfoChangeEmail;

  @NonNull
  public final View splitShippingInfoEntrance;

  /**
   * Only stores the arguments and performs no checks, so the non-null guarantee rests on bind
   * leaving the labeled block before construction whenever any lookup returns null.
   */
  private PanelOrderreviewShippingaddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clShippingInfoChangeEmail,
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
      @NonNull Space orderreviewShippingaddressAddresslineSpace,
      @NonNull TextView orderreviewShippingaddressCitystatezip,
      @NonNull TextView orderreviewShippingaddressCountry,
      @NonNull TextView orderreviewShippingaddressName,
      @NonNull TextView orderreviewShippingaddressPhoneNumber,
      @NonNull TextView orderreviewTextAddnewshippingaddress,
      @NonNull TextView orderreviewTitleShippingaddress,
      @NonNull OrderreviewShippingAddressErrorItemBinding shippingAddressInfoValidateError,
      @NonNull TextView shippingInfoChangeEmail, @NonNull TextView shippingInfoEntrance,
      @NonNull View splitShippingInfoChangeEmail, @NonNull View splitShippingInfoEntrance) {
    this.rootView = rootView;
    this.clShippingInfoChangeEmail = clShippingInfoChangeEmail;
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
    this.orderreviewShippingaddressAddresslineSpace = orderreviewShippingaddressAddresslineSpace;
    this.orderreviewShippingaddressCitystatezip = orderreviewShippingaddressCitystatezip;
    this.orderreviewShippingaddressCountry = orderreviewShippingaddressCountry;
    this.orderreviewShippingaddressName = orderreviewShippingaddressName;
    this.orderreviewShippingaddressPhoneNumber = orderreviewShippingaddressPhoneNumber;
    this.orderreviewTextAddnewshippingaddress = orderreviewTextAddnewshippingaddress;
    this.orderreviewTitleShippingaddress = orderreviewTitleShippingaddress;
    this.shippingAddressInfoValidateError = shippingAddressInfoValidateError;
    this.shippingInfoChangeEmail = shippingInfoChangeEmail;
    this.shippingInfoEntrance = shippingInfoEntrance;
    this.splitShippingInfoChangeEmail = splitShippingInfoChangeEmail;
    this.splitShippingInfoEntrance = splitShippingInfoEntrance;
  }

  /**
   * Returns the stored root; the try/catch around this plain field read routes any exception to
   * HandleExceptionUtils as getRoot under Checkout and then yields null.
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
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent; a
   * failure comes back as null through this catch or the one in the delegated overload.
   */
  @NonNull
  public static PanelOrderreviewShippingaddressBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Inflates with attachToRoot forced to false and adds the root by hand afterwards, so bind
   * always receives the inflated root itself. Passing parent still lets the inflater build layout
   * params for that root.
   */
  @NonNull
  public static PanelOrderreviewShippingaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.panel_orderreview_shippingaddress, parent, false);
      // With attachToParent true and a null parent, addView throws a NullPointerException; the
      // catch below reports it and the caller gets null.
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
   * Resolves every required child under rootView by id in declaration order, stopping at the first
   * lookup that returns null. On success all references go to the constructor; on a miss, control
   * leaves the labeled block with id still holding the missing view's id.
   */
  @NonNull
  public static PanelOrderreviewShippingaddressBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Single exit for every failed lookup: each break skips the constructor call and falls
      // through to the error path with id unchanged. Example: if cl_shipping_info_change_email
      // resolves but cl_shipping_info_entrance does not, id equals R.id.cl_shipping_info_entrance
      // at the break and the message names that entry.
      missingId: {
        id = R.id.cl_shipping_info_change_email;
        ConstraintLayout clShippingInfoChangeEmail = ViewBindings.findChildViewById(rootView, id);
        if (clShippingInfoChangeEmail == null) {
          break missingId;
        }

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

        // The root itself is this view, so it is cast instead of looked up. If rootView is not a
        // RelativeLayout, the cast throws ClassCastException, which the outer catch turns into a
        // null result.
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

        id = R.id.orderreview_shippingaddress_addressline_space;
        Space orderreviewShippingaddressAddresslineSpace = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewShippingaddressAddresslineSpace == null) {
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
        // Only the included layout's root was looked up; its own children are left to the nested
        // bind. That call runs before the remaining lookups, so if it throws, the outer catch
        // handles it and no later view is resolved.
        OrderreviewShippingAddressErrorItemBinding binding_shippingAddressInfoValidateError = OrderreviewShippingAddressErrorItemBinding.bind(shippingAddressInfoValidateError);

        id = R.id.shipping_info_change_email;
        TextView shippingInfoChangeEmail = ViewBindings.findChildViewById(rootView, id);
        if (shippingInfoChangeEmail == null) {
          break missingId;
        }

        id = R.id.shipping_info_entrance;
        TextView shippingInfoEntrance = ViewBindings.findChildViewById(rootView, id);
        if (shippingInfoEntrance == null) {
          break missingId;
        }

        id = R.id.split_shipping_info_change_email;
        View splitShippingInfoChangeEmail = ViewBindings.findChildViewById(rootView, id);
        if (splitShippingInfoChangeEmail == null) {
          break missingId;
        }

        id = R.id.split_shipping_info_entrance;
        View splitShippingInfoEntrance = ViewBindings.findChildViewById(rootView, id);
        if (splitShippingInfoEntrance == null) {
          break missingId;
        }

        // Reached only when every lookup above is non-null; the root is passed twice, once as
        // rootView and once as orderreviewPanelShippingaddress.
        return new PanelOrderreviewShippingaddressBinding((RelativeLayout) rootView,
            clShippingInfoChangeEmail, clShippingInfoEntrance,
            orderreviewContainerShippingaddress, orderreviewContainerShippingaddressempty,
            orderreviewImageAddnewshippingaddress, orderreviewImageShippingaddress,
            orderreviewItemDefaultaddresslabel, orderreviewPanelShippingaddress,
            orderreviewShippingaddressAddressline, orderreviewShippingaddressAddressline1,
            orderreviewShippingaddressAddressline2, orderreviewShippingaddressAddresslineSpace,
            orderreviewShippingaddressCitystatezip, orderreviewShippingaddressCountry,
            orderreviewShippingaddressName, orderreviewShippingaddressPhoneNumber,
            orderreviewTextAddnewshippingaddress, orderreviewTitleShippingaddress,
            binding_shippingAddressInfoValidateError, shippingInfoChangeEmail, shippingInfoEntrance,
            splitShippingInfoChangeEmail, splitShippingInfoEntrance);
      }
      // Turns the missing id into its resource name for the message; getResourceName throws
      // Resources.NotFoundException for an unknown id, which the same catch handles.
      String missingId = rootView.getResources().getResourceName(id);
      // The enclosing catch in this method catches this exception too, so a missing view is
      // reported to HandleExceptionUtils as bind and the caller receives null, not the exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
