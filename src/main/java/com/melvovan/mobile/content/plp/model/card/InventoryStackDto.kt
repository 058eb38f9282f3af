package com.melvovan.mobile.content.plp.model.card

/**
 * The stock progress bar of a card: the claimed share (0..1), its label and the bar/label colours
 * for the light and dark themes. Every field defaults to null; no progress means no bar.
 */
data class InventoryStackDto(
    val progress: Double? = null,
    val label: String? = null,
    val barColor: String? = null,
    val labelColor: String? = null,
    val barDarkColor: String? = null,
    val labelDarkColor: String? = null
)
