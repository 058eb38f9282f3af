package com.zendevia.di.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.ScopeComponent

/**
 * True only when both this activity's scope and the parent scope passed in the intent are still
 * valid; a missing parent id is checked as an empty string.
 */
fun ScopeAwareActivity.scopeBounded(): Boolean =
    com.zendevia.di.functions.isScopeValid(scope.scopeId) &&
        com.zendevia.di.functions.isScopeValid(
            intent.getStringExtra("DI_PARENT_SCOPE_ID_ARG") ?: "",
        )

/**
 * Retrieves an instance of the specified ViewModel.
 *
 * This function uses the provided Android ViewModelProvider
 * to obtain an instance of the specified type.
 * The ViewModel is keyed by the qualifier, its type and the scope id of this activity.
 */
inline fun <reified T : ViewModel> ScopeAwareActivity.viewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T {
    // The key combines qualifier and type, so two qualifiers give two distinct instances of one
    // ViewModel class.
    val key = createKey(qualifier, T::class.java)
    // Including the scope id in the ViewModel key keeps instances from different scopes apart
    // within the same ViewModelStore.
    return ViewModelProvider(
        this,
        summonFactory(this as ScopeComponent, key, paramsHolder) as ViewModelProvider.Factory,
    ).get(key.getViewModelKey(scope.scopeId), T::class.java)
}

/**
 * Lazily retrieves an instance of the specified ViewModel.
 *
 * This function retrieves an instance of the specified ViewModel using the provided
 * Android ViewModelProvider similar to the [viewModel] function.
 * However, it wraps the instance retrieval with a [Lazy].
 */
inline fun <reified T : ViewModel> ScopeAwareActivity.lazyViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null,
): Lazy<T> =
    SynchronizedLazyImpl(
        {
            // Resolution is deferred until first access, so the activity must be attached and its
            // scope set by then.
            viewModel(
                qualifier,
                paramsHolder,
            )
        },
        lock,
    )

/**
 * Retrieves an instance of the specified ViewModel keyed to the scope of this activity.
 */
inline fun <reified T : ViewModel> ScopeAwareActivity.findViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T {
    // The activity must also implement ScopeComponent, otherwise this cast throws.
    val scopeComponent = this as ScopeComponent
    val key = createKey(qualifier, T::class.java)

    // Uses the same key as viewModel, so both return the same stored instance for one qualifier
    // and type.
    return ViewModelProvider(
        this,
        summonFactory(
            scopeComponent,
            key,
            paramsHolder,
        ) as ViewModelProvider.Factory,
    ).get(
        key.getViewModelKey(scope.scopeId),
        T::class.java,
    )
}
