/*
 * Declares the trending section for the landing page, with data of type Any. Its bind sets nothing
 * on the view.
 */
package com.melvovan.mobile.product.plplanding.sections.trending

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.databinding.PlSectionTrendingBinding
import com.melvovan.mobile.product.plplanding.sections.PLSection
import com.melvovan.mobile.product.plplanding.sections.PLSectionType
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState

/**
 * Any view state whose second type is Unit can be passed in, whatever data it holds.
 */
class PLTrendingSection(viewState: ViewState<Any, Unit>) : PLSection<PlSectionTrendingBinding, Any, Unit>(viewState) {
    override val type: PLSectionType = PLSectionType.Trending
    override fun bind(viewBinding: PlSectionTrendingBinding, position: Int) {
        // The try block is empty, so the catch is never reached.
        try {
        } catch (e: Exception) { HandleExceptionUtils.handleException("bind", e, "Product") }
    }
}
