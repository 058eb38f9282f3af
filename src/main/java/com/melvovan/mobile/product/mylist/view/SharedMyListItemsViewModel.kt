/*
 * Acts as a factory function that, on each call, asks Koin, via the fragment, for a
 * MyListItemsViewModel held by whichever ViewModelOwner the owner lambda supplies.
 */
package com.melvovan.mobile.product.mylist.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Resolves the MyListItemsViewModel shared through the given owner.
class SharedMyListItemsViewModel(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
    /**
     * The owner and parameters lambdas are passed on uncalled, so they are not evaluated when this
     * object is built.
     */
    override fun invoke(): ViewModel = fragment.getViewModel(qualifier, owner, MyListItemsViewModel::class, parameters)
}
