package com.adyen.checkout.twint.action;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int fragmentContainer = 2131363660;
        public static int paymentInProgressView = 2131365119;
    }

    public static final class layout {
        private layout() {}

        public static int fragment_twint_action = 2131559004;
        public static int view_twint_action = 2131559798;
    }
}
