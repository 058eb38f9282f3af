package com.melvovan.mobile.product.compose.utils

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Adds a single title item followed by one item per element of [data]. Nothing is added when [data] is empty.
 *
 * @param title A composable function that is responsible for emitting the leading title item.
 * @param listContent A composable function for emitting the list content.
 * @param data A list of items that should come after the title item.
 */
fun <T> LazyListScope.combine(
    title: @Composable (items: List<T>) -> Unit,
    listContent: @Composable (item: T) -> Unit,
    data: List<T>
) {
    if (data.isNotEmpty()) {
        item {
            title(data)
        }

        // Rows carry no keys, so items are identified by position; the title is always at index
        // zero.
        items(
            count = data.size,
            contentType = { null },
            itemContent = { index ->
                val item = data[index]
                listContent(item)
            }
        )
    }
}

/**
 * Invokes [content] for the number of times specified by the [count] parameter.
 *
 * @param count number of times to invoke [content].
 * @param content the composable to be emitted multiple times.
 */
@Composable
internal fun Items(
    count: Int,
    content: @Composable (Int) -> Unit
) {
    // Emits nothing when count is zero or negative; content receives indices from zero to count
    // minus one.
    repeat(count) { index ->
        content(index)
    }
}
