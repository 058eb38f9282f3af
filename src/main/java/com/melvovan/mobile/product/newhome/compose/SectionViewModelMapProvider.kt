/*
 * Supplies the map from section type to view model by building a new SectionManager on each call
 * and returning its getViewModelsDict result.
 */
package com.melvovan.mobile.product.newhome.compose

import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.sections.SectionViewModel

internal object SectionViewModelMapProvider : () -> Map<SectionType, SectionViewModel> {
    override fun invoke(): Map<SectionType, SectionViewModel> = SectionManager().getViewModelsDict()
}
