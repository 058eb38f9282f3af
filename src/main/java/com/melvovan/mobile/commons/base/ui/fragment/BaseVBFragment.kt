/*
 * Base fragment that inflates its view binding in onCreateView, returns the root as the fragment's
 * view and drops the binding in onDestroyView. The binding is therefore non-null only between
 * those two callbacks, and failures are logged and become null returns.
 */
package com.melvovan.mobile.commons.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.TypeCastException

abstract class BaseVBFragment<B : ViewBinding, M : ViewModel> : BaseFragment() {
    private var binding: B? = null

    val viewBinding: B?
        get() {
            try {
                return (binding as B)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getViewBinding", e, "Commons")
                return null
            }
        }

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
    abstract val viewModel: M

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        try {
            // Passes false for attachToParent because the fragment manager adds the returned view
            // to the container itself.
            binding = bindingInflater.invoke(inflater, container, false)
            return viewBinding!!.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Commons")
            return null
        }
    }

    /**
     * Returns the host as AppCompatActivity, or null when the fragment is detached
     * (requireActivity throws) or the host is another activity type.
     */
    fun requireCompatActivity(): AppCompatActivity? {
        try {
            requireActivity()
            return requireActivity() as? AppCompatActivity
                ?: throw TypeCastException("Main activity should extend from 'AppCompatActivity'")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("requireCompatActivity", e, "Commons")
            return null
        }
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // Clearing the reference after super lets the inflated views be released while the
            // fragment instance lives on.
            binding = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroyView", e, "Commons")
        }
    }
}
