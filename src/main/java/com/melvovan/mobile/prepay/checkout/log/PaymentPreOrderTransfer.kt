/*
 * Keeps two purchase Bundles in a Kotlin object, so every caller shares one pair of values. Each
 * value lasts until it is replaced or cleared.
 */
package com.melvovan.mobile.prepay.checkout.log

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * 暂存购买事件数据的传递类
 */
object PaymentPreOrderTransfer {
    /**
     * 购买事件数据
     */
    private var purchaseBundle: Bundle? = null

    /**
     * 首单的数据
     */
    private var firstPurchaseBundle: Bundle? = null

    /**
     * 是否是tamara操作
     */
    fun isPreOrderOfTamara(): Boolean {
        try {
            // Only purchaseBundle is checked. After setPurchaseBundle(bundle) this returns true
            // even when firstPurchaseBundle is null; after clearPaymentPreOrderEvent or
            // setPurchaseBundle(null) it returns false.
            return purchaseBundle != null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isPreOrderOfTamara", e, "Checkout")
            return false
        }
    }

    /**
     * 清除付款前订单事件
     */
    fun clearPaymentPreOrderEvent() {
        try {
            // This resets both fields together. Each setter below changes only one field.
            purchaseBundle = null
            firstPurchaseBundle = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearPaymentPreOrderEvent", e, "Checkout")
        }
    }

    fun getPurchaseBundle(): Bundle? {
        try {
            return purchaseBundle
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPurchaseBundle", e, "Checkout")
            return null
        }
    }

    /**
     * Passing null makes isPreOrderOfTamara return false, as clearing does, but leaves
     * firstPurchaseBundle unchanged.
     */
    fun setPurchaseBundle(purchaseBundle: Bundle?) {
        try {
            this.purchaseBundle = purchaseBundle
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPurchaseBundle", e, "Checkout")
        }
    }

    fun getFirstPurchaseBundle(): Bundle? {
        try {
            return firstPurchaseBundle
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFirstPurchaseBundle", e, "Checkout")
            return null
        }
    }

    fun setFirstPurchaseBundle(firstPurchaseBundle: Bundle?) {
        try {
            this.firstPurchaseBundle = firstPurchaseBundle
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFirstPurchaseBundle", e, "Checkout")
        }
    }
}
