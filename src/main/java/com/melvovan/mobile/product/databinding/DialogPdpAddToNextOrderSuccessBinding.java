/*
 * Binds the views of the dialog_pdp_add_to_next_order_success layout to typed final fields, so
 * callers reach each view without repeated lookups. Both inflate overloads end in bind. bind looks
 * up every required child by id, stops at the first one that is absent and reports its resource
 * name, and otherwise builds one instance holding all the views. Each public method wraps its work
 * in a try block. On any Exception it passes the exception, its own method name and the "Product"
 * tag to HandleExceptionUtils.handleException and returns null, so a failed inflation or lookup
 * reaches callers as a null return rather than a thrown exception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.MaxHeightNestedScrollView;

/**
 * Holds one final reference per bound view, each set once by the private constructor, which only
 * bind calls.
 */
public final class DialogPdpAddToNextOrderSuccessBinding implements ViewBinding {
  /**
   * The inflated CardView root that getRoot returns; bind casts the passed view to CardView to
   * obtain it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Holds the nested binding built around the child with id
   * age_restriction_warning_item_container, not the raw View.
   */
  @NonNull
  public final ItemSubscriptionRestrictionWarningBinding ageRestrictionWarningItemContainer;

  @NonNull
  public final Barrier barrierProducts;

  @NonNull
  public final MaterialButton btnViewOrder;

  /**
   * Points to the same object as rootView, because bind casts the root itself instead of searching
   * its children.
   */
  @NonNull
  public final CardView cardNextOrderInfo;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final AppCompatImageView ivAddedProduct;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDeliveryLocation;

  @NonNull
  public final ImageView ivPaymentIcon;

