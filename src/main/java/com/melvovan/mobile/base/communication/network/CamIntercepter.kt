/*
 * Passes each response through unchanged, but for token, checkout-order and customer URLs it reads
 * the cam-device-id header, keeps it with a validity deadline in permanent preferences, then calls
 * Utils.checkSecurityDeviceId.
 */
package com.melvovan.mobile.base.communication.network

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.Utils
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.util.Date

class CamIntercepter : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Any exception here, including one thrown by chain.proceed, becomes a synthetic response
        // with code 999 whose body is the exception text, so callers get a response instead of a
        // throw.
        return try {
            val request = chain.request()
            val response = chain.proceed(request)
            val url = request.url.toString()
            if (url.contains("auth/connect/token")
                || url.contains("api/checkout/order")
                || url.contains("api/customers")) {
                val cam = response.headers["cam-device-id"]
                if (cam != null) {
                    checkSecurityDeviceId(cam)
                }
            }
            response
        } catch (e: Exception) {
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).message("Error process response").code(999).body(e.toString().toResponseBody()).build()
        }
    }


    private fun checkSecurityDeviceId(deviceId: String) {
        val oldDeviceId = PreferenceManager.getInstance().getStringPermanent("SECURITY_DEVICE_ID")
        val oldDeviceIdValidateTime = PreferenceManager.getInstance().getLongValuePermanent("SECURITY_DEVICE_ID_VLIDATE_TIME")
        // The stored id is replaced only when none is kept or its deadline has passed; otherwise a
        // new header value is ignored.
        if (oldDeviceId.isNullOrEmpty() || System.currentTimeMillis() > oldDeviceIdValidateTime) {
            PreferenceManager.getInstance().setStringValuePermanent("SECURITY_DEVICE_ID",deviceId)
            // 3650 days from now in milliseconds: 3650 × 86,400,000 = 315,360,000,000.
            val deviceIdValidateTime = Date().time + 3650*24*60*60*1000L
            PreferenceManager.getInstance().setLongValuePermanent("SECURITY_DEVICE_ID_VLIDATE_TIME",deviceIdValidateTime)
        }
        Utils.checkSecurityDeviceId()
    }
}
