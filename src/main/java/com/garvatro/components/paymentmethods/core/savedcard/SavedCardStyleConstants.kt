package com.garvatro.components.paymentmethods.core.savedcard

/**
 * Styling constants for saved card components
 */
internal object SavedCardStyleConstants {
    // Spacing and Padding
    const val SCHEME_ICON_SPACING = 4

    // Label Styling
    const val LABEL_CORNER_RADIUS = 4
    /**
     * Wider horizontal than vertical padding (8dp vs 4dp) gives labels a pill-like shape.
     */
    const val LABEL_HORIZONTAL_PADDING = 8
    const val LABEL_VERTICAL_PADDING = 4

    // Divider
    const val DIVIDER_THICKNESS = 1

    // Expanded Section
    const val EXPANDED_SECTION_TOP_PADDING = 16

    // Info
    const val INFO_TOP_PADDING = 24
    const val INFO_SPACING = 8

    // Radio Button
    const val RADIO_END_PADDING = 16
    /**
     * Values are plain Ints in dp; callers convert them with .dp.
     */
    const val CARD_NUMBER_START_PADDING = 8

    // List/Title
    const val LIST_TITLE_SPACING = 8
}
