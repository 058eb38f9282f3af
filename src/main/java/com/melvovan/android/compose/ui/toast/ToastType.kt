package com.melvovan.android.compose.ui.toast

/**
 * Declaration order sets ordinal values, so reordering changes any ordinal-based persistence or
 * sorting.
 */
enum class ToastType {
    /**
     * Type component to represent error.
     */
    ERROR,

    /**
     * Type component to represent warning.
     */
    WARNING,

    /**
     * Type component to represent success.
     */
    SUCCESS,

    /**
     * Type component to represent info.
     */
    INFO,

    /**
     * Type component to represent general.
     */
    GENERAL,
}
