/*
 * Supplies a fixed BuildInfo record for this module through IBuildInfoProvider. AopInitializer
 * registers it with BuildInfoManager at startup.
 */
package com.melvovan.mobile.aop

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.buildtool.buildinfo.BuildInfo
import com.melvovan.mobile.buildtool.buildinfo.IBuildInfoProvider

class AopBuildInfo : IBuildInfoProvider {
    override fun getBuildInfo(): BuildInfo? {
        try{
            return BuildInfo(
                "com.melvovan.mobile",
                "aop",
                "10.5.0516-release-SNAPSHOT",
                "10.5.0516-release-SNAPSHOT",
                "2024-06-26T09:23:56.912+0000",
                1719393836912,
                "af8869e03"
            )
        }catch (e:Exception){
            // If building the record throws, the exception goes to the shared handler and callers
            // get null instead.
            HandleExceptionUtils.handleException("getBuildInfo",e)
            return null
        }
    }
}
