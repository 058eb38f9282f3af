/*
 * Top-level functions that each fill a Bundle with event properties and send it through
 * AnalyticsUtil.logSensorDataEvent under a fixed event name, fetching the Application from Koin's
 * global context at call time. Every function catches any Throwable, logs its message with Timber
 * at debug level, and passes the error to HandleExceptionUtils only if that logging itself throws.
 * The order functions read quantities and prices from OrderDetail.orderCart and default missing
 * values to zero, empty or null. A null order or order number sends nothing, and the functions
 * share no state.
 */
package com.melvovan.mobile.myaccount.track

import android.app.Application
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.getDoublePrice
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail

import org.koin.core.context.GlobalContext

import timber.log.Timber

/**
 * Sends "RegisterButtonClick" with an empty bundle, so the event carries no properties.
 */
fun trackRegisterButtonClick() {
    try {
        // The lookup is inside the try, so a Koin context that is not started, or has no
        // Application binding, is caught below instead of crashing the caller.
        val application = GlobalContext.get().get<Application>()
        val bundle = Bundle()
        AnalyticsUtil.getInstance().logSensorDataEvent(
            "RegisterButtonClick",
            bundle,
            application
        )
    } catch (t: Throwable) {
        // The nested try is there because the fallback handler runs only if Timber itself throws.
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackRegisterButtonClick", e, "MyAccount")
        }
    }
}

/**
 * is_success is always sent, and fail_reason only when errorReason is non-null: (false, "timeout")
 * sends both keys, while (true) sends just is_success=true.
 */
fun trackRegisterResult(isSuccess: Boolean, errorReason: String? = null) {
    try {
        val application = GlobalContext.get().get<Application>()
        val bundle = Bundle().apply {
            putBoolean("is_success", isSuccess)
            errorReason?.let {
                putString("fail_reason", it)
            }
        }
        AnalyticsUtil.getInstance().logSensorDataEvent(
            "RegisterResult",
            bundle,
            application
        )
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackRegisterResult", e, "MyAccount")
        }
    }
}

fun trackCancelOrder(od: OrderDetail?) {
    // A null order returns before any lookup, so no event is logged.
    od ?: return

    try {
        val application = GlobalContext.get().get<Application>()
        val bundle = Bundle()
        // Null packs and null product lists count as empty, so they add nothing.
        val packList = od.orderCart?.packList ?: arrayListOf()
        // total quantity of all products in all packs
        var count = 0
        packList.forEach {
            val prodList = it?.prodList ?: arrayListOf()
            // prodQty is a string, and null counts as "0": quantities "2" and "3" across any packs
            // give 5. A non-numeric quantity throws NumberFormatException, which drops the whole
            // event through the catch.
            prodList.forEach { model ->
                count += (model?.prodQty ?: "0").toInt()
            }
        }
        // coupon name
        val coupons = arrayListOf<String>()
        (od.appliedCouponsList ?: arrayListOf()).forEach {
            // Null coupon names become empty strings, so each coupon still adds one entry.
            coupons.add(it.name ?: "")
        }
        // Each money field goes through getDoublePrice, and any missing cart or field gives 0.0.
        bundle.run {
            putInt("commodity_quantity", count)
            putString("order_id", od.originalOrderNb ?: "")

            // joinToString separates with ", ": coupons "A" and "B" give "A, B", and no coupons
            // give "".
            putString("coupon_name", coupons.joinToString())
            // 使用的优惠券Id（多张优惠券以","隔开）
            putString("coupon_id", null)
            // 运费（元）
            putDouble(
                "transportation_costs", od.orderCart?.shippingCost?.getDoublePrice()
                    ?: 0.0
            )
            // 商品总额（元）
            putDouble("order_amount", od.orderCart?.subTotal?.getDoublePrice() ?: 0.0)
            // 关税费用
            putDouble("fee_tariff_costs", od.orderCart?.tax?.getDoublePrice() ?: 0.0)
            // 优惠金额（元）
            putDouble("discount_amount", od.orderCart?.savings?.getDoublePrice() ?: 0.0)
            // 实际支付（元）
            putDouble("order_actual_amount", od.orderCart?.orderTotal?.getDoublePrice() ?: 0.0)
        }
        AnalyticsUtil.getInstance().logSensorDataEvent(
            "CancelOrder",
            bundle,
            application
        )
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackCancelOrder", e, "MyAccount")
        }
    }
}

