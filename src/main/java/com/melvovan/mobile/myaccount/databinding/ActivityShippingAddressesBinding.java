/*
 * Binds the shipping-address screen: a RelativeLayout root with a continue control, a new-address
 * row, a container for the address list and a subtitle text. inflate builds the layout and passes
 * the root to bind. bind finds the four children by id in a fixed order and constructs the binding
 * only when none is missing. The root is held once, as rootView. Missing views, a wrong root type
 * or a failed attach are passed to HandleExceptionUtils.handleException with the method name and
 * "MyAccount", and the method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class ActivityShippingAddressesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView continueBtn;

  /**
   * A LinearLayout that bind requires; it is typed as a layout, not a Button.
   */
  @NonNull
  public final LinearLayout newAddressBtn;

  /**
   * The container that holds the address list entries. This class only exposes it and adds no
   * children itself.
   */
  @NonNull
  public final LinearLayout shipaddrListContainer;

  @NonNull
  public final CustomTextView shippingAddressSubtitle;

  private ActivityShippingAddressesBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView continueBtn, @NonNull LinearLayout newAddressBtn,
      @NonNull LinearLayout shipaddrListContainer, @NonNull CustomTextView shippingAddressSubtitle) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.newAddressBtn = newAddressBtn;
    this.shipaddrListContainer = shipaddrListContainer;
    this.shippingAddressSubtitle = shippingAddressSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try{
      // Returns the RelativeLayout that bind cast and stored.
      return rootView;
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityShippingAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    try{
      // Passes a null parent and false, so the root is neither attached nor given container layout
      // parameters.
      return inflate(inflater, null, false);
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityShippingAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
      // false stops the inflater from attaching the root. The parent, if given, only shapes layout
      // parameters, and addView below does the attaching.
      View root = inflater.inflate(R.layout.activity_shipping_addresses, parent, false);
      // Needs a non-null parent when true; otherwise addView throws, and the catch returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityShippingAddressesBinding bind(@NonNull View rootView) {
    try{
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        // Lookups go continue_btn, new_address_btn, shipaddr_list_container,
        // shipping_address_subtitle. If the list container and the subtitle are both absent, the
        // block exits at shipaddr_list_container, and only that id is reported.
        id = R.id.continue_btn;
        CustomTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
        if (continueBtn == null) {
          break missingId;
        }

        id = R.id.new_address_btn;
        LinearLayout newAddressBtn = ViewBindings.findChildViewById(rootView, id);
        if (newAddressBtn == null) {
          break missingId;
        }

        id = R.id.shipaddr_list_container;
        LinearLayout shipaddrListContainer = ViewBindings.findChildViewById(rootView, id);
        if (shipaddrListContainer == null) {
          break missingId;
        }

        id = R.id.shipping_address_subtitle;
        CustomTextView shippingAddressSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (shippingAddressSubtitle == null) {
          break missingId;
        }

        // The root cast runs only after all four children are found. A root of another type throws
        // ClassCastException, which ends in null.
        return new ActivityShippingAddressesBinding((RelativeLayout) rootView, continueBtn,
            newAddressBtn, shipaddrListContainer, shippingAddressSubtitle);
      }
      // Converts the id where the block stopped into its full name, in the form
      // package:id/continue_btn, for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind",e,"MyAccount");
      return null;
    }
  }
}
