package com.zendevia.shopping

/**
 * Color theme of the shopping view components.
 */
enum class ShoppingTheme {
    DARK,
}
