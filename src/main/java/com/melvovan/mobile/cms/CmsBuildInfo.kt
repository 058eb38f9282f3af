/*
 * Supplies a fixed build description for the cms module through IBuildInfoProvider, so each
 * getBuildInfo call builds the same constant BuildInfo.
 */
package com.melvovan.mobile.cms

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.buildtool.buildinfo.BuildInfo
import com.melvovan.mobile.buildtool.buildinfo.IBuildInfoProvider

class CmsBuildInfo: IBuildInfoProvider {
    override fun getBuildInfo(): BuildInfo? {
        return try {
            BuildInfo(
                "com.melvovan.mobile",
                "cms",
                "12.11.1126-release-SNAPSHOT",
                "12.11.1126-release-SNAPSHOT",
                "2026-11-23T08:04:31.425+0000",
                1795421071425,
                "e13fe8a1c"
            )
        }catch (e : Exception){
            // If construction throws, the error is reported and null is returned instead.
            HandleExceptionUtils.handleException("getBuildInfo", e, "com.melvovan.mobile.cms")
             null
        }
    }

}
