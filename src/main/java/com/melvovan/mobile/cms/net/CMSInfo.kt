/*
 * Carries an update flag, change version, URL and language code; every field is nullable.
 */
package com.melvovan.mobile.cms.net

data class CMSInfo(
    val needUpdate: Boolean?,
    val changeVersion: String?,
    val url: String?,
    val languageCode: String?
)
