/*
 * Looks up the child views of the panel_orderreview_ordersummary layout by resource ID and keeps
 * them in typed, final fields, so callers can reach each view without calling findViewById
 * themselves. The two inflate methods build the view hierarchy from that layout and pass it to
 * bind. Bind walks a fixed chain of 38 lookups, stops at the first ID that yields no view, and
 * builds the object only when every child is present. The root view must be a ConstraintLayout; it
 * is kept both as the value getRoot returns and as a public field. Every public method wraps its
 * body in a try block, passes any exception to HandleExceptionUtils with the method name and the
 * "Checkout" tag, and then returns null.
 */
package com.melvovan.mobile.prepay.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Implements ViewBinding, so getRoot exposes the top view of the layout. The constructor is
 * private, so instances come only from bind, and no field changes after construction.
 */
public final class PanelOrderreviewOrdersummaryBinding implements ViewBinding {
    /**
     * Holds the root passed into the constructor. Bind passes the same ConstraintLayout object
     * both here and to orderreviewPanelOrdersummary, so the two refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found beneath the root by findChildViewById. Every public view field is non-null in any
     * instance, because bind calls the constructor only after each of its lookups has returned a
     * view.
     */
    @NonNull
    public final ConstraintLayout orderreviewDiscountsContainer;

    /**
     * The declared class must match the class the layout uses for this ID. Bind casts the found
     * view to LinearLayout, and a mismatch raises ClassCastException, which bind's catch turns
     * into a null return.
     */
    @NonNull
    public final LinearLayout orderreviewDutyAndTaxContainer;

    @NonNull
    public final ConstraintLayout orderreviewOrderTotalContainer;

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
     * Not looked up by ID. Bind fills it with the root view itself, cast to ConstraintLayout, so
     * it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout orderreviewPanelOrdersummary;

    /**
     * A ConstraintLayout Barrier places itself along an edge of the views it references and draws
     * nothing. It is held here so callers can reach it, and its absence from the layout still
     * stops bind.
     */
    @NonNull
    public final Barrier orderreviewProductdiscountsBarrier;

    /**
     * Setting this Group's visibility applies the same visibility to every view it references in
     * the layout, so a whole set of rows can be shown or hidden through this one field.
     */
    @NonNull
    public final Group orderreviewProductdiscountsGroup;

    @NonNull
    public final TextView orderreviewProductdiscountsLabel;

    @NonNull
    public final TextView orderreviewProductdiscountsValue;

    @NonNull
    public final Barrier orderreviewPromodiscountsBarrier;

    /**
     * Like the other Group fields, it must exist in the layout even if a caller never touches it,
     * since bind checks it the same way as the visible views.
     */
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

    /**
     * Bind casts the view found for this ID to ImageView, so replacing it in the layout with a
     * view of another class makes bind return null.
     */
    @NonNull
    public final ImageView orderreviewSavingsArrow;

    @NonNull
    public final ConstraintLayout orderreviewSavingsContainer;

    @NonNull
    public final TextView orderreviewSavingsLabel;

    /**
     * Bind applies no cast to this view, so any View subclass in the layout satisfies this field.
     * Only the absence of the ID can make its lookup fail.
     */
    @NonNull
    public final View orderreviewSavingsSeparator;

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

    /**
     * Taken as a plain View, like the savings separator. It is the last lookup in bind, so it is
     * reported only when every other child was found.
     */
    @NonNull
    public final View orderreviewTotalSeparator;

