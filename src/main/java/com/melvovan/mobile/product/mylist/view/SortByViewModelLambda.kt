/*
 * Resolves a MyListItemsViewModel through Koin for the wrapped fragment on each call, passing
 * along the optional qualifier and parameters and returning it typed as ViewModel.
 */
package com.melvovan.mobile.product.mylist.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SortByViewModelLambda constructor(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner function picks the store, so with ActivityOwnerLambda every fragment of one
        // activity shares the same instance.
        return fragment.getViewModel(qualifier, owner, MyListItemsViewModel::class, parameters)
    }
}
