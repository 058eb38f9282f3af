/*
 * Holds gold code rules and the sticky experiment group for auto apply. A code counts as gold when
 * any listed entry contains it, ignoring case. The group comes from the experiments config only
 * when the user was already assigned or the cart is at the experimental timing, and is 0
 * otherwise. The first non-zero group read in an audience country is marked in a preference flag,
 * so later calls keep returning the configured group even once the timing no longer holds.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import timber.log.Timber

internal object GoldCodeExperimentConfig {
    const val CODE_APPLY_FROM_PROGRESS_BAR = "code_apply_from_progress_bar"
    const val CODE_APPLY_FROM_PROMO_INPUT_BOX = "code_apply_from_promo_input_box"
    const val CODE_APPLY_FROM_AUTO_APPLY_MESSAGE = "code_apply_from_auto_apply_message"

    private val GOLD_CODE_LIST = listOf(
        "GOLDKR",
        "GOLDJP",
        "GOLDGB",
        "GOLDFR",
        "GOLD60",
        "GOLDCA",
        "GOLDUS"
    )

    private val GOLD_CODE_AUDIENCE_COUNTRIES = listOf(
        "KR",
        "JP",
        "GB",
        "FR",
        "CA",
        "US",
        "HU",
        "SM",
        "DO",
        "BM",
        "CR"
    )

    private const val APPLY_GOLD_CODE_EXP_ASSIGNED = "Apply_Gold_Code_Exp_Assigned"

    fun isGoldCode(code: String): Boolean {
        if (GOLD_CODE_LIST.isEmpty()) return false
        GOLD_CODE_LIST.forEach {
            // This is a substring test of the list entry, so "goldus" and "GOLD" both match, while
            // "GOLDUS10" does not.
            if (it.contains(code, true)) {
                return true
            }
        }
        return false
    }

    fun getGoldAutoApplyGroup(uiState: CartViewState): Int {
        val previousAssigned = PreferenceManager.getInstance()
            .getBooleanValue(APPLY_GOLD_CODE_EXP_ASSIGNED, false)
        // The stored flag is checked first, so assigned users skip the timing check entirely.
        val goldGroup = if (previousAssigned || isExperimentalTiming(uiState)) {
            val group = CartComponents.domainManager.experiments.goldCodeAutoApplyGroup
            if (previousAssigned.not()) { markGoldGroupExperimentAssigned(group) }
            group
        } else 0

        Timber.tag("GoldCodeAutoApplyGroup").i("country: %s, group: %s", MelvoVanAccountManager.getCountryCode(), goldGroup)

        return goldGroup
    }

    private fun markGoldGroupExperimentAssigned(group: Int) {
        // Group 0 is never persisted, so such users are judged again by timing on each call.
        if (group == 0) return

        if (GOLD_CODE_AUDIENCE_COUNTRIES.isEmpty()) return

        GOLD_CODE_AUDIENCE_COUNTRIES.forEach { countryCode ->
            if (countryCode.equals(MelvoVanAccountManager.getCountryCode(), true)) {
                Timber.tag("GoldCodeAutoApplyGroup").i( "markGoldCodeExperimentAssigned" )
                PreferenceManager.getInstance().setBooleanValue(APPLY_GOLD_CODE_EXP_ASSIGNED, true)
                return
            }
        }
    }

    private fun isExperimentalTiming(uiState: CartViewState): Boolean {
        // Timing needs at least one selected and one available item and no coupon already on the
        // order.
        if (uiState.selectedQuantity <= 0 || uiState.availableQuantity <= 0) return false
        val couponCode = uiState.orderDiscount?.couponCode
        return couponCode.isNullOrBlank()
    }
}
