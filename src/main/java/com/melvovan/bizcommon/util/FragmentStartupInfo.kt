/*
 * Holds one fragment's stage timestamps in milliseconds; each stays -1 until its stage is logged.
 */
package com.melvovan.bizcommon.util

data class FragmentStartupInfo(
        val activityClass: String,
        val fragmentClass: String,
        var fragmentCreated: Long = -1L,
        var viewCreated: Long = -1L,
        var viewDisplayed: Long = -1L,
)
