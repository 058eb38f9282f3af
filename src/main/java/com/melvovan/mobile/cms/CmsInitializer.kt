/*
 * Startup initializer that registers CmsBuildInfo with BuildInfoManager when created and declares
 * no dependencies on other initializers.
 */
package com.melvovan.mobile.cms

import android.content.Context
import com.melvovan.mobile.buildtool.buildinfo.BuildInfoManager
import com.melvovan.mobile.buildtool.startup.Initializer

class CmsInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        BuildInfoManager.register(CmsBuildInfo())
    }

    @Suppress("ReturnCount")
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
