/*
 * Source-only annotation grouping thirteen String constants, each equal to its own field name, as
 * a fixed set of allowed values. Because it is SOURCE-retained, it leaves nothing in class files.
 */
package com.melvovan.mobile.service.myaccount;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OrderDetailFrom {
    /**
     * Interface fields are already implicitly public static final, so the explicit final adds
     * nothing.
     */
    final String FROM_RECENT = "FROM_RECENT";
    final String FROM_ORDER_HISTORY = "FROM_ORDER_HISTORY";
    final String FROM_CHECKOUT = "FROM_CHECKOUT";
    final String FROM_WEB = "FROM_WEB";
    final String FROM_PDP = "FROM_PDP";
    final String FROM_DEEPLINK = "FROM_DEEPLINK";
    final String FROM_PUSH = "FROM_PUSH";
    final String FROM_RMA = "FROM_RMA";
    final String FROM_THANK_YOU = "FROM_THANK_YOU";
    final String FROM_WEB_CHECKOUT = "FROM_WEB_CHECKOUT";
    final String FROM_WEB_PAYMENT = "FROM_WEB_PAYMENT";
    final String FROM_MESSAGE = "FROM_MESSAGE";
    final String FROM_ALIPAY = "FROM_ALIPAY";
}