  /**
   * The three ivSubscription slots are CardViews, while the ivSubscriptionProduct fields below are
   * ImageViews; each one is required separately.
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
  public final LinearLayout llAddedProductContainer;

  @NonNull
  public final MaxHeightNestedScrollView svContent;

  @NonNull
  public final TextView tvAgeRestrictionWarningMessage;

  @NonNull
  public final TextView tvCurrentProducts;

  @NonNull
  public final TextView tvDeliveryLocation;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoreProductCount;

  @NonNull
  public final TextView tvNextDeliveryDate;

  @NonNull
  public final TextView tvNextDeliveryItemsMessage;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvTitle;

  private DialogPdpAddToNextOrderSuccessBinding(@NonNull CardView rootView,
      @NonNull ItemSubscriptionRestrictionWarningBinding ageRestrictionWarningItemContainer,
      @NonNull Barrier barrierProducts, @NonNull MaterialButton btnViewOrder,
      @NonNull CardView cardNextOrderInfo, @NonNull ConstraintLayout clFooter,
      @NonNull ConstraintLayout header, @NonNull ImageView ibClose,
      @NonNull AppCompatImageView ivAddedProduct, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDeliveryLocation, @NonNull ImageView ivPaymentIcon,
      @NonNull CardView ivSubscription0, @NonNull CardView ivSubscription1,
      @NonNull CardView ivSubscription2, @NonNull ImageView ivSubscriptionProduct0,
      @NonNull ImageView ivSubscriptionProduct1, @NonNull ImageView ivSubscriptionProduct2,
      @NonNull LinearLayout llAddedProductContainer, @NonNull MaxHeightNestedScrollView svContent,
      @NonNull TextView tvAgeRestrictionWarningMessage, @NonNull TextView tvCurrentProducts,
      @NonNull TextView tvDeliveryLocation, @NonNull TextView tvMessage,
      @NonNull TextView tvMoreProductCount, @NonNull TextView tvNextDeliveryDate,
      @NonNull TextView tvNextDeliveryItemsMessage, @NonNull TextView tvPayment,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ageRestrictionWarningItemContainer = ageRestrictionWarningItemContainer;
    this.barrierProducts = barrierProducts;
    this.btnViewOrder = btnViewOrder;
    this.cardNextOrderInfo = cardNextOrderInfo;
    this.clFooter = clFooter;
    this.header = header;
    this.ibClose = ibClose;
    this.ivAddedProduct = ivAddedProduct;
    this.ivCheck = ivCheck;
    this.ivDeliveryLocation = ivDeliveryLocation;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivSubscription0 = ivSubscription0;
    this.ivSubscription1 = ivSubscription1;
    this.ivSubscription2 = ivSubscription2;
    this.ivSubscriptionProduct0 = ivSubscriptionProduct0;
    this.ivSubscriptionProduct1 = ivSubscriptionProduct1;
    this.ivSubscriptionProduct2 = ivSubscriptionProduct2;
    this.llAddedProductContainer = llAddedProductContainer;
    this.svContent = svContent;
    this.tvAgeRestrictionWarningMessage = tvAgeRestrictionWarningMessage;
    this.tvCurrentProducts = tvCurrentProducts;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.tvMessage = tvMessage;
    this.tvMoreProductCount = tvMoreProductCount;
    this.tvNextDeliveryDate = tvNextDeliveryDate;
    this.tvNextDeliveryItemsMessage = tvNextDeliveryItemsMessage;
    this.tvPayment = tvPayment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static DialogPdpAddToNextOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent, so the root gets no layout params from a parent and stays
      // unattached until the caller adds it somewhere.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static DialogPdpAddToNextOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Always passes false to the inflater, so attachment happens only through the explicit
      // addView below; a non-null parent still supplies layout params.
      View root = inflater.inflate(R.layout.dialog_pdp_add_to_next_order_success, parent, false);
      // With attachToParent true and a null parent, addView throws a NullPointerException, which
      // the catch below turns into a null return.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind has its own handler, so a missing view makes bind return null, and that null is
      // returned here without reaching this catch.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static DialogPdpAddToNextOrderSuccessBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Labelled block: each failed lookup breaks out while id still holds the id that was not
      // found, which skips the return so the code after the block can name that id. Because the
      // lookups run in a fixed order, only the first missing view is reported.
      missingId: {
        id = R.id.age_restriction_warning_item_container;
        // findChildViewById searches the root's descendants, not the root itself, and yields null
        // when the id is absent or when the root is not a ViewGroup.
        View ageRestrictionWarningItemContainer = ViewBindings.findChildViewById(rootView, id);
        if (ageRestrictionWarningItemContainer == null) {
          break missingId;
        }
        // The included layout is bound by its own binding class, so callers reach its inner views
        // through this field.
        ItemSubscriptionRestrictionWarningBinding binding__ageRestrictionWarningItemContainer = ItemSubscriptionRestrictionWarningBinding.bind(ageRestrictionWarningItemContainer);

        id = R.id.barrier_products;
        Barrier barrierProducts = ViewBindings.findChildViewById(rootView, id);
        if (barrierProducts == null) {
          break missingId;
        }

        id = R.id.btn_view_order;
        MaterialButton btnViewOrder = ViewBindings.findChildViewById(rootView, id);
        if (btnViewOrder == null) {
          break missingId;
        }

        // No lookup here; the root itself is cast, so a root that is not a CardView throws
        // ClassCastException, which the catch turns into a null return.
        CardView cardNextOrderInfo = (CardView) rootView;

        id = R.id.cl_footer;
        ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
        if (clFooter == null) {
          break missingId;
        }

        id = R.id.header;
        ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
          break missingId;
        }

        id = R.id.ib_close;
        ImageView ibClose = ViewBindings.findChildViewById(rootView, id);
        if (ibClose == null) {
          break missingId;
        }

        id = R.id.iv_added_product;
        // The generic lookup casts without checking, so a view of another class under this id
        // throws ClassCastException at this assignment rather than returning null.
        AppCompatImageView ivAddedProduct = ViewBindings.findChildViewById(rootView, id);
        if (ivAddedProduct == null) {
          break missingId;
        }

        id = R.id.iv_check;
        ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
        if (ivCheck == null) {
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

        id = R.id.ll_added_product_container;
        LinearLayout llAddedProductContainer = ViewBindings.findChildViewById(rootView, id);
        if (llAddedProductContainer == null) {
          break missingId;
        }

        id = R.id.sv_content;
        MaxHeightNestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
        if (svContent == null) {
          break missingId;
        }

        id = R.id.tvAgeRestrictionWarningMessage;
        TextView tvAgeRestrictionWarningMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvAgeRestrictionWarningMessage == null) {
          break missingId;
        }

        id = R.id.tv_current_products;
        TextView tvCurrentProducts = ViewBindings.findChildViewById(rootView, id);
        if (tvCurrentProducts == null) {
          break missingId;
        }

        id = R.id.tv_delivery_location;
        TextView tvDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
        if (tvDeliveryLocation == null) {
          break missingId;
        }

        id = R.id.tv_message;
        TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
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

        id = R.id.tv_next_delivery_items_message;
        TextView tvNextDeliveryItemsMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvNextDeliveryItemsMessage == null) {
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

        // Reached only when every lookup succeeded; rootView is passed both as the root and as
        // cardNextOrderInfo.
        return new DialogPdpAddToNextOrderSuccessBinding((CardView) rootView,
            binding__ageRestrictionWarningItemContainer, barrierProducts, btnViewOrder,
            cardNextOrderInfo, clFooter, header, ibClose, ivAddedProduct, ivCheck, ivDeliveryLocation,
            ivPaymentIcon, ivSubscription0, ivSubscription1, ivSubscription2,
            ivSubscriptionProduct0, ivSubscriptionProduct1, ivSubscriptionProduct2,
            llAddedProductContainer, svContent, tvAgeRestrictionWarningMessage, tvCurrentProducts,
            tvDeliveryLocation, tvMessage, tvMoreProductCount, tvNextDeliveryDate,
            tvNextDeliveryItemsMessage, tvPayment, tvTitle);
      }
      // Reached only after a break. getResourceName turns the numeric id into its
      // package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // This NullPointerException is caught just below, so callers of bind see null, not the
      // exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Also catches a ClassCastException from either root cast and any exception raised by the
      // nested binding's bind.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
