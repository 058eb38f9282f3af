/*
 * Groups native and hybrid screen track events into two separate mutable lists.
 */
package com.melvovan.mobile.track

data class FirebaseScreenTrackModel(
    val nativeTrackEvents: ArrayList<FirebaseNativeScreenTrackEvent>,
    val hybridTrackEvents: ArrayList<FirebaseHybridScreenTrackEvent>
)
