/*
 * Routes Throwable errors for PLP screens: an HTTP 451 goes first to a subclass hook, and unless
 * that hook returns true, the common error handler shows a dialog whose retry calls onTryAgain.
 * Subclasses implement onComplete for successful data.
 */
package com.melvovan.mobile.content.plp.viewmodel

import androidx.lifecycle.Observer
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.plp.ErrorHandler
import com.melvovan.mobile.content.plp.ErrorHandlerCallback
import retrofit2.HttpException

abstract class PLPObserver<T, E>(private val context: BaseActivity?, private val showDialog: Boolean? = true) : BaseAndroidLifecycleObserver<T, E>(context),
    Observer<ViewData<T, E>> {

    abstract override fun onComplete(t:T)

    override fun onGetErrorMessage(e: E) {
        if (e is Throwable && context!=null) {
            // is451 is true only when the 451 hook returns true; other errors and other codes give
            // false.
            val is451 = if(e is HttpException) {
                if(e.code()==451)
                    on451ErrorHandle()
                else false
            } else false
            // showDialog is nullable, so null suppresses the dialog just like false.
            if (showDialog == true && !is451 ) {
                ErrorHandler.getCommonErrorHandler()?.handleError(e, context,object:ErrorHandlerCallback{
                    override fun tryAgain() {
                        onTryAgain()
                    }
                })
            }
        }
    }

    /**
     * The default does nothing; override it to reload when the user retries.
     */
    open fun onTryAgain(){

    }

    /**
     * base class listen to all Throwable( 500, Network Error...)
     * if override fun return true, PLP will not show standard Dialog
     */
    open fun on451ErrorHandle(): Boolean{
        // Returning false means a 451 still gets the standard dialog.
        return false
    }
}
