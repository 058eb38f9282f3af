package com.melvovan.mobile.content.partnerize

/**
 * Service that handles storing and retrieving the last partnerize conversion id
 * used by the app.
 */
interface IPartnerizeService {

    /**
     * Sets the partnerize conversion id to store.
     * @param conversionID the conversion id to store.
     */
    fun setPartnerizeId(conversionID: String)

    /**
     * Retrieves the previously set partnerize id.
     * @return the partnerize id as string.
     */
    fun getPartnerizeId(): String?

    /**
     * Removes a previously stored partnerize id.
     */
    fun removePartnerizeId()
}
