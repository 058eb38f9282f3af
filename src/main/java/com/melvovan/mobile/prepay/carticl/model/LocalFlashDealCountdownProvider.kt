/*
 * Composition local sharing a map of countdown states keyed by string; it defaults to an empty map
 * when no provider supplies one.
 */
package com.melvovan.mobile.prepay.carticl.model

import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.mutableStateOf

val LocalFlashDealCountdown =
    staticCompositionLocalOf<State<Map<String, DisplayCountdownState?>>> {
        mutableStateOf(emptyMap())
    }
