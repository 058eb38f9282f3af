package com.melvovan.mobile.postpay.myaccount.subscribe.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.postpay.myaccount.subscribe.viewmodel.SubscriptionViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the fragment's SubscriptionViewModel through Koin on first access.
internal class SubscriptionViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * Each call asks Koin again; Koin returns the instance already held in the owner's store, so
     * repeated invocations yield the same view model until the fragment's store is cleared.
     */
    override fun invoke(): ViewModel =
        fragment.getViewModel(qualifier, owner, SubscriptionViewModel::class, parameters)
}
