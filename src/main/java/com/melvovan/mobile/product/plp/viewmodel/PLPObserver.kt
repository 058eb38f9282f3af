/*
 * Base lifecycle Observer of ViewData that sends error payloads to the shared error handler's
 * dialog. Subclasses can suppress HTTP 451 responses and react to the dialog's retry. They must
 * implement onComplete and may override on451ErrorHandle and onTryAgain; failures here are
 * reported, not thrown.
 */
package com.melvovan.mobile.product.plp.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.plp.ErrorHandler
import com.melvovan.mobile.content.plp.ErrorHandlerCallback

import retrofit2.HttpException

abstract class PLPObserver<T, E> @JvmOverloads constructor(
    private val context: FragmentActivity?,
    private val showDialog: Boolean? = true
) : BaseAndroidLifecycleObserver<T, E>(context), Observer<ViewData<T, E>> {

    /**
     * Return true to keep a 451 response from showing the common error dialog; the default false
     * lets it show.
     */
    open fun on451ErrorHandle(): Boolean {
        return false
    }

    override fun onGetErrorMessage(errorData: E?) {
        try {
            // A null payload, a non-Throwable payload or a null activity produces nothing.
            errorData?.let { e ->
                if (e is Throwable && context != null) {
                    var needIgnore = false
                    if (e is HttpException) {
                        if (e.code() == 451) {
                            needIgnore = on451ErrorHandle()
                        }
                    }

                    // showDialog is nullable, so null behaves like false and hides the dialog, as
                    // does a subclass ignoring a 451.
                    if (showDialog == true && !needIgnore)
                        ErrorHandler.getCommonErrorHandler()?.handleError(
                            e, context, object : ErrorHandlerCallback {
                                override fun tryAgain() {
                                    // Exceptions from the subclass retry are reported here so they
                                    // don't escape the handler's callback.
                                    try {
                                        onTryAgain()
                                    } catch (ex: Exception) {
                                        HandleExceptionUtils.handleException("tryAgain", ex)
                                    }
                                }
                            })
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onGetErrorMessage", ex)
        }
    }

    abstract override fun onComplete(t: T)

    /**
     * Default retry does nothing.
     */
    open fun onTryAgain() {}
}
