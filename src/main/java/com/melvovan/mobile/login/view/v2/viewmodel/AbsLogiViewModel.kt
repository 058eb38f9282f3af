/*
 * Holds one LiveData of LineNonce for login screens, and leaves it to subclasses to define how
 * getLineNonce obtains a nonce.
 */
package com.melvovan.mobile.login.view.v2.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.login.auth.LineNonce

abstract class AbsLogiViewModel : LifecycleViewModel() {
    private val lineNonceData = MutableLiveData<LineNonce>()

    /**
     * Returns the same private instance on every call, so all observers share one stream; callers
     * must still handle the nullable type.
     */
    val lineNonceLiveData: MutableLiveData<LineNonce>?
        get() {
            try {
                return lineNonceData
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("getLineNonceLiveData", exception, "Login")
                return null
            }
        }

    abstract fun getLineNonce()
}
