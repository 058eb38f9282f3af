/*
 * Binds the views of the section_order_summary layout, which inflates straight into a
 * caller-supplied parent rather than under a root of its own. inflate adds the layout's children
 * to parent and then runs bind on that parent. The parent itself becomes the root this object
 * reports. bind looks up 36 required views by id in alphabetical order and throws on the first one
 * missing. Every public field is resolved once, at bind time, and stays fixed for the object's
 * life.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class SectionOrderSummaryBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; through inflate, that is the caller's parent, not a
   * view from this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field is found once in bind and kept final. If a view with the same id is later
   * swapped into the tree, these fields still point at the old instance.
   */
  @NonNull
  public final LinearLayout calculate;

  @NonNull
  public final ImageView calculateArrow;

  @NonNull
  public final LinearLayout calculateBtn;

  @NonNull
  public final TextView calculateText;

  @NonNull
  public final LinearLayout containerOrderSavings;

  @NonNull
  public final TextView dduTextview;

  @NonNull
  public final TextView dutyTaxesFees;

  @NonNull
  public final ImageView dutyTaxesFeesArrow;

  @NonNull
  public final TextView dutyTaxesFeesLbl;

  @NonNull
  public final LinearLayout dutyTaxesFeesRow;

  @NonNull
  public final TextView editcartOrdersummaryTextview;

  @NonNull
  public final ImageButton iButton;

  @NonNull
  public final TextView loyaltyCredit;

  @NonNull
  public final LinearLayout loyaltyCreditContainer;

  @NonNull
  public final TextView loyaltyCreditTitle;

  @NonNull
  public final ImageButton loyaltyCreditTooltip;

  @NonNull
  public final TextView orderSummaryTotalSavings;

  @NonNull
  public final TextView orderSummaryWeightTxt;

  @NonNull
  public final LinearLayout ordersummaryContainerOrdertotal;

  /**
   * The only list view in this binding, and a plain androidx RecyclerView rather than a custom
   * subclass.
   */
  @NonNull
  public final RecyclerView ordersummaryRecyclerviewOrderdisclaimer;

  @NonNull
  public final TextView rewards;

  @NonNull
  public final TextView rewardsTitle;

  @NonNull
  public final TextView savingsTitle;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView shippingDiscountAmount;

  @NonNull
  public final TextView shippingDiscountLabel;

  @NonNull
  public final LinearLayout shippingDiscountRow;

  @NonNull
  public final TextView shippingLabelTextview;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView tax;

  @NonNull
  public final ImageButton taxInfoButton;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final RelativeLayout taxRow;

  @NonNull
  public final TextView textOrderValue;

  @NonNull
  public final TextView textSavings;

  @NonNull
  public final TextView totalEst;

  /**
   * Takes the root plus all 36 views in the same order bind finds them. Being private, it is
   * reached only after every lookup has succeeded.
   */
  private SectionOrderSummaryBinding(@NonNull View rootView, @NonNull LinearLayout calculate,
      @NonNull ImageView calculateArrow, @NonNull LinearLayout calculateBtn,
      @NonNull TextView calculateText, @NonNull LinearLayout containerOrderSavings,
      @NonNull TextView dduTextview, @NonNull TextView dutyTaxesFees,
      @NonNull ImageView dutyTaxesFeesArrow, @NonNull TextView dutyTaxesFeesLbl,
      @NonNull LinearLayout dutyTaxesFeesRow, @NonNull TextView editcartOrdersummaryTextview,
      @NonNull ImageButton iButton, @NonNull TextView loyaltyCredit,
      @NonNull LinearLayout loyaltyCreditContainer, @NonNull TextView loyaltyCreditTitle,
      @NonNull ImageButton loyaltyCreditTooltip, @NonNull TextView orderSummaryTotalSavings,
      @NonNull TextView orderSummaryWeightTxt, @NonNull LinearLayout ordersummaryContainerOrdertotal,
      @NonNull RecyclerView ordersummaryRecyclerviewOrderdisclaimer, @NonNull TextView rewards,
      @NonNull TextView rewardsTitle, @NonNull TextView savingsTitle, @NonNull TextView shipping,
      @NonNull TextView shippingDiscountAmount, @NonNull TextView shippingDiscountLabel,
      @NonNull LinearLayout shippingDiscountRow, @NonNull TextView shippingLabelTextview,
      @NonNull TextView subtotal, @NonNull TextView tax, @NonNull ImageButton taxInfoButton,
      @NonNull TextView taxLabel, @NonNull RelativeLayout taxRow,
      @NonNull TextView textOrderValue, @NonNull TextView textSavings, @NonNull TextView totalEst) {
    this.rootView = rootView;
    this.calculate = calculate;
    this.calculateArrow = calculateArrow;
    this.calculateBtn = calculateBtn;
    this.calculateText = calculateText;
    this.containerOrderSavings = containerOrderSavings;
    this.dduTextview = dduTextview;
    this.dutyTaxesFees = dutyTaxesFees;
    this.dutyTaxesFeesArrow = dutyTaxesFeesArrow;
    this.dutyTaxesFeesLbl = dutyTaxesFeesLbl;
    this.dutyTaxesFeesRow = dutyTaxesFeesRow;
    this.editcartOrdersummaryTextview = editcartOrdersummaryTextview;
    this.iButton = iButton;
    this.loyaltyCredit = loyaltyCredit;
    this.loyaltyCreditContainer = loyaltyCreditContainer;
    this.loyaltyCreditTitle = loyaltyCreditTitle;
    this.loyaltyCreditTooltip = loyaltyCreditTooltip;
    this.orderSummaryTotalSavings = orderSummaryTotalSavings;
    this.orderSummaryWeightTxt = orderSummaryWeightTxt;
    this.ordersummaryContainerOrdertotal = ordersummaryContainerOrdertotal;
    this.ordersummaryRecyclerviewOrderdisclaimer = ordersummaryRecyclerviewOrderdisclaimer;
    this.rewards = rewards;
    this.rewardsTitle = rewardsTitle;
    this.savingsTitle = savingsTitle;
    this.shipping = shipping;
    this.shippingDiscountAmount = shippingDiscountAmount;
    this.shippingDiscountLabel = shippingDiscountLabel;
    this.shippingDiscountRow = shippingDiscountRow;
    this.shippingLabelTextview = shippingLabelTextview;
    this.subtotal = subtotal;
    this.tax = tax;
    this.taxInfoButton = taxInfoButton;
    this.taxLabel = taxLabel;
    this.taxRow = taxRow;
    this.textOrderValue = textOrderValue;
    this.textSavings = textSavings;
    this.totalEst = totalEst;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, which may also contain views outside this layout.
    // Removing or detaching it affects those views as well.
    return rootView;
  }

  /**
   * Unlike the other section bindings, this offers only the two-argument form, with no attach flag
   * and no parent-free variant. The layout's views must go into an existing container.
   */
  @NonNull
  public static SectionOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check fails with a
    // NullPointerException naming "parent". Without it, the call would fail later inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate(int, ViewGroup) attaches the layout's views to parent and
    // returns parent. That is why bind runs on parent, searching its whole subtree, so these ids
    // should be unique within parent.
    inflater.inflate(R.layout.section_order_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static SectionOrderSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups follow the fields' alphabetical order, and each one sets id before searching. On a
      // break, id therefore names the exact view that was not found.
      id = R.id.calculate;
      LinearLayout calculate = rootView.findViewById(id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.calculate_arrow;
      ImageView calculateArrow = rootView.findViewById(id);
      if (calculateArrow == null) {
        break missingId;
      }

      id = R.id.calculate_btn;
      LinearLayout calculateBtn = rootView.findViewById(id);
      if (calculateBtn == null) {
        break missingId;
      }

      id = R.id.calculate_text;
      TextView calculateText = rootView.findViewById(id);
      if (calculateText == null) {
        break missingId;
      }

      id = R.id.container_order_savings;
      LinearLayout containerOrderSavings = rootView.findViewById(id);
      if (containerOrderSavings == null) {
        break missingId;
      }

      id = R.id.ddu_textview;
      TextView dduTextview = rootView.findViewById(id);
      if (dduTextview == null) {
        break missingId;
      }

      id = R.id.duty_taxes_fees;
      TextView dutyTaxesFees = rootView.findViewById(id);
      if (dutyTaxesFees == null) {
        break missingId;
      }

      id = R.id.duty_taxes_fees_arrow;
      ImageView dutyTaxesFeesArrow = rootView.findViewById(id);
      if (dutyTaxesFeesArrow == null) {
        break missingId;
      }

      id = R.id.duty_taxes_fees_lbl;
      TextView dutyTaxesFeesLbl = rootView.findViewById(id);
      if (dutyTaxesFeesLbl == null) {
        break missingId;
      }

      id = R.id.duty_taxes_fees_row;
      LinearLayout dutyTaxesFeesRow = rootView.findViewById(id);
      if (dutyTaxesFeesRow == null) {
        break missingId;
      }

      id = R.id.editcart_ordersummary_textview;
      TextView editcartOrdersummaryTextview = rootView.findViewById(id);
      if (editcartOrdersummaryTextview == null) {
        break missingId;
      }

      // Searched like the others; a missing i_button stops the lookups here, after 11 successes.
      id = R.id.i_button;
      ImageButton iButton = rootView.findViewById(id);
      if (iButton == null) {
        break missingId;
      }

      id = R.id.loyalty_credit;
      TextView loyaltyCredit = rootView.findViewById(id);
      if (loyaltyCredit == null) {
        break missingId;
      }

      id = R.id.loyalty_credit_container;
      LinearLayout loyaltyCreditContainer = rootView.findViewById(id);
      if (loyaltyCreditContainer == null) {
        break missingId;
      }

      id = R.id.loyalty_credit_title;
      TextView loyaltyCreditTitle = rootView.findViewById(id);
      if (loyaltyCreditTitle == null) {
        break missingId;
      }

      id = R.id.loyalty_credit_tooltip;
      ImageButton loyaltyCreditTooltip = rootView.findViewById(id);
      if (loyaltyCreditTooltip == null) {
        break missingId;
      }

      id = R.id.order_summary_total_savings;
      TextView orderSummaryTotalSavings = rootView.findViewById(id);
      if (orderSummaryTotalSavings == null) {
        break missingId;
      }

      id = R.id.order_summary_weight_txt;
      TextView orderSummaryWeightTxt = rootView.findViewById(id);
      if (orderSummaryWeightTxt == null) {
        break missingId;
      }

      id = R.id.ordersummary_container_ordertotal;
      LinearLayout ordersummaryContainerOrdertotal = rootView.findViewById(id);
      if (ordersummaryContainerOrdertotal == null) {
        break missingId;
      }

      id = R.id.ordersummary_recyclerview_orderdisclaimer;
      // Typed as RecyclerView, so a view with this id that is not a RecyclerView fails with
      // ClassCastException, not the missing-view message.
      RecyclerView ordersummaryRecyclerviewOrderdisclaimer = rootView.findViewById(id);
      if (ordersummaryRecyclerviewOrderdisclaimer == null) {
        break missingId;
      }

      id = R.id.rewards;
      TextView rewards = rootView.findViewById(id);
      if (rewards == null) {
        break missingId;
      }

      id = R.id.rewards_title;
      TextView rewardsTitle = rootView.findViewById(id);
      if (rewardsTitle == null) {
        break missingId;
      }

      id = R.id.savings_title;
      TextView savingsTitle = rootView.findViewById(id);
      if (savingsTitle == null) {
        break missingId;
      }

      id = R.id.shipping;
      TextView shipping = rootView.findViewById(id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.shipping_discount_amount;
      TextView shippingDiscountAmount = rootView.findViewById(id);
      if (shippingDiscountAmount == null) {
        break missingId;
      }

      id = R.id.shipping_discount_label;
      TextView shippingDiscountLabel = rootView.findViewById(id);
      if (shippingDiscountLabel == null) {
        break missingId;
      }

      id = R.id.shipping_discount_row;
      LinearLayout shippingDiscountRow = rootView.findViewById(id);
      if (shippingDiscountRow == null) {
        break missingId;
      }

      id = R.id.shipping_label_textview;
      TextView shippingLabelTextview = rootView.findViewById(id);
      if (shippingLabelTextview == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = rootView.findViewById(id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = rootView.findViewById(id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.tax_info_button;
      ImageButton taxInfoButton = rootView.findViewById(id);
      if (taxInfoButton == null) {
        break missingId;
      }

      id = R.id.tax_label;
      TextView taxLabel = rootView.findViewById(id);
      if (taxLabel == null) {
        break missingId;
      }

      // A RelativeLayout, unlike the other rows, which are LinearLayouts. The view with this id
      // must be a RelativeLayout or the assignment's cast fails.
      id = R.id.tax_row;
      RelativeLayout taxRow = rootView.findViewById(id);
      if (taxRow == null) {
        break missingId;
      }

      id = R.id.text_order_value;
      TextView textOrderValue = rootView.findViewById(id);
      if (textOrderValue == null) {
        break missingId;
      }

      id = R.id.text_savings;
      TextView textSavings = rootView.findViewById(id);
      if (textSavings == null) {
        break missingId;
      }

      id = R.id.total_est;
      TextView totalEst = rootView.findViewById(id);
      if (totalEst == null) {
        break missingId;
      }

      // Reached only when all 36 lookups return views. rootView is passed unchanged, so through
      // inflate the binding's root is the parent.
      return new SectionOrderSummaryBinding(rootView, calculate, calculateArrow, calculateBtn,
          calculateText, containerOrderSavings, dduTextview, dutyTaxesFees, dutyTaxesFeesArrow,
          dutyTaxesFeesLbl, dutyTaxesFeesRow, editcartOrdersummaryTextview, iButton, loyaltyCredit,
          loyaltyCreditContainer, loyaltyCreditTitle, loyaltyCreditTooltip, orderSummaryTotalSavings,
          orderSummaryWeightTxt, ordersummaryContainerOrdertotal, ordersummaryRecyclerviewOrderdisclaimer,
          rewards, rewardsTitle, savingsTitle, shipping, shippingDiscountAmount, shippingDiscountLabel,
          shippingDiscountRow, shippingLabelTextview, subtotal, tax, taxInfoButton, taxLabel, taxRow,
          textOrderValue, textSavings, totalEst);
    }
    // The message names only the first gap. For example, if tax_row and text_savings are both
    // absent, the 32 lookups before tax_row pass and the exception names tax_row. text_savings is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
