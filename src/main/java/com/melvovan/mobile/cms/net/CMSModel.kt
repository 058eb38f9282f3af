/*
 * Response envelope with a numeric code, a message and an optional CMSInfo payload, all nullable.
 */
package com.melvovan.mobile.cms.net

data class CMSModel(
    val code: Int?,
    val msg: String?,
    val data: CMSInfo?
)
