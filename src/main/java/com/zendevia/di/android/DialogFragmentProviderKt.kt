/*
 * Extension functions that get a ViewModel for a ScopeAwareDialogFragment. Each one uses a
 * ViewModelProvider bound to the fragment, a factory from summonFactory, and a store key built
 * from the type, the qualifier and the fragment's scope id. One variant puts this lookup off
 * behind a lazy.
 */
package com.zendevia.di.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl

inline fun <reified T : ViewModel> ScopeAwareDialogFragment.lazyViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null
): Lazy<T> {
    // Nothing runs until the value is first read, so the scope and the store are resolved at that
    // point; lock is passed straight to SynchronizedLazyImpl.
    return SynchronizedLazyImpl({
        val key = createKey<T>(qualifier)
        // The cast throws ClassCastException if summonFactory returns anything other than a
        // ViewModelProvider.Factory.
        val factory = summonFactory(this, key, paramsHolder) as ViewModelProvider.Factory
        // The scope id in the key keeps a separate instance for each scope; paramsHolder reaches
        // the factory only when nothing is stored under the key yet.
        ViewModelProvider(this, factory)
            .get(
                key.getViewModelKey(scope.scopeId), T::class.java
            )
    }, lock)
}

inline fun <reified T : ViewModel> ScopeAwareDialogFragment.viewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder()
): T {
    val key = createKey<T>(qualifier)
    val factory = summonFactory(this, key, paramsHolder) as ViewModelProvider.Factory
    return ViewModelProvider(this, factory)
        .get(key.getViewModelKey(scope.scopeId), T::class.java)
}

inline fun <reified T : ViewModel> ScopeAwareDialogFragment.findViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder()
): T {
    val key = createKey<T>(qualifier)
    val factory = summonFactory(this, key, paramsHolder) as ViewModelProvider.Factory
    // Same steps as viewModel, so both return the same instance for an equal type, qualifier and
    // scope.
    return ViewModelProvider(this, factory)
        .get(key.getViewModelKey(scope.scopeId), T::class.java)
}
