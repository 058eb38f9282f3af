/*
 * Activity whose onCreate only runs the base class setup, passing any exception thrown there to
 * HandleExceptionUtils instead of letting it propagate.
 */
package com.melvovan.app.other

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity

class ConfigurationActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "com.melvovan.app.other")
        }
    }
}
