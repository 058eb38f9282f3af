package com.melvovan.bizcommon.extension

import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.ApiCall
import com.melvovan.mobile.base.legacy.classes.CachedApiResponsesDatabase
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface
import com.melvovan.mobile.base.ui.views.interfaces.Dialogable
import com.melvovan.mobile.core.models.legacy.shipping.ShippingMethodModel

/**
 * Gathers the navigation, cart and dialog contracts so a single activity reference can serve
 * fragments that need all of them.
 */
interface BaseActivityInterface : Dialogable, NavigationUtil, CartUtil, DialogUtil {
    /**
     * Progress bar related
     */
    fun startProgress()

    /**
     * ApiManager related
     */
    fun getCountryList()
    fun getSiteCountrySubdomainInfo()

    /**
     * DataBaseHelper API response cache
     */
    fun getDataBaseHelper(): CachedApiResponsesDatabase?

    /**
     * @return the list of failed apicalls
     */
    fun getFailedApiCallsList(): List<ApiCall>?
    fun clearFailedApiCallsList()
    fun getAnimationFromResourceId(animationId: Int): Animation?
    fun showToastMessage(text: String?)
    fun startSharing(msg: String?, url: String?, getShareTarget: Boolean = false)
    fun removeAllPreferencesExceptDomains()
    fun resetApp()
    fun setShouldShowStickyBanner(show: Boolean)
    /**
     * Returns the header map to send for the given url and request type; callers pass in their own
     * headers to be extended.
     */
    fun getFullApiHeaders(
        url: String,
        headers: MutableMap<String, String>,
        httpType: Constants.HttpType
    ): MutableMap<String, String>

    /**
     * Empty default, so implementations without share education need not override it.
     */
    fun showShareAfterBeenEducationed() {}

    fun setLocalePreference(localeCode: String?)
    fun handleErrorMessage(errorMessage: String, toastMessage: String?)

    fun getPreferenceManager(): PreferenceManager
    fun getApiManager(): ApiManager
    fun getMenu(): Menu
    fun setSearchState(searchState: SearchViewInterface?)
    fun getSearchState(): SearchViewInterface

    fun addToCompareBase(id: String?)

    fun addShipMethodToList(list: LinearLayout?, view: View?)
    fun createShippingMethodItemLayout(
        list: LinearLayout?,
        shippingMethodModel: ShippingMethodModel?,
        selectedServiceId: Int
    ): View?

    fun getTrackingEventName(): String?
    fun setClickNavigateOutOfAppDialogListener(listener: BaseActivity.ClickNavigateOutOfAppDialogListener?)
    /**
     * Mirrors the activity key handler so callers holding only this interface can forward key
     * events.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean

    /**
     * Old share method
     * @param msg the message to share
     * @param url the url of the page/product we're sharing
     * @param toUseRewardsCode flag indicating whether we'll automatically ad the current customer's rewards code to the 'share' message
     */
    fun share(msg: String?, url: String?, toUseRewardsCode: Boolean)

    /**
     * Old share method
     * @param msg the message to share
     * @param url the url of the page/product we're sharing
     * @param toUseRewardsCode flag indicating whether we'll automatically ad the current customer's rewards code to the 'share' message
     * @param getShareTarget flag indicating whether the share target should be obtained
     */
    fun share(msg: String?, url: String?, toUseRewardsCode: Boolean, getShareTarget: Boolean)

    /**
     * New share method
     * @param msg the share title we've previously formatted according to if we're automatically adding the rewards code or not
     * @param url the url of the page/product we're sharing
     */
    fun shareWithLocation(
        msg: String?,
        url: String?,
        toUseRewardsCode: Boolean,
        getShareTarget: Boolean,
        locationDetail: String?,
        contentType: String?
    )

    /**
     * New share method
     * @param msg the share title we've previously formatted according to if we're automatically adding the rewards code or not
     * @param url the url of the page/product we're sharing
     */
    fun shareWithLocationWithRewardEducation(
        msg: String?,
        url: String,
        toUseRewardsCode: Boolean,
        getShareTarget: Boolean,
        locationDetail: String?,
        contentType: String?,
        callBack: ((String) -> Unit)? = null
    ): () -> Unit {
        // The default does no sharing and hands back a no-op, so callers can always invoke the
        // returned function without a null check.
        return {}
    }

    /**
     * New share method
     * @param msg the share title we've previously formatted according to if we're automatically adding the rewards code or not
     * @param url the url of the page/product we're sharing
     */
    fun shareWithLocationWithRewardsReferralCampaign(
        msg: String?,
        url: String,
        toUseRewardsCode: Boolean,
        getShareTarget: Boolean,
        locationDetail: String?,
        contentType: String?,
        callBack: ((String) -> Unit)? = null
    ): () -> Unit {
        // Same no-op default as the reward-education variant; callBack is never called unless an
        // implementation overrides this.
        return {}
    }
}
