/*
 * Shows the post-payment customs-document page and its upload endpoint, and reuses the
 * customs-info activity for everything else. It overrides the page and upload URLs. On exit it
 * picks the activity result from the page's isBackButton flag, then passes the exit to the
 * parent's handling.
 */
package com.melvovan.mobile.prepay.hybrid

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import java.lang.ref.WeakReference

class HybridUploadDocumentsActivity(): HybridCustomsInfoActivity() {

    override fun getWebPageUrl(): String? {
        return try {
            PreferenceManager.getInstance().getPALS3Domain() + "/h5/customs-postpay/index.html"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getWebPageUrl", e, "Checkout")
            null
        }
    }

    /**
     * Uploads go to the secure web domain rather than the PAL S3 domain used for the page. Returns
     * null if the lookup throws.
     */
    override fun getUploadFileUrl(): String? {
        return try {
            PreferenceManager.getInstance().secureWebDomain + "/api/customsInfo/upload"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getUploadFileUrl", e, "Checkout")
            null
        }
    }

    override fun onExit(attributes: String?, weakActivity: WeakReference<FragmentActivity>) {
        try {
            // This is null when the attributes fail to parse as a JSON object or lack the key, so
            // every such exit ends as RESULT_OK.
            val isBackButton: Boolean? = runCatching {
                val jsonObject: JsonObject = Gson().fromJson(attributes, JsonObject::class.java)
                jsonObject["isBackButton"]?.asBoolean
            }.getOrNull()

            // Only an explicit back-button exit counts as cancelled
            weakActivity.get()?.setResult(
                if (isBackButton == true) {
                    Activity.RESULT_CANCELED
                } else {
                    Activity.RESULT_OK
                }
            )

            // The parent's exit handling runs only after the result is chosen, with the same
            // arguments.
            super.onExit(attributes, weakActivity)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onExit", e, "Checkout")
        }
    }

    companion object {
        /**
         * Returns null if building the intent throws. The order number is stored under the
         * "order_id" extra.
         */
        fun newIntent(context: Context, orderNumber: String?, shippingAddressCountryCode: String?): Intent? {
            return try {
                Intent(context, HybridUploadDocumentsActivity::class.java).apply {
                    putExtra("order_id", orderNumber)
                    putExtra("shipping_address_country_code", shippingAddressCountryCode)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newIntent", e, "Checkout")
                null
            }
        }
    }
}
