/*
 * Shows each non-null section of a key-specs component in a small-spaced column, choosing a layout
 * by section type. Nothing is drawn for a null component or one with no sections.
 */
package com.melvovan.mobile.product.pdp.compose.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.pdp.model.KeySpecsComponent
import com.melvovan.mobile.product.pdp.model.KeySpecsSection
import com.melvovan.mobile.product.pdp.model.KeySpecsType

/**
 * 规格区域：按分区类型展示商品关键规格（基本信息、饮食、品质），未知类型不展示。
 */
@Composable
fun KeySpecsSection(component: KeySpecsComponent?) {
    val sectionList = component?.sections?.filterNotNull().orEmpty()
    if (sectionList.isEmpty()) return

    Column(
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm)
    ) {
        // Sections keep their list order. When fromValue gives none of the three handled types,
        // the else branch draws nothing for that section.
        sectionList.forEach { section ->
            when(KeySpecsType.fromValue(section.sectionType)){
                KeySpecsType.GENERAL_INFO->KSGeneralInfoLayout(section)
                KeySpecsType.DIET-> KSDietLayout(section)
                KeySpecsType.QUALITY-> KSQualityLayout(section)
                else->{}
            }
        }
    }
}
