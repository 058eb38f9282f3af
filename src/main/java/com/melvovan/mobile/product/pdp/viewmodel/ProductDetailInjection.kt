package com.melvovan.mobile.product.pdp.viewmodel

import android.os.Bundle
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.network.externalapi.PALApi
import kotlinx.coroutines.flow.MutableStateFlow

/** Fills the @Inject fields of a [ProductDetailViewModel]. */
interface ProductDetailInjectComponent {
    fun inject(viewModel: ProductDetailViewModel)
}

/** An API-level component that can hand out its own product component; none is set by default. */
interface ProductApiComponent {
    fun productComponent(): ProductDetailInjectComponent?
}

var productApiComponent: ProductApiComponent? = null

/** The default component: fresh state holders, and PALApi resolved from the product Koin context on first use. */
val productComponent: ProductDetailInjectComponent = object : ProductDetailInjectComponent {
    override fun inject(viewModel: ProductDetailViewModel) {
        viewModel.productState = MutableStateFlow(null)
        viewModel.fbtResponse = MutableStateFlow(null)
        viewModel.palApiDelegate = lazy { ProductKoinContext.get().get<PALApi>() }
    }
}

/** The source the PDP was opened from ("source" argument, set from the activity's "from" extra). */
fun getFromRootConstants(arguments: Bundle): String? = arguments.getString("source")
