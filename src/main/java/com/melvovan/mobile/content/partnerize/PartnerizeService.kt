/*
 * Stores the partnerize conversion id through the shared PreferenceManager singleton, so setting,
 * reading and removing all work on the one stored value.
 */
package com.melvovan.mobile.content.partnerize

import com.melvovan.mobile.base.legacy.classes.PreferenceManager

class PartnerizeService : IPartnerizeService {
    override fun setPartnerizeId(conversionID: String) {
        PreferenceManager.getInstance().partnerizeConversionID = conversionID
    }

    override fun getPartnerizeId(): String? {
        return PreferenceManager.getInstance().partnerizeConversionID
    }

    override fun removePartnerizeId() {
        // Returning this call passes back only Unit, because the overridden method declares no
        // return value.
        return PreferenceManager.getInstance().removePartnerizeConversionID()
    }
}
