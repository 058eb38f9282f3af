/*
 * Declares the navigation calls a host implements: deep links, the home page, category lists, web
 * views, order history, rewards pages, product details, recommendations and page-info handling.
 * Most destinations have several overloads. Each longer overload adds context such as the previous
 * product, search id, keyword, page size or analytics parameters.
 */
package com.melvovan.bizcommon.extension

import android.content.Intent
import android.view.View
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.content.pdp.model.DSEventParams
import org.json.JSONObject

/**
 * Navigation related methods in Utils
 */
@Deprecated("Use melvoVan navigation")
interface NavigationUtil {
    /**
     * isSecure is passed along with the deep-link intent; its meaning depends on the implementer.
     */
    fun startDeepLinkIntent(intent: Intent?, isSecure: Boolean)
    fun goToHomePage()
    fun goToListCategoryIdWithCurrentStoreId(url: String?, isBrand: Boolean)
    fun goToHomePageWithMessage(messageTitle: String?, message: String?)
    /**
     * Unlike the overload above, this one takes a non-null url and has no isBrand flag.
     */
    fun goToListCategoryIdWithCurrentStoreId(url: String)
    fun launchWebview(title: String?, url: String?)
    fun launchWebview(title: String?, url: String?, isSensitivePage: Boolean)
    /**
     * This is the fullest web view form; it also takes the activity class to start and a button
     * label. How the shorter overloads fill these values is up to the implementer.
     */
    fun launchWebview(
        intentClass: Class<out WebView2Activity>?,
        title: String?,
        url: String?,
        buttonText: String?,
        isSensitivePage: Boolean,
        isFromReview: Boolean
    )

    fun launchOrderHistory()
    fun launchWebviewFromReview(title: String?, url: String?)

    /**
     * Launch the Rewards Info Webview
     */
    fun launchRewardsInfoWebview()
    fun launchNewRewardsInfoWebview()
    fun productInfo_OnClick(v: View?)
    fun productInfo_OnClick(v: View?, previousPid: String?)
    fun productInfo_OnClick(
        v: View?,
        previousPid: String?,
        searchId: String?,
        keyword: String?,
        dsEventParams: DSEventParams?
    )
    /**
     * The goToProductInfo overloads run from a bare pid up to pid plus previousPid, pcr, searchId,
     * keyword, pageSize and dsEventParams. Every parameter is nullable.
     */
    fun goToProductInfo(pid: String?)

    fun goToProductInfo(pid: String?, previousPid: String?)

    fun goToProductInfo(pid: String?, previousPid: String?, pcr: Int?, searchId: String?)

    /**
     * Show Product info
     * @param pid
     * @param previousPid
     * @param pcr
     * @param searchId
     * @param keyword
     * @param pageSize
     * @param dsEventParams
     */
    fun goToProductInfo(
        pid: String?,
        previousPid: String?,
        pcr: Int?,
        searchId: String?,
        keyword: String?,
        pageSize: Int?,
        dsEventParams: DSEventParams?
    )

    fun goToRecommendations()

    /**
     * Handle page information click
     * @param jsonObject the obj containing page info
     */
    fun handlePageInfoIntent(
        jsonObject: JSONObject?,
        requestUrl: String?,
        url: String?
    )
}
