/*
 * Describes one screen view; className and screenName are mutable and default to "None" rather
 * than null.
 */
package com.melvovan.mobile.track

data class ScreenViewData(
    var className: String? = "None",
    var screenName: String? = "None",
    val path: String = "",
    val contentGroup: String = "other",
    val contentGroup2: String? = null,
    val contentGroup3: String? = null
)
