/*
 * Gift cards show for a shipping country only when that country's digitalGiftCardSettings entry is
 * a list whose string forms include the account currency code.
 */
package com.melvovan.mobile.prepay.checkout.giftcard

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.digitalGiftCardSettings

object GiftCardUtil {

    fun shouldShowGiftCard(shippingAddressCountryCode: String?): Boolean {
        // A null country, a missing or non-list entry, or a thrown exception gives false; the
        // exception goes to handleException first.
        shippingAddressCountryCode ?: return false
        try {
            val digitalGiftCardSettings = (digitalGiftCardSettings?.get(shippingAddressCountryCode) as? List<*>)?.map { it.toString() }
                ?: return false
            return digitalGiftCardSettings.contains(MelvoVanAccountManager.getCurrencyCode())
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("shouldShowGiftCard", e)
        }
        return false
    }
}
