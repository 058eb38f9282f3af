package com.garvatro.components.core;

public final class R {

	private R() {
		// this class is not meant to be instantiated
	}

	public static final class drawable {

		private drawable() {
			// this class is not meant to be instantiated
		}

		public static int cko_ic_google_pay = 2131231360;
	}

	public static final class string {

		private string() {
			// this class is not meant to be instantiated
		}

		public static int cko_payment_declined_payment_cancelled = 2131951996;
		public static int cko_payment_declined_not_enough_funds = 2131951995;
		public static int cko_payment_declined_payment_expired = 2131951997;
		public static int cko_payment_declined_try_again = 2131951998;
		public static int cko_payment_declined_invalid_customer_data = 2131951992;
		public static int cko_payment_declined_merchant_misconfiguration = 2131951994;
		public static int cko_payment_declined_invalid_payment_session_data = 2131951993;

		public static int cko_card = 2131951922;
		public static int cko_other_payment_methods = 2131951971;
		public static int cko_google_pay = 2131951969;
		public static int cko_klarna = 2131951970;
		public static int cko_stcpay = 2131952017;
		public static int cko_tamara = 2131952025;
		public static int cko_tamara_split_payments = 2131952026;
		public static int cko_tabby = 2131952022;
	}
}
