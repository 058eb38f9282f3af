/*
 * Holds the fields of a hybrid screen track event; content_group defaults to "other", and the
 * later groups are optional.
 */
package com.melvovan.mobile.track

data class FirebaseHybridScreenTrackEvent(
    val hybrid_url: String = "",
    val screen_class: String = "",
    val screen_name: String = "",
    val content_group: String = "other",
    val content_group2: String? = null,
    val content_group3: String? = null
)
