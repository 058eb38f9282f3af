/*
 * Base activity that inflates its view binding with the subclass-supplied inflater during onCreate
 * and sets the binding's root as its content; subclasses also declare their view model.
 */
package com.melvovan.mobile.commons.base.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.melvovan.aop.plugin.HandleExceptionUtils

abstract class BaseVBActivity<B : ViewBinding, M : ViewModel> : BaseActivity() {

    private var binding: B? = null

    /**
     * Returns the stored binding, which stays null until onCreate has inflated it.
     */
    val viewBinding: B?
        get() {
            try {
                return (binding as B)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getViewBinding", e, "Commons")
                return null
            }
        }

    abstract val bindingInflater: (LayoutInflater) -> B
    abstract val viewModel: M

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // This runs after super.onCreate; any failure is logged and leaves the activity
            // without content.
            binding = bindingInflater.invoke(layoutInflater)
            setContentView(viewBinding!!.root)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Commons")
        }
    }
}
