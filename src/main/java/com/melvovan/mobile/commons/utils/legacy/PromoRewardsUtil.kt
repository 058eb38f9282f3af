/*
 * Takes reward and promo codes from a deep link and either stores them or passes them on.
 * initializeDeepLink reads the "rcode" and "pcode" query parameters and hands both to
 * savePromoRewardsCode, which treats each code on its own and skips it when it is null or blank. A
 * reward code goes to CheckoutService when isAndroidUnifiedHandleRcodeAffiliatedEnable() from
 * RemoteConfig.kt is true, and into preferences otherwise. A promo code is always stored and then
 * applied through PromoCodeManager. Both services are fetched from the global Koin context at call
 * time, so Koin must already be started.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.service.CheckoutService
import org.koin.core.context.GlobalContext
import timber.log.Timber

class PromoRewardsUtil {
    fun initializeDeepLink(uri: Uri) {
        try {
            val rewardsCode = uri.getQueryParameter("rcode")
            val promoCode = uri.getQueryParameter("pcode")
            savePromoRewardsCode(rewardsCode, promoCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeDeepLink", e, "Commons")
        }
    }

    fun savePromoRewardsCode(rewardsCode: String?, promoCode: String?) {
        try {
            if (!rewardsCode.isNullOrBlank()) {
                Timber.d("rewardsCode: $rewardsCode")
                // runCatching keeps a reward-code failure away from the outer catch, so the promo
                // code below is still handled; for example, if CheckoutService cannot be resolved,
                // the failure is only logged and "pcode" is still saved and applied.
                runCatching {
                    if (isAndroidUnifiedHandleRcodeAffiliatedEnable()) {
                        GlobalContext.get().get<CheckoutService>().handleUseRCodeOrAffiliateCode(rewardsCode)
                    } else {
                        PreferenceManager.getInstance().apply {
                            setStringValue(
                                "PROPERTY_REWARDS_CODE_DEEP_LINK",
                                NonBusinessUtils.encodeString(rewardsCode)
                            )
                        }
                    }

                }.onFailure { Timber.d("savePromoRewardsCodeFailure: $it") }
            }

            if (!promoCode.isNullOrBlank()) {
                Timber.d("promoCode: $promoCode")
                // The code is stored before applyPromoCode runs, so it stays in preferences even
                // if applying throws; that exception reaches the outer catch.
                PreferenceManager.getInstance().apply {
                    setStringValue(
                        "promoCode",
                        NonBusinessUtils.encodeString(promoCode)
                    )
                }

                GlobalContext.get().get<PromoCodeManager>().applyPromoCode(promoCode)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("savePromoRewardsCode", e, "Commons")
        }
    }
}
