/*
 * Wraps the views of the panel_orderreview_shippingmethod layout so callers reach each one through
 * a typed final field instead of repeated lookups. Callers either use one of the two inflate
 * methods, which both end in bind, or call bind on a view tree they already have. bind looks up
 * fourteen child IDs in a fixed order and wraps one of them in a nested
 * ClickablepanelEndarrowBinding. It throws a NullPointerException naming the first ID it cannot
 * find, and the final fields are set once in the private constructor.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PanelOrderreviewShippingmethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout orderreviewContainerShippingmethod;

  @NonNull
  public final ConstraintLayout orderreviewContainerShippingmethodempty;

  @NonNull
  public final ImageView orderreviewImageSelecthippingmethodRightArrow;

  /**
   * Holds a binding over the included view at orderreview_image_shippingmethod rather than the
   * view itself, so that view's children are reached through this object.
   */
  @NonNull
  public final ClickablepanelEndarrowBinding orderreviewImageShippingmethod;

  @NonNull
  public final ImageView orderreviewImageShippingmethodicon;

  /**
   * Refers to the same object as rootView, since bind assigns it from the cast root instead of
   * from an ID lookup.
   */
  @NonNull
  public final RelativeLayout orderreviewPanelShippingmethod;

  @NonNull
  public final TextView orderreviewShippingmethodEstimateddelivery;

  @NonNull
  public final TextView orderreviewShippingmethodNameprice;

  @NonNull
  public final TextView orderreviewTextSelectshippingmethod;

  @NonNull
  public final TextView orderreviewTitleShippingmethod;

  @NonNull
  public final ConstraintLayout shippingMethodErrorContainer;

  @NonNull
  public final TextView shippingMethodErroritemErrormessage;

  @NonNull
  public final ImageView shippingMethodErroritemIcon;

  @NonNull
  public final TextView shippingMethodItemFreeShipping;

  @NonNull
  public final ImageView shippingMethodItemPromoImage;

  private PanelOrderreviewShippingmethodBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout orderreviewContainerShippingmethod,
      @NonNull ConstraintLayout orderreviewContainerShippingmethodempty,
      @NonNull ImageView orderreviewImageSelecthippingmethodRightArrow,
      @NonNull ClickablepanelEndarrowBinding orderreviewImageShippingmethod,
      @NonNull ImageView orderreviewImageShippingmethodicon,
      @NonNull RelativeLayout orderreviewPanelShippingmethod,
      @NonNull TextView orderreviewShippingmethodEstimateddelivery,
      @NonNull TextView orderreviewShippingmethodNameprice,
      @NonNull TextView orderreviewTextSelectshippingmethod,
      @NonNull TextView orderreviewTitleShippingmethod,
      @NonNull ConstraintLayout shippingMethodErrorContainer,
      @NonNull TextView shippingMethodErroritemErrormessage,
      @NonNull ImageView shippingMethodErroritemIcon, @NonNull TextView shippingMethodItemFreeShipping,
      @NonNull ImageView shippingMethodItemPromoImage) {
    this.rootView = rootView;
    this.orderreviewContainerShippingmethod = orderreviewContainerShippingmethod;
    this.orderreviewContainerShippingmethodempty = orderreviewContainerShippingmethodempty;
    this.orderreviewImageSelecthippingmethodRightArrow = orderreviewImageSelecthippingmethodRightArrow;
    this.orderreviewImageShippingmethod = orderreviewImageShippingmethod;
    this.orderreviewImageShippingmethodicon = orderreviewImageShippingmethodicon;
    this.orderreviewPanelShippingmethod = orderreviewPanelShippingmethod;
    this.orderreviewShippingmethodEstimateddelivery = orderreviewShippingmethodEstimateddelivery;
    this.orderreviewShippingmethodNameprice = orderreviewShippingmethodNameprice;
    this.orderreviewTextSelectshippingmethod = orderreviewTextSelectshippingmethod;
    this.orderreviewTitleShippingmethod = orderreviewTitleShippingmethod;
    this.shippingMethodErrorContainer = shippingMethodErrorContainer;
    this.shippingMethodErroritemErrormessage = shippingMethodErroritemErrormessage;
    this.shippingMethodErroritemIcon = shippingMethodErroritemIcon;
    this.shippingMethodItemFreeShipping = shippingMethodItemFreeShipping;
    this.shippingMethodItemPromoImage = shippingMethodItemPromoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attachment, so the inflater
   * has no parent from which to build layout params for the root.
   */
  @NonNull
  public static PanelOrderreviewShippingmethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced below to add
   * the view.
   */
  @NonNull
  public static PanelOrderreviewShippingmethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the next step, so root is the inflated layout itself and not the
    // parent.
    View root = inflater.inflate(R.layout.panel_orderreview_shippingmethod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required ID fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Lookups use findViewById on rootView, which also matches rootView itself, and the generic
   * result is cast to each local's type; a view with the right ID but the wrong type throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static PanelOrderreviewShippingmethodBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID just
    // tried, and the only normal exit is the return at its end, so reaching the code after the
    // block always means a view was missing.
    missingId: {
      id = R.id.orderreview_container_shippingmethod;
      ConstraintLayout orderreviewContainerShippingmethod = rootView.findViewById(id);
      if (orderreviewContainerShippingmethod == null) {
        break missingId;
      }

      id = R.id.orderreview_container_shippingmethodempty;
      ConstraintLayout orderreviewContainerShippingmethodempty = rootView.findViewById(id);
      if (orderreviewContainerShippingmethodempty == null) {
        break missingId;
      }

      id = R.id.orderreview_image_selecthippingmethod_right_arrow;
      ImageView orderreviewImageSelecthippingmethodRightArrow = rootView.findViewById(id);
      if (orderreviewImageSelecthippingmethodRightArrow == null) {
        break missingId;
      }

      id = R.id.orderreview_image_shippingmethod;
      View orderreviewImageShippingmethod = rootView.findViewById(id);
      if (orderreviewImageShippingmethod == null) {
        break missingId;
      }
      // The wrapper is built only after the raw view is found, so a missing include is reported by
      // its own ID before ClickablepanelEndarrowBinding.bind runs.
      ClickablepanelEndarrowBinding binding_orderreviewImageShippingmethod = ClickablepanelEndarrowBinding.bind(orderreviewImageShippingmethod);

      id = R.id.orderreview_image_shippingmethodicon;
      ImageView orderreviewImageShippingmethodicon = rootView.findViewById(id);
      if (orderreviewImageShippingmethodicon == null) {
        break missingId;
      }

      // No lookup or null check here and id is left unchanged, because this field is just the root
      // cast to RelativeLayout.
      RelativeLayout orderreviewPanelShippingmethod = (RelativeLayout) rootView;

      id = R.id.orderreview_shippingmethod_estimateddelivery;
      TextView orderreviewShippingmethodEstimateddelivery = rootView.findViewById(id);
      if (orderreviewShippingmethodEstimateddelivery == null) {
        break missingId;
      }

      id = R.id.orderreview_shippingmethod_nameprice;
      TextView orderreviewShippingmethodNameprice = rootView.findViewById(id);
      if (orderreviewShippingmethodNameprice == null) {
        break missingId;
      }

      id = R.id.orderreview_text_selectshippingmethod;
      TextView orderreviewTextSelectshippingmethod = rootView.findViewById(id);
      if (orderreviewTextSelectshippingmethod == null) {
        break missingId;
      }

      id = R.id.orderreview_title_shippingmethod;
      TextView orderreviewTitleShippingmethod = rootView.findViewById(id);
      if (orderreviewTitleShippingmethod == null) {
        break missingId;
      }

      id = R.id.shipping_method_error_container;
      ConstraintLayout shippingMethodErrorContainer = rootView.findViewById(id);
      if (shippingMethodErrorContainer == null) {
        break missingId;
      }

      id = R.id.shipping_method_erroritem_errormessage;
      TextView shippingMethodErroritemErrormessage = rootView.findViewById(id);
      if (shippingMethodErroritemErrormessage == null) {
        break missingId;
      }

      id = R.id.shipping_method_erroritem_icon;
      ImageView shippingMethodErroritemIcon = rootView.findViewById(id);
      if (shippingMethodErroritemIcon == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_free_shipping;
      TextView shippingMethodItemFreeShipping = rootView.findViewById(id);
      if (shippingMethodItemFreeShipping == null) {
        break missingId;
      }

      id = R.id.shipping_method_item_promo_image;
      ImageView shippingMethodItemPromoImage = rootView.findViewById(id);
      if (shippingMethodItemPromoImage == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and
      // orderreviewPanelShippingmethod point at the same RelativeLayout.
      return new PanelOrderreviewShippingmethodBinding((RelativeLayout) rootView,
          orderreviewContainerShippingmethod, orderreviewContainerShippingmethodempty,
          orderreviewImageSelecthippingmethodRightArrow, binding_orderreviewImageShippingmethod,
          orderreviewImageShippingmethodicon, orderreviewPanelShippingmethod,
          orderreviewShippingmethodEstimateddelivery, orderreviewShippingmethodNameprice,
          orderreviewTextSelectshippingmethod, orderreviewTitleShippingmethod,
          shippingMethodErrorContainer, shippingMethodErroritemErrormessage,
          shippingMethodErroritemIcon, shippingMethodItemFreeShipping, shippingMethodItemPromoImage);
    }
    // Turns the numeric ID of the first missing view into its resource name; for example, a
    // missing title text is reported by a name ending in orderreview_title_shippingmethod.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the missing one are never attempted, so only the first absent ID appears in
    // the message even when several are gone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
