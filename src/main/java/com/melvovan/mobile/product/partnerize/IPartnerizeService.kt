/*
 * Contract for reading, storing and clearing a Partnerize conversion ID.
 */
package com.melvovan.mobile.product.partnerize

interface IPartnerizeService {
    fun getPartnerizeId(): String?
    fun setPartnerizeId(conversionID: String)
    fun removePartnerizeId()
}
