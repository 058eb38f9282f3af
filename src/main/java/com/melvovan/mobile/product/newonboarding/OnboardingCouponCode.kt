/*
 * Resolves onboarding promo and retention codes and their hint texts. The promo code and toast
 * text come first from the cached welcome message, then from the remote onboarding config map,
 * then from built-in defaults. Hint config values name CMS keys that cmsKeyMapping turns into
 * string resources. Every getter catches exceptions, reports them and returns null or 0.
 */
package com.melvovan.mobile.product.newonboarding

import android.app.Application

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs

import org.koin.core.context.GlobalContext

object OnboardingCouponCode {
	const val VAL_PROMO_CODE_DEFAULT = "APP123"
	private const val KEY_PROMO_CODE = "promo_code"
	private const val KEY_PROMO_TOAST = "promo_toast"
	private const val KEY_WELCOME_DISCOUNT = "welcome_discount"

	/**
	 * Only these six names resolve. Any other config value, including a non-String one, falls back
	 * to the caller's default resource.
	 */
	private val cmsKeyMapping = mapOf(
		"IDS_APP_ONBOARD_PROMO_SUCCESS_TOAST_MENA" to R.string.ids_app_onboard_promo_success_toast_mena,
	"IDS_APP_ONBOARD_WELCOME_DISCOUNT_MENA" to R.string.ids_app_onboard_welcome_discount_mena,
	"IDS_APP_ONBOARD_PROMO_SUCCESS_TOAST" to R.string.ids_app_onboard_promo_success_toast,
	"IDS_APP_ONBOARD_WELCOME_FIRST_DISCOUNT" to R.string.ids_app_onboard_welcome_first_discount,
    "IDS_APP_ONBOARD_PROMO_SUCCESS_TOAST_SEPT" to R.string.ids_app_onboard_promo_success_toast_sept,
    "IDS_APP_ONBOARD_WELCOME_DISCOUNT_SEPT" to R.string.ids_app_onboard_welcome_discount_sept
    )

	fun getCouponCode(): String? {
        return try {
            // A blank cached code is skipped, and a config value that is not a String counts as
            // missing. Example: with no cached message and no config, this returns
            // VAL_PROMO_CODE_DEFAULT.
            return OnboardingWelcomePopupHelper.getCachedWelcomeMsg()?.promoCode?.takeIf { it.isNotBlank() }
                ?: (Configs.getOnboardingCouponCodeConfig()?.get(KEY_PROMO_CODE) as? String ?: VAL_PROMO_CODE_DEFAULT)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCouponCode", e, "Product")
            null
        }
    }

	private fun getCouponApplyHint(): Int {
        return try {
            return cmsKeyMapping[Configs.getOnboardingCouponCodeConfig()?.get(KEY_PROMO_TOAST) as? String]
                ?: R.string.ids_app_onboard_promo_success_toast
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCouponApplyHint", e, "Product")
            // 0 is not a valid resource id, so getString in getCouponApplyHintString then throws
            // and that method returns null.
            0
        }
    }

	fun getCouponApplyHintString(): String? {
        return try {
            // GlobalContext.get() needs Koin started with an Application definition. Otherwise it
            // throws, and this method returns null.
            OnboardingWelcomePopupHelper.getCachedWelcomeMsg()?.promoToast?.takeIf { it.isNotBlank() }
                ?: GlobalContext.get().get<Application>().getString(getCouponApplyHint())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCouponApplyHintString", e, "Product")
            null
        }
    }

	fun getPopupCouponHint(): Int {
        return try {
            return cmsKeyMapping[Configs.getOnboardingCouponCodeConfig()?.get(KEY_WELCOME_DISCOUNT) as? String]
                ?: R.string.ids_app_onboard_welcome_first_discount
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPopupCouponHint", e, "Product")
            0
        }
    }

	fun getRetentionCode(): String? {
        return try {
            return Configs.getOnboardingCouponCodeConfig()?.get("promo_code_retention") as? String ?: "MYAPP15"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRetentionCode", e, "Product")
            null
        }
    }
}
