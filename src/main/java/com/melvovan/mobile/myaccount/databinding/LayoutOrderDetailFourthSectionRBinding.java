/*
 * Binds the fourth order-detail section layout, a LinearLayout root containing a collapsed
 * ConstraintLayout and ten CustomTextViews for the shipping method and the address lines, name,
 * phone, city and country. The one-argument inflate calls the three-argument one with no parent.
 * That method inflates the layout resource and passes its root to bind, which looks up all eleven
 * children before building the instance. Every field is final and set once in the private
 * constructor. Exceptions in any method go to HandleExceptionUtils.handleException with the method
 * name and the "MyAccount" tag, and null is returned.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class LayoutOrderDetailFourthSectionRBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires this container like every other child, so a layout variant without it cannot be
   * bound.
   */
  @NonNull
  public final ConstraintLayout orderFourthSectionCollapsedR;

  @NonNull
  public final CustomTextView orderFourthSectionCollapsedShippingMethodName;

  @NonNull
  public final CustomTextView orderFourthSectionShippingAddressTitle;

  @NonNull
  public final CustomTextView orderFourthSectionShippingMethodAddressCity;

  @NonNull
  public final CustomTextView orderFourthSectionShippingMethodAddressCountry;

  /**
   * The three address lines are separate views, and bind fails if any one of them is absent,
   * whatever text it would hold.
   */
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
  public final CustomTextView orderFourthSectionShippingMethodTitle;

  /**
   * Only bind calls this constructor, after checking every argument for null, which is what
   * upholds the NonNull markers on the fields.
   */
  private LayoutOrderDetailFourthSectionRBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout orderFourthSectionCollapsedR,
      @NonNull CustomTextView orderFourthSectionCollapsedShippingMethodName,
      @NonNull CustomTextView orderFourthSectionShippingAddressTitle,
      @NonNull CustomTextView orderFourthSectionShippingMethodAddressCity,
      @NonNull CustomTextView orderFourthSectionShippingMethodAddressCountry,
      @NonNull CustomTextView orderFourthSectionShippingMethodAddressLine1,
      @NonNull CustomTextView orderFourthSectionShippingMethodAddressLine2,
      @NonNull CustomTextView orderFourthSectionShippingMethodAddressLine3,
      @NonNull CustomTextView orderFourthSectionShippingMethodAddressName,
      @NonNull CustomTextView orderFourthSectionShippingMethodAddressPhone,
      @NonNull CustomTextView orderFourthSectionShippingMethodTitle) {
    this.rootView = rootView;
    this.orderFourthSectionCollapsedR = orderFourthSectionCollapsedR;
    this.orderFourthSectionCollapsedShippingMethodName = orderFourthSectionCollapsedShippingMethodName;
    this.orderFourthSectionShippingAddressTitle = orderFourthSectionShippingAddressTitle;
    this.orderFourthSectionShippingMethodAddressCity = orderFourthSectionShippingMethodAddressCity;
    this.orderFourthSectionShippingMethodAddressCountry = orderFourthSectionShippingMethodAddressCountry;
    this.orderFourthSectionShippingMethodAddressLine1 = orderFourthSectionShippingMethodAddressLine1;
    this.orderFourthSectionShippingMethodAddressLine2 = orderFourthSectionShippingMethodAddressLine2;
    this.orderFourthSectionShippingMethodAddressLine3 = orderFourthSectionShippingMethodAddressLine3;
    this.orderFourthSectionShippingMethodAddressName = orderFourthSectionShippingMethodAddressName;
    this.orderFourthSectionShippingMethodAddressPhone = orderFourthSectionShippingMethodAddressPhone;
    this.orderFourthSectionShippingMethodTitle = orderFourthSectionShippingMethodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutOrderDetailFourthSectionRBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With a null parent the inflater does not turn the root's own layout attributes from the
      // XML into layout parameters, and the root stays unattached until the caller adds it.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutOrderDetailFourthSectionRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The layout is inflated detached, with parent only supplying layout parameters, so bind
      // receives the LinearLayout root itself rather than parent.
      View root = inflater.inflate(R.layout.layout_order_detail_fourth_section_r, parent, false);
      if (attachToParent) {
        // addView runs before bind, so if binding then fails the root stays attached to parent
        // while null is returned.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutOrderDetailFourthSectionRBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      // The eleven lookups run in the order of the constructor parameters and id is reassigned
      // before each one, so on a break it names the first child that findChildViewById could not
      // find below the root; if address_line_2 and address_phone are both missing, the reported
      // name is the line_2 one.
      missingId: {
        id = R.id.order_fourth_section_collapsed_r;
        ConstraintLayout orderFourthSectionCollapsedR = ViewBindings.findChildViewById(rootView, id);
        if (orderFourthSectionCollapsedR == null) {
          break missingId;
        }

        id = R.id.order_fourth_section_collapsed_shipping_method_name;
        CustomTextView orderFourthSectionCollapsedShippingMethodName = ViewBindings.findChildViewById(rootView, id);
        if (orderFourthSectionCollapsedShippingMethodName == null) {
          break missingId;
        }

        id = R.id.order_fourth_section_shipping_address_title;
        CustomTextView orderFourthSectionShippingAddressTitle = ViewBindings.findChildViewById(rootView, id);
        if (orderFourthSectionShippingAddressTitle == null) {
          break missingId;
        }

        id = R.id.order_fourth_section_shipping_method_address_city;
        CustomTextView orderFourthSectionShippingMethodAddressCity = ViewBindings.findChildViewById(rootView, id);
        if (orderFourthSectionShippingMethodAddressCity == null) {
          break missingId;
        }

        id = R.id.order_fourth_section_shipping_method_address_country;
        CustomTextView orderFourthSectionShippingMethodAddressCountry = ViewBindings.findChildViewById(rootView, id);
        if (orderFourthSectionShippingMethodAddressCountry == null) {
          break missingId;
        }

        id = R.id.order_fourth_section_shipping_method_address_line_1;
        CustomTextView orderFourthSectionShippingMethodAddressLine1 = ViewBindings.findChildViewById(rootView, id);
        if (orderFourthSectionShippingMethodAddressLine1 == null) {
          break missingId;
        }

        id = R.id.order_fourth_section_shipping_method_address_line_2;
        CustomTextView orderFourthSectionShippingMethodAddressLine2 = ViewBindings.findChildViewById(rootView, id);
        if (orderFourthSectionShippingMethodAddressLine2 == null) {
          break missingId;
        }

        id = R.id.order_fourth_section_shipping_method_address_line_3;
        CustomTextView orderFourthSectionShippingMethodAddressLine3 = ViewBindings.findChildViewById(rootView, id);
        if (orderFourthSectionShippingMethodAddressLine3 == null) {
          break missingId;
        }

        id = R.id.order_fourth_section_shipping_method_address_name;
        CustomTextView orderFourthSectionShippingMethodAddressName = ViewBindings.findChildViewById(rootView, id);
        if (orderFourthSectionShippingMethodAddressName == null) {
          break missingId;
        }

        id = R.id.order_fourth_section_shipping_method_address_phone;
        CustomTextView orderFourthSectionShippingMethodAddressPhone = ViewBindings.findChildViewById(rootView, id);
        if (orderFourthSectionShippingMethodAddressPhone == null) {
          break missingId;
        }

        id = R.id.order_fourth_section_shipping_method_title;
        CustomTextView orderFourthSectionShippingMethodTitle = ViewBindings.findChildViewById(rootView, id);
        if (orderFourthSectionShippingMethodTitle == null) {
          break missingId;
        }

        // All eleven views were found, so the only remaining failure is a root that is not a
        // LinearLayout, which raises ClassCastException and leads to a null result.
        return new LayoutOrderDetailFourthSectionRBinding((LinearLayout) rootView,
            orderFourthSectionCollapsedR, orderFourthSectionCollapsedShippingMethodName,
            orderFourthSectionShippingAddressTitle, orderFourthSectionShippingMethodAddressCity,
            orderFourthSectionShippingMethodAddressCountry,
            orderFourthSectionShippingMethodAddressLine1,
            orderFourthSectionShippingMethodAddressLine2,
            orderFourthSectionShippingMethodAddressLine3,
            orderFourthSectionShippingMethodAddressName,
            orderFourthSectionShippingMethodAddressPhone, orderFourthSectionShippingMethodTitle);
      }
      // getResourceName gives the package-qualified resource name for id; if no resource has that
      // id it throws, and that exception goes to the same catch.
      String missingId = rootView.getResources().getResourceName(id);
      // The resulting NullPointerException is handled by the catch below like any other failure in
      // bind.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // The first argument is the method name, so exceptions from bind, inflate and getRoot can be
      // told apart by it.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
