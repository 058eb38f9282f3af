package com.adyen.checkout.mealvoucherfr;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int editText_mealVoucherFRCardNumber = 0x7f0a05d9;

    public static int editText_mealVoucherFRExpiryDate = 0x7f0a05da;

    public static int editText_mealVoucherFRSecurityCode = 0x7f0a05db;

    public static int textInputLayout_mealVoucherFRCardNumber = 0x7f0a11f3;

    public static int textInputLayout_mealVoucherFRExpiryDate = 0x7f0a11f4;

    public static int textInputLayout_mealVoucherFRSecurityCode = 0x7f0a11f5;
  }

  public static final class layout {
    private layout() {
    }

    public static int meal_voucher_fr_view = 0x7f0d03bc;
  }

  public static final class string {
    private string() {
    }

    public static int checkout_meal_voucher_fr_card_number_hint = 0x7f1300c5;

    public static int checkout_meal_voucher_fr_expiry_date_hint = 0x7f1300c6;

    public static int checkout_meal_voucher_fr_expiry_date_not_valid = 0x7f1300c7;

    public static int checkout_meal_voucher_fr_expiry_date_not_valid_too_far_in_future = 0x7f1300c8;

    public static int checkout_meal_voucher_fr_expiry_date_not_valid_too_old = 0x7f1300c9;

    public static int checkout_meal_voucher_fr_number_not_valid = 0x7f1300ca;

    public static int checkout_meal_voucher_fr_pin_not_valid = 0x7f1300cb;

    public static int checkout_meal_voucher_fr_security_code_hint = 0x7f1300cc;
  }

  public static final class style {
    private style() {
    }

    public static int AdyenCheckout_MealVoucherFR = 0x7f14007c;

    public static int AdyenCheckout_MealVoucherFR_CardNumberInput = 0x7f14007d;

    public static int AdyenCheckout_MealVoucherFR_ExpiryDateInput = 0x7f14007e;

    public static int AdyenCheckout_MealVoucherFR_SecurityCodeInput = 0x7f14007f;
  }
}
