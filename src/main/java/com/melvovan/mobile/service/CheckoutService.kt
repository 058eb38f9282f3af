/*
 * Base checkout service for the app. Subclasses supply the Activity classes for the cart, basket,
 * order review, receipt, shared wishlist, address and external web view screens, and the concrete
 * helpers here wrap those classes in explicit Intents. Most open methods are empty defaults that
 * subclasses override. They wrap their bodies in try/catch and report failures to
 * HandleExceptionUtils with the method name and the "Service" tag. When an Intent or drawer cannot
 * be built, they return null. No state is held, so calls need no particular order.
 */
package com.melvovan.mobile.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.prepay.model.CartCountData
import com.melvovan.mobile.service.prepay.model.UpdateOrderData
import com.melvovan.mobile.service.prepay.model.UpdatePaymentData
import com.melvovan.mobile.service.prepay.model.UpdatePaymentLocation

/**
 * 结账服务抽象类
 * 提供购物车、结账、支付等核心业务功能
 */
abstract class CheckoutService {

    // ==================== 抽象方法（子类必须实现）====================

    abstract fun handleWebToAppRCodeOrPCode(cartRawData: String? = null, pCode: String? = null, rCode: String? = null, getCartCountCallBack: ((String) -> Unit)? = null)
    abstract fun handleUseRCodeOrAffiliateCode(rCode: String? = null, affiliateCode: String? = null, affiliatePlatform: String? = null)

    // 抽象获取Class方法（8个）
    abstract fun getOrderReceiptActivityClass(): Class<out Activity>
    /**
     * Each Class returned by these getters goes straight into Intent(context, class) in the
     * matching create…Intent helper below, so the returned class decides which screen opens.
     */
    abstract fun getCartActivityClass(): Class<out Activity>
    abstract fun getCreateBasketActivityClass(): Class<out Activity>
    abstract fun getNewSharedWishListActivityClass(): Class<out Activity>
    abstract fun getOrderReviewActivityClass(): Class<out Activity>
    abstract fun getAddressFormActivityClass(): Class<out Activity>
    abstract fun getAddressBookActivityClass(): Class<out Activity>
    abstract fun getExternalWebViewActivityClass(): Class<out Activity>

    /**
     * Callers that omit the optional arguments get isKCP = false and paymentType "unknown". The
     * nullable return lets an implementation decline to build an Intent.
     */
    abstract fun createExternalWebViewActivityIntent(context: Context?, url: String?, data: String?, orderNumber: String? = null, isKCP: Boolean = false, paymentType: String? = "unknown"): Intent?

    // ==================== 具体方法 ====================

    // 购物车、结账、订单相关Intent创建方法
    fun createCreateBasketActivityIntent(context: Context): Intent? = Intent(context, getCreateBasketActivityClass())
    /**
     * These helpers build explicit Intents with no extras or flags. Callers add any extras or
     * flags themselves before starting the Intent.
     */
    fun createCartActivityIntent(context: Context): Intent? = Intent(context, getCartActivityClass())
    fun createOrderReviewActivityIntent(context: Context): Intent? = Intent(context, getOrderReviewActivityClass())
    fun createOrderReceiptActivityIntent(context: Context): Intent? = Intent(context, getOrderReceiptActivityClass())

    /**
     * The name is kept as it stands. It targets the class from
     * getNewSharedWishListActivityClass().
     */
    fun createtNewSharedWishListActivityIntent(context: Context): Intent? = Intent(context, getNewSharedWishListActivityClass())

    // 地址相关Intent创建方法（2个）
    fun createAddressFormActivityIntent(context: Context): Intent? = Intent(context, getAddressFormActivityClass())
    /**
     * The target screen must read the two boolean extras under exactly the keys "IS_FROM_ME_PAGE"
     * and "IS_BILLING_ADDRESS_PAGE".
     */
    fun createAddressBookActivityIntent(
        context: Context,
        isFromMePage: Boolean,
        isBillingAddressPage: Boolean
    ): Intent? = Intent(context, getAddressBookActivityClass()).apply {
        putExtra("IS_FROM_ME_PAGE", isFromMePage)
        putExtra("IS_BILLING_ADDRESS_PAGE", isBillingAddressPage)
    }


    /**
     * If Intent construction throws, the error is reported and null is returned, so callers must
     * null-check the result.
     */
    open fun createWishListLandingPageActivityIntent(context: Context): Intent? {
        return try {
            Intent(context, getWishListLandingPageActivityClass())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createWishListLandingPageActivityIntent", e, "Service")
            null
        }
    }

    /**
     * The default target is the bare Activity base class. A subclass must override this getter for
     * the wishlist Intent to reach a real screen.
     */
    open fun getWishListLandingPageActivityClass(): Class<out Activity> {
        return Activity::class.java
    }

    /**
     * 启动心愿单Activity
     */
    open fun startWishListActivity(context: Context) {
        try {
            // 默认空实现
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startWishListActivity", e, "Service")
        }
    }

