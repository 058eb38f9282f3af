package com.melvovan.chatbot;

public final class R {
    private R() {}

    public static final class drawable {
        public static int icon_pure_logo = 2131232942;

        private drawable() {}
    }
}
