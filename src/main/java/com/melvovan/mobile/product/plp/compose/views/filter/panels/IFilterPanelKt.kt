/*
 * Builds the shared, fixed-order list of filter panels, one instance per panel class.
 */
@file:JvmName("IFilterPanelKt")

package com.melvovan.mobile.product.plp.compose.views.filter.panels

val filterGroupPanels: List<IFilterPanel> = listOf<IFilterPanel>(
   SuggestedPanel(),
   CategoryPanel(),
   RatingsPanel(),
   ProgramsPanel(),
   BrandsPanel(),
   AttributesPanel(),
   DiscountPanel()
)
