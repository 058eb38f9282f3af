/*
 * Holds push notification type keys as string constants. Each value matches its field name
 * character for character, so a type string received with the same spelling equals the constant.
 */
package com.melvovan.mobile.base.legacy.classes;

public class PushNotificationTypes {
    public static final String ADD_ALL_2_CART = "ADD_ALL_2_CART";
    public static final String SNS_UPCOMING = "SNS_UPCOMING";
    public static final String BACK_IN_STOCK = "BACK_IN_STOCK";
    public static final String VIEW_ABANDON_CART = "VIEW_ABANDON_CART";

    /**
     * These constants are declared final static rather than static final; Java treats the two
     * orders the same.
     */
    public final static String PROMOTION = "PROMOTION";
    public final static String LOYALTY_CREDIT_EXPIRING = "LOYALTY_CREDIT_EXPIRING";
    public final static String  REWARDS_CREDIT_EARNED_INSTANTLY = "REWARDS_CREDIT_EARNED_INSTANTLY";
    public final static String  REWARDS_CREDIT_EARNED_HOURLY = "REWARDS_CREDIT_EARNED_HOURLY";
    public final static String  REWARDS_CREDIT_EARNED_DAILY = "REWARDS_CREDIT_EARNED_DAILY";
    public final static String  REWARDS_REMINDER_30_DAYS = "REWARDS_REMINDER_30_DAYS";
    public final static String  REWARDS_REMINDER_7_DAYS = "REWARDS_REMINDER_7_DAYS";
    /**
     * The three REWARDS_REMINDER values differ only in the time span at the end of the name.
     */
    public final static String REWARDS_REMINDER_48_HOURS = "REWARDS_REMINDER_48_HOURS";

    /**
     * The follow-up type is a separate key, so it is not equal to UPDATE_PAYMENT.
     */
    public static final String UPDATE_PAYMENT_FOLLOWUP = "UPDATE_PAYMENT_FOLLOWUP";
    public static final String UPDATE_PAYMENT = "UPDATE_PAYMENT";

    public static final String PRODUCT_REVIEW = "PRODUCT_REVIEW";

    /**
     * The account and order status keys follow.
     */
    public static final String ACCOUNT_SUSPENDED = "ACCOUNT_SUSPENDED";
    public static final String ORDER_CLEARED = "ORDER_CLEARED";
    public static final String ORDER_DELAY = "ORDER_DELAY";
    public static final String ORDER_DELIVERED = "ORDER_DELIVERED";
    public static final String ORDER_SHIPPED = "ORDER_SHIPPED";

    /**
     * The OTHER_DEVICE_ keys all share that prefix, so a startsWith check can select the whole
     * group.
     */
    public static final String OTHER_DEVICE_ORDER_CONFIRMATION = "OTHER_DEVICE_ORDER_CONFIRMATION";
    public static final String OTHER_DEVICE_ORDER_MODIFIED = "OTHER_DEVICE_ORDER_MODIFIED";
    public static final String OTHER_DEVICE_ORDER_CANCELLED = "OTHER_DEVICE_ORDER_CANCELLED";
    public static final String OTHER_DEVICE_EMAIL_MODIFIED = "OTHER_DEVICE_EMAIL_MODIFIED";
    public static final String OTHER_DEVICE_PASSWORD_RESET = "OTHER_DEVICE_PASSWORD_RESET";
}
