/*
 * Binds shipping_method_item_layout, a tree with a LinearLayout root, to typed fields. inflate
 * creates the tree and passes its root to bind. bind finds sixteen children by id in a fixed order
 * and stops with an exception naming the first one absent; otherwise it builds the holder from the
 * root and those views. Unlike the other holders in this package, no public field aliases the
 * root, and several fields are CustomTextView rather than platform widgets.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ShippingMethodItemLayoutBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field exposes the root as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ddpContainerLayout;

  @NonNull
  public final TextView dutieTaxesCostTextview;

  @NonNull
  public final TextView dutieTaxesTextview;

  /**
   * CustomTextView fields depend on the id lookup returning that subclass. A plain TextView under
   * the same id throws ClassCastException in bind.
   */
  @NonNull
  public final CustomTextView estDates;

  @NonNull
  public final CustomTextView estDeliveryRange;

  @NonNull
  public final TextView prepaidShippingTextview;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final CustomTextView shipDesc;

  @NonNull
  public final ImageView shipImg;

  @NonNull
  public final CustomTextView shipTitle;

  @NonNull
  public final TextView shippingCostTextview;

  @NonNull
  public final LinearLayout shippingInfoContainer;

  @NonNull
  public final TextView shippingTextview;

  @NonNull
  public final CustomTextView unavailableMessage;

  @NonNull
  public final LinearLayout unavailableNotesContainer;

  @NonNull
  public final LinearLayout unavailableReasonsContainer;

  /**
   * Private; instances come from bind once every one of the sixteen lookups has returned a view.
   */
  private ShippingMethodItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ddpContainerLayout, @NonNull TextView dutieTaxesCostTextview,
      @NonNull TextView dutieTaxesTextview, @NonNull CustomTextView estDates,
      @NonNull CustomTextView estDeliveryRange, @NonNull TextView prepaidShippingTextview,
      @NonNull RadioButton radioBtn, @NonNull CustomTextView shipDesc, @NonNull ImageView shipImg,
      @NonNull CustomTextView shipTitle, @NonNull TextView shippingCostTextview,
      @NonNull LinearLayout shippingInfoContainer, @NonNull TextView shippingTextview,
      @NonNull CustomTextView unavailableMessage,
      @NonNull LinearLayout unavailableNotesContainer,
      @NonNull LinearLayout unavailableReasonsContainer) {
    this.rootView = rootView;
    this.ddpContainerLayout = ddpContainerLayout;
    this.dutieTaxesCostTextview = dutieTaxesCostTextview;
    this.dutieTaxesTextview = dutieTaxesTextview;
    this.estDates = estDates;
    this.estDeliveryRange = estDeliveryRange;
    this.prepaidShippingTextview = prepaidShippingTextview;
    this.radioBtn = radioBtn;
    this.shipDesc = shipDesc;
    this.shipImg = shipImg;
    this.shipTitle = shipTitle;
    this.shippingCostTextview = shippingCostTextview;
    this.shippingInfoContainer = shippingInfoContainer;
    this.shippingTextview = shippingTextview;
    this.unavailableMessage = unavailableMessage;
    this.unavailableNotesContainer = unavailableNotesContainer;
    this.unavailableReasonsContainer = unavailableReasonsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingMethodItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent to derive layout parameters from; the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingMethodItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters here. Attachment is left to
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shipping_method_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingMethodItemLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // Checks run from ddp_container_layout down to unavailable_reasons_container. The first null
    // leaves id on that view and jumps out, so later views are not searched. For example, a layout
    // lacking both radio_btn and ship_img reports radio_btn.
    missingId: {
      id = R.id.ddp_container_layout;
      // findViewById also considers the root itself. If an id occurs more than once in the tree,
      // only one of those views is bound.
      RelativeLayout ddpContainerLayout = rootView.findViewById(id);
      if (ddpContainerLayout == null) {
        break missingId;
      }

      id = R.id.dutie_taxes_cost_textview;
      TextView dutieTaxesCostTextview = rootView.findViewById(id);
      if (dutieTaxesCostTextview == null) {
        break missingId;
      }

      id = R.id.dutie_taxes_textview;
      TextView dutieTaxesTextview = rootView.findViewById(id);
      if (dutieTaxesTextview == null) {
        break missingId;
      }

      id = R.id.est_dates;
      CustomTextView estDates = rootView.findViewById(id);
      if (estDates == null) {
        break missingId;
      }

      id = R.id.est_delivery_range;
      CustomTextView estDeliveryRange = rootView.findViewById(id);
      if (estDeliveryRange == null) {
        break missingId;
      }

      id = R.id.prepaid_shipping_textview;
      TextView prepaidShippingTextview = rootView.findViewById(id);
      if (prepaidShippingTextview == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      RadioButton radioBtn = rootView.findViewById(id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.ship_desc;
      CustomTextView shipDesc = rootView.findViewById(id);
      if (shipDesc == null) {
        break missingId;
      }

      id = R.id.ship_img;
      ImageView shipImg = rootView.findViewById(id);
      if (shipImg == null) {
        break missingId;
      }

      id = R.id.ship_title;
      CustomTextView shipTitle = rootView.findViewById(id);
      if (shipTitle == null) {
        break missingId;
      }

      id = R.id.shipping_cost_textview;
      TextView shippingCostTextview = rootView.findViewById(id);
      if (shippingCostTextview == null) {
        break missingId;
      }

      id = R.id.shipping_info_container;
      LinearLayout shippingInfoContainer = rootView.findViewById(id);
      if (shippingInfoContainer == null) {
        break missingId;
      }

      id = R.id.shipping_textview;
      TextView shippingTextview = rootView.findViewById(id);
      if (shippingTextview == null) {
        break missingId;
      }

      id = R.id.unavailable_message;
      CustomTextView unavailableMessage = rootView.findViewById(id);
      if (unavailableMessage == null) {
        break missingId;
      }

      id = R.id.unavailable_notes_container;
      LinearLayout unavailableNotesContainer = rootView.findViewById(id);
      if (unavailableNotesContainer == null) {
        break missingId;
      }

      id = R.id.unavailable_reasons_container;
      LinearLayout unavailableReasonsContainer = rootView.findViewById(id);
      if (unavailableReasonsContainer == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. So a root that is not a
      // LinearLayout fails with ClassCastException only once all children have been found.
      return new ShippingMethodItemLayoutBinding((LinearLayout) rootView, ddpContainerLayout,
          dutieTaxesCostTextview, dutieTaxesTextview, estDates, estDeliveryRange,
          prepaidShippingTextview, radioBtn, shipDesc, shipImg, shipTitle, shippingCostTextview,
          shippingInfoContainer, shippingTextview, unavailableMessage, unavailableNotesContainer,
          unavailableReasonsContainer);
    }
    // id holds the view that failed its null check, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
