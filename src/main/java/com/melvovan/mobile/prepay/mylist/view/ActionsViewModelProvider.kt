/*
 * Supplies a MyListActionsViewModel through Koin each time it is invoked as a no-argument
 * function. The stored qualifier and optional parameter supplier are passed through unchanged.
 */
package com.melvovan.mobile.prepay.mylist.view

import androidx.fragment.app.Fragment

import com.melvovan.mobile.prepay.mylist.viewmodel.MyListActionsViewModel

import kotlin.jvm.functions.Function0

import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

class ActionsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<MyListActionsViewModel> {
    override fun invoke(): MyListActionsViewModel {
        // Koin returns the instance already held in the store that the owner function yields, and
        // creates one only on the first request for that store.
        return fragment.getViewModel(qualifier, owner, MyListActionsViewModel::class, parameters)
    }
}
