/*
 * Puts each given LazyListScope builder, in argument order, into one LazyColumn.
 */
package com.melvovan.mobile.product.compose.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ScrollLayout(
    modifier: Modifier,
    vararg children: LazyListScope.() -> Unit
) {
    LazyColumn(modifier = modifier) {
        // Every builder adds its items to the same list scope.
        children.forEach { child ->
            child()
        }
    }
}
