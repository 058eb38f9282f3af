package com.melvovan.mobile.content.plp.model.card

/**
 * The flag shown over the price: its title, colours and an optional tooltip. Colours are plain
 * strings; every field may be null when absent.
 */
data class PriceFlagDto(
    val title: String? = null,
    val titleColor: String? = null,
    val backgroundColor: String? = null,
    val toolTip: ToolTipDto? = null
)
