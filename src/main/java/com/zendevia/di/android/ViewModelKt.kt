package com.zendevia.di.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

@Suppress("UNCHECKED_CAST")
/**
 * Allows you to create a factory for a [ViewModel] type.\
 * ### You need [ViewModelProvider] to create the actual instance!
 * Should look like this:\
 * For fragment: `ViewModelProvider(fragment, viewModelFactory).get(MyViewModelClass::class.java)`\
 * \
 * For activity: `ViewModelProvider(activity, viewModelFactory).get(MyViewModelClass::class.java)`
 * \
 * @param qualifier name of the ViewModel
 * @param viewModelLambda function to return an instance of [T] from the given [ParametersHolder].
 */
inline fun <reified T : ViewModel> DiModule.viewModel(
    qualifier: String = "",
    noinline viewModelLambda: (ParametersHolder) -> T
) {
    // With the default empty qualifier, the key depends only on T.
    val key = createKey(qualifier, T::class.java)
    val factory = object : TypeFactory {
        private var factory: ViewModelProvider.Factory? = null

        // The provider factory is created once and reused on later builds
        override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory = factory ?: object : ViewModelProvider.Factory {
            // Only the first build creates this factory, so it keeps the ParametersHolder from
            // that first call, and holders passed to later builds are never read.
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                // The lambda always returns T, whatever modelClass the provider asks for, so the
                // unchecked cast only holds when the provider requests T.
                return viewModelLambda(paramsHolder) as VM
            }
        }.also { factory = it }
    }

    // The entry is stored under the key built from qualifier and T.
    factories[key] = factory
}
