/*
 * Binds the product_issue_list_item layout, whose LinearLayout root contains a check box, a radio
 * button, an image with a progress bar and three CustomTextViews. bind finds the six child views
 * by id in a fixed order, reuses the root itself as productInfoItem, and throws a
 * NullPointerException naming the first id it cannot find. The inflate overloads only create the
 * tree before calling bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ProductIssueListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CustomImageViewWithProgressBar prodInfoImg;

  @NonNull
  public final CustomTextView prodQty;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout productInfoItem;

  @NonNull
  public final CustomTextView productInfoText;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final CustomTextView totalPrice;

  private ProductIssueListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull CustomImageViewWithProgressBar prodInfoImg, @NonNull CustomTextView prodQty,
      @NonNull LinearLayout productInfoItem, @NonNull CustomTextView productInfoText,
      @NonNull RadioButton radioBtn, @NonNull CustomTextView totalPrice) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.prodInfoImg = prodInfoImg;
    this.prodQty = prodQty;
    this.productInfoItem = productInfoItem;
    this.productInfoText = productInfoText;
    this.radioBtn = radioBtn;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductIssueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductIssueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_issue_list_item, parent, false);
    // When this is true, parent must not be null; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductIssueListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both the check box and the radio button are required, so bind succeeds only if the layout
      // contains each of them.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.prod_info_img;
      // findViewById casts to the declared local type, so a view with this id that is not a
      // CustomImageViewWithProgressBar raises ClassCastException at this assignment.
      CustomImageViewWithProgressBar prodInfoImg = rootView.findViewById(id);
      if (prodInfoImg == null) {
        break missingId;
      }

      id = R.id.prod_qty;
      CustomTextView prodQty = rootView.findViewById(id);
      if (prodQty == null) {
        break missingId;
      }

      // The root itself serves as productInfoItem, so it is cast rather than looked up and id is
      // not updated; a failure on the next lookup still reports product_info_text correctly.
      LinearLayout productInfoItem = (LinearLayout) rootView;

      id = R.id.product_info_text;
      CustomTextView productInfoText = rootView.findViewById(id);
      if (productInfoText == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      RadioButton radioBtn = rootView.findViewById(id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.total_price;
      CustomTextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      return new ProductIssueListItemBinding((LinearLayout) rootView, checkbox, prodInfoImg,
          prodQty, productInfoItem, productInfoText, radioBtn, totalPrice);
    }
    // For example, a layout missing only total_price passes five lookups and reports the
    // total_price resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
