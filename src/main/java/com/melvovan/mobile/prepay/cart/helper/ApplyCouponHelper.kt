/*
 * Applies a coupon code through the cart view model and turns the JSON reply into toast messages
 * drawn over the activity's decor view. startApplyCouponCode handles both replies. The success
 * path reads a top-level toastType and errMsg, then the cart's orderDiscount. The failure path
 * shows the error text. Either path defers to the caller's callback when one is given. showToast
 * and showToastByType pick the text and ToastVariation, and popGreenHouseMessage clears earlier
 * ToastMessageView children through removeIfNeeded on the UI thread before adding the new one.
 * Each step catches its own exceptions and hands them to HandleExceptionUtils with a method label.
 */
package com.melvovan.mobile.prepay.cart.helper

import android.app.Activity
import android.text.Spanned
import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.core.models.legacy.CouponToastType
import com.melvovan.mobile.service.prepay.ICartViewModel
import org.json.JSONObject
import org.koin.core.context.GlobalContext

object ApplyCouponHelper {
    // Applies a coupon code and shows the resulting toast unless a callback handles it
    @JvmStatic
    fun startApplyCouponCode(
        activity: Activity,
        couponCode: String?,
        callBack: (() -> Unit)? = null
    ) {
        try {
            // A null code does nothing: no request is made, and neither a toast nor the callback
            // runs.
            couponCode?.let {
                // The view model comes from the global Koin container, and the request is tagged
                // with the service model's Module.WebView, not the Module enum in the cart
                // package.
                GlobalContext.get().get<ICartViewModel>()
                    .applyCouponCode(couponCode,com.melvovan.mobile.service.prepay.model.Module.WebView, {
                        try {
                            // A null or empty success payload returns early, so neither the
                            // callback nor any toast runs.
                            if (it.isNullOrEmpty()) return@applyCouponCode
                            try {
                                // The top-level errMsg is shown only when toastType matches
                                // CouponToastType Warning or Error. optInt gives 0 and optString
                                // gives an empty string for missing keys, and showToastByType then
                                // skips blank content.
                                JSONObject(it).let { response ->
                                    response.optInt("toastType").let { toastMessage ->
                                        response.optString("errMsg")
                                            .let { message ->
                                                if(toastMessage == CouponToastType.Warning.type || toastMessage == CouponToastType.Error.type){
                                                    // The message is rewrapped as content plus type so
                                                    // it goes through the same type-to-style mapping as
                                                    // an orderDiscount toastMessage.
                                                    showToastByType(
                                                        activity,
                                                        JSONObject().apply {
                                                            put("content", message)
                                                            put("type", toastMessage)
                                                        })
                                                }
                                            }
                                    }
                                    // orderDiscount is null when cart or orderDiscount is absent,
                                    // and showToast then shows nothing. callBack() returns Unit,
                                    // which is never null, so a non-null callback is invoked
                                    // instead of the discount toast, while the warning or error
                                    // toast above is shown either way.
                                    response.optJSONObject("cart")?.optJSONObject("orderDiscount")
                                        .let { orderDiscount ->
                                            //成功回调
                                            if (callBack != null && callBack() != null) {} else {
                                                showToast(activity, orderDiscount)
                                            }
                                        }
                                }
                            } catch (exception: Exception) {
                                // Malformed JSON surfaces the exception text as a general toast,
                                // or an empty string when it has no message, and the exception is
                                // also logged through AnalyticsUtil to New Relic.
                                onToastMessage(activity, exception.localizedMessage ?: "")

                                AnalyticsUtil.getInstance().logNewRelicException(exception)
                            }
                        }catch (e: java.lang.Exception) {
                            HandleExceptionUtils.handleException("startApplyCouponCode\$lambda\$0\$0", e, "Checkout")
                        }
                    }, {
                        try {

                            //失败回调
                            if (callBack != null && callBack() != null) {} else {
                                // The failure reply follows the same rule: a given callback runs
                                // instead of the toast, and a null error message becomes an empty
                                // string.
                                onToastMessage(activity, it ?: "")
                            }
                        }catch (e: java.lang.Exception) {
                            HandleExceptionUtils.handleException("startApplyCouponCode\$lambda\$0\$1", e, "Checkout")
                        }
                    })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("startApplyCouponCode", e, "Checkout")
        }
    }

    /**
     * Shows plain text in the general style; any throw while converting the text, including from
     * the !! check, is caught below.
     */
    private fun onToastMessage(activity: Activity, message : String) {
        try {
            popGreenHouseMessage(
                activity,
                message.toSpannedString()!!,
                ToastGeneral
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onToastMessage", e, "Checkout")
        }
    }

    /**
     * With no toastMessage and validApplied true, the localized discount-applied text is shown.
     * Any toastMessage is rendered by its own type whatever validApplied says, and with neither
     * nothing shows. optBoolean is false when the key is missing.
     */
    private fun showToast(activity: Activity, orderDiscount: JSONObject?) {
        try {
            orderDiscount?.let {
                //获取toast msg对象
                val toastMsg : JSONObject? = it.optJSONObject("toastMessage")

                //获取是否可应用
                val validApplied : Boolean = it.optBoolean("validApplied")

                //如果没有不可应用的提示而且是可应用的
                if(toastMsg == null && validApplied){
                    val message = activity.getString(R.string.ids_msg_discount_applied)
                    onToastMessage(activity, message)
                    return
                }

                //在其他情况，读toast msg对象渲染
                toastMsg?.let { self ->
                    showToastByType(activity, self)
                }
            }

        }catch (e: Exception) {
            HandleExceptionUtils.handleException("showToast", e, "Checkout")
        }
    }

    /**
     * Error and Warning get their own variations, while General, Confirmation and any other
     * integer fall back to ToastGeneral.
     */
    private fun showToastByType(
        activity: Activity,
        self: JSONObject
    ) {
        try {
            self.optInt("type").let { type ->
                val toastStyle = when (type) {
                    CouponToastType.General.type -> ToastGeneral
                    CouponToastType.Error.type -> ToastError
                    CouponToastType.Warning.type -> ToastWarning
                    CouponToastType.Confirmation.type -> ToastGeneral

                    else -> ToastGeneral
                }

                // Blank or missing content shows no toast at all.
                self.optString("content").let { content ->
                    if (content.isNotNullOrBlank()) {
                        popGreenHouseMessage(
                            activity,
                            self.optString("content").toSpannedString()!!,
                            toastStyle
                        )
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showToastByType", e, "Checkout")
        }
    }

    private fun popGreenHouseMessage(
        activity: Activity,
        message: Spanned,
        toastVariation: ToastVariation
    ) {
        try {
            // runOnUiThread runs at once on the main thread and posts otherwise, so the view
            // model's callbacks may call this from any thread.
            activity.runOnUiThread {
                try {
                    (activity.window?.decorView as? ViewGroup).let { contentView ->
                        var bottomDim = 100;
                        // 100 is passed through ToastMessageView's pxf extension and truncated to
                        // Int to serve as the bottom offset given to show.
                        val bottomMargin = with(ToastMessageView) { bottomDim.pxf }.toInt()
                        // Earlier toasts are removed first, even when contentView is null, which
                        // removeIfNeeded treats as a no-op.
                        removeIfNeeded(contentView)
                        // No toast is added when the window or decor view is missing or the cast
                        // to ViewGroup fails.
                        if (contentView != null && contentView.context != null) {
                            val toastMessageView = ToastMessageView(activity)

                            toastMessageView.toastVariation = toastVariation
                            toastMessageView.setMessage(message)
                            toastMessageView.show(contentView, bottomMargin)
                        }
                    }
                }catch (e: java.lang.Exception) {
                    HandleExceptionUtils.handleException("popGreenHouseMessage\$lambda\$0", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("popGreenHouseMessage", e, "Checkout")
        }
    }

    /**
     * Only direct children of the container are inspected; nested toast views are left in place.
     */
    private fun removeIfNeeded(container: ViewGroup?) {
        try {
            if(container == null){
                return
            }
            val childCount = container.childCount
            for(i in 0..childCount-1){
                val childView = container.getChildAt(i)
                if(childView is ToastMessageView){
                    container.removeView(childView)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeIfNeeded", e, "Checkout")
        }
    }


}
