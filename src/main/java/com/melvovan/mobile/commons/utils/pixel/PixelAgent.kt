/*
 * Sets up and forwards analytics pixels to PixelTracker for app screens and events. init must run
 * first: it builds the base URL, loads or creates a stored visitor id, passes a BrPixel config to
 * the tracker, and subscribes to country-sync events. Each track method then passes through
 * executeIfValid, which drops the call while the CN flag set by isIpCountryCN is true. Each sent
 * pixel carries a referrer and a title taken from the ScreenViewUtils screen deque.
 */
package com.melvovan.mobile.commons.utils.pixel

import android.app.Application
import com.synorio.discovery.pixel.PixelTracker
import com.synorio.discovery.pixel.model.BrPixel
import com.synorio.discovery.pixel.model.PixelBasketItem
import com.synorio.discovery.pixel.model.VisitorType
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.postpay.preferences.PreferenceSubscriber
import com.melvovan.mobile.postpay.preferences.SyncCountryNameEvent
import com.melvovan.mobile.track.ScreenViewUtils
import org.koin.core.context.GlobalContext
import java.util.UUID

object PixelAgent {
    private const val ACCOUNT_ID = "ACCOUNT_ID_PLACEHOLDER"
    private const val DOMAIN_KEY = "DOMAIN_KEY_PLACEHOLDER"
    private const val KEY_PIXEL_UUID = "pixel_uuid"

    /**
     * Set only by generateBaseUrl during init; reading it before then throws, which
     * getReferrerPage absorbs in its runCatching.
     */
    private lateinit var baseUrl: String
    private var isIpCountryCN = false
    /**
     * Resolved from Koin when the object is first touched, so Koin must already be started before
     * any PixelAgent member is used.
     */
    private val preferenceSubscriber: PreferenceSubscriber = GlobalContext.get().get()

    fun init() {
        generateBaseUrl()
        val uuid = getUUID()
        // The new-user flag from preferences decides the visitor type reported to the tracker for
        // this session.
        val visitorType = if (PreferenceManager.getInstance().getIsNewUser()) {
            VisitorType.NEW_USER
        } else {
            VisitorType.RETURNING_USER
        }

        val countryCode = PreferenceManager.getInstance().getCountryCode()
        PixelTracker.init(
            BrPixel(
                accountId = ACCOUNT_ID,
                uuid = uuid,
                newOrReturningUser = visitorType,
                baseUrl = baseUrl,
                domainKey = DOMAIN_KEY,
                customerId = MelvoVanAccountManager.getSessionID() ?: "",
                customerLoggedIn = false,
                customerCountry = countryCode
            )
        )

        preferenceSubscriber.register {
            if (it is SyncCountryNameEvent) {
                // Keeps the tracker's country in step after a country sync. It reads from
                // MelvoVanAccountManager, not from the PreferenceManager value used at init.
                PixelTracker.brPixel.customerCountry = MelvoVanAccountManager.getCountryCode()
            }
        }
    }

    /**
     * Returns the id saved under KEY_PIXEL_UUID, so it stays the same across launches; only a
     * missing or empty value creates a new one.
     */
    private fun getUUID(): String? {
        val sp = PreferenceManager.getInstance()
        var uuid = sp.getStringValue(KEY_PIXEL_UUID, "")
        if (uuid.isNullOrEmpty()) {
            uuid = generateUUID13()
        }
        return uuid
    }

    // Builds a 13-digit visitor id from a random UUID and stores it for later sessions
    private fun generateUUID13(): String? {
        // mostSignificantBits is a signed Long, so its text may start with a minus sign, which the
        // digit filter removes; the result has at most 13 digits and fewer if the number is short.
        val uuid = UUID.randomUUID().mostSignificantBits.toString()
            .filter { it.isDigit() }
            .take(13)
        PreferenceManager.getInstance().setStringValue(KEY_PIXEL_UUID, uuid)
        return uuid
    }

