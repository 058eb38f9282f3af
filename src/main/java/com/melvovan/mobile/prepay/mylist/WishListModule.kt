/*
 * Registers the wishlist services and view models with Koin. Both services are factories, so every
 * injection builds a new instance, while the four view models are created through Koin's viewModel
 * definition. Each get() resolves a constructor argument from the graph, so a binding for each
 * such argument must be declared in a loaded module.
 */
package com.melvovan.mobile.prepay.mylist

import com.melvovan.mobile.prepay.mylist.model.IMyListItemsService
import com.melvovan.mobile.prepay.mylist.model.IMyListService
import com.melvovan.mobile.prepay.mylist.model.MyListItemsService
import com.melvovan.mobile.prepay.mylist.model.MyListService
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListActionsViewModel
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.prepay.mylist.viewmodel.SharedItemsViewModel
import com.melvovan.mobile.prepay.mylist.viewmodel.SharedListViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val wishListModule = module {
    factory <IMyListService>{
        MyListService(get())
    }
    factory <IMyListItemsService>{
        MyListItemsService(get())
    }
    viewModel {
        MyListItemsViewModel(get(), get())
    }
    viewModel {
        SharedListViewModel()
    }
    viewModel {
        SharedItemsViewModel()
    }
    viewModel {
        MyListActionsViewModel(get())
    }
}
