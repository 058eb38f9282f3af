package com.adyen.checkout.econtext;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int autoCompleteTextView_country = 0x7f0a012d;

    public static int editText_emailAddress = 0x7f0a05cc;

    public static int editText_firstName = 0x7f0a05ce;

    public static int editText_lastName = 0x7f0a05d7;

    public static int editText_mobileNumber = 0x7f0a05dc;

    public static int layout_container = 0x7f0a0978;

    public static int textInputLayout_country = 0x7f0a11e3;

    public static int textInputLayout_emailAddress = 0x7f0a11e5;

    public static int textInputLayout_firstName = 0x7f0a11e7;

    public static int textInputLayout_lastName = 0x7f0a11f1;

    public static int textInputLayout_mobileNumber = 0x7f0a11f6;
  }

  public static final class layout {
    private layout() {
    }

    public static int econtext_view = 0x7f0d018d;
  }

  public static final class string {
    private string() {
    }

    public static int checkout_econtext_first_name_hint = 0x7f1300a0;

    public static int checkout_econtext_first_name_invalid = 0x7f1300a1;

    public static int checkout_econtext_last_name_hint = 0x7f1300a2;

    public static int checkout_econtext_last_name_invalid = 0x7f1300a3;

    public static int checkout_econtext_phone_number_hint = 0x7f1300a4;

    public static int checkout_econtext_phone_number_invalid = 0x7f1300a5;

    public static int checkout_econtext_shopper_email_hint = 0x7f1300a6;

    public static int checkout_econtext_shopper_email_invalid = 0x7f1300a7;
  }

  public static final class style {
    private style() {
    }

    public static int AdyenCheckout_EContext = 0x7f140066;

    public static int AdyenCheckout_EContext_FirstNameInput = 0x7f140067;

    public static int AdyenCheckout_EContext_LastNameInput = 0x7f140068;

    public static int AdyenCheckout_EContext_PhoneNumberInput = 0x7f140069;

    public static int AdyenCheckout_EContext_ShopperEmailInput = 0x7f14006a;
  }
}
