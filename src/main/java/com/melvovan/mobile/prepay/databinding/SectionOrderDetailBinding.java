/*
 * Wraps the inflated section_order_detail layout of the checkout order summary. It holds direct
 * references to the layout's price, discount, shipping, subtotal, tax container and total views,
 * so callers skip repeated id lookups. Callers either inflate the layout through inflate, which
 * delegates to bind, or hand an existing root to bind directly. bind resolves every required child
 * in a fixed order and only then builds the immutable binding. All three static entry points catch
 * any exception, pass it to HandleExceptionUtils.handleException with the method name and the
 * "Checkout" tag, and return null, so callers must null-check the result instead of catching.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every view field is
 * final and set once by the private constructor, and bind calls that constructor only after all
 * lookups succeed, so a non-null instance always has all twenty-five child references present.
 */
public final class SectionOrderDetailBinding implements ViewBinding {
    public final ConstraintLayout discountDetailPanel;
    public final TextView discountLabel;
    public final TextView discountText;
    public final TextView itemTotalLabel;
    public final TextView itemTotalText;
    public final ConstraintLayout priceSection;
    public final AppCompatTextView productDiscountLabel;
    public final AppCompatTextView productDiscountText;
    public final AppCompatTextView promoDiscountLabel;
    public final AppCompatTextView promoDiscountText;
    public final AppCompatTextView rewardsDiscountLabel;
    public final AppCompatTextView rewardsDiscountText;
    /**
     * The layout's top-level ConstraintLayout, kept private and exposed only through getRoot. bind
     * casts the passed view to this type, so a root of any other type ends in the catch path and
     * null.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView shippingDiscountLabel;
    public final AppCompatTextView shippingDiscountText;
    public final AppCompatTextView shippingLabel;
    public final AppCompatTextView shippingText;
    public final TextView subtotalLabel;
    public final ConstraintLayout subtotalPanel;
    public final TextView subtotalText;
    public final LinearLayout taxAndDutyContainer;
    public final ConstraintLayout totalContainer;
    public final TextView totalLabel;
    public final TextView totalText;
    /**
     * These two are plain View fields, and bind does no cast for them, so any view type carrying
     * the separator ids satisfies the lookup.
     */
    public final View viewSeparator;
    public final View viewSeparator2;

    /**
     * Private so that instances come only from bind, which passes the views in this exact
     * parameter order. Swapping two arguments of the same type, for example among the many
     * AppCompatTextView label/text pairs, would still compile but wire the wrong view to a field.
     */
    private SectionOrderDetailBinding(ConstraintLayout rootView, ConstraintLayout discountDetailPanel, TextView discountLabel, TextView discountText, TextView itemTotalLabel, TextView itemTotalText, ConstraintLayout priceSection, AppCompatTextView productDiscountLabel, AppCompatTextView productDiscountText, AppCompatTextView promoDiscountLabel, AppCompatTextView promoDiscountText, AppCompatTextView rewardsDiscountLabel, AppCompatTextView rewardsDiscountText, AppCompatTextView shippingDiscountLabel, AppCompatTextView shippingDiscountText, AppCompatTextView shippingLabel, AppCompatTextView shippingText, TextView subtotalLabel, ConstraintLayout subtotalPanel, TextView subtotalText, LinearLayout taxAndDutyContainer, ConstraintLayout totalContainer, TextView totalLabel, TextView totalText, View viewSeparator, View viewSeparator2) {
        this.rootView = rootView;
        this.discountDetailPanel = discountDetailPanel;
        this.discountLabel = discountLabel;
        this.discountText = discountText;
        this.itemTotalLabel = itemTotalLabel;
        this.itemTotalText = itemTotalText;
        this.priceSection = priceSection;
        this.productDiscountLabel = productDiscountLabel;
        this.productDiscountText = productDiscountText;
        this.promoDiscountLabel = promoDiscountLabel;
        this.promoDiscountText = promoDiscountText;
        this.rewardsDiscountLabel = rewardsDiscountLabel;
        this.rewardsDiscountText = rewardsDiscountText;
        this.shippingDiscountLabel = shippingDiscountLabel;
        this.shippingDiscountText = shippingDiscountText;
        this.shippingLabel = shippingLabel;
        this.shippingText = shippingText;
        this.subtotalLabel = subtotalLabel;
        this.subtotalPanel = subtotalPanel;
        this.subtotalText = subtotalText;
        this.taxAndDutyContainer = taxAndDutyContainer;
        this.totalContainer = totalContainer;
        this.totalLabel = totalLabel;
        this.totalText = totalText;
        this.viewSeparator = viewSeparator;
        this.viewSeparator2 = viewSeparator2;
    }

