package com.adyen.checkout.onlinebankingcore;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static int termsAndConditionsColor = 0x7f0605d4;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int issuersSpinner_side_margin = 0x7f0703ed;

    public static int termsAndConditions_margin = 0x7f0706e4;

    public static int termsAndConditions_minHeight = 0x7f0706e5;

    public static int termsAndConditions_paddingEnd = 0x7f0706e6;

    public static int termsAndConditions_paddingStart = 0x7f0706e7;

    public static int termsAndConditions_text_size = 0x7f0706e8;
  }

  public static final class id {
    private id() {
    }

    public static int autoCompleteTextView_onlineBanking = 0x7f0a012f;

    public static int textInputLayout_onlineBanking = 0x7f0a11f7;

    public static int textview_termsAndConditions = 0x7f0a128c;
  }

  public static final class layout {
    private layout() {
    }

    public static int online_banking_view = 0x7f0d0425;
  }

  public static final class string {
    private string() {
    }

    public static int checkout_online_banking_hint = 0x7f1300ce;

    public static int checkout_online_banking_terms_and_conditions_text = 0x7f1300cf;
  }

  public static final class style {
    private style() {
    }

    public static int AdyenCheckout_OnlineBanking = 0x7f140080;

    public static int AdyenCheckout_OnlineBanking_TermsAndConditionsInputLayout = 0x7f140081;

    public static int AdyenCheckout_OnlineBanking_TermsAndConditionsTextView = 0x7f140082;
  }
}
