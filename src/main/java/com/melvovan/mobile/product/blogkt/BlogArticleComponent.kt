/*
 * Lists the Koin modules that supply the blog article interactor and presenter.
 */
package com.melvovan.mobile.product.blogkt

import org.koin.core.module.Module

object BlogArticleComponentKt {

    val modules: List<Module> = listOf(
        BlogArticleModuleKt.koinModule,
    )
}
