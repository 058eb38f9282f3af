/*
 * Opens the quality promise action URL from a PromiseFooterModel in a browser when invoked as a
 * click handler, using the Application taken from the global Koin context.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import android.app.Application

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.login.view.v2.model.PromiseFooterModel

import org.koin.core.context.GlobalContext

internal class QualityPromiseAction(private val model: PromiseFooterModel) : () -> Unit {
    override fun invoke() {
        try {
            val application = GlobalContext.get().get<Application>()
            NavigationUtil.openUrlInBrowser(
                application,
                model.data?.qualityPromise?.actionUrl
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Login")
        }
    }
}
