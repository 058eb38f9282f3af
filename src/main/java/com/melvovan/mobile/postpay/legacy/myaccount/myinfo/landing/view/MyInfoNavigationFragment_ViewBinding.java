/*
 * Binds MyInfoNavigationFragment's fields to views under a root view and clears them again. The
 * constructor looks up seven TextViews for name, phone, email, shipping, payment, billing and
 * rewards details, each by its own resource id. It also binds nine edit buttons, kept as plain
 * views. unbind nulls all sixteen fields and drops the fragment reference, after which a second
 * call throws.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class MyInfoNavigationFragment_ViewBinding implements Unbinder {
  private MyInfoNavigationFragment target;

  public MyInfoNavigationFragment_ViewBinding(MyInfoNavigationFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is absent from the source view or the view
    // is not a TextView. The layout must therefore provide all seven text ids with that type.
    target.fullNameText = Utils.findRequiredViewAsType(source, R.id.myinfo_text_full_name, "field 'fullNameText'", TextView.class);
    target.phoneNumberText = Utils.findRequiredViewAsType(source, R.id.myinfo_text_phone_number, "field 'phoneNumberText'", TextView.class);
    target.emailAddressText = Utils.findRequiredViewAsType(source, R.id.myinfo_text_email_address, "field 'emailAddressText'", TextView.class);
    target.shippingAddressText = Utils.findRequiredViewAsType(source, R.id.myinfo_text_shipping_address, "field 'shippingAddressText'", TextView.class);
    target.paymentMethodText = Utils.findRequiredViewAsType(source, R.id.myinfo_text_payment_method, "field 'paymentMethodText'", TextView.class);
    target.billingAddressText = Utils.findRequiredViewAsType(source, R.id.myinfo_text_billing_address, "field 'billingAddressText'", TextView.class);
    target.rewardsAddressText = Utils.findRequiredViewAsType(source, R.id.myinfo_text_rewards_address, "field 'rewardsAddressText'", TextView.class);
    // The edit buttons are bound as plain View with no cast, so any widget type with these ids
    // satisfies the binding. The personal-info button is bound to the full-name edit id.
    target.editPersonalInfoButton = Utils.findRequiredView(source, R.id.myinfo_button_edit_full_name, "field 'editPersonalInfoButton'");
    target.editPhoneNumberButton = Utils.findRequiredView(source, R.id.myinfo_button_edit_phone_number, "field 'editPhoneNumberButton'");
    target.editEmailButton = Utils.findRequiredView(source, R.id.myinfo_button_edit_email, "field 'editEmailButton'");
    target.editPasswordButton = Utils.findRequiredView(source, R.id.myinfo_button_edit_password, "field 'editPasswordButton'");
    target.editCountryButton = Utils.findRequiredView(source, R.id.myinfo_button_edit_country, "field 'editCountryButton'");
    target.editShipAddressButton = Utils.findRequiredView(source, R.id.myinfo_button_edit_shipping_address, "field 'editShipAddressButton'");
    target.editPaymentMethodButton = Utils.findRequiredView(source, R.id.myinfo_button_edit_payment_method, "field 'editPaymentMethodButton'");
    target.editBillAddressButton = Utils.findRequiredView(source, R.id.myinfo_button_edit_billing_address, "field 'editBillAddressButton'");
    target.editRewardsAddressButton = Utils.findRequiredView(source, R.id.myinfo_button_edit_rewards_address, "field 'editRewardsAddressButton'");
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the method clear the fragment's
    // views after the binding has already marked itself unbound.
    MyInfoNavigationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the fragment stops holding references into the view tree it was
    // bound to.
    target.fullNameText = null;
    target.phoneNumberText = null;
    target.emailAddressText = null;
    target.shippingAddressText = null;
    target.paymentMethodText = null;
    target.billingAddressText = null;
    target.rewardsAddressText = null;
    target.editPersonalInfoButton = null;
    target.editPhoneNumberButton = null;
    target.editEmailButton = null;
    target.editPasswordButton = null;
    target.editCountryButton = null;
    target.editShipAddressButton = null;
    target.editPaymentMethodButton = null;
    target.editBillAddressButton = null;
    target.editRewardsAddressButton = null;
  }
}