    /**
     * The default does nothing with the product id or quantity. Buying only happens in an
     * override.
     */
    open fun buyNow(
        context: FragmentActivity,
        productId: String,
        quantity: Int,
    ) {
        try {
            // 默认空实现
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("buyNow", e, "Service")
        }
    }

    /**
     * 创建上传证件资料的Intent
     * 默认实现：返回空Intent
     */
    open fun uploadDocumentsCollectionIntent(context: Context, orderNumber: String?,shippingAddressCountryCode: String?): Intent? {
        // The default returns an empty Intent with no component rather than null, so callers get a
        // non-null value that opens nothing specific.
        return try {
            // 默认空实现
            Intent()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("uploadDocumentsCollectionIntent", e, "Service")
            null
        }
    }

    /**
     * The default answers false for every input, including null.
     */
    open fun isAliPayPaymentMethod(paymentMethod: String?): Boolean {
        return false
    }

    /**
     * The default is a no-op. The payment type and order number are ignored.
     */
    open fun updatePayment(context: Context, paymentType: String, orderNumber: String) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updatePayment", e, "Service")
        }
    }

    // ==================== 工具方法 ====================

    /**
     * 提供初始国家代码
     */
    open fun provideInitCountry(): String? {
        // 默认实现：返回空字符串
        return ""
    }

    /**
     * 提供添加到清单的抽屉
     */
    open fun provideMoveToListDrawer(
        bundle: Bundle,
        onAddToListSuccess: ((Spanned, Set<String>) -> Unit)? = null,
        onAddToListFail: ((Spanned) -> Unit)? = null,
    ): BottomSheetDialogFragment? {
        // The default returns a plain BottomSheetDialogFragment that ignores the bundle. Neither
        // onAddToListSuccess nor onAddToListFail is ever invoked.
        return try {
            // 默认空实现
            BottomSheetDialogFragment()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideMoveToListDrawer", e, "Service")
            null
        }
    }


    /**
     * 处理教育流程
     * 传入的频率ID同时作为已有频率ID和默认频率ID
     */
    open fun processAsEducationFlow(
        context: Context,
        pid: String,
        defaultFrequencyId: String?,
        newCustomerEducationMessages: String?,
        frequencyList: String?,
        callback: ((String) -> Unit)? = null,
    ) {
        try {
            // This overload forwards to the seven-argument version, passing defaultFrequencyId as
            // both the existing and the default id. For example, "F1" arrives as
            // existingFrequencyId = "F1" and defaultFrequencyId = "F1". A subclass that overrides
            // only the seven-argument version therefore handles both entry points.
            processAsEducationFlow(context, pid, defaultFrequencyId, newCustomerEducationMessages, frequencyList, defaultFrequencyId,
                    callback
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processAsEducationFlow", e, "Service")
        }
    }

    /**
     * 处理教育流程
     */
    open fun processAsEducationFlow(
        context: Context,
        pid: String,
        existingFrequencyId: String?,
        newCustomerEducationMessages: String?,
        frequencyList: String?,
        defaultFrequencyId: String? = existingFrequencyId,
        callback: ((String) -> Unit)? = null,
    ) {
        // When the caller omits defaultFrequencyId, it takes the value of existingFrequencyId. The
        // default body is empty, so the callback never fires.
        try {
            // 默认空实现
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processAsEducationFlow", e, "Service")
        }
    }

    /**
     * 开始支付更新
     */
    open fun startPaymentUpdate(context: Context, orderDetailModel: UpdateOrderData) {
        // The default ignores the order data and starts no payment update.
        try {
            // 默认空实现
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startPaymentUpdate", e, "Service")
        }
    }

    /**
     * 开始支付更新（支持支付位置信息）
     */
    open fun startPaymentUpdate(
        context: Context,
        updatePaymentData: UpdatePaymentData,
        updatePaymentLocation: UpdatePaymentLocation
    ) {
        // 默认空实现
    }

    /**
     * 格式化日期
     * 默认实现：返回原字符串
     */
    open fun formatDate(date: String): String? {
        // The input is returned unchanged. For example, "12/05" comes back as "12/05", so the
        // result is never null by default.
        return date
    }

    /**
     * 提供国家选择功能
     * 默认实现：空实现
     */
    open fun provideSelectCountry(
        activity: FragmentActivity,
        code: String,
        location: String,
        callback: (String, String) -> Unit,
    ) {
        // The default never calls the callback. Callers waiting on it for the country code and
        // location get no answer.
        try {
            // 默认空实现
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideSelectCountry", e, "Service")
        }
    }

    /**
     * 获取购物车数量
     */
    open fun getCartCount(callback: (CartCountData) -> Unit, accessToken: String? = null) {
        // The default never calls the callback. The accessToken argument is optional and is unused
        // here.
        try {
            // 默认空实现
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCartCount", e, "Service")
        }
    }

}
