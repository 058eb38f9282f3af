package com.melvovan.mobile.product.ext

import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.network.ApiService

/**
 * The product module's [ApiService], resolved from the product Koin context on each read.
 */
val productApiService: ApiService
    get() = ProductKoinContext.get().get()
