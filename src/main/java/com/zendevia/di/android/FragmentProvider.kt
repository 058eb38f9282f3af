package com.zendevia.di.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl

/**
 * Summon view model for fragment associated scope
 *
 * e.g. val viewModel: MyViewModel by lazyViewModel()
 *
 * @param T Type of provided class
 * @param qualifier Qualifier
 * @param paramsHolder Parameters holder
 * @param lock Lock which controls lazy evaluation
 */
inline fun <reified T : ViewModel> ScopeAwareFragment.lazyViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null,
): Lazy<T> =
    SynchronizedLazyImpl(
        {
            // Runs only on first access of the lazy value, so the scope and factory must be ready
            // by then, not at property declaration.
            val key = createKey(qualifier, T::class.java)
            // The cast throws if no module or parent scope yields a factory, since a null result
            // cannot be cast to a non-null type.
            val factory = summonFactory(key, paramsHolder) as ViewModelProvider.Factory
            val viewModelProvider = ViewModelProvider(this, factory)
            // The key joins the type key with the scope id, so two scopes asking for one type get
            // separate instances from the same store.
            viewModelProvider[getViewModelKey(key, scope.scopeId), T::class.java]
        },
        lock,
    )

/**
 * Summon view model for activity associated scope
 *
 * e.g. val viewModel: MyViewModel by lazySharedViewModel()
 *
 * @param T Type of provided class
 * @param qualifier Qualifier
 * @param paramsHolder Parameters holder
 * @param lock Lock which controls lazy evaluation
 */
inline fun <reified T : ViewModel> ScopeAwareFragment.lazySharedViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
    lock: Any? = null,
): Lazy<T> =
    SynchronizedLazyImpl(
        {
            val key = createKey(qualifier, T::class.java)
            val factory = summonFactory(key, paramsHolder) as ViewModelProvider.Factory
            // The activity, not the fragment, owns the store, so fragments of one activity share
            // this instance; the key still carries this fragment's scope id.
            val viewModelProvider = ViewModelProvider(this.requireScopeAwareActivity()!!, factory)
            viewModelProvider[getViewModelKey(key, scope.scopeId), T::class.java]
        },
        lock,
    )

/**
 * Summon view model for fragment associated scope
 *
 * e.g. val viewModel = viewModel<MyViewModel>()
 *
 * @param T Type of provided class
 * @param qualifier Qualifier
 * @param paramsHolder Parameters holder
 */
inline fun <reified T : ViewModel> ScopeAwareFragment.viewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T {
    // Each call builds a new factory from the params, but a model already stored under this key is
    // returned as is and the params go unused.
    val key = createKey(qualifier, T::class.java)
    val factory = summonFactory(key, paramsHolder) as ViewModelProvider.Factory
    val viewModelProvider = ViewModelProvider(this, factory)
    return viewModelProvider[getViewModelKey(key, scope.scopeId), T::class.java]
}

/**
 * Summon view model for activity associated scope
 *
 * e.g. val viewModel = sharedViewModel<MyViewModel>()
 *
 * @param T Type of provided class
 * @param qualifier Qualifier
 * @param paramsHolder Parameters holder
 */
inline fun <reified T : ViewModel> ScopeAwareFragment.sharedViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T {
    val key = createKey(qualifier, T::class.java)
    val factory = summonFactory(key, paramsHolder) as ViewModelProvider.Factory
    // Throws if the host activity is not a ScopeAwareActivity, because the safe cast yields null
    // and the assertion rejects it.
    val viewModelProvider = ViewModelProvider(this.requireScopeAwareActivity()!!, factory)
    return viewModelProvider[getViewModelKey(key, scope.scopeId), T::class.java]
}

/**
 * Summon view model for fragment associated scope
 *
 * @param T Type of provided class
 * @param qualifier Qualifier
 * @param paramsHolder Parameters holder
 */
inline fun <reified T : ViewModel> ScopeAwareFragment.findViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T {
    val key = createKey(qualifier, T::class.java)
    val factory = summonFactory(key, paramsHolder) as ViewModelProvider.Factory
    val viewModelProvider = ViewModelProvider(this, factory)
    return viewModelProvider[getViewModelKey(key, scope.scopeId), T::class.java]
}

/**
 * Summon view model for activity associated scope
 *
 * @param T Type of provided class
 * @param qualifier Qualifier
 * @param paramsHolder Parameters holder
 */
inline fun <reified T : ViewModel> ScopeAwareFragment.findSharedViewModel(
    qualifier: String = "",
    paramsHolder: ParametersHolder = ParametersHolder(),
): T {
    val key = createKey(qualifier, T::class.java)
    val factory = summonFactory(key, paramsHolder) as ViewModelProvider.Factory
    val viewModelProvider = ViewModelProvider(this.requireScopeAwareActivity()!!, factory)
    return viewModelProvider[getViewModelKey(key, scope.scopeId), T::class.java]
}

/**
 * Retrieve Scope aware activity associated with fragment or null
 */
fun Fragment.requireScopeAwareActivity(): ScopeAwareActivity? =
    requireActivity() as? ScopeAwareActivity
