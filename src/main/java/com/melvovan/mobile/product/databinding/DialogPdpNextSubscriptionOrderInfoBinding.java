/*
 * Binds the views of the layout dialog_pdp_next_subscription_order_info, whose root is a CardView,
 * to typed public fields. Callers can inflate the layout through either inflate method, both of
 * which end in bind, or they can pass an already inflated root to bind. bind looks up nineteen
 * children by id in a fixed order and builds the instance only when all of them are found; the
 * constructor just stores the references. getRoot, both inflate methods and bind each catch any
 * Exception, report it to HandleExceptionUtils with the method name and the tag "Product", and
 * return null instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.MaxHeightNestedScrollView;

/**
 * The constructor is private, so instances come only from bind, and every field is final, so a
 * binding always refers to the views of the one root it was built from.
 */
public final class DialogPdpNextSubscriptionOrderInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnViewOrder;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is the same CardView object
   * as rootView.
   */
  @NonNull
  public final CardView cardNextOrderInfo;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivDeliveryLocation;

  @NonNull
  public final ImageView ivPaymentIcon;

  /**
   * Declared and looked up as a CardView, as are ivSubscription1 and ivSubscription2. If the
   * layout has a view of another type under this id, the typed assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final CardView ivSubscription0;

  @NonNull
  public final CardView ivSubscription1;

  @NonNull
  public final CardView ivSubscription2;

  @NonNull
  public final ImageView ivSubscriptionProduct0;

  @NonNull
  public final ImageView ivSubscriptionProduct1;

  @NonNull
  public final ImageView ivSubscriptionProduct2;

  @NonNull
  public final MaxHeightNestedScrollView svContent;

  @NonNull
  public final TextView tvDeliveryLocation;

  @NonNull
  public final TextView tvMoreProductCount;

  @NonNull
  public final TextView tvNextDeliveryDate;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvContent;

  private DialogPdpNextSubscriptionOrderInfoBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnViewOrder, @NonNull CardView cardNextOrderInfo,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout header,
      @NonNull ImageButton ibClose, @NonNull ImageView ivDeliveryLocation,
      @NonNull ImageView ivPaymentIcon, @NonNull CardView ivSubscription0,
      @NonNull CardView ivSubscription1, @NonNull CardView ivSubscription2,
      @NonNull ImageView ivSubscriptionProduct0, @NonNull ImageView ivSubscriptionProduct1,
      @NonNull ImageView ivSubscriptionProduct2, @NonNull MaxHeightNestedScrollView svContent,
      @NonNull TextView tvDeliveryLocation, @NonNull TextView tvMoreProductCount,
      @NonNull TextView tvNextDeliveryDate, @NonNull TextView tvPayment, @NonNull TextView tvTitle,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.btnViewOrder = btnViewOrder;
    this.cardNextOrderInfo = cardNextOrderInfo;
    this.content = content;
    this.header = header;
    this.ibClose = ibClose;
    this.ivDeliveryLocation = ivDeliveryLocation;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivSubscription0 = ivSubscription0;
    this.ivSubscription1 = ivSubscription1;
    this.ivSubscription2 = ivSubscription2;
    this.ivSubscriptionProduct0 = ivSubscriptionProduct0;
    this.ivSubscriptionProduct1 = ivSubscriptionProduct1;
    this.ivSubscriptionProduct2 = ivSubscriptionProduct2;
    this.svContent = svContent;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.tvMoreProductCount = tvMoreProductCount;
    this.tvNextDeliveryDate = tvNextDeliveryDate;
    this.tvPayment = tvPayment;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    try {
      return rootView;
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * Inflates with no parent and no attachment, so the root is returned detached. Any failure in
   * the three-argument form has already been turned into null by the time it reaches this method.
   */
  @NonNull
  public static DialogPdpNextSubscriptionOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
    
  }

  @NonNull
  public static DialogPdpNextSubscriptionOrderInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false even when attachToParent is true. Here parent, if given, only
      // supplies layout params, and attaching is done by hand below, so bind always receives the
      // layout's own root rather than the parent.
      View root = inflater.inflate(R.layout.dialog_pdp_next_subscription_order_info, parent, false);
      // If attachToParent is true and parent is null, addView throws a NullPointerException, which
      // the catch block reports before returning null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
    
  }

  /**
   * Expects the root of this layout, with all nineteen ids present below it. Lookups run in the
   * written order, so when several views are absent the error names the first of them; for
   * example, with both header and wv_content missing, header is reported.
   */
  @NonNull
  public static DialogPdpNextSubscriptionOrderInfoBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.btn_view_order;
        MaterialButton btnViewOrder = ViewBindings.findChildViewById(rootView, id);
        if (btnViewOrder == null) {
          break missingId;
        }

        // The cast runs after the first lookup, so a root of another type fails here with a
        // ClassCastException only if btn_view_order was found; otherwise the missing-id error
        // comes first.
        CardView cardNextOrderInfo = (CardView) rootView;

        id = R.id.content;
        ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
          break missingId;
        }

        id = R.id.header;
        ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
          break missingId;
        }

        id = R.id.ib_close;
        ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
        if (ibClose == null) {
          break missingId;
        }

        id = R.id.iv_delivery_location;
        ImageView ivDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
        if (ivDeliveryLocation == null) {
          break missingId;
        }

        id = R.id.iv_payment_icon;
        ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivPaymentIcon == null) {
          break missingId;
        }

        id = R.id.iv_subscription_0;
        CardView ivSubscription0 = ViewBindings.findChildViewById(rootView, id);
        if (ivSubscription0 == null) {
          break missingId;
        }

        id = R.id.iv_subscription_1;
        CardView ivSubscription1 = ViewBindings.findChildViewById(rootView, id);
        if (ivSubscription1 == null) {
          break missingId;
        }

        id = R.id.iv_subscription_2;
        CardView ivSubscription2 = ViewBindings.findChildViewById(rootView, id);
        if (ivSubscription2 == null) {
          break missingId;
        }

        id = R.id.iv_subscription_product_0;
        ImageView ivSubscriptionProduct0 = ViewBindings.findChildViewById(rootView, id);
        if (ivSubscriptionProduct0 == null) {
          break missingId;
        }

        id = R.id.iv_subscription_product_1;
        ImageView ivSubscriptionProduct1 = ViewBindings.findChildViewById(rootView, id);
        if (ivSubscriptionProduct1 == null) {
          break missingId;
        }

        id = R.id.iv_subscription_product_2;
        ImageView ivSubscriptionProduct2 = ViewBindings.findChildViewById(rootView, id);
        if (ivSubscriptionProduct2 == null) {
          break missingId;
        }

        id = R.id.sv_content;
        MaxHeightNestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
        if (svContent == null) {
          break missingId;
        }

        id = R.id.tv_delivery_location;
        TextView tvDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
        if (tvDeliveryLocation == null) {
          break missingId;
        }

        id = R.id.tv_more_product_count;
        TextView tvMoreProductCount = ViewBindings.findChildViewById(rootView, id);
        if (tvMoreProductCount == null) {
          break missingId;
        }

        id = R.id.tv_next_delivery_date;
        TextView tvNextDeliveryDate = ViewBindings.findChildViewById(rootView, id);
        if (tvNextDeliveryDate == null) {
          break missingId;
        }

        id = R.id.tv_payment;
        TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
        if (tvPayment == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.wv_content;
        WebView wvContent = ViewBindings.findChildViewById(rootView, id);
        if (wvContent == null) {
          break missingId;
        }

        // The root is cast again for the private rootView field, so it is the same object as
        // cardNextOrderInfo.
        return new DialogPdpNextSubscriptionOrderInfoBinding((CardView) rootView, btnViewOrder,
            cardNextOrderInfo, content, header, ibClose, ivDeliveryLocation, ivPaymentIcon,
            ivSubscription0, ivSubscription1, ivSubscription2, ivSubscriptionProduct0,
            ivSubscriptionProduct1, ivSubscriptionProduct2, svContent, tvDeliveryLocation,
            tvMoreProductCount, tvNextDeliveryDate, tvPayment, tvTitle, wvContent);
      }
      // id still holds the id whose lookup returned null, and getResourceName turns it into its
      // full package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e) {
      // Reports the error under "bind" and returns null, so both inflate methods also return null
      // when the layout lacks a required view.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
    
  }
}