    /**
     * Only stores references; no lookups or checks happen here. Many parameters share a type, so a
     * call with two arguments swapped would still compile and silently bind the wrong views. The
     * argument order at the call site must follow this list exactly.
     */
    private PanelOrderreviewOrdersummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout orderreviewDiscountsContainer, @NonNull LinearLayout orderreviewDutyAndTaxContainer,
            @NonNull ConstraintLayout orderreviewOrderTotalContainer, @NonNull TextView orderreviewOrderTotalLabel,
            @NonNull TextView orderreviewOrderTotalValue, @NonNull ConstraintLayout orderreviewOrderValueContainer,
            @NonNull TextView orderreviewOrdervalueLabel, @NonNull TextView orderreviewOrdervalueValue,
            @NonNull ConstraintLayout orderreviewPanelOrdersummary, @NonNull Barrier orderreviewProductdiscountsBarrier,
            @NonNull Group orderreviewProductdiscountsGroup, @NonNull TextView orderreviewProductdiscountsLabel,
            @NonNull TextView orderreviewProductdiscountsValue, @NonNull Barrier orderreviewPromodiscountsBarrier,
            @NonNull Group orderreviewPromodiscountsGroup, @NonNull TextView orderreviewPromodiscountsLabel,
            @NonNull LinearLayout orderreviewPromodiscountsPanel, @NonNull TextView orderreviewPromodiscountsValue,
            @NonNull TextView orderreviewRewardscreditLabel, @NonNull TextView orderreviewRewardscreditValue,
            @NonNull Group orderreviewRewardsdiscountsGroup, @NonNull TextView orderreviewRewardsdiscountsLabel,
            @NonNull TextView orderreviewRewardsdiscountsValue, @NonNull ImageView orderreviewSavingsArrow,
            @NonNull ConstraintLayout orderreviewSavingsContainer, @NonNull TextView orderreviewSavingsLabel,
            @NonNull View orderreviewSavingsSeparator, @NonNull TextView orderreviewSavingsValue,
            @NonNull Barrier orderreviewShippingBarrier, @NonNull TextView orderreviewShippingDiscountLabel,
            @NonNull TextView orderreviewShippingDiscountValue, @NonNull TextView orderreviewShippingLabel,
            @NonNull TextView orderreviewShippingValue, @NonNull Barrier orderreviewSubtotalBarrier,
            @NonNull TextView orderreviewSubtotalLabel, @NonNull TextView orderreviewSubtotalValue,
            @NonNull Barrier orderreviewTaxBarrier, @NonNull TextView orderreviewTitleOrdersummary,
            @NonNull View orderreviewTotalSeparator) {
        // Each argument goes straight into the field of the same name. The binding therefore
        // shares the very view objects that sit under rootView, rather than holding copies.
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
     * Builds its result through nested lookups, one per child ID, each guarded by a null check.
     * Later lookups run only when earlier ones succeeded, and only the innermost branch constructs
     * the binding. If any lookup yields null, control falls out of every branch to the throw at
     * the end. Any failure reaches the catch block, so the caller gets null instead of an
     * exception; a failure can be a missing view, a view of the wrong class, or an error while
     * naming the ID.
     */
    public static PanelOrderreviewOrdersummaryBinding bind(@NonNull View view) {
        // The try covers the lookups and the deliberate throw below, so the NullPointerException
        // built at the end never leaves this method.
        try {
            // Tracks the ID currently being looked up so a missing view can be reported by name
            int missingId = R.id.orderreview_discounts_container;
            // findChildViewById looks among the children of view for this ID and returns null when
            // none matches, which the if below tests. The cast is applied before that test, so a
            // view of another class fails on this line with ClassCastException.
            ConstraintLayout orderreviewDiscountsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.orderreview_discounts_container);
            // The nesting fixes the lookup order. If this container is missing, none of the other
            // 37 lookups run, and missingId still names this container when the message is built.
            if (orderreviewDiscountsContainer != null) {
                // missingId is set just before each lookup, never after, so when a lookup returns
                // null the variable already holds that ID. Example: the first eight lookups
                // succeed and the product-discounts barrier is absent. missingId was set to
                // R.id.orderreview_productdiscounts_barrier right before the failing call, so that
                // name appears in the message.
                missingId = R.id.orderreview_duty_and_tax_container;
                LinearLayout orderreviewDutyAndTaxContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.orderreview_duty_and_tax_container);
                if (orderreviewDutyAndTaxContainer != null) {
                    missingId = R.id.orderreview_order_total_container;
                    ConstraintLayout orderreviewOrderTotalContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.orderreview_order_total_container);
                    if (orderreviewOrderTotalContainer != null) {
                        missingId = R.id.orderreview_order_total_label;
                        TextView orderreviewOrderTotalLabel = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_order_total_label);
                        if (orderreviewOrderTotalLabel != null) {
                            missingId = R.id.orderreview_order_total_value;
                            TextView orderreviewOrderTotalValue = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_order_total_value);
                            if (orderreviewOrderTotalValue != null) {
                                missingId = R.id.orderreview_order_value_container;
                                ConstraintLayout orderreviewOrderValueContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.orderreview_order_value_container);
                                if (orderreviewOrderValueContainer != null) {
                                    missingId = R.id.orderreview_ordervalue_label;
                                    TextView orderreviewOrdervalueLabel = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_ordervalue_label);
                                    if (orderreviewOrdervalueLabel != null) {
                                        missingId = R.id.orderreview_ordervalue_value;
                                        TextView orderreviewOrdervalueValue = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_ordervalue_value);
                                        if (orderreviewOrdervalueValue != null) {
                                            // The root is not searched for; it is the argument
                                            // itself, cast to ConstraintLayout. Because this cast
                                            // comes after the eighth lookup, a root of another
                                            // class fails only here, with ClassCastException going
                                            // to the catch. missingId is left unchanged for this
                                            // step.
                                            ConstraintLayout orderreviewPanelOrdersummary = (ConstraintLayout) view;
                                            missingId = R.id.orderreview_productdiscounts_barrier;
                                            Barrier orderreviewProductdiscountsBarrier = (Barrier) ViewBindings.findChildViewById(view, R.id.orderreview_productdiscounts_barrier);
                                            // From here on, each block follows the same three
                                            // steps: record the ID, look it up with a cast, and
                                            // test for null. A new child added to the layout needs
                                            // all three steps, a new field, and a new constructor
                                            // parameter in matching positions.
                                            if (orderreviewProductdiscountsBarrier != null) {
                                                missingId = R.id.orderreview_productdiscounts_group;
                                                // Cast to the ConstraintLayout Group class, so a
                                                // different helper class under this ID in the layout
                                                // raises ClassCastException here.
                                                Group orderreviewProductdiscountsGroup = (Group) ViewBindings.findChildViewById(view, R.id.orderreview_productdiscounts_group);
                                                if (orderreviewProductdiscountsGroup != null) {
                                                    missingId = R.id.orderreview_productdiscounts_label;
                                                    TextView orderreviewProductdiscountsLabel = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_productdiscounts_label);
                                                    if (orderreviewProductdiscountsLabel != null) {
                                                        missingId = R.id.orderreview_productdiscounts_value;
                                                        TextView orderreviewProductdiscountsValue = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_productdiscounts_value);
                                                        if (orderreviewProductdiscountsValue != null) {
                                                            missingId = R.id.orderreview_promodiscounts_barrier;
                                                            Barrier orderreviewPromodiscountsBarrier = (Barrier) ViewBindings.findChildViewById(view, R.id.orderreview_promodiscounts_barrier);
                                                            if (orderreviewPromodiscountsBarrier != null) {
                                                                missingId = R.id.orderreview_promodiscounts_group;
                                                                Group orderreviewPromodiscountsGroup = (Group) ViewBindings.findChildViewById(view, R.id.orderreview_promodiscounts_group);
                                                                if (orderreviewPromodiscountsGroup != null) {
                                                                    missingId = R.id.orderreview_promodiscounts_label;
                                                                    TextView orderreviewPromodiscountsLabel = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_promodiscounts_label);
                                                                    if (orderreviewPromodiscountsLabel != null) {
                                                                        missingId = R.id.orderreview_promodiscounts_panel;
                                                                        LinearLayout orderreviewPromodiscountsPanel = (LinearLayout) ViewBindings.findChildViewById(view, R.id.orderreview_promodiscounts_panel);
                                                                        if (orderreviewPromodiscountsPanel != null) {
                                                                            missingId = R.id.orderreview_promodiscounts_value;
                                                                            TextView orderreviewPromodiscountsValue = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_promodiscounts_value);
                                                                            if (orderreviewPromodiscountsValue != null) {
                                                                                missingId = R.id.orderreview_rewardscredit_label;
                                                                                TextView orderreviewRewardscreditLabel = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_rewardscredit_label);
                                                                                if (orderreviewRewardscreditLabel != null) {
                                                                                    missingId = R.id.orderreview_rewardscredit_value;
                                                                                    TextView orderreviewRewardscreditValue = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_rewardscredit_value);
                                                                                    if (orderreviewRewardscreditValue != null) {
                                                                                        missingId = R.id.orderreview_rewardsdiscounts_group;
                                                                                        Group orderreviewRewardsdiscountsGroup = (Group) ViewBindings.findChildViewById(view, R.id.orderreview_rewardsdiscounts_group);
                                                                                        if (orderreviewRewardsdiscountsGroup != null) {
                                                                                            missingId = R.id.orderreview_rewardsdiscounts_label;
                                                                                            TextView orderreviewRewardsdiscountsLabel = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_rewardsdiscounts_label);
                                                                                            if (orderreviewRewardsdiscountsLabel != null) {
                                                                                                missingId = R.id.orderreview_rewardsdiscounts_value;
                                                                                                TextView orderreviewRewardsdiscountsValue = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_rewardsdiscounts_value);
                                                                                                if (orderreviewRewardsdiscountsValue != null) {
                                                                                                    missingId = R.id.orderreview_savings_arrow;
                                                                                                    // The first lookup in the chain that expects an
                                                                                                    // ImageView; the other checked casts here are to
                                                                                                    // TextView, LinearLayout, ConstraintLayout, Barrier
                                                                                                    // and Group.
                                                                                                    ImageView orderreviewSavingsArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.orderreview_savings_arrow);
                                                                                                    if (orderreviewSavingsArrow != null) {
                                                                                                        missingId = R.id.orderreview_savings_container;
                                                                                                        ConstraintLayout orderreviewSavingsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.orderreview_savings_container);
                                                                                                        if (orderreviewSavingsContainer != null) {
                                                                                                            missingId = R.id.orderreview_savings_label;
                                                                                                            TextView orderreviewSavingsLabel = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_savings_label);
                                                                                                            if (orderreviewSavingsLabel != null) {
                                                                                                                missingId = R.id.orderreview_savings_separator;
                                                                                                                // No cast here. The separator is taken as a plain
                                                                                                                // View, so only its absence, not its class, can stop
                                                                                                                // the chain at this step.
                                                                                                                View orderreviewSavingsSeparator = ViewBindings.findChildViewById(view, R.id.orderreview_savings_separator);
                                                                                                                if (orderreviewSavingsSeparator != null) {
                                                                                                                    missingId = R.id.orderreview_savings_value;
                                                                                                                    TextView orderreviewSavingsValue = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_savings_value);
                                                                                                                    if (orderreviewSavingsValue != null) {
                                                                                                                        missingId = R.id.orderreview_shipping_barrier;
                                                                                                                        Barrier orderreviewShippingBarrier = (Barrier) ViewBindings.findChildViewById(view, R.id.orderreview_shipping_barrier);
                                                                                                                        if (orderreviewShippingBarrier != null) {
                                                                                                                            missingId = R.id.orderreview_shipping_discount_label;
                                                                                                                            TextView orderreviewShippingDiscountLabel = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_shipping_discount_label);
                                                                                                                            if (orderreviewShippingDiscountLabel != null) {
                                                                                                                                missingId = R.id.orderreview_shipping_discount_value;
                                                                                                                                TextView orderreviewShippingDiscountValue = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_shipping_discount_value);
                                                                                                                                if (orderreviewShippingDiscountValue != null) {
                                                                                                                                    missingId = R.id.orderreview_shipping_label;
                                                                                                                                    TextView orderreviewShippingLabel = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_shipping_label);
                                                                                                                                    if (orderreviewShippingLabel != null) {
                                                                                                                                        missingId = R.id.orderreview_shipping_value;
                                                                                                                                        TextView orderreviewShippingValue = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_shipping_value);
                                                                                                                                        if (orderreviewShippingValue != null) {
                                                                                                                                            missingId = R.id.orderreview_subtotal_barrier;
                                                                                                                                            Barrier orderreviewSubtotalBarrier = (Barrier) ViewBindings.findChildViewById(view, R.id.orderreview_subtotal_barrier);
                                                                                                                                            if (orderreviewSubtotalBarrier != null) {
                                                                                                                                                missingId = R.id.orderreview_subtotal_label;
                                                                                                                                                TextView orderreviewSubtotalLabel = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_subtotal_label);
                                                                                                                                                if (orderreviewSubtotalLabel != null) {
                                                                                                                                                    missingId = R.id.orderreview_subtotal_value;
                                                                                                                                                    TextView orderreviewSubtotalValue = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_subtotal_value);
                                                                                                                                                    if (orderreviewSubtotalValue != null) {
                                                                                                                                                        missingId = R.id.orderreview_tax_barrier;
                                                                                                                                                        // The last Barrier in the chain; each of the five
                                                                                                                                                        // barriers is checked in the same way as the visible
                                                                                                                                                        // views.
                                                                                                                                                        Barrier orderreviewTaxBarrier = (Barrier) ViewBindings.findChildViewById(view, R.id.orderreview_tax_barrier);
                                                                                                                                                        if (orderreviewTaxBarrier != null) {
                                                                                                                                                            missingId = R.id.orderreview_title_ordersummary;
                                                                                                                                                            TextView orderreviewTitleOrdersummary = (TextView) ViewBindings.findChildViewById(view, R.id.orderreview_title_ordersummary);
                                                                                                                                                            if (orderreviewTitleOrdersummary != null) {
                                                                                                                                                                missingId = R.id.orderreview_total_separator;
                                                                                                                                                                // The final lookup of the chain. Reaching the line
                                                                                                                                                                // after its null check means all 38 children were
                                                                                                                                                                // found and the casts before them succeeded.
                                                                                                                                                                View orderreviewTotalSeparator = ViewBindings.findChildViewById(view, R.id.orderreview_total_separator);
                                                                                                                                                                if (orderreviewTotalSeparator != null) {
                                                                                                                                                                    // Arguments follow the constructor's parameter
                                                                                                                                                                    // order. The root appears twice: first as rootView
                                                                                                                                                                    // and again in the orderreviewPanelOrdersummary
                                                                                                                                                                    // position.
                                                                                                                                                                    return new PanelOrderreviewOrdersummaryBinding(orderreviewPanelOrdersummary, orderreviewDiscountsContainer, orderreviewDutyAndTaxContainer, orderreviewOrderTotalContainer, orderreviewOrderTotalLabel, orderreviewOrderTotalValue, orderreviewOrderValueContainer, orderreviewOrdervalueLabel, orderreviewOrdervalueValue, orderreviewPanelOrdersummary, orderreviewProductdiscountsBarrier, orderreviewProductdiscountsGroup, orderreviewProductdiscountsLabel, orderreviewProductdiscountsValue, orderreviewPromodiscountsBarrier, orderreviewPromodiscountsGroup, orderreviewPromodiscountsLabel, orderreviewPromodiscountsPanel, orderreviewPromodiscountsValue, orderreviewRewardscreditLabel, orderreviewRewardscreditValue, orderreviewRewardsdiscountsGroup, orderreviewRewardsdiscountsLabel, orderreviewRewardsdiscountsValue, orderreviewSavingsArrow, orderreviewSavingsContainer, orderreviewSavingsLabel, orderreviewSavingsSeparator, orderreviewSavingsValue, orderreviewShippingBarrier, orderreviewShippingDiscountLabel, orderreviewShippingDiscountValue, orderreviewShippingLabel, orderreviewShippingValue, orderreviewSubtotalBarrier, orderreviewSubtotalLabel, orderreviewSubtotalValue, orderreviewTaxBarrier, orderreviewTitleOrdersummary, orderreviewTotalSeparator);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, since the successful path returns
            // above. getResourceName turns the integer ID into its full name, in the form
            // package:type/entry, so the message is readable. If the ID cannot be resolved,
            // Resources throws NotFoundException, which the catch below also takes.
            String resourceName = view.getResources().getResourceName(missingId);
            // Thrown only to carry the message into the catch below; it does not reach the caller.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } catch (Exception e) {
            // Passes the method name, the exception and the "Checkout" tag to the handler. After
            // it returns, bind returns null, so a caller has to test the result before reading any
            // field.
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }

    /**
     * Returns the same object as orderreviewPanelOrdersummary. The try wraps a single field read
     * and follows the pattern of the other public methods: on an exception it reports "getRoot"
     * with the "Checkout" tag and returns null.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    /**
     * Delegates with no parent and attachToParent false. LayoutInflater then ignores the root's
     * layout parameters from the XML, and the view is not attached anywhere, so the caller must
     * add it to a hierarchy. The result is whatever the three-argument overload returns, including
     * null when binding fails.
     */
    @NonNull
    public static PanelOrderreviewOrdersummaryBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return PanelOrderreviewOrdersummaryBinding.inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflates panel_orderreview_ordersummary, optionally attaches it, then binds it. The inflater
     * is always called with attachToRoot false, even when attachToParent is true, so that inflate
     * returns the layout's own root rather than parent; bind needs that root. When parent is
     * given, the inflater still uses it to build layout parameters for the root.
     */
    @NonNull
    public static PanelOrderreviewOrdersummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing parent here lets the root's XML layout attributes take effect, while the
            // false flag keeps the inflater from attaching the view itself.
            View view = inflater.inflate(R.layout.panel_orderreview_ordersummary, parent, false);
            // attachToParent true requires a non-null parent, because addView is called on it
            // directly. With a null parent that call throws NullPointerException, which the catch
            // turns into a null return.
            if(attachToParent) {
                parent.addView(view);
            }

            // Bind runs after the optional addView. When it returns null, the inflated view may
            // already be a child of parent, even though the caller receives no binding for it.
            return PanelOrderreviewOrdersummaryBinding.bind(view);
        } catch (Exception e) {
            // Catches failures from inflating the layout, from addView, and from anything bind
            // lets escape; bind handles its own exceptions, so its failures come back here as a
            // null return instead. This block reports "inflate" with the "Checkout" tag and
            // returns null.
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }
}
