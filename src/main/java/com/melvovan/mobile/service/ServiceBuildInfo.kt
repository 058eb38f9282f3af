/*
 * Supplies this service module's build metadata through IBuildInfoProvider; each getBuildInfo call
 * constructs a new BuildInfo from fixed literals.
 */
package com.melvovan.mobile.service

import com.melvovan.mobile.buildtool.buildinfo.BuildInfo
import com.melvovan.mobile.buildtool.buildinfo.IBuildInfoProvider

class ServiceBuildInfo : IBuildInfoProvider {
    override fun getBuildInfo() = BuildInfo(
        "com.melvovan.mobile",
        "service",
        "12.11.1126-release-SNAPSHOT",
        "12.11.1126-release-SNAPSHOT",
        "2026-11-23T08:10:52.077+0000",
        1795421452077,
        "df28e5cdd"
    )
}
