/*
 * Supplies build metadata for the tracking module as a BuildInfo made from fixed literal values,
 * with the timestamp string parsed to a Long. Any exception while building it is reported through
 * HandleExceptionUtils and yields null instead.
 */
package com.melvovan.mobile.tracking

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.buildtool.buildinfo.BuildInfo
import com.melvovan.mobile.buildtool.buildinfo.IBuildInfoProvider

class TrackingBuildInfo : IBuildInfoProvider{
    override fun getBuildInfo(): BuildInfo? = try {
        BuildInfo(
            "com.melvovan.mobile",
            "tracking",
            "12.11.1126-release-SNAPSHOT",
            "12.11.1126-release-SNAPSHOT",
            "2026-11-23T07:58:15.589+0000",
            "1795420695589".toLong(),
            "a84def2"
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getBuildInfo", e, "Tracking")
        null
    }
}
