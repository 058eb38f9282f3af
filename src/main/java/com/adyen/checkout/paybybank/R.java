package com.adyen.checkout.paybybank;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int editText_searchQuery = 0x7f0a05e2;

    public static int recycler_issuers = 0x7f0a0eb1;

    public static int textInputLayout_searchQuery = 0x7f0a11fd;

    public static int textView_noMatchingIssuers = 0x7f0a122c;
  }

  public static final class layout {
    private layout() {
    }

    public static int pay_by_bank_view = 0x7f0d044d;
  }

  public static final class string {
    private string() {
    }

    public static int checkout_pay_by_bank_no_banks_found = 0x7f1300d0;

    public static int checkout_pay_by_bank_search = 0x7f1300d1;
  }

  public static final class style {
    private style() {
    }

    public static int AdyenCheckout_PayByBank = 0x7f140083;

    public static int AdyenCheckout_PayByBank_NoMatchingIssuers = 0x7f140084;

    public static int AdyenCheckout_PayByBank_SearchQueryInput = 0x7f140085;
  }
}
