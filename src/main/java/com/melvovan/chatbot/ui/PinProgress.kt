package com.melvovan.chatbot.ui

/**
 * Plain state for the auto-pin engine.
 */
internal class PinProgress {
    /** True while a pin operation is in progress. */
    var pinning: Boolean = false

    /** True once the user has scrolled the list. */
    var userScrolled: Boolean = false
}
