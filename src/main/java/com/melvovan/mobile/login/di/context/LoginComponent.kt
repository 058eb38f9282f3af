/*
 * Makes implementers resolve Koin through LoginKoinContext; a failing lookup goes to
 * HandleExceptionUtils with tag "Login", then is rethrown.
 */
package com.melvovan.mobile.login.di.context

import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

interface LoginComponent : KoinComponent {

    override fun getKoin(): Koin = try {
        LoginKoinContext.get()
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("getKoin", exception, "Login")
        throw exception
    }
}