/**
 * Unlike trackCancelOrder, this also collects product names, original prices and pids, and sends
 * the first of each as a single value plus the name and id lists in full.
 */
fun trackCancelOrderDetail(od: OrderDetail?) {
    od ?: return

    try {
        val application = GlobalContext.get().get<Application>()
        val bundle = Bundle()
        val packList = od.orderCart?.packList ?: arrayListOf()
        var count = 0
        val prodName = arrayListOf<String>()
        val originPrice = arrayListOf<String>()
        val prodId = arrayListOf<String>()
        packList.forEach {
            val prodList = it?.prodList ?: arrayListOf()
            prodList.forEach { model ->
                count += (model?.prodQty ?: "0").toInt()
                // Each list gets only non-null values, so the three lists can differ in length and
                // their indexes need not refer to the same product.
                model?.prodName?.let {
                    prodName.add(it)
                }
                model?.originalPrice?.let {
                    originPrice.add(it)
                }
                model?.pid?.let {
                    prodId.add(it)
                }
            }
        }
        bundle.run {
            // With no products, commodity_name and commodity_id are put as null and
            // commodity_original_price as 0.0.
            putInt(
                "commodity_quantity",
                count
            )
            // 订单id
            putString(
                "order_id",
                od.originalOrderNb ?: ""
            )
            // 商品名称
            putString(
                "commodity_name",
                prodName.firstOrNull()
            )
            putStringArrayList("commodity_name_list", prodName)

            // 商品原价（元）
            putDouble(
                "commodity_original_price",
                originPrice.firstOrNull()?.getDoublePrice() ?: 0.0
            )
            // 商品id
            putString(
                "commodity_id",
                prodId.firstOrNull()
            )
            putStringArrayList("commodity_id_list", prodId)
        }
        AnalyticsUtil.getInstance().logSensorDataEvent(
            "CancelOrderDetail",
            bundle,
            application
        )
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackCancelOrderDetail", e, "MyAccount")
        }
    }
}

fun trackUpdatePaymentClick(orderNumber: String?, paymentType: String?) {
    // A null order number sends nothing, but a null paymentType still sends the event with an
    // empty payment_method.
    orderNumber ?: return

    try {
        val application = GlobalContext.get().get<Application>()
        val bundle = Bundle()
        bundle.run {
            putString("order_id", orderNumber)

            // Matching is a case-insensitive substring test, and alipay is checked before wechat,
            // so "WeChatPay" gives "wechat" and a type containing both words gives "alipay". Any
            // other non-null value, including "", falls through to "credit_cart".
            val paymentMethod = when {
                paymentType == null -> ""
                paymentType.contains("alipay", true) -> {
                    // 支付宝
                    "alipay"
                }
                paymentType.contains("wechat", true) -> {
                    // 微信
                    "wechat"
                }
                else -> {
                    // 信用卡
                    "credit_cart"
                }
            }
            putString("payment_method", paymentMethod)
        }
        AnalyticsUtil.getInstance().logSensorDataEvent(
            "update_payment_click",
            bundle,
            application
        )
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackUpdatePaymentClick", e, "MyAccount")
        }
    }
}

/**
 * The scenario string is sent unchanged as trigger_scenario.
 */
fun trackNotificationPermissionTrigger(scenario: String) {
    try {
        val application = GlobalContext.get().get<Application>()
        AnalyticsUtil.getInstance().logSensorDataEvent(
            "notification_permission_trigger",
            Bundle().apply {
                putString("trigger_scenario", scenario)
            },
            application
        )
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackNotificationPermissionTrigger", e, "MyAccount")
        }
    }
}

/**
 * The boolean is sent as permission_result.
 */
fun trackNotificationPermissionClick(result: Boolean) {
    try {
        val application = GlobalContext.get().get<Application>()
        AnalyticsUtil.getInstance().logSensorDataEvent(
            "notification_permission_click",
            Bundle().apply {
                putBoolean("permission_result", result)
            },
            application
        )
    } catch (t: Throwable) {
        try {
            Timber.d("SD exception: ${t.message}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackNotificationPermissionClick", e, "MyAccount")
        }
    }
}
