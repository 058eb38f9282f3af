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
        // A new provider factory is created on each build
        override fun build(paramsHolder: ParametersHolder): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Each build creates this factory, so it uses the ParametersHolder passed to that
            // build.
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                // The lambda always returns T, whatever modelClass the provider asks for, so the
                // unchecked cast only holds when the provider requests T.
                return viewModelLambda(paramsHolder) as VM
            }
        }
    }

    // The entry is stored under the key built from qualifier and T.
    factories[key] = factory
}
