/*
 * Registers this module's AopBuildInfo with BuildInfoManager when the startup initializer's create
 * runs. It declares an empty dependency list, so it names no other initializer as a prerequisite.
 */
package com.melvovan.mobile.aop

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.buildtool.buildinfo.BuildInfoManager
import com.melvovan.mobile.buildtool.startup.Initializer

class AopInitializer : Initializer<Unit?> {
    override fun create(context: Context): Unit? {
        try {
            // create_2 catches its own exceptions, so this path normally returns Unit. Null comes
            // back only if something escapes that inner catch.
            create_2(context)
            return Unit
        }catch (e:Exception){
            HandleExceptionUtils.handleException("create",e)
            return null
        }
    }

    fun create_2(context: Context){
        try {
            BuildInfoManager.register(AopBuildInfo())
        }catch (e:Exception){
            // A failed registration is logged under the name create and then swallowed, so create
            // still returns Unit.
            HandleExceptionUtils.handleException("create",e)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>>? {
        try {
            return emptyList()
        }catch (e:Exception){
            HandleExceptionUtils.handleException("dependencies",e)
            return null
        }
    }
}
