package com.adyen.checkout.payto;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int autoCompleteTextView_payId_type = 0x7f0a0130;

    public static int button_toggle_bsb = 0x7f0a024b;

    public static int button_toggle_payId = 0x7f0a024c;

    public static int editText_bsb_account_number = 0x7f0a05c7;

    public static int editText_bsb_state_branch = 0x7f0a05c8;

    public static int editText_first_name = 0x7f0a05cf;

    public static int editText_last_name = 0x7f0a05d8;

    public static int editText_payId_organizationId = 0x7f0a05dd;

    public static int editText_payId_phone_number = 0x7f0a05de;

    public static int edit_text_pay_id_abn_number = 0x7f0a05f3;

    public static int edit_text_pay_id_email_address = 0x7f0a05f4;

    public static int layout_bsb_content = 0x7f0a0976;

    public static int layout_payId_content = 0x7f0a097b;

    public static int textInputLayout_bsb_account_number = 0x7f0a11dd;

    public static int textInputLayout_bsb_state_branch = 0x7f0a11de;

    public static int textInputLayout_first_name = 0x7f0a11e8;

    public static int textInputLayout_last_name = 0x7f0a11f2;

    public static int textInputLayout_payId_organizationId = 0x7f0a11f8;

    public static int textInputLayout_payId_phone_number = 0x7f0a11f9;

    public static int textInputLayout_payId_type = 0x7f0a11fa;

    public static int textView_bsb_description = 0x7f0a120f;

    public static int textView_modeSelection = 0x7f0a122a;

    public static int textView_payId_description = 0x7f0a122e;

    public static int text_input_layout_pay_id_abn_number = 0x7f0a125a;

    public static int text_input_layout_pay_id_email_address = 0x7f0a125b;

    public static int toggleButton_choice = 0x7f0a12c7;
  }

  public static final class layout {
    private layout() {
    }

    public static int payto_view = 0x7f0d045e;
  }

  public static final class string {
    private string() {
    }

    public static int checkout_payto_bsb_account_number_hint = 0x7f1300d7;

    public static int checkout_payto_bsb_account_number_invalid = 0x7f1300d8;

    public static int checkout_payto_bsb_description = 0x7f1300d9;

    public static int checkout_payto_bsb_state_branch_hint = 0x7f1300da;

    public static int checkout_payto_bsb_state_branch_invalid = 0x7f1300db;

    public static int checkout_payto_bsb_tab_title = 0x7f1300dc;

    public static int checkout_payto_first_name_hint = 0x7f1300dd;

    public static int checkout_payto_first_name_invalid = 0x7f1300de;

    public static int checkout_payto_last_name_hint = 0x7f1300df;

    public static int checkout_payto_last_name_invalid = 0x7f1300e0;

    public static int checkout_payto_mode_selection = 0x7f1300e1;

    public static int checkout_payto_payid_abn_number_hint = 0x7f1300e2;

    public static int checkout_payto_payid_abn_number_invalid = 0x7f1300e3;

    public static int checkout_payto_payid_description = 0x7f1300e4;

    public static int checkout_payto_payid_email_address_hint = 0x7f1300e5;

    public static int checkout_payto_payid_email_address_invalid = 0x7f1300e6;

    public static int checkout_payto_payid_organization_id_hint = 0x7f1300e7;

    public static int checkout_payto_payid_organization_id_invalid = 0x7f1300e8;

    public static int checkout_payto_payid_phone_number_hint = 0x7f1300e9;

    public static int checkout_payto_payid_phone_number_invalid = 0x7f1300ea;

    public static int checkout_payto_payid_tab_title = 0x7f1300eb;

    public static int checkout_payto_payid_type_abn_number = 0x7f1300ec;

    public static int checkout_payto_payid_type_email_address = 0x7f1300ed;

    public static int checkout_payto_payid_type_organization_id = 0x7f1300ee;

    public static int checkout_payto_payid_type_phone_number = 0x7f1300ef;
  }

  public static final class style {
    private style() {
    }

    public static int AdyenCheckout_PayTo = 0x7f14008c;

    public static int AdyenCheckout_PayTo_BSB = 0x7f14008d;

    public static int AdyenCheckout_PayTo_BSB_AccountNumberEditText = 0x7f14008e;

    public static int AdyenCheckout_PayTo_BSB_DescriptionTextView = 0x7f14008f;

    public static int AdyenCheckout_PayTo_BSB_StateBranchEditText = 0x7f140090;

    public static int AdyenCheckout_PayTo_BSB_ToggleButton = 0x7f140091;

    public static int AdyenCheckout_PayTo_ButtonToggleGroup = 0x7f140092;

    public static int AdyenCheckout_PayTo_FirstNameEditText = 0x7f140093;

    public static int AdyenCheckout_PayTo_LastNameEditText = 0x7f140094;

    public static int AdyenCheckout_PayTo_ModeSelectionTextView = 0x7f140095;

    public static int AdyenCheckout_PayTo_PayId = 0x7f140096;

    public static int AdyenCheckout_PayTo_PayId_AbnNumberEditText = 0x7f140097;

    public static int AdyenCheckout_PayTo_PayId_DescriptionTextView = 0x7f140098;

    public static int AdyenCheckout_PayTo_PayId_EmailAddressEditText = 0x7f140099;

    public static int AdyenCheckout_PayTo_PayId_OrganizationIdEditText = 0x7f14009a;

    public static int AdyenCheckout_PayTo_PayId_PhoneNumberEditText = 0x7f14009b;

    public static int AdyenCheckout_PayTo_PayId_ToggleButton = 0x7f14009c;
  }
}
