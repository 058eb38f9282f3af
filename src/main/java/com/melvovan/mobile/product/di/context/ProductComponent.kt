/*
 * Makes implementers resolve KoinComponent lookups through ProductKoinContext's container.
 */
package com.melvovan.mobile.product.di.context

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

interface ProductComponent : KoinComponent {

    override fun getKoin(): Koin {
        return ProductKoinContext.get()
    }
}
