package com.melvovan.mobile.product.newhome.compose

import androidx.compose.runtime.Composable
import com.melvovan.mobile.product.newhome.sections.SectionViewModel

/**
 * A section of the compose home page: its view model, its data loading, its visibility and its view.
 */
interface ISection {
    fun getViewModel(): SectionViewModel?

    fun loadData()

    fun setVisibility(isVisible: Boolean)

    fun isVisible(): Boolean

    @Composable
    fun SectionView()
}
