/*
 * Defines a fixed set of five state constants, from LOADING through ERROR.
 */
package com.melvovan.android.compose.ui.state

enum class ICLState {
    LOADING,
    DEFAULT,
    DISABLE,
    WARNING,
    ERROR
}
