/*
 * Binds the modify-order-items layout, rooted in a RelativeLayout, to typed fields: its apply
 * button, the order-number and status labels with their wrappers, a product list container and a
 * scroll view. inflate builds the layout and hands its root to bind. bind checks seven required
 * children in order and throws for the first absent one; otherwise it returns a binding with every
 * field set.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ActivityModifyOrderItemsBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final CustomTextView applyChangesBtn;

  /**
   * Same object as rootView, because bind fills both from the one cast root.
   */
  @NonNull public final RelativeLayout mainview;

  @NonNull public final CustomTextView orderNumber;

  @NonNull public final LinearLayout orderNumberWrapper;

  @NonNull public final LinearLayout productInfoList;

  @NonNull public final ScrollView scrollview;

  @NonNull public final CustomTextView status;

  @NonNull public final LinearLayout statusWrapper;

  private ActivityModifyOrderItemsBinding(
      @NonNull RelativeLayout rootView,
      @NonNull CustomTextView applyChangesBtn,
      @NonNull RelativeLayout mainview,
      @NonNull CustomTextView orderNumber,
      @NonNull LinearLayout orderNumberWrapper,
      @NonNull LinearLayout productInfoList,
      @NonNull ScrollView scrollview,
      @NonNull CustomTextView status,
      @NonNull LinearLayout statusWrapper) {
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

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyOrderItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false gives the root layout params matching the parent
    // without attaching it. With attachToParent true, addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyOrderItemsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    // A null lookup saves its id and breaks out; only the return inside the block skips the error
    // that follows it.
    missingId:
    {
      CustomTextView applyChangesBtn = rootView.findViewById(R.id.apply_changes_btn);
      if (applyChangesBtn == null) {
        id = R.id.apply_changes_btn;
        break missingId;
      }

      // The cast sits between the first and second lookups. A non-RelativeLayout root therefore
      // throws ClassCastException only once apply_changes_btn has been found, and before
      // order_number is checked.
      final RelativeLayout mainview = (RelativeLayout) rootView;

      CustomTextView orderNumber = rootView.findViewById(R.id.order_number);
      if (orderNumber == null) {
        id = R.id.order_number;
        break missingId;
      }

      LinearLayout orderNumberWrapper = rootView.findViewById(R.id.order_number_wrapper);
      if (orderNumberWrapper == null) {
        id = R.id.order_number_wrapper;
        break missingId;
      }

      LinearLayout productInfoList = rootView.findViewById(R.id.product_info_list);
      if (productInfoList == null) {
        id = R.id.product_info_list;
        break missingId;
      }

      ScrollView scrollview = rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        id = R.id.scrollview;
        break missingId;
      }

      CustomTextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        id = R.id.status;
        break missingId;
      }

      LinearLayout statusWrapper = rootView.findViewById(R.id.status_wrapper);
      if (statusWrapper == null) {
        id = R.id.status_wrapper;
        break missingId;
      }

      // mainview goes in twice, as the private root and as the public field, so getRoot() and
      // mainview are one object.
      return new ActivityModifyOrderItemsBinding(
          mainview,
          applyChangesBtn,
          mainview,
          orderNumber,
          orderNumberWrapper,
          productInfoList,
          scrollview,
          status,
          statusWrapper);
    }
    // Names the first missing id in lookup order. With order_number and status both absent, the
    // message names order_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