    private fun generateBaseUrl() {
        val context = GlobalContext.get().get<Application>()
        val appVersion = "v${NetworkUtil.getAppVersionName(context)}"
        baseUrl = "http://$appVersion-android.app.shop.example/"
    }

    private fun getReferrerPage(): String? {
        // Uses the oldest deque entry, as baseUrl + title + "/" + ref; a null or empty deque or a
        // non-PixelTrackInfo entry throws inside runCatching and yields "".
        return runCatching {
            val screenViewDeque = ScreenViewUtils.getScreenViewDeque()!!
            baseUrl + (screenViewDeque.first() as PixelTrackInfo).title + "/" + (screenViewDeque.first() as PixelTrackInfo).ref
        }.getOrNull() ?: ""
    }

    private fun getTitle(): String? {
        // Uses the newest deque entry, unlike the referrer, which uses the oldest; failures yield
        // "".
        return runCatching {
            val screenViewDeque = ScreenViewUtils.getScreenViewDeque()!!
            val pixelTrackInfo = screenViewDeque.last() as PixelTrackInfo
            pixelTrackInfo.title
        }.getOrNull() ?: ""
    }

    fun trackHomePageView() = executeIfValid {
        PixelTracker.homePageViewPixel(getReferrerPage(), getTitle())
    }

    fun trackProductPageView(prodId: String?, prodName: String?) = executeIfValid {
        // A null or empty id or name sends nothing.
        if (prodId.isNullOrEmpty() || prodName.isNullOrEmpty()) {
            return@executeIfValid
        }
        // prodId is also passed again as the last argument.
        PixelTracker.productPageViewPixel(getReferrerPage(), getTitle(), prodId, prodName, prodId)
    }

    fun trackSearchResultPageView(searchTerm: String) = executeIfValid {
        PixelTracker.searchResultPageViewPixel(getReferrerPage(), getTitle(), searchTerm)
    }

    fun trackCategoryPageView(categoryId: String, category: String) = executeIfValid {
        PixelTracker.categoryPageViewPixel(getReferrerPage(), getTitle(), categoryId, category)
    }

    fun trackConversationPage(
        basketValue: String?,
        orderId: String?,
        basket: List<PixelBasketItemModel>?
    ) = executeIfValid {
        // A null basket produces an empty list, so the conversion pixel is still sent.
        val basketList = mutableListOf<PixelBasketItem>()
        basket?.forEach {
            basketList.add(
                PixelBasketItem(
                    prodId = it.product_id,
                    name = it.product_name,
                    sku = it.sku,
                    quantity = it.quantity,
                    price = it.price_displayed
                )
            )
        }
        // Null basketValue and orderId go out as empty strings.
        PixelTracker.conversionPageView(
            getReferrerPage(),
            getTitle(),
            true,
            basketValue.orEmpty(),
            orderId.orEmpty(),
            basketList
        )
    }

    fun trackAddToCartEvent(prodId: String, prodName: String) = executeIfValid {
        PixelTracker.addToCartEventPixel(getReferrerPage(), getTitle(), prodId, prodName, prodId)
    }

    fun trackSearchEvent(searchTerm: String) = executeIfValid {
        PixelTracker.searchEventPixel(getReferrerPage(), getTitle(), searchTerm)
    }

    fun trackSuggestEvent(typedTerm: String, searchTerm: String) = executeIfValid {
        PixelTracker.suggestionEventPixel(getReferrerPage(), getTitle(), typedTerm, searchTerm)
    }

    // Tracking is skipped for users whose IP country is CN
    private fun executeIfValid(action: () -> Unit) {
        // The flag starts false, so tracking runs until isIpCountryCN(true) is called.
        if (!isIpCountryCN) action()
    }

    fun isIpCountryCN(isCN: Boolean) {
        isIpCountryCN = isCN
    }

    /**
     * Reads the tracker's current config, including any country updated by the sync listener.
     */
    fun getPixel(): BrPixel? = PixelTracker.brPixel
}
