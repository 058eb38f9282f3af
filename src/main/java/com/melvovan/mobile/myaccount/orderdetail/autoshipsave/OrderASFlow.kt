/*
 * Models the autoship-save flow as a closed set of singleton steps, each holding an integer step
 * code exposed through flowType; some steps share a code, so flowType alone cannot tell them
 * apart.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * 表示自动订购保存的流程步骤，每个步骤对应一个流程类型值。
 */
sealed class OrderASFlow(private val type: Int) {
    /**
     * SET_SUBSCRIPTION backs both NewAsCustomerSetupSubscription and SetupSubscription.
     */
    companion object {
        /** 设置订阅的流程类型 */
        const val SET_SUBSCRIPTION = 0
        /**
         * Shared by ScheduledDeliveryDetails and DeliveryDetails.
         */
        const val DELIVERY_DETAILS = 1
        const val IMPORTANT_NOTICE = 2
        const val SUBSCRIPTION_CREATED = 3
    }

    /** 当前的流程类型 */
    val flowType: Int
        get() {
            try {
                return type
            }
            catch (e: Exception) {
                HandleExceptionUtils.handleException("getFlowType", e, "MyAccount")
            }
            // Reached only after an exception is reported; the getter then yields 0, the
            // SET_SUBSCRIPTION code.
            return 0
        }

    /** 设置订阅流（用于新订阅客户） */
    data object NewAsCustomerSetupSubscription : OrderASFlow(SET_SUBSCRIPTION)

    /** 重要通知 */
    data object ImportantNotice : OrderASFlow(IMPORTANT_NOTICE)

    /** 设置订阅流 */
    data object SetupSubscription : OrderASFlow(SET_SUBSCRIPTION)

    /** 新订阅创建提示 */
    data object NewSubscriptionCreated : OrderASFlow(SUBSCRIPTION_CREATED)

    /** 预定的交货详情 */
    data object ScheduledDeliveryDetails : OrderASFlow(DELIVERY_DETAILS)

    /** 配送详情 */
    data object DeliveryDetails : OrderASFlow(DELIVERY_DETAILS)
}
