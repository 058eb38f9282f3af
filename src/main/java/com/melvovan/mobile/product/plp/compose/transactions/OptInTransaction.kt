/*
 * Shows a marketing opt-in dialog for a specials deal list hosted in a fragment, and destroys that
 * dialog handler when the owner is destroyed.
 */
package com.melvovan.mobile.product.plp.compose.transactions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.datasource.DealsDataSource
import com.melvovan.mobile.service.ICommunicationDialogHandler
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.OptInFlowType
import org.koin.core.context.GlobalContext

internal class OptInTransaction(
    private val viewModel: ProductListViewModel
) : Transaction {

    private var dialogHandler: ICommunicationDialogHandler? = null

    override fun beginTransaction(event: Lifecycle.Event, lifecycleOwner: LifecycleOwner) {
        // A null data source or one that is not a deals source makes isSpecials false.
        val dataSource = viewModel.dataSource as? DealsDataSource
        val isSpecials = dataSource?.getFilterName() == Constants.CatalogV3DealsType.SPECIALS.name
        when {
            // The handler comes from MyAccountService resolved through Koin's global context;
            // initData runs only if a handler was returned.
            event == Lifecycle.Event.ON_CREATE && isSpecials && lifecycleOwner is Fragment -> {
                dialogHandler = GlobalContext.get().get<MyAccountService>().provideOptInDialogHandler(types = arrayOf(
                    OptInFlowType.TYPE_MARKETING),fragment =  lifecycleOwner).also { it?.initData()
                }
            }
            event == Lifecycle.Event.ON_DESTROY -> {
                // Runs on every destroy; if no handler was created, the null check makes this a
                // no-op.
                dialogHandler?.destroy()
            }
        }
    }
}
