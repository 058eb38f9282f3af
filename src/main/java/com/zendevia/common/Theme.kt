package com.zendevia.common

/**
 * Color theme of a view: light or dark.
 */
enum class Theme {
    LIGHT,
    DARK,
}
