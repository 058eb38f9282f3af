/*
 * Sends recommendation tracking events for product views and add-to-cart actions to the data
 * science API, through a companion object so calls need no instance. Both public tracking methods
 * build a target URL and a referrer, then hand them to a private sender. That sender adds the user
 * ID and the region and language settings from stored preferences, then enqueues the request
 * asynchronously. A separate helper reads the stored browsing history in a URL-ready form.
 */
package com.melvovan.mobile.commons.utils.legacy

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class RecommendationsUtil {
    companion object Factory
    {
        private var ADD_TO_CART: String = "/addtocart/"
        private var PRODUCT_PATH: String = "/pr//"

        // Sends nothing when the search id is null or empty. Otherwise the query string comes from
        // stored preferences, with US, USD and en-US as defaults; for example, no stored values
        // and pageSize 20 give sccode=US&scurcode=USD&lan=en-US&noitems=20.
        private fun trackUserEvent(baseActivity: BaseActivity, url: String, ref: String,
                                   pcr: Int?, sid: String?, quantity: String?, pageSize: Int?) {

            if (sid == null || sid.isEmpty())
                return

            Timber.d("trackUserEvent, start")

            val pref = PreferenceManager.getInstance()
            var countries = ""
            countries += ("sccode=" + pref.getStringValue("countryCode", "US")
                    + "&scurcode=" + pref.getStringValue("currency", "USD")
                    + "&lan=" + pref.getStringValue("languageCode", "en-US"))

            // A null page size leaves the noitems parameter out entirely.
            if (pageSize != null)
                countries += ("&noitems=" + pageSize)

            // Exceptions thrown while building or enqueueing the call are logged and swallowed, so
            // a tracking failure does not propagate to the caller.
            try {
                baseActivity.getApiManager().getDataScienceApiService()?.trackUserEvent(getUID(), url, countries,
                        ref, "android", pcr, sid, quantity)?.enqueue(object: BaseCallback<ResponseBody>(baseActivity), Callback<ResponseBody>
                {
                    override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>) {
                        // The base callback's handling runs first; only a successful response is
                        // logged here.
                        super.onResponse(call, response)
                        if (response.isSuccessful)
                            Timber.d("trackUserEvent successful")
                    }
                })
            } catch (dstEx: java.lang.Exception) {
                Timber.e(dstEx)
            }
        }

        /*
         * If user has logged in --> get session id
         * If user has not logged in --> get anonymous token
         */
        fun getUID(): String {
            val sessionID = MelvoVanAccountManager.getSessionID()
            return sessionID ?: MelvoVanAccountManager.getAnonymousToken()
            }

        @Deprecated("use DSTrackingUtil.trackEvent instead", level = DeprecationLevel.ERROR)
        fun trackUserEventProduct(baseActivity: BaseActivity?, previousPid: String?, newPid: String, keyword: String?,
                                  location: String?, sid: String?, pcr: Int?, pageSize: Int?) {
            // A missing or finishing activity skips tracking altogether.
            if (baseActivity == null || baseActivity.isFinishing)
                return

            val url = PRODUCT_PATH + newPid
            var ref: String? = null

            // The referrer is the previous product first, then the keyword, then the location; for
            // example, previousPid 42 and newPid 7 give url /pr//7 and ref /pr//42. With none of
            // the three set, no event is sent, and any referrer is lowercased before sending.
            if (previousPid != null)
                ref = PRODUCT_PATH + previousPid
            else if (keyword != null)
                ref = keyword
            else if (location != null)
                ref = location


            if (ref != null)
                trackUserEvent(baseActivity, url, ref.lowercase(), pcr, sid, null, pageSize)
        }


        @Deprecated("use DSTrackingUtil.trackEvent instead", level = DeprecationLevel.ERROR)
        fun trackUserEventAddToCart(baseActivity: BaseActivity?, productId: String?, searchUrl: String?, quantity: String?,
                                      searchId: String?, pcr: Int?, pageSize: Int?) {
            if (baseActivity == null || baseActivity.isFinishing || productId == null)
                return

            val url: String = ADD_TO_CART + productId
            // Without a search URL, the referrer falls back to the product's own path, so a
            // non-null productId always yields a referrer.
            val ref = searchUrl ?: (PRODUCT_PATH + productId)

            if (ref != null) {
                trackUserEvent(baseActivity, url, ref, pcr, searchId, quantity, pageSize)
            }
        }

        // Stored history is ";;"-separated; replace separators with an encoded comma
        fun getURLEncodedBrowsingHistory(): String? {
            val history = PreferenceManager.getInstance().getStringValue("lastViewedProd")
            // For example, a;;b becomes a%2Cb, and a missing stored value stays null.
            return history?.replace(Regex(";;"), "%2C")
        }
    }
}
