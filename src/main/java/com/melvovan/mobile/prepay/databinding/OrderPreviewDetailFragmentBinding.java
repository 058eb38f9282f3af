/*
 * Binds the views of the order preview detail layout to typed fields, so the price rows, checkout
 * containers and close button can be reached without repeated lookups. Either inflate overload
 * builds the tree from R.layout.order_preview_detail_fragment and hands its root to bind. bind
 * looks up each of the 37 child views by id and stops at the first one that is missing. Only when
 * all are found does the private constructor run, so any binding object that exists has every
 * field set. The inflate methods and getRoot report exceptions to HandleExceptionUtils under the
 * "Checkout" tag and return null instead of throwing.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class OrderPreviewDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Hosts Jetpack Compose content inside this view-based layout; the binding only holds the host
   * and sets no content on it, and the same applies to generalTocText.
   */
  @NonNull
  public final ComposeView additionalFeeWarningText;

  @NonNull
  public final AppCompatTextView cartDetailTitleView;

  @NonNull
  public final ConstraintLayout cartStickyCheckoutBarContainer;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout detailsCheckoutButtonContainer;

  @NonNull
  public final ConstraintLayout discountDetailPanel;

  /**
   * Rows come as label and value pairs, such as discountLabel with discountText. bind requires
   * both views of every pair, so hiding a row in this layout must be done through visibility,
   * because removing either view from the XML makes bind throw.
   */
  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ComposeView generalTocText;

  @NonNull
  public final AppCompatTextView giftCardLabel;

  @NonNull
  public final AppCompatTextView giftCardText;

  @NonNull
  public final TextView itemTotalLabel;

  @NonNull
  public final TextView itemTotalText;

  @NonNull
  public final TextView placeOrderButton;

  @NonNull
  public final ConstraintLayout priceSection;

  @NonNull
  public final AppCompatTextView productDiscountLabel;

  @NonNull
  public final AppCompatTextView productDiscountText;

  @NonNull
  public final AppCompatTextView promoDiscountLabel;

  @NonNull
  public final AppCompatTextView promoDiscountText;

  @NonNull
  public final AppCompatTextView rewardsDiscountLabel;

  @NonNull
  public final AppCompatTextView rewardsDiscountText;

  @NonNull
  public final AppCompatTextView rewardsLabel;

  @NonNull
  public final AppCompatTextView rewardsText;

  @NonNull
  public final AppCompatTextView shippingDiscountLabel;

  @NonNull
  public final AppCompatTextView shippingDiscountText;

  @NonNull
  public final AppCompatTextView shippingLabel;

  @NonNull
  public final AppCompatTextView shippingText;

  @NonNull
  public final AppCompatTextView storeCreditLabel;

  @NonNull
  public final AppCompatTextView storeCreditText;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final ConstraintLayout subtotalPanel;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final LinearLayout taxAndDutyContainer;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalText;

  /**
   * Looked up as a plain View, so any view class that carries this id in the layout satisfies
   * bind.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores
   * references and checks nothing itself.
   */
  private OrderPreviewDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView additionalFeeWarningText, @NonNull AppCompatTextView cartDetailTitleView,
      @NonNull ConstraintLayout cartStickyCheckoutBarContainer,
      @NonNull AppCompatImageView closeButton,
      @NonNull ConstraintLayout detailsCheckoutButtonContainer,
      @NonNull ConstraintLayout discountDetailPanel, @NonNull TextView discountLabel,
      @NonNull TextView discountText, @NonNull FrameLayout flTitle,
      @NonNull ComposeView generalTocText, @NonNull AppCompatTextView giftCardLabel,
      @NonNull AppCompatTextView giftCardText, @NonNull TextView itemTotalLabel,
      @NonNull TextView itemTotalText, @NonNull TextView placeOrderButton,
      @NonNull ConstraintLayout priceSection, @NonNull AppCompatTextView productDiscountLabel,
      @NonNull AppCompatTextView productDiscountText, @NonNull AppCompatTextView promoDiscountLabel,
      @NonNull AppCompatTextView promoDiscountText,
      @NonNull AppCompatTextView rewardsDiscountLabel,
      @NonNull AppCompatTextView rewardsDiscountText, @NonNull AppCompatTextView rewardsLabel,
      @NonNull AppCompatTextView rewardsText, @NonNull AppCompatTextView shippingDiscountLabel,
      @NonNull AppCompatTextView shippingDiscountText, @NonNull AppCompatTextView shippingLabel,
      @NonNull AppCompatTextView shippingText, @NonNull AppCompatTextView storeCreditLabel,
      @NonNull AppCompatTextView storeCreditText, @NonNull TextView subtotalLabel,
      @NonNull ConstraintLayout subtotalPanel, @NonNull TextView subtotalText,
      @NonNull LinearLayout taxAndDutyContainer, @NonNull TextView totalLabel,
      @NonNull TextView totalText, @NonNull View viewSeparator) {
    // Assignments follow the parameter order, and the call at the end of bind must match it.
    // Swapping two arguments of the same type, such as the many AppCompatTextView ones, would
    // still compile but bind the wrong views.
    this.rootView = rootView;
    this.additionalFeeWarningText = additionalFeeWarningText;
    this.cartDetailTitleView = cartDetailTitleView;
    this.cartStickyCheckoutBarContainer = cartStickyCheckoutBarContainer;
    this.closeButton = closeButton;
    this.detailsCheckoutButtonContainer = detailsCheckoutButtonContainer;
    this.discountDetailPanel = discountDetailPanel;
    this.discountLabel = discountLabel;
    this.discountText = discountText;
    this.flTitle = flTitle;
    this.generalTocText = generalTocText;
    this.giftCardLabel = giftCardLabel;
    this.giftCardText = giftCardText;
    this.itemTotalLabel = itemTotalLabel;
    this.itemTotalText = itemTotalText;
    this.placeOrderButton = placeOrderButton;
    this.priceSection = priceSection;
    this.productDiscountLabel = productDiscountLabel;
    this.productDiscountText = productDiscountText;
    this.promoDiscountLabel = promoDiscountLabel;
    this.promoDiscountText = promoDiscountText;
    this.rewardsDiscountLabel = rewardsDiscountLabel;
    this.rewardsDiscountText = rewardsDiscountText;
    this.rewardsLabel = rewardsLabel;
    this.rewardsText = rewardsText;
    this.shippingDiscountLabel = shippingDiscountLabel;
    this.shippingDiscountText = shippingDiscountText;
    this.shippingLabel = shippingLabel;
    this.shippingText = shippingText;
    this.storeCreditLabel = storeCreditLabel;
    this.storeCreditText = storeCreditText;
    this.subtotalLabel = subtotalLabel;
    this.subtotalPanel = subtotalPanel;
    this.subtotalText = subtotalText;
    this.taxAndDutyContainer = taxAndDutyContainer;
    this.totalLabel = totalLabel;
    this.totalText = totalText;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Returns the same LinearLayout that bind received, the top of the tree that contains every
   * bound child.
   */
  @Override
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflater gives the root no
   * layout params from a parent and the caller must attach the returned root itself.
   */
  public static OrderPreviewDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // The catch here only guards the delegation; the three-argument overload already reports its
      // own failures and returns null.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  public static OrderPreviewDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing the parent with attach set to false lets the inflater build layout params for the
      // root from the parent's type, while attachment is left to the next step; a null parent is
      // accepted here.
      View root = inflater.inflate(R.layout.order_preview_detail_fragment, parent, false);
      // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
      // addView throws NullPointerException, which the catch below reports before returning null.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind in this class does not catch its own exceptions, so a missing view or a wrong root
      // type thrown from it is caught here and becomes a null return.
      return bind(root);
    } catch (Exception e) {
      // Callers receive null after the report, so they must check the result before touching any
      // field.
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Looks up the children in the same order as the constructor's parameters. Unlike the inflate
   * methods, it lets exceptions reach its caller, both the NullPointerException for a missing view
   * and a ClassCastException from the root cast.
   */
  @NonNull
  public static OrderPreviewDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every local declared inside the block goes out of scope when the block ends, so id is the
    // only value carried out on a break.
    missingId: {
      id = R.id.additional_fee_warning_text;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // and it returns null rather than throwing when no view has the id. A view of the wrong
      // class would fail at this assignment with ClassCastException.
      ComposeView additionalFeeWarningText = ViewBindings.findChildViewById(rootView, id);
      if (additionalFeeWarningText == null) {
        break missingId;
      }

      id = R.id.cart_detail_titleView;
      AppCompatTextView cartDetailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (cartDetailTitleView == null) {
        break missingId;
      }

      id = R.id.cart_sticky_checkout_bar_container;
      ConstraintLayout cartStickyCheckoutBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartStickyCheckoutBarContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.details_checkout_button_container;
      ConstraintLayout detailsCheckoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsCheckoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.discount_detail_panel;
      ConstraintLayout discountDetailPanel = ViewBindings.findChildViewById(rootView, id);
      if (discountDetailPanel == null) {
        break missingId;
      }

      id = R.id.discount_label;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.general_toc_text;
      ComposeView generalTocText = ViewBindings.findChildViewById(rootView, id);
      if (generalTocText == null) {
        break missingId;
      }

      id = R.id.gift_card_label;
      AppCompatTextView giftCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftCardLabel == null) {
        break missingId;
      }

      id = R.id.gift_card_text;
      AppCompatTextView giftCardText = ViewBindings.findChildViewById(rootView, id);
      if (giftCardText == null) {
        break missingId;
      }

      id = R.id.item_total_label;
      TextView itemTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalLabel == null) {
        break missingId;
      }

      id = R.id.item_total_text;
      TextView itemTotalText = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalText == null) {
        break missingId;
      }

      id = R.id.place_order_button;
      TextView placeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButton == null) {
        break missingId;
      }

      id = R.id.price_section;
      ConstraintLayout priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
        break missingId;
      }

      id = R.id.product_discount_label;
      AppCompatTextView productDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountLabel == null) {
        break missingId;
      }

      id = R.id.product_discount_text;
      AppCompatTextView productDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountText == null) {
        break missingId;
      }

      id = R.id.promo_discount_label;
      AppCompatTextView promoDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoDiscountLabel == null) {
        break missingId;
      }

      id = R.id.promo_discount_text;
      AppCompatTextView promoDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (promoDiscountText == null) {
        break missingId;
      }

      id = R.id.rewards_discount_label;
      AppCompatTextView rewardsDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardsDiscountLabel == null) {
        break missingId;
      }

      id = R.id.rewards_discount_text;
      AppCompatTextView rewardsDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (rewardsDiscountText == null) {
        break missingId;
      }

      id = R.id.rewards_label;
      AppCompatTextView rewardsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLabel == null) {
        break missingId;
      }

      id = R.id.rewards_text;
      AppCompatTextView rewardsText = ViewBindings.findChildViewById(rootView, id);
      if (rewardsText == null) {
        break missingId;
      }

      id = R.id.shipping_discount_label;
      AppCompatTextView shippingDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingDiscountLabel == null) {
        break missingId;
      }

      id = R.id.shipping_discount_text;
      AppCompatTextView shippingDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (shippingDiscountText == null) {
        break missingId;
      }

      id = R.id.shipping_label;
      AppCompatTextView shippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabel == null) {
        break missingId;
      }

      id = R.id.shipping_text;
      AppCompatTextView shippingText = ViewBindings.findChildViewById(rootView, id);
      if (shippingText == null) {
        break missingId;
      }

      id = R.id.store_credit_label;
      AppCompatTextView storeCreditLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeCreditLabel == null) {
        break missingId;
      }

      id = R.id.store_credit_text;
      AppCompatTextView storeCreditText = ViewBindings.findChildViewById(rootView, id);
      if (storeCreditText == null) {
        break missingId;
      }

      id = R.id.subtotal_label;
      TextView subtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabel == null) {
        break missingId;
      }

      id = R.id.subtotal_panel;
      ConstraintLayout subtotalPanel = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPanel == null) {
        break missingId;
      }

      id = R.id.subtotal_text;
      TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalText == null) {
        break missingId;
      }

      id = R.id.tax_and_duty_container;
      LinearLayout taxAndDutyContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxAndDutyContainer == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast to LinearLayout is not guarded in
      // this method, so a different root type propagates to the caller.
      return new OrderPreviewDetailFragmentBinding((LinearLayout) rootView, additionalFeeWarningText,
          cartDetailTitleView, cartStickyCheckoutBarContainer, closeButton,
          detailsCheckoutButtonContainer, discountDetailPanel, discountLabel, discountText, flTitle,
          generalTocText, giftCardLabel, giftCardText, itemTotalLabel, itemTotalText,
          placeOrderButton, priceSection, productDiscountLabel, productDiscountText,
          promoDiscountLabel, promoDiscountText, rewardsDiscountLabel, rewardsDiscountText,
          rewardsLabel, rewardsText, shippingDiscountLabel, shippingDiscountText, shippingLabel,
          shippingText, storeCreditLabel, storeCreditText, subtotalLabel, subtotalPanel,
          subtotalText, taxAndDutyContainer, totalLabel, totalText, viewSeparator);
    }
    // Turns the saved id into its full resource name, of the form package:id/entry. For example,
    // if discount_label is absent, the lookups stop after discountDetailPanel and the message ends
    // in id/discount_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which matches the @NonNull return; the inflate overloads
    // catch it and return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
