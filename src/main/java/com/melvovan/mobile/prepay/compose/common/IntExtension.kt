/*
 * Composable helpers that emit a lambda as many times as the receiver says, optionally passing the
 * 0-based index; zero or negative emits nothing.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.runtime.Composable

// 通用扩展函数：循环调用指定次数
@Composable
fun Int.Items(item: @Composable () -> Unit) {
    repeat(this) {
        item()
    }
}

@Composable
fun Int.ItemsWithIndex(item: @Composable (Int) -> Unit) {
    repeat(this) { index ->
        item(index)
    }
}
