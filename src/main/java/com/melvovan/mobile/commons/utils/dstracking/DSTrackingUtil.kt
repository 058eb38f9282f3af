package com.melvovan.mobile.commons.utils.dstracking

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.datascience.v2.DataScienceApiInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.getCamDeviceId
import com.melvovan.mobile.content.pdp.model.DSEventParams
import okhttp3.ResponseBody
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Sends product clicks, add-to-carts and product page opens to the data science (DS) tracking
 * service, as one form-encoded POST per event (see [DSTrackingRequest.toMap]). Failures are only
 * logged.
 */
object DSTrackingUtil {

    private const val PRODUCT_PATH = "/pr//"
    private const val ADD_TO_CART_PATH = "/addtocart/"
    private const val AGENT = "android"

    /**
     * One event for clickedPid. pidList is the size of the list the product was shown in and
     * position its 1-based place there; ramdomCat is the referring page path and bucketDef the
     * carousel the product was in.
     */
    fun trackEvent(
        context: Context?,
        type: DSTrackingType,
        clickedPid: String,
        pidList: Int? = null,
        position: Int? = null,
        quantity: String? = null,
        ramdomCat: String? = null,
        bucketDef: String? = null,
    ) {
        val url = when (type) {
            DSTrackingType.ADD_TO_CART -> ADD_TO_CART_PATH + clickedPid
            DSTrackingType.PRODUCT_CLICK, DSTrackingType.OPEN_PDP -> PRODUCT_PATH + clickedPid
        }
        send(
            DSTrackingRequest(
                uid = null,
                url = url,
                lcl = null,
                rfr = ramdomCat,
                agt = AGENT,
                addToCartResource = if (type == DSTrackingType.ADD_TO_CART) ramdomCat else null,
                tr = pidList?.toString(),
                pcr = position?.toString(),
                dvcid = null,
                quantity = quantity,
                carouselLoc = bucketDef,
            )
        )
    }

    /**
     * A product page was opened from another product's page (previousPid) or from elsewhere
     * (previousPid null, then the referrer is left out).
     */
    fun trackProductClickEvent(context: Context?, previousPid: String?, pid: String, dsEventParams: DSEventParams?) {
        send(
            DSTrackingRequest(
                uid = null,
                url = PRODUCT_PATH + pid,
                lcl = null,
                rfr = previousPid?.let { PRODUCT_PATH + it },
                agt = AGENT,
                addToCartResource = null,
                tr = null,
                pcr = null,
                dvcid = null,
                quantity = null,
                carouselLoc = dsEventParams?.carouselLoc?.takeIf { it.isNotEmpty() },
            )
        )
    }

    private fun send(request: DSTrackingRequest) {
        try {
            val pref = PreferenceManager.getInstance()
            // Signed in: the session id; otherwise the anonymous token.
            request.uid = MelvoVanAccountManager.getSessionID() ?: MelvoVanAccountManager.getAnonymousToken()
            // Same locale string as the older GET tracking call: country, currency and language.
            request.lcl = "sccode=" + pref.getStringValue("countryCode", "US") +
                "&scurcode=" + pref.getStringValue("currency", "USD") +
                "&lan=" + pref.getStringValue("languageCode", "en-US")
            request.dvcid = getCamDeviceId()
            val api = KoinJavaComponent.get<DataScienceApiInterface>(
                DataScienceApiInterface::class.java, named("network")
            )
            api.dsTrackEvent(request.toMap()).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    Timber.d("dsTrackEvent: %s", response.code())
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Timber.d(t, "dsTrackEvent failed")
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("send", e, "Commons")
        }
    }
}
