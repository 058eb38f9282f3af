/*
 * Turns the order-summary panel layout into one object whose final fields point at its label,
 * value, container, barrier, group and separator views. Callers either inflate the layout through
 * one of the inflate methods, both of which end in bind, or pass an already inflated view straight
 * to bind. bind looks up each child by id under the root and wraps the two separator views in
 * their own SeparatorHGray8Binding. It calls the private constructor only after every lookup has
 * succeeded. If any child is absent, it throws NullPointerException naming that id, and no binding
 * is built.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/**
 * Implements ViewBinding, so code written against that interface can reach the panel's root
 * through getRoot without knowing this class. Nothing here holds state beyond the view references
 * fixed at construction.
 */
public final class PanelOrderreviewOrdersummaryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. The same object is also exposed publicly as
   * orderreviewPanelOrdersummary, because bind passes the one root view into both constructor
   * parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout orderreviewDiscountsContainer;

  @NonNull
  public final LinearLayout orderreviewDutyAndTaxContainer;

  @NonNull
  public final ConstraintLayout orderreviewOrderTotalContainer;

  /**
   * Label and value TextViews come in pairs such as this one and orderreviewOrderTotalValue. Each
   * is looked up separately, so a layout that keeps one and drops the other still fails in bind.
   */
  @NonNull
  public final TextView orderreviewOrderTotalLabel;

  @NonNull
  public final TextView orderreviewOrderTotalValue;

  @NonNull
  public final ConstraintLayout orderreviewOrderValueContainer;

  @NonNull
  public final TextView orderreviewOrdervalueLabel;

  @NonNull
  public final TextView orderreviewOrdervalueValue;

  /**
   * Not found by id like the other fields: bind casts the root itself. This field and getRoot
   * therefore return the same ConstraintLayout, and this field can never be the one reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout orderreviewPanelOrdersummary;

  /**
   * Barrier fields expose ConstraintLayout helpers that sit at the outermost edge of the views
   * they reference and draw nothing themselves. bind still requires each one to be present, so
   * removing one from the layout makes binding fail.
   */
  @NonNull
  public final Barrier orderreviewProductdiscountsBarrier;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references. Toggling this
   * one field therefore shows or hides that whole set at once, instead of each label and value
   * separately.
   */
  @NonNull
  public final Group orderreviewProductdiscountsGroup;

  @NonNull
  public final TextView orderreviewProductdiscountsLabel;

  @NonNull
  public final TextView orderreviewProductdiscountsValue;

  @NonNull
  public final Barrier orderreviewPromodiscountsBarrier;

  @NonNull
  public final Group orderreviewPromodiscountsGroup;

  @NonNull
  public final TextView orderreviewPromodiscountsLabel;

  @NonNull
  public final LinearLayout orderreviewPromodiscountsPanel;

  @NonNull
  public final TextView orderreviewPromodiscountsValue;

  @NonNull
  public final TextView orderreviewRewardscreditLabel;

  @NonNull
  public final TextView orderreviewRewardscreditValue;

  @NonNull
  public final Group orderreviewRewardsdiscountsGroup;

  @NonNull
  public final TextView orderreviewRewardsdiscountsLabel;

  @NonNull
  public final TextView orderreviewRewardsdiscountsValue;

  @NonNull
  public final ImageView orderreviewSavingsArrow;

  @NonNull
  public final ConstraintLayout orderreviewSavingsContainer;

  @NonNull
  public final TextView orderreviewSavingsLabel;

  /**
   * Holds a nested binding rather than a raw view. bind finds the separator's view by id and
   * passes it to SeparatorHGray8Binding.bind, so anything that binding exposes is reached through
   * this field.
   */
  @NonNull
  public final SeparatorHGray8Binding orderreviewSavingsSeparator;

  @NonNull
  public final TextView orderreviewSavingsValue;

  @NonNull
  public final Barrier orderreviewShippingBarrier;

  @NonNull
  public final TextView orderreviewShippingDiscountLabel;

  @NonNull
  public final TextView orderreviewShippingDiscountValue;

  @NonNull
  public final TextView orderreviewShippingLabel;

  @NonNull
  public final TextView orderreviewShippingValue;

  @NonNull
  public final Barrier orderreviewSubtotalBarrier;

  @NonNull
  public final TextView orderreviewSubtotalLabel;

  @NonNull
  public final TextView orderreviewSubtotalValue;

  @NonNull
  public final Barrier orderreviewTaxBarrier;

  @NonNull
  public final TextView orderreviewTitleOrdersummary;

  @NonNull
  public final SeparatorHGray8Binding orderreviewTotalSeparator;

  /**
   * Private, so the only way to get an instance is through bind. It stores each argument unchanged
   * and makes no checks of its own, relying on bind having already rejected every missing view.
   */
  private PanelOrderreviewOrdersummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout orderreviewDiscountsContainer,
      @NonNull LinearLayout orderreviewDutyAndTaxContainer,
      @NonNull ConstraintLayout orderreviewOrderTotalContainer,
      @NonNull TextView orderreviewOrderTotalLabel, @NonNull TextView orderreviewOrderTotalValue,
      @NonNull ConstraintLayout orderreviewOrderValueContainer,
      @NonNull TextView orderreviewOrdervalueLabel, @NonNull TextView orderreviewOrdervalueValue,
      @NonNull ConstraintLayout orderreviewPanelOrdersummary,
      @NonNull Barrier orderreviewProductdiscountsBarrier,
      @NonNull Group orderreviewProductdiscountsGroup,
      @NonNull TextView orderreviewProductdiscountsLabel,
      @NonNull TextView orderreviewProductdiscountsValue,
      @NonNull Barrier orderreviewPromodiscountsBarrier,
      @NonNull Group orderreviewPromodiscountsGroup,
      @NonNull TextView orderreviewPromodiscountsLabel,
      @NonNull LinearLayout orderreviewPromodiscountsPanel,
      @NonNull TextView orderreviewPromodiscountsValue,
      @NonNull TextView orderreviewRewardscreditLabel,
      @NonNull TextView orderreviewRewardscreditValue,
      @NonNull Group orderreviewRewardsdiscountsGroup,
      @NonNull TextView orderreviewRewardsdiscountsLabel,
      @NonNull TextView orderreviewRewardsdiscountsValue, @NonNull ImageView orderreviewSavingsArrow,
      @NonNull ConstraintLayout orderreviewSavingsContainer,
      @NonNull TextView orderreviewSavingsLabel,
      @NonNull SeparatorHGray8Binding orderreviewSavingsSeparator,
      @NonNull TextView orderreviewSavingsValue, @NonNull Barrier orderreviewShippingBarrier,
      @NonNull TextView orderreviewShippingDiscountLabel,
      @NonNull TextView orderreviewShippingDiscountValue,
      @NonNull TextView orderreviewShippingLabel, @NonNull TextView orderreviewShippingValue,
      @NonNull Barrier orderreviewSubtotalBarrier, @NonNull TextView orderreviewSubtotalLabel,
      @NonNull TextView orderreviewSubtotalValue, @NonNull Barrier orderreviewTaxBarrier,
      @NonNull TextView orderreviewTitleOrdersummary,
      @NonNull SeparatorHGray8Binding orderreviewTotalSeparator) {
    this.rootView = rootView;
    this.orderreviewDiscountsContainer = orderreviewDiscountsContainer;
    this.orderreviewDutyAndTaxContainer = orderreviewDutyAndTaxContainer;
    this.orderreviewOrderTotalContainer = orderreviewOrderTotalContainer;
    this.orderreviewOrderTotalLabel = orderreviewOrderTotalLabel;
    this.orderreviewOrderTotalValue = orderreviewOrderTotalValue;
    this.orderreviewOrderValueContainer = orderreviewOrderValueContainer;
    this.orderreviewOrdervalueLabel = orderreviewOrdervalueLabel;
    this.orderreviewOrdervalueValue = orderreviewOrdervalueValue;
    this.orderreviewPanelOrdersummary = orderreviewPanelOrdersummary;
    this.orderreviewProductdiscountsBarrier = orderreviewProductdiscountsBarrier;
    this.orderreviewProductdiscountsGroup = orderreviewProductdiscountsGroup;
    this.orderreviewProductdiscountsLabel = orderreviewProductdiscountsLabel;
    this.orderreviewProductdiscountsValue = orderreviewProductdiscountsValue;
    this.orderreviewPromodiscountsBarrier = orderreviewPromodiscountsBarrier;
    this.orderreviewPromodiscountsGroup = orderreviewPromodiscountsGroup;
    this.orderreviewPromodiscountsLabel = orderreviewPromodiscountsLabel;
    this.orderreviewPromodiscountsPanel = orderreviewPromodiscountsPanel;
    this.orderreviewPromodiscountsValue = orderreviewPromodiscountsValue;
    this.orderreviewRewardscreditLabel = orderreviewRewardscreditLabel;
    this.orderreviewRewardscreditValue = orderreviewRewardscreditValue;
    this.orderreviewRewardsdiscountsGroup = orderreviewRewardsdiscountsGroup;
    this.orderreviewRewardsdiscountsLabel = orderreviewRewardsdiscountsLabel;
    this.orderreviewRewardsdiscountsValue = orderreviewRewardsdiscountsValue;
    this.orderreviewSavingsArrow = orderreviewSavingsArrow;
    this.orderreviewSavingsContainer = orderreviewSavingsContainer;
    this.orderreviewSavingsLabel = orderreviewSavingsLabel;
    this.orderreviewSavingsSeparator = orderreviewSavingsSeparator;
    this.orderreviewSavingsValue = orderreviewSavingsValue;
    this.orderreviewShippingBarrier = orderreviewShippingBarrier;
    this.orderreviewShippingDiscountLabel = orderreviewShippingDiscountLabel;
    this.orderreviewShippingDiscountValue = orderreviewShippingDiscountValue;
    this.orderreviewShippingLabel = orderreviewShippingLabel;
    this.orderreviewShippingValue = orderreviewShippingValue;
    this.orderreviewSubtotalBarrier = orderreviewSubtotalBarrier;
    this.orderreviewSubtotalLabel = orderreviewSubtotalLabel;
    this.orderreviewSubtotalValue = orderreviewSubtotalValue;
    this.orderreviewTaxBarrier = orderreviewTaxBarrier;
    this.orderreviewTitleOrdersummary = orderreviewTitleOrdersummary;
    this.orderreviewTotalSeparator = orderreviewTotalSeparator;
  }

  /**
   * Returns the exact root that was passed to bind. For a view created by inflate, this is the
   * freshly inflated layout, which is attached to a parent only if the three-argument inflate was
   * asked to do so.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent is used to create the root's
   * layout parameters. The caller adds getRoot to a container itself.
   */
  @NonNull
  public static PanelOrderreviewOrdersummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then dereferenced to add
   * the root.
   */
  @NonNull
  public static PanelOrderreviewOrdersummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. With true, inflate
    // would return parent instead of the new view, and bind would then search and cast the wrong
    // root. The parent is still supplied so the inflater can build layout parameters of the right
    // type for the root.
    View root = inflater.inflate(R.layout.panel_orderreview_ordersummary, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout parameters created during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup here leaves the new view already added to
    // parent.
    return bind(root);
  }

  /**
   * Works for a root from inflate or one inflated elsewhere, such as inside a larger layout.
   * findViewById searches the root and all its descendants, so a matching id anywhere below it
   * satisfies a lookup, and a repeated id binds whichever match is found first.
   */
  @NonNull
  public static PanelOrderreviewOrdersummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is reassigned before every lookup. When a lookup returns null and the labelled block is
      // left, id still holds exactly the id that failed, which the error message below relies on.
      id = R.id.orderreview_discounts_container;
      ConstraintLayout orderreviewDiscountsContainer = rootView.findViewById(id);
      if (orderreviewDiscountsContainer == null) {
        break missingId;
      }

      id = R.id.orderreview_duty_and_tax_container;
      LinearLayout orderreviewDutyAndTaxContainer = rootView.findViewById(id);
      if (orderreviewDutyAndTaxContainer == null) {
        break missingId;
      }

      id = R.id.orderreview_order_total_container;
      ConstraintLayout orderreviewOrderTotalContainer = rootView.findViewById(id);
      if (orderreviewOrderTotalContainer == null) {
        break missingId;
      }

      id = R.id.orderreview_order_total_label;
      TextView orderreviewOrderTotalLabel = rootView.findViewById(id);
      if (orderreviewOrderTotalLabel == null) {
        break missingId;
      }

      id = R.id.orderreview_order_total_value;
      TextView orderreviewOrderTotalValue = rootView.findViewById(id);
      if (orderreviewOrderTotalValue == null) {
        break missingId;
      }

      id = R.id.orderreview_order_value_container;
      ConstraintLayout orderreviewOrderValueContainer = rootView.findViewById(id);
      if (orderreviewOrderValueContainer == null) {
        break missingId;
      }

      id = R.id.orderreview_ordervalue_label;
      TextView orderreviewOrdervalueLabel = rootView.findViewById(id);
      if (orderreviewOrdervalueLabel == null) {
        break missingId;
      }

      id = R.id.orderreview_ordervalue_value;
      TextView orderreviewOrdervalueValue = rootView.findViewById(id);
      if (orderreviewOrdervalueValue == null) {
        break missingId;
      }

      // The root itself becomes this field through an unchecked cast, so no lookup or null check
      // is needed. A root that is not a ConstraintLayout throws ClassCastException here, after the
      // eight lookups above have already run.
      ConstraintLayout orderreviewPanelOrdersummary = (ConstraintLayout) rootView;

      id = R.id.orderreview_productdiscounts_barrier;
      Barrier orderreviewProductdiscountsBarrier = rootView.findViewById(id);
      if (orderreviewProductdiscountsBarrier == null) {
        break missingId;
      }

      id = R.id.orderreview_productdiscounts_group;
      Group orderreviewProductdiscountsGroup = rootView.findViewById(id);
      if (orderreviewProductdiscountsGroup == null) {
        break missingId;
      }

      id = R.id.orderreview_productdiscounts_label;
      TextView orderreviewProductdiscountsLabel = rootView.findViewById(id);
      if (orderreviewProductdiscountsLabel == null) {
        break missingId;
      }

      id = R.id.orderreview_productdiscounts_value;
      TextView orderreviewProductdiscountsValue = rootView.findViewById(id);
      if (orderreviewProductdiscountsValue == null) {
        break missingId;
      }

      id = R.id.orderreview_promodiscounts_barrier;
      Barrier orderreviewPromodiscountsBarrier = rootView.findViewById(id);
      if (orderreviewPromodiscountsBarrier == null) {
        break missingId;
      }

      id = R.id.orderreview_promodiscounts_group;
      Group orderreviewPromodiscountsGroup = rootView.findViewById(id);
      if (orderreviewPromodiscountsGroup == null) {
        break missingId;
      }

      id = R.id.orderreview_promodiscounts_label;
      TextView orderreviewPromodiscountsLabel = rootView.findViewById(id);
      if (orderreviewPromodiscountsLabel == null) {
        break missingId;
      }

      id = R.id.orderreview_promodiscounts_panel;
      LinearLayout orderreviewPromodiscountsPanel = rootView.findViewById(id);
      if (orderreviewPromodiscountsPanel == null) {
        break missingId;
      }

      id = R.id.orderreview_promodiscounts_value;
      TextView orderreviewPromodiscountsValue = rootView.findViewById(id);
      if (orderreviewPromodiscountsValue == null) {
        break missingId;
      }

      id = R.id.orderreview_rewardscredit_label;
      TextView orderreviewRewardscreditLabel = rootView.findViewById(id);
      if (orderreviewRewardscreditLabel == null) {
        break missingId;
      }

      id = R.id.orderreview_rewardscredit_value;
      TextView orderreviewRewardscreditValue = rootView.findViewById(id);
      if (orderreviewRewardscreditValue == null) {
        break missingId;
      }

      id = R.id.orderreview_rewardsdiscounts_group;
      Group orderreviewRewardsdiscountsGroup = rootView.findViewById(id);
      if (orderreviewRewardsdiscountsGroup == null) {
        break missingId;
      }

      id = R.id.orderreview_rewardsdiscounts_label;
      TextView orderreviewRewardsdiscountsLabel = rootView.findViewById(id);
      if (orderreviewRewardsdiscountsLabel == null) {
        break missingId;
      }

      id = R.id.orderreview_rewardsdiscounts_value;
      TextView orderreviewRewardsdiscountsValue = rootView.findViewById(id);
      if (orderreviewRewardsdiscountsValue == null) {
        break missingId;
      }

      id = R.id.orderreview_savings_arrow;
      ImageView orderreviewSavingsArrow = rootView.findViewById(id);
      if (orderreviewSavingsArrow == null) {
        break missingId;
      }

      id = R.id.orderreview_savings_container;
      ConstraintLayout orderreviewSavingsContainer = rootView.findViewById(id);
      if (orderreviewSavingsContainer == null) {
        break missingId;
      }

      id = R.id.orderreview_savings_label;
      TextView orderreviewSavingsLabel = rootView.findViewById(id);
      if (orderreviewSavingsLabel == null) {
        break missingId;
      }

      id = R.id.orderreview_savings_separator;
      View orderreviewSavingsSeparator = rootView.findViewById(id);
      if (orderreviewSavingsSeparator == null) {
        break missingId;
      }
      // The separator view is handed on only after its null check, and the returned binding
      // replaces the raw view in the constructor call. Nothing here catches exceptions, so
      // whatever SeparatorHGray8Binding.bind throws passes straight out of this method.
      SeparatorHGray8Binding binding_orderreviewSavingsSeparator = SeparatorHGray8Binding.bind(orderreviewSavingsSeparator);

      id = R.id.orderreview_savings_value;
      TextView orderreviewSavingsValue = rootView.findViewById(id);
      if (orderreviewSavingsValue == null) {
        break missingId;
      }

      id = R.id.orderreview_shipping_barrier;
      Barrier orderreviewShippingBarrier = rootView.findViewById(id);
      if (orderreviewShippingBarrier == null) {
        break missingId;
      }

      id = R.id.orderreview_shipping_discount_label;
      TextView orderreviewShippingDiscountLabel = rootView.findViewById(id);
      if (orderreviewShippingDiscountLabel == null) {
        break missingId;
      }

      id = R.id.orderreview_shipping_discount_value;
      TextView orderreviewShippingDiscountValue = rootView.findViewById(id);
      if (orderreviewShippingDiscountValue == null) {
        break missingId;
      }

      id = R.id.orderreview_shipping_label;
      TextView orderreviewShippingLabel = rootView.findViewById(id);
      if (orderreviewShippingLabel == null) {
        break missingId;
      }

      id = R.id.orderreview_shipping_value;
      TextView orderreviewShippingValue = rootView.findViewById(id);
      if (orderreviewShippingValue == null) {
        break missingId;
      }

      id = R.id.orderreview_subtotal_barrier;
      Barrier orderreviewSubtotalBarrier = rootView.findViewById(id);
      if (orderreviewSubtotalBarrier == null) {
        break missingId;
      }

      id = R.id.orderreview_subtotal_label;
      TextView orderreviewSubtotalLabel = rootView.findViewById(id);
      if (orderreviewSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.orderreview_subtotal_value;
      TextView orderreviewSubtotalValue = rootView.findViewById(id);
      if (orderreviewSubtotalValue == null) {
        break missingId;
      }

      id = R.id.orderreview_tax_barrier;
      Barrier orderreviewTaxBarrier = rootView.findViewById(id);
      if (orderreviewTaxBarrier == null) {
        break missingId;
      }

      id = R.id.orderreview_title_ordersummary;
      TextView orderreviewTitleOrdersummary = rootView.findViewById(id);
      if (orderreviewTitleOrdersummary == null) {
        break missingId;
      }

      id = R.id.orderreview_total_separator;
      View orderreviewTotalSeparator = rootView.findViewById(id);
      if (orderreviewTotalSeparator == null) {
        break missingId;
      }
      // Second nested binding, built the same way as the savings separator. As the last lookup,
      // its failure is reported only when all earlier views exist.
      SeparatorHGray8Binding binding_orderreviewTotalSeparator = SeparatorHGray8Binding.bind(orderreviewTotalSeparator);

      // Reached only when no check broke out. The root is cast again for the private rootView
      // field, giving the same object as orderreviewPanelOrdersummary.
      return new PanelOrderreviewOrdersummaryBinding((ConstraintLayout) rootView,
          orderreviewDiscountsContainer, orderreviewDutyAndTaxContainer,
          orderreviewOrderTotalContainer, orderreviewOrderTotalLabel, orderreviewOrderTotalValue,
          orderreviewOrderValueContainer, orderreviewOrdervalueLabel, orderreviewOrdervalueValue,
          orderreviewPanelOrdersummary, orderreviewProductdiscountsBarrier,
          orderreviewProductdiscountsGroup, orderreviewProductdiscountsLabel,
          orderreviewProductdiscountsValue, orderreviewPromodiscountsBarrier,
          orderreviewPromodiscountsGroup, orderreviewPromodiscountsLabel,
          orderreviewPromodiscountsPanel, orderreviewPromodiscountsValue,
          orderreviewRewardscreditLabel, orderreviewRewardscreditValue,
          orderreviewRewardsdiscountsGroup, orderreviewRewardsdiscountsLabel,
          orderreviewRewardsdiscountsValue, orderreviewSavingsArrow, orderreviewSavingsContainer,
          orderreviewSavingsLabel, binding_orderreviewSavingsSeparator, orderreviewSavingsValue,
          orderreviewShippingBarrier, orderreviewShippingDiscountLabel,
          orderreviewShippingDiscountValue, orderreviewShippingLabel, orderreviewShippingValue,
          orderreviewSubtotalBarrier, orderreviewSubtotalLabel, orderreviewSubtotalValue,
          orderreviewTaxBarrier, orderreviewTitleOrdersummary, binding_orderreviewTotalSeparator);
    }
    // Example: if orderreview_order_total_label is absent, the first three lookups succeed and id
    // holds that label's id when the block is left. The message then reads "Missing required view
    // with ID: <package>:id/orderreview_order_total_label", in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. Only
    // the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
