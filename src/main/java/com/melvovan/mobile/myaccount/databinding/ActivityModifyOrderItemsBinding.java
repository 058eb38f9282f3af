/*
 * Binds the order-item editing screen: a RelativeLayout root holding the apply button, the order
 * number and status texts with their wrapper rows, a product list container and a scroll view.
 * inflate creates the layout and passes its root to bind. bind checks seven child ids in a fixed
 * order and exposes the root twice, as rootView and as mainview. The first missing id stops the
 * block and becomes an exception message. That exception, like any cast or attach failure, is
 * handed to HandleExceptionUtils.handleException with the method name and "MyAccount", and null is
 * returned.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class ActivityModifyOrderItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView applyChangesBtn;

  /**
   * The same object as rootView, taken by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout mainview;

  @NonNull
  public final CustomTextView orderNumber;

  @NonNull
  public final LinearLayout orderNumberWrapper;

  /**
   * A LinearLayout container for product rows. This binding only holds it; the code that fills it
   * is elsewhere.
   */
  @NonNull
  public final LinearLayout productInfoList;

  /**
   * A child ScrollView found by id, distinct from the RelativeLayout root.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final CustomTextView status;

  @NonNull
  public final LinearLayout statusWrapper;

  private ActivityModifyOrderItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView applyChangesBtn, @NonNull RelativeLayout mainview,
      @NonNull CustomTextView orderNumber, @NonNull LinearLayout orderNumberWrapper,
      @NonNull LinearLayout productInfoList, @NonNull ScrollView scrollview,
      @NonNull CustomTextView status, @NonNull LinearLayout statusWrapper) {
    this.rootView = rootView;
    this.applyChangesBtn = applyChangesBtn;
    this.mainview = mainview;
    this.orderNumber = orderNumber;
    this.orderNumberWrapper = orderNumberWrapper;
    this.productInfoList = productInfoList;
    this.scrollview = scrollview;
    this.status = status;
    this.statusWrapper = statusWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try{
      return rootView;
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityModifyOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    try{
      // A null parent with no attachment leaves the root detached and without container layout
      // parameters.
      return inflate(inflater, null, false);
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static ActivityModifyOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
      // The parent only shapes the layout parameters here. false defers attaching to the manual
      // addView step below.
      View root = inflater.inflate(R.layout.activity_modify_order_items, parent, false);
      // A true flag with a null parent makes addView throw, and the catch then returns null.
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
  public static ActivityModifyOrderItemsBinding bind(@NonNull View rootView) {
    try{
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        // Lookups run from apply_changes_btn to status_wrapper. If order_number and status are
        // both absent, the block exits at order_number, and only that id is reported.
        id = R.id.apply_changes_btn;
        CustomTextView applyChangesBtn = ViewBindings.findChildViewById(rootView, id);
        if (applyChangesBtn == null) {
          break missingId;
        }

        // The cast sits after the first lookup. If apply_changes_btn is present but the root is
        // not a RelativeLayout, ClassCastException is thrown here before the remaining six lookups
        // run, and the result is null.
        RelativeLayout mainview = (RelativeLayout) rootView;

        id = R.id.order_number;
        CustomTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
        if (orderNumber == null) {
          break missingId;
        }

        id = R.id.order_number_wrapper;
        LinearLayout orderNumberWrapper = ViewBindings.findChildViewById(rootView, id);
        if (orderNumberWrapper == null) {
          break missingId;
        }

        id = R.id.product_info_list;
        LinearLayout productInfoList = ViewBindings.findChildViewById(rootView, id);
        if (productInfoList == null) {
          break missingId;
        }

        id = R.id.scrollview;
        ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
        if (scrollview == null) {
          break missingId;
        }

        id = R.id.status;
        CustomTextView status = ViewBindings.findChildViewById(rootView, id);
        if (status == null) {
          break missingId;
        }

        id = R.id.status_wrapper;
        LinearLayout statusWrapper = ViewBindings.findChildViewById(rootView, id);
        if (statusWrapper == null) {
          break missingId;
        }

        // Reached only when all seven lookups succeed. The root is cast again for the rootView
        // field.
        return new ActivityModifyOrderItemsBinding((RelativeLayout) rootView, applyChangesBtn,
            mainview, orderNumber, orderNumberWrapper, productInfoList, scrollview, status,
            statusWrapper);
      }
      // Looks up the full name of the id where the block stopped, in the form
      // package:id/status_wrapper, to build the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e){
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind",e,"MyAccount");
      return null;
    }
  }
}
