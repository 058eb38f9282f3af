/*
 * Opens the top quality store action URL from a PromiseFooterModel's footer in a browser when
 * invoked, using the Application from the global Koin context.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import android.app.Application

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.login.view.v2.model.PromiseFooterModel

import org.koin.core.context.GlobalContext

internal class QualityPromiseFooterStoreAction(private val model: PromiseFooterModel) : () -> Unit {
    override fun invoke() {
        try {
            // The Application is resolved on each call inside try, so a Koin context that is not
            // started or lacks an Application is reported instead of thrown.
            val application = GlobalContext.get().get<Application>()
            NavigationUtil.openUrlInBrowser(
                application,
                model.data?.qualityPromiseFooter?.topQualityStore?.actionUrl
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Login")
        }
    }
}