    /**
     * Returns the root captured at bind time. The catch mirrors the other entry points and hands
     * any failure to HandleExceptionUtils under "getRoot" before returning null.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    /**
     * Convenience form that inflates with no parent and no attachment, so the caller must add
     * getRoot() to a container itself.
     */
    public static SectionOrderDetailBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Inflates section_order_detail and binds it; any exception from inflation, attachment or bind
     * is reported under "inflate" and turned into a null result. bind already catches its own
     * failures and returns null, so a missing view yields null from here without ever reaching
     * this catch.
     */
    public static SectionOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot is always false here, so the inflater returns the layout's own root
            // rather than the parent. Passing parent still lets the root's layout attributes be
            // resolved against it.
            View root = inflater.inflate(R.layout.section_order_detail, parent, false);
            // Attachment is done by hand afterwards. With attachToParent true and a null parent,
            // addView throws a NullPointerException, which the catch below turns into a null
            // return.
            if (attachToParent) {
                parent.addView(root);
            }
            // bind does the id lookups, and its null result on a missing view is returned
            // unchanged.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Resolves each required child by id with ViewBindings.findChildViewById, descending one
     * nested if per view, and constructs the binding only when all twenty-five are found. The
     * local id is updated before each lookup, so when a lookup returns null the nesting falls
     * through with id naming exactly that view, and later views are never looked up. Any
     * exception, including the deliberate one below, is reported under "bind" and null is
     * returned, so this method never throws to its caller.
     */
    public static SectionOrderDetailBinding bind(View rootView) {
        try {
            // Seeded with the first id so that a failure on the very first lookup still reports
            // the right name.
            int id = R.id.discount_detail_panel;
            // Each cast assumes the layout declares that view with a compatible class. A mismatch
            // throws ClassCastException, which the outer catch turns into null just like a missing
            // view.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.discount_detail_panel);
            if (constraintLayout != null) {
                id = R.id.discount_label;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.discount_label);
                if (textView != null) {
                    id = R.id.discount_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.discount_text);
                    if (textView2 != null) {
                        id = R.id.item_total_label;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_total_label);
                        if (textView3 != null) {
                            id = R.id.item_total_text;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_total_text);
                            if (textView4 != null) {
                                id = R.id.price_section;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.price_section);
                                if (constraintLayout2 != null) {
                                    id = R.id.product_discount_label;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.product_discount_label);
                                    if (appCompatTextView != null) {
                                        id = R.id.product_discount_text;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.product_discount_text);
                                        if (appCompatTextView2 != null) {
                                            id = R.id.promo_discount_label;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.promo_discount_label);
                                            if (appCompatTextView3 != null) {
                                                id = R.id.promo_discount_text;
                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.promo_discount_text);
                                                if (appCompatTextView4 != null) {
                                                    id = R.id.rewards_discount_label;
                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rewards_discount_label);
                                                    if (appCompatTextView5 != null) {
                                                        id = R.id.rewards_discount_text;
                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rewards_discount_text);
                                                        if (appCompatTextView6 != null) {
                                                            id = R.id.shipping_discount_label;
                                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.shipping_discount_label);
                                                            if (appCompatTextView7 != null) {
                                                                id = R.id.shipping_discount_text;
                                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.shipping_discount_text);
                                                                if (appCompatTextView8 != null) {
                                                                    id = R.id.shipping_label;
                                                                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.shipping_label);
                                                                    if (appCompatTextView9 != null) {
                                                                        id = R.id.shipping_text;
                                                                        AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.shipping_text);
                                                                        if (appCompatTextView10 != null) {
                                                                            id = R.id.subtotal_label;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtotal_label);
                                                                            if (textView5 != null) {
                                                                                id = R.id.subtotal_panel;
                                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.subtotal_panel);
                                                                                if (constraintLayout3 != null) {
                                                                                    id = R.id.subtotal_text;
                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtotal_text);
                                                                                    if (textView6 != null) {
                                                                                        id = R.id.tax_and_duty_container;
                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tax_and_duty_container);
                                                                                        if (linearLayout != null) {
                                                                                            id = R.id.total_container;
                                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.total_container);
                                                                                            if (constraintLayout4 != null) {
                                                                                                id = R.id.total_label;
                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_label);
                                                                                                if (textView7 != null) {
                                                                                                    id = R.id.total_text;
                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_text);
                                                                                                    if (textView8 != null) {
                                                                                                        id = R.id.view_separator;
                                                                                                        View view1 = ViewBindings.findChildViewById(rootView, R.id.view_separator);
                                                                                                        if (view1 != null) {
                                                                                                            id = R.id.view_separator2;
                                                                                                            View view2 = ViewBindings.findChildViewById(rootView, R.id.view_separator2);
                                                                                                            if (view2 != null) {
                                                                                                                // Reached only when every lookup succeeded. rootView
                                                                                                                // itself is cast to ConstraintLayout here, so a root
                                                                                                                // of another type fails at this last step even after
                                                                                                                // all of its children resolved.
                                                                                                                return new SectionOrderDetailBinding((ConstraintLayout) rootView, constraintLayout, textView, textView2, textView3, textView4, constraintLayout2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, textView5, constraintLayout3, textView6, linearLayout, constraintLayout4, textView7, textView8, view1, view2);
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
            // getResourceName gives the full package:type/entry form of the id that failed. For
            // example, if discount_text is absent, id still holds R.id.discount_text from the
            // assignment just before its lookup, and the message ends in "id/discount_text". A
            // null rootView also ends in the catch, since this dereference throws if no earlier
            // call did.
            String missingId = rootView.getResources().getResourceName(id);
            // The exception is built and thrown only to be caught a few lines down. As a result,
            // the missing-view name reaches HandleExceptionUtils in the message, while the caller
            // just sees null.
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
            throw nullPointerException;
        } catch (Exception e) {
            // The method name "bind" and the tag "Checkout" are passed alongside the exception.
            // The null returned here is what callers of both bind and inflate observe for every
            // failure.
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
