/*
 * Binds DaggerViewModelFactory as the ViewModelProvider.Factory, so injecting that interface
 * yields DaggerViewModelFactory.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

@Module
internal abstract class ViewModelFactoryModule {
    @Binds
    internal abstract fun bindViewModelFactory(factory: DaggerViewModelFactory): ViewModelProvider.Factory
}
