package com.garvatro.components.cardcvv.utils

/**
 * Test tags used to identify the Card CVV component's UI elements in tests.
 */
internal object TestTags {
    /**
     * Tests find the CVV field by this tag, so renaming it breaks them.
     */
    const val CVV_INPUT = "card_cvv_input"
}
