/*
 * Holds one activity's start record; activityCreated stays -1 until its creation is logged.
 */
package com.melvovan.bizcommon.util

data class ActivityStartupInfo(
        val from: String,
        val activityClass: String,
        val startActivity: Long,
        var activityCreated: Long = -1L,
)
