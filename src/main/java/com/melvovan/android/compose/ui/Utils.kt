/*
 * Compose helpers for density conversion, namespaced element ids, indexed placeholder formatting
 * and click throttling.
 */
package com.melvovan.android.compose.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * These read density from the current composition, so they only work inside composable code.
 */
@Composable
fun Int.toDp(): Dp = LocalDensity.current.run { this@toDp.toDp() }

@Composable
fun Dp.toPx(): Float = LocalDensity.current.run { this@toPx.toPx() }

@Composable
fun TextUnit.toDp(): Dp = LocalDensity.current.run { this@toDp.toDp() }

fun Modifier.melvovanId(id: String) = this.id(com.melvovan.android.compose.ui.melvovanId(id))

/**
 * For example, "cart" becomes "com.melvovan:id/cart".
 */
fun melvovanId(id: String) = "com.melvovan:id/$id"

/**
 * Placeholders are replaced in index order, so "{0} of {1}" with (2, 5) gives "2 of 5". A null
 * argument becomes empty text, and an argument that contains a later placeholder is itself
 * replaced.
 */
fun String.formatArgs(vararg args: Any?): String {
    var result = this
    args.forEachIndexed { index, arg ->
        val placeholder = "{$index}"
        result = result.replace(placeholder, arg?.toString() ?: "")
    }
    return result
}

/**
 * Clicks within delay ms of the last accepted one are dropped. With 300, taps at 1000 and 1200
 * give one call, and a tap at 1301 gives another.
 */
fun Modifier.singleClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    delay: Long = 300L,
    onClick: () -> Unit
): Modifier = composed {
    val lastClickTimeMap = remember {
        mutableLongStateOf(0L)
    }
    // The timestamp state survives when this lambda is rebuilt for a new delay or onClick, so
    // throttling carries over.
    val onClickThrottled = remember(delay, onClick) {
        {
            val now = System.currentTimeMillis()
            if (now - lastClickTimeMap.longValue > delay) {
                onClick()
                lastClickTimeMap.longValue = now
            }
        }
    }
    return@composed this.clickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClickThrottled
    )
}
