package com.melvovan.mobile.product.pdp.smartqna

/**
 * String helpers for the Q&A tab.
 */
object ResourceUtil {

    /**
     * Fills the format's placeholders with the arguments; a null argument is shown as an empty
     * string instead of "null".
     */
    fun formatString(format: String, vararg args: Any?): String =
        String.format(format, *args.map { it ?: "" }.toTypedArray())
}
