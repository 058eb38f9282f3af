package com.adyen.checkout.paybybankus;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int imageView_logo = 0x7f0a0809;

    public static int recyclerView_brandList = 0x7f0a0ea5;

    public static int textView_disclaimerBody = 0x7f0a1217;

    public static int textView_disclaimerHeader = 0x7f0a1218;

    public static int textView_title = 0x7f0a1237;
  }

  public static final class layout {
    private layout() {
    }

    public static int pay_by_bank_us_view = 0x7f0d044c;
  }

  public static final class string {
    private string() {
    }

    public static int checkout_pay_by_bank_us_disclaimer_body = 0x7f1300d2;

    public static int checkout_pay_by_bank_us_disclaimer_header = 0x7f1300d3;

    public static int checkout_pay_by_bank_us_more = 0x7f1300d4;

    public static int checkout_pay_by_bank_us_submit = 0x7f1300d5;

    public static int checkout_pay_by_bank_us_title = 0x7f1300d6;
  }

  public static final class style {
    private style() {
    }

    public static int AdyenCheckout_PayByBankUS = 0x7f140086;

    public static int AdyenCheckout_PayByBankUS_BrandLogo = 0x7f140087;

    public static int AdyenCheckout_PayByBankUS_DisclaimerBody = 0x7f140088;

    public static int AdyenCheckout_PayByBankUS_DisclaimerHeader = 0x7f140089;

    public static int AdyenCheckout_PayByBankUS_More = 0x7f14008a;

    public static int AdyenCheckout_PayByBankUS_Title = 0x7f14008b;
  }
}
