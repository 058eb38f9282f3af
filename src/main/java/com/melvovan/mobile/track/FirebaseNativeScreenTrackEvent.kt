/*
 * Holds the fields of a native screen track event; content_group defaults to "other", and the
 * later groups are optional.
 */
package com.melvovan.mobile.track

data class FirebaseNativeScreenTrackEvent(
    val native_page: String = "",
    val screen_name: String = "",
    val screen_class: String = "",
    val content_group: String = "other",
    val content_group2: String? = null,
    val content_group3: String? = null,
)
