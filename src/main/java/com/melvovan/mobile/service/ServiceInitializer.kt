/*
 * Startup initializer that registers a ServiceBuildInfo with BuildInfoManager in create and
 * returns an empty dependencies list.
 */
package com.melvovan.mobile.service

import android.content.Context
import com.melvovan.mobile.buildtool.buildinfo.BuildInfoManager
import com.melvovan.mobile.buildtool.startup.Initializer

class ServiceInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        BuildInfoManager.register(ServiceBuildInfo())
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
