/*
 * Gathers checkout helpers for gift cards. They read string resources through an Application
 * resolved from Koin, open links in an external browser or an in-app web view, build drawer item
 * states from the raw and reviewed card lists, and gate the feature by country. Every public
 * method wraps its work in try/catch and reports failures to HandleExceptionUtils under
 * "Checkout". Instead of throwing, each one returns null, false or nothing. The Application is
 * resolved lazily on first use and shared by later getString calls.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.prepay.api.OrderReviewApi
import com.melvovan.mobile.prepay.checkout.findActivity
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.GiftCard
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model.GiftCardItemState

import org.koin.core.context.GlobalContext

object GiftCardHelper {

    // Countries in which gift cards are supported.
    private val SUPPORTED_GIFT_CARD_COUNTRIES = setOf("US")

    /**
     * Resolved only once. If the Koin lookup throws, the failure is logged and null is cached, so
     * every later getString call returns null.
     */
    private val application: Application? by lazy {
        try {
            GlobalContext.get().scopeRegistry.rootScope.get<Application>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("application_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }

    @JvmStatic
    fun getString(res: Int?): String? {
        return try {
            // A null res skips the lookup and yields null.
            return res?.let { application?.getString(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getString", e, "Checkout")
            null
        }
    }

    @JvmStatic
    fun loadUrlForGiftCard(context: Context?, url: String?) {
        try{
            // loadUrlInBrowser already catches its own exceptions, so this outer catch is only a
            // second guard.
            loadUrlInBrowser(context, url)
        }catch (e: Exception){
            HandleExceptionUtils.handleException("loadUrlForGiftCard", e, "Checkout")
        }
    }

    @JvmStatic
    fun loadUrlInBrowser(context: Context?, url: String?) {
        try {
            // A null url or a null context does nothing, and a failing startActivity, such as when
            // no app handles the URI, is logged.
            if (url != null) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context?.startActivity(intent)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadUrlInBrowser", e, "Checkout")
            return
        }
    }

    @JvmStatic
    fun loadUrlInApp(context: Context?, url: String?) {
        try {
            // The web view opens only if the activity found for context implements
            // BaseActivityInterface; otherwise the call silently does nothing.
            val activity: Activity? = context?.findActivity()
            (activity as? BaseActivityInterface)?.launchWebview(null, url)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadUrlInApp", e, "Checkout")
            return
        }
    }

    /**
     * Builds the item states for the raw gift cards, marking those found in
     * [reviewedGiftCards] as eligible, and returns them together with the set of
     * ids of the matched (applied) cards. Either list may be null.
     */
    @JvmStatic
    fun buildGiftCardState(
        reviewedGiftCards: List<GiftCard?>?,
        rawGiftCards: List<OrderReviewApi.GiftCardResponse?>?,
    ): Pair<List<GiftCardItemState>, Set<String>>? {
        return try {
        // Index the reviewed cards by id, dropping null cards and null ids; if two cards share an
        // id, toMap keeps the last one.
        val reviewedMap = reviewedGiftCards?.mapNotNull { card ->
            card?.takeIf { it.giftCardId != null }?.let { it.giftCardId to it }
        }?.toMap().orEmpty()
        val appliedOrIds = mutableSetOf<String>()
        val list = rawGiftCards?.map { raw ->
            val orId = raw?.giftCardId.orEmpty()
            val match = reviewedMap[orId]
            // Example: raw ids A and B, with only B reviewed and its rawAppliedAmount 0.0. This
            // gives A unselected with its formattedBalance, B selected with appliedAmount null and
            // remainingBalance from the reviewed card, and the set {B}.
            if (match == null) {
                GiftCardItemState(
                    id = orId,
                    isSelected = false,
                    appliedAmount = null,
                    cardNumber = raw?.maskedCardNumber.orEmpty(),
                    remainingAmount = raw?.formattedBalance.orEmpty(),
                )
            } else {
                // Duplicate raw ids still yield one item each but appear only once in the set.
                appliedOrIds += orId
                GiftCardItemState(
                    id = orId,
                    isSelected = true,
                    appliedAmount = if (match.rawAppliedAmount == 0.0) null else match.appliedAmount,
                    cardNumber = raw?.maskedCardNumber.orEmpty(),
                    remainingAmount = match.remainingBalance.orEmpty(),
                )
            }
        } ?: emptyList()
            list to appliedOrIds.toSet()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("buildGiftCardState", e, "Checkout")
            null
        }
    }

    /**
     * Compares case-insensitively; null/blank never matches.
     */
    @JvmStatic
    fun isGiftCardSupported(countryCode: String?): Boolean {
        return try {
            countryCode?.uppercase() in SUPPORTED_GIFT_CARD_COUNTRIES
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isGiftCardSupported", e, "Checkout")
            false
        }
    }

    const val LINK_GIFT_CARD_FAQ = "https://support.example/hc/en-us/articles/9450324466708"

}
