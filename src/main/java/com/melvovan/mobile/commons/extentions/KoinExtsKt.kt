/*
 * Resolves dependencies from Koin's global context, so the caller needs no Koin-aware receiver.
 * globalGet fetches an instance from the root scope at once. globalViewModel and
 * globalSharedViewModel return lazies that build a ViewModel on first read, owned by the fragment
 * or by its activity. Each lookup failure is passed to HandleExceptionUtils and turns into null,
 * so callers must handle null rather than an exception.
 */
package com.melvovan.mobile.commons.extentions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Get a unique instance of a given type
 */
inline fun <reified T : Any> globalGet(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T? {
    try {
        return GlobalContext.get().scopeRegistry.rootScope.get<T>(qualifier, parameters)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("globalGet", e, "Commons")
        return null
    }
}

/**
 * Lazy get of a unique instance of a given type
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : ViewModel> Fragment.globalViewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelOwner? = {
        try {
            ViewModelOwner.from(this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Commons")
            null
        }
    },
    noinline parameters: ParametersDefinition? = null
): Lazy<T?>? {
    try {
        // LazyThreadSafetyMode.NONE takes no lock, so the first read should come from a single
        // thread.
        return lazy(LazyThreadSafetyMode.NONE) {
            try {
                GlobalContext.get().getViewModel<T>(qualifier, owner as () -> ViewModelOwner, parameters)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Commons")
                null
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("globalViewModel", e, "Commons")
        return null
    }
}

/**
 * Lazy get of a unique instance of a given type, shared with the activity
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : ViewModel> Fragment.globalSharedViewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelOwner? = {
        try {
            // requireActivity() throws while the fragment has no activity, and then the owner is
            // null. The lambda runs only when the lazy is first read.
            ViewModelOwner.from(requireActivity())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Commons")
            null
        }
    },
    noinline parameters: ParametersDefinition? = null
): Lazy<T?>? {
    try {
        return lazy(LazyThreadSafetyMode.NONE) {
            try {
                // Resolution is the same as in globalViewModel and only the default owner differs,
                // so fragments of one activity get the same instance.
                GlobalContext.get().getViewModel<T>(qualifier, owner as () -> ViewModelOwner, parameters)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Commons")
                null
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("globalSharedViewModel", e, "Commons")
        return null
    }
}
