package com.zendevia.common.widget

/**
 * Outline of a button background.
 */
enum class Shape {
    SHAPE_OVAL,
    SHAPE_ROUND_RECTANGLE,
}
