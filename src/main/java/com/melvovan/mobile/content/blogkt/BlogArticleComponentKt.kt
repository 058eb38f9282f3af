/*
 * Exposes the blog article Koin module as a single-item list so setup code can load it with other
 * modules.
 */
package com.melvovan.mobile.content.blogkt

import org.koin.core.module.Module

object BlogArticleComponentKt {
    val modules: List<Module> = listOf(BlogArticleModuleKt.koinModule)
}
