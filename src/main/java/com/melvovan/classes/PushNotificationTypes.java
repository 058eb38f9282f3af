/*
 * Collects push notification type names as public string constants, each equal to its own field
 * name, so code that reads or compares a notification's type can use the field instead of a
 * literal. The class has no state or methods. The values are compile-time constants, so Java
 * inlines them into the classes that use them, and changing one requires recompiling those users.
 */
package com.melvovan.classes;

public class PushNotificationTypes
{
    /** Order Shipped Notification Type */
    public static final String ORDER_SHIPPED = "ORDER_SHIPPED";
    
    /** Loyalty credit expiring Notification Type */
    public static final String LOYALTY_CREDIT_EXPIRING = "LOYALTY_CREDIT_EXPIRING";
    
    /** Update payment Notification Type */
    public static final String UPDATE_PAYMENT = "UPDATE_PAYMENT";
    
    /** Inventory notifications Notification Type */
    public static final String INVENTORY_NOTIFICATION = "INVENTORY_NOTIFICATION";
    
    /** Other device CASES */
    public static final String OTHER_DEVICE_EMAIL_MODIFIED = "OTHER_DEVICE_EMAIL_MODIFIED";
    public static final String OTHER_DEVICE_ORDER_CONFIRMATION = "OTHER_DEVICE_ORDER_CONFIRMATION";
    public static final String OTHER_DEVICE_ORDER_MODIFIED = "OTHER_DEVICE_ORDER_MODIFIED";
    public static final String OTHER_DEVICE_ORDER_CANCELLED = "OTHER_DEVICE_ORDER_CANCELLED";
    public static final String OTHER_DEVICE_PASSWORD_RESET = "OTHER_DEVICE_PASSWORD_RESET";
    
    /** Rewards credit earned */
    public static final String REWARDS_CREDIT_EARNED_INSTANTLY = "REWARDS_CREDIT_EARNED_INSTANTLY";
    public static final String REWARDS_CREDIT_EARNED_HOURLY = "REWARDS_CREDIT_EARNED_HOURLY";
    public static final String REWARDS_CREDIT_EARNED_DAILY = "REWARDS_CREDIT_EARNED_DAILY";
    
    /** Promotion */
    public static final String PROMOTION = "PROMOTION";
}
