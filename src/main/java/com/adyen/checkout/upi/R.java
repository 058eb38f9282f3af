package com.adyen.checkout.upi;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_upi_generic_app = 2131232777;
        public static int ic_upi_manual_input = 2131232778;
        public static int warning_disclaimer_background = 2131233660;
    }

    public static final class id {
        private id() {}

        public static int barrier_divider = 2131362164;
        public static int button_intent = 2131362371;
        public static int button_vpa = 2131362381;
        public static int divider_upi_app = 2131363168;
        public static int editText_vpa = 2131363305;
        public static int imageView_upi_logo = 2131363853;
        public static int layout_upi_app = 2131364224;
        public static int radioButton_upi_app = 2131365479;
        public static int recyclerView_upiIntent = 2131365548;
        public static int textInputLayout_vpa = 2131366404;
        public static int textView_intentInstruction = 2131366438;
        public static int textView_modeSelection = 2131366442;
        public static int textView_noAppSelected = 2131366443;
        public static int textView_upi_app_name = 2131366457;
        public static int textView_vpaInstruction = 2131366459;
        public static int toggleButton_choice = 2131366599;
    }

    public static final class layout {
        private layout() {}

        public static int upi_app = 2131559740;
        public static int upi_app_generic = 2131559741;
        public static int upi_view = 2131559742;
    }

    public static final class string {
        private string() {}

        public static int checkout_upi_app_instruction = 2131951884;
        public static int checkout_upi_app_other_upi = 2131951885;
        public static int checkout_upi_app_tab_title = 2131951886;
        public static int checkout_upi_continue = 2131951887;
        public static int checkout_upi_id_instruction = 2131951888;
        public static int checkout_upi_id_label = 2131951889;
        public static int checkout_upi_id_tab_title = 2131951890;
        public static int checkout_upi_mode_selection = 2131951891;
        public static int checkout_upi_no_app_selected = 2131951892;
        public static int checkout_upi_vpa_validation = 2131951893;
    }

    public static final class style {
        private style() {}

        public static int AdyenCheckout_UPI = 2132017360;
        public static int AdyenCheckout_UPI_ButtonToggleGroup = 2132017361;
        public static int AdyenCheckout_UPI_Intent = 2132017362;
        public static int AdyenCheckout_UPI_IntentButton = 2132017371;
        public static int AdyenCheckout_UPI_IntentInstructionTextView = 2132017372;
        public static int AdyenCheckout_UPI_Intent_AppIdTextView = 2132017363;
        public static int AdyenCheckout_UPI_Intent_AppIdTextView_Generic = 2132017364;
        public static int AdyenCheckout_UPI_Intent_AppIdTextView_ManualInput = 2132017365;
        public static int AdyenCheckout_UPI_Intent_Divider = 2132017366;
        public static int AdyenCheckout_UPI_Intent_Icon = 2132017367;
        public static int AdyenCheckout_UPI_Intent_Icon_Generic = 2132017368;
        public static int AdyenCheckout_UPI_Intent_Icon_ManualInput = 2132017369;
        public static int AdyenCheckout_UPI_Intent_RadioButton = 2132017370;
        public static int AdyenCheckout_UPI_ManualEditText = 2132017373;
        public static int AdyenCheckout_UPI_ModeSelectionTextView = 2132017374;
        public static int AdyenCheckout_UPI_NoAppSelectedTextView = 2132017375;
        public static int AdyenCheckout_UPI_QRButton = 2132017376;
        public static int AdyenCheckout_UPI_QRGenerationTextView = 2132017377;
        public static int AdyenCheckout_UPI_VPAButton = 2132017378;
        public static int AdyenCheckout_UPI_VPAEditText = 2132017379;
        public static int AdyenCheckout_UPI_VPAInstructionTextView = 2132017380;
    }
}
