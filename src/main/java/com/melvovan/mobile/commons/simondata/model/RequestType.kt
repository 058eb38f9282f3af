/*
 * Holds the two request kind strings, track and identify, as compile-time constants.
 */
package com.melvovan.mobile.commons.simondata.model

object RequestType {
    const val TRACK = "track"
    const val IDENTIFY = "identify"
}
