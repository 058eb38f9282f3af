/*
 * Registers fixed build metadata for the hybridengine module with BuildInfoManager when this
 * startup initializer is created.
 */
package com.melvovan.h5engine

import android.content.Context
import com.melvovan.mobile.buildtool.buildinfo.BuildInfo
import com.melvovan.mobile.buildtool.buildinfo.BuildInfoManager
import com.melvovan.mobile.buildtool.startup.Initializer

class HybridEngineInitializer : Initializer<Unit> {
    /**
     * The metadata is fixed text except for the numeric literal, which is parsed with toLong. A
     * non-numeric value there would throw at startup.
     */
    override fun create(context: Context) {
        BuildInfoManager.register(
            BuildInfo(
                "com.melvovan.mobile",
                "hybridengine",
                "12.8.0806-release-SNAPSHOT",
                "12.8.0806-release-SNAPSHOT",
                "2026-09-15T10:39:01.418+0000",
                "1789468741418".toLong(),
                "84ab1ed"
            )
        )
    }

    /**
     * Returns an empty list, so this initializer declares no dependencies.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
}
