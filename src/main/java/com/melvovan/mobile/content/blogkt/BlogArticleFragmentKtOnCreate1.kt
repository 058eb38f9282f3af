/*
 * Supplies Koin definition parameters holding the fragment's activity, cast to BaseActivity each
 * time it is invoked.
 */
package com.melvovan.mobile.content.blogkt

import com.melvovan.mobile.base.legacy.base.BaseActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class BlogArticleFragmentKtOnCreate1(
        private val kt: BlogArticleFragmentKt
) : Function0<DefinitionParameters> {

    override fun invoke(): DefinitionParameters{
        // The cast throws unless the activity is a BaseActivity.
        return parametersOf(kt.activity as BaseActivity)
    }
}
