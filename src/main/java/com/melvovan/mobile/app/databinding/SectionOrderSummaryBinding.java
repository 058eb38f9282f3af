/*
 * Holds typed references to the thirty-six views of the section_order_summary layout: the
 * order-summary figures, labels, rows, buttons and a disclaimer RecyclerView. inflate attaches the
 * layout's views to the given parent and then calls bind on that parent, which becomes the
 * binding's root. bind looks up the views by id in a fixed order and builds an instance only when
 * all are present. A failure is reported through HandleExceptionUtils.handleException with the
 * failing method's name, and the method returns null.
 */
package com.melvovan.mobile.app.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class SectionOrderSummaryBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view passed to bind; the layout's own views are its
   * descendants, not this view.
   */
  @NonNull
  private final View rootView;

  /**
   * Each field is bound from the id of the same name in snake case, for example calculateBtn from
   * R.id.calculate_btn, and is never null in a constructed instance because bind builds one only
   * after every lookup succeeds.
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

  /**
   * Bound from four ids, duty_taxes_fees, duty_taxes_fees_arrow, duty_taxes_fees_lbl and
   * duty_taxes_fees_row, giving two TextViews, an ImageView and a LinearLayout.
   */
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

  /**
   * loyaltyCreditTooltip, taxInfoButton and iButton are the three ImageButtons here; nothing in
   * this class attaches listeners to them.
   */
  @NonNull
  public final ImageButton loyaltyCreditTooltip;

  @NonNull
  public final TextView orderSummaryTotalSavings;

  @NonNull
  public final TextView orderSummaryWeightTxt;

  /**
   * A LinearLayout looked up separately from totalEst and textOrderValue; each of the three comes
   * from its own id.
   */
  @NonNull
  public final LinearLayout ordersummaryContainerOrdertotal;

  /**
   * Only the RecyclerView reference is bound; no adapter or layout manager is set in this class.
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

  /**
   * taxRow is the only RelativeLayout among the bound rows; if the layout changes this element's
   * type, the typed assignment in bind fails with ClassCastException, which is caught there and
   * turns into a null result.
   */
  @NonNull
  public final RelativeLayout taxRow;

  @NonNull
  public final TextView textOrderValue;

  /**
   * textSavings and orderSummaryTotalSavings come from different ids, text_savings and
   * order_summary_total_savings; writing to one leaves the other unchanged.
   */
  @NonNull
  public final TextView textSavings;

  @NonNull
  public final TextView totalEst;

  /**
   * Private and reached only from bind, which passes arguments in this exact order; since many
   * share the TextView type, swapping two would still compile but bind the wrong views.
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
      @NonNull TextView orderSummaryWeightTxt,
      @NonNull LinearLayout ordersummaryContainerOrdertotal,
      @NonNull RecyclerView ordersummaryRecyclerviewOrderdisclaimer, @NonNull TextView rewards,
      @NonNull TextView rewardsTitle, @NonNull TextView savingsTitle, @NonNull TextView shipping,
      @NonNull TextView shippingDiscountAmount, @NonNull TextView shippingDiscountLabel,
      @NonNull LinearLayout shippingDiscountRow, @NonNull TextView shippingLabelTextview,
      @NonNull TextView subtotal, @NonNull TextView tax, @NonNull ImageButton taxInfoButton,
      @NonNull TextView taxLabel, @NonNull RelativeLayout taxRow,
      @NonNull TextView textOrderValue, @NonNull TextView textSavings,
      @NonNull TextView totalEst) {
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
    // Returns the view passed to bind, which for inflate is the caller's parent, not a view
    // created by this class.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SectionOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    try {
      // A null parent is rejected before inflating because the layout is attached to it; the
      // NullPointerException is caught below and the method returns null.
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // The two-argument inflate with a non-null root attaches the new views to parent and returns
      // parent, so bind searches the parent's subtree.
      inflater.inflate(R.layout.section_order_summary, parent);
      // bind must follow inflate; calling it on a parent that lacks these views fails at the first
      // lookup, calculate.
      return bind(parent);
    } catch (Exception e) {
      // This catch sees a null parent or an inflation error; bind catches its own errors and
      // returns null, so a missing view never reaches here.
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SectionOrderSummaryBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Lookups run in field order from calculate to total_est; the first null result leaves the
      // labeled block with id still set to that view's id, and the remaining ids are not examined,
      // so only one missing view is reported per call.
      missingId: {
        // ViewBindings.findChildViewById searches the children of rootView and their descendants,
        // not rootView itself, so an id placed on the root would be reported missing.
        id = R.id.calculate;
        LinearLayout calculate = ViewBindings.findChildViewById(rootView, id);
        if (calculate == null) {
          break missingId;
        }

        id = R.id.calculate_arrow;
        ImageView calculateArrow = ViewBindings.findChildViewById(rootView, id);
        if (calculateArrow == null) {
          break missingId;
        }

        id = R.id.calculate_btn;
        LinearLayout calculateBtn = ViewBindings.findChildViewById(rootView, id);
        if (calculateBtn == null) {
          break missingId;
        }

        id = R.id.calculate_text;
        TextView calculateText = ViewBindings.findChildViewById(rootView, id);
        if (calculateText == null) {
          break missingId;
        }

        id = R.id.container_order_savings;
        LinearLayout containerOrderSavings = ViewBindings.findChildViewById(rootView, id);
        if (containerOrderSavings == null) {
          break missingId;
        }

        id = R.id.ddu_textview;
        TextView dduTextview = ViewBindings.findChildViewById(rootView, id);
        if (dduTextview == null) {
          break missingId;
        }

        id = R.id.duty_taxes_fees;
        TextView dutyTaxesFees = ViewBindings.findChildViewById(rootView, id);
        if (dutyTaxesFees == null) {
          break missingId;
        }

        id = R.id.duty_taxes_fees_arrow;
        ImageView dutyTaxesFeesArrow = ViewBindings.findChildViewById(rootView, id);
        if (dutyTaxesFeesArrow == null) {
          break missingId;
        }

        id = R.id.duty_taxes_fees_lbl;
        TextView dutyTaxesFeesLbl = ViewBindings.findChildViewById(rootView, id);
        if (dutyTaxesFeesLbl == null) {
          break missingId;
        }

        id = R.id.duty_taxes_fees_row;
        LinearLayout dutyTaxesFeesRow = ViewBindings.findChildViewById(rootView, id);
        if (dutyTaxesFeesRow == null) {
          break missingId;
        }

        id = R.id.editcart_ordersummary_textview;
        TextView editcartOrdersummaryTextview = ViewBindings.findChildViewById(rootView, id);
        if (editcartOrdersummaryTextview == null) {
          break missingId;
        }

        id = R.id.i_button;
        ImageButton iButton = ViewBindings.findChildViewById(rootView, id);
        if (iButton == null) {
          break missingId;
        }

        id = R.id.loyalty_credit;
        TextView loyaltyCredit = ViewBindings.findChildViewById(rootView, id);
        if (loyaltyCredit == null) {
          break missingId;
        }

        id = R.id.loyalty_credit_container;
        LinearLayout loyaltyCreditContainer = ViewBindings.findChildViewById(rootView, id);
        if (loyaltyCreditContainer == null) {
          break missingId;
        }

        id = R.id.loyalty_credit_title;
        TextView loyaltyCreditTitle = ViewBindings.findChildViewById(rootView, id);
        if (loyaltyCreditTitle == null) {
          break missingId;
        }

        id = R.id.loyalty_credit_tooltip;
        ImageButton loyaltyCreditTooltip = ViewBindings.findChildViewById(rootView, id);
        if (loyaltyCreditTooltip == null) {
          break missingId;
        }

        id = R.id.order_summary_total_savings;
        TextView orderSummaryTotalSavings = ViewBindings.findChildViewById(rootView, id);
        if (orderSummaryTotalSavings == null) {
          break missingId;
        }

        id = R.id.order_summary_weight_txt;
        TextView orderSummaryWeightTxt = ViewBindings.findChildViewById(rootView, id);
        if (orderSummaryWeightTxt == null) {
          break missingId;
        }

        id = R.id.ordersummary_container_ordertotal;
        LinearLayout ordersummaryContainerOrdertotal = ViewBindings.findChildViewById(rootView, id);
        if (ordersummaryContainerOrdertotal == null) {
          break missingId;
        }

        id = R.id.ordersummary_recyclerview_orderdisclaimer;
        RecyclerView ordersummaryRecyclerviewOrderdisclaimer = ViewBindings.findChildViewById(rootView, id);
        if (ordersummaryRecyclerviewOrderdisclaimer == null) {
          break missingId;
        }

        id = R.id.rewards;
        TextView rewards = ViewBindings.findChildViewById(rootView, id);
        if (rewards == null) {
          break missingId;
        }

        id = R.id.rewards_title;
        TextView rewardsTitle = ViewBindings.findChildViewById(rootView, id);
        if (rewardsTitle == null) {
          break missingId;
        }

        id = R.id.savings_title;
        TextView savingsTitle = ViewBindings.findChildViewById(rootView, id);
        if (savingsTitle == null) {
          break missingId;
        }

        id = R.id.shipping;
        TextView shipping = ViewBindings.findChildViewById(rootView, id);
        if (shipping == null) {
          break missingId;
        }

        id = R.id.shipping_discount_amount;
        TextView shippingDiscountAmount = ViewBindings.findChildViewById(rootView, id);
        if (shippingDiscountAmount == null) {
          break missingId;
        }

        id = R.id.shipping_discount_label;
        TextView shippingDiscountLabel = ViewBindings.findChildViewById(rootView, id);
        if (shippingDiscountLabel == null) {
          break missingId;
        }

        id = R.id.shipping_discount_row;
        LinearLayout shippingDiscountRow = ViewBindings.findChildViewById(rootView, id);
        if (shippingDiscountRow == null) {
          break missingId;
        }

        id = R.id.shipping_label_textview;
        TextView shippingLabelTextview = ViewBindings.findChildViewById(rootView, id);
        if (shippingLabelTextview == null) {
          break missingId;
        }

        id = R.id.subtotal;
        TextView subtotal = ViewBindings.findChildViewById(rootView, id);
        if (subtotal == null) {
          break missingId;
        }

        // Example: if every id before tax resolves but R.id.tax does not, the block exits here
        // with id equal to R.id.tax, and the message built after the block names that id's
        // resource entry.
        id = R.id.tax;
        TextView tax = ViewBindings.findChildViewById(rootView, id);
        if (tax == null) {
          break missingId;
        }

        id = R.id.tax_info_button;
        ImageButton taxInfoButton = ViewBindings.findChildViewById(rootView, id);
        if (taxInfoButton == null) {
          break missingId;
        }

        id = R.id.tax_label;
        TextView taxLabel = ViewBindings.findChildViewById(rootView, id);
        if (taxLabel == null) {
          break missingId;
        }

        id = R.id.tax_row;
        RelativeLayout taxRow = ViewBindings.findChildViewById(rootView, id);
        if (taxRow == null) {
          break missingId;
        }

        id = R.id.text_order_value;
        TextView textOrderValue = ViewBindings.findChildViewById(rootView, id);
        if (textOrderValue == null) {
          break missingId;
        }

        id = R.id.text_savings;
        TextView textSavings = ViewBindings.findChildViewById(rootView, id);
        if (textSavings == null) {
          break missingId;
        }

        id = R.id.total_est;
        TextView totalEst = ViewBindings.findChildViewById(rootView, id);
        if (totalEst == null) {
          break missingId;
        }

        // Reached only after all thirty-six lookups succeeded; the cast to View changes nothing
        // because rootView already has that type.
        return new SectionOrderSummaryBinding((View) rootView, calculate, calculateArrow,
            calculateBtn, calculateText, containerOrderSavings, dduTextview, dutyTaxesFees,
            dutyTaxesFeesArrow, dutyTaxesFeesLbl, dutyTaxesFeesRow, editcartOrdersummaryTextview,
            iButton, loyaltyCredit, loyaltyCreditContainer, loyaltyCreditTitle,
            loyaltyCreditTooltip, orderSummaryTotalSavings, orderSummaryWeightTxt,
            ordersummaryContainerOrdertotal, ordersummaryRecyclerviewOrderdisclaimer, rewards,
            rewardsTitle, savingsTitle, shipping, shippingDiscountAmount, shippingDiscountLabel,
            shippingDiscountRow, shippingLabelTextview, subtotal, tax, taxInfoButton, taxLabel,
            taxRow, textOrderValue, textSavings, totalEst);
      }
      // getResourceName returns a name of the form package:type/entry for the stored id and throws
      // Resources.NotFoundException for an unknown id; either way the catch below handles it.
      String missingId = rootView.getResources().getResourceName(id);
      // The NullPointerException carries the missing view's resource name; it is reported and
      // swallowed by the catch, so callers get null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // The same package string and the method name "bind" are passed for every failure here, so
      // the report tells which method failed but only the exception message tells which view.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
