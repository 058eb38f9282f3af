/*
 * Carries a force-update flag, version code and optional message texts; defaults mean no update.
 */
package com.melvovan.mobile.core.models.legacy

data class AndroidForceUpdateModel(
    val needForceUpdate: Boolean = false,
    val versionCode: Int = -999,
    val titleMsg: String? = null,
    val bodyMsg: String? = null
)
