/*
 * Supplies Koin definition parameters holding the fragment's articleInteractor, which is read at
 * each invocation rather than at construction.
 */
package com.melvovan.mobile.content.blogkt

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class BlogArticleFragmentKtOnCreate2(
        private val kt: BlogArticleFragmentKt
) : Function0<DefinitionParameters> {

    override fun invoke(): DefinitionParameters{
        return parametersOf(kt.articleInteractor)
    }
}
