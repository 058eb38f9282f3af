package com.adyen.checkout.twint;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int switch_storePaymentMethod = 2131366305;
    }

    public static final class layout {
        private layout() {}

        public static int twint_view = 2131559738;
    }

    public static final class string {
        private string() {}

        public static int twint_store_payment_method = 2131956045;
    }

    public static final class style {
        private style() {}

        public static int AdyenCheckout_Twint = 2132017358;
        public static int AdyenCheckout_Twint_StorePaymentSwitch = 2132017359;
    }
}
