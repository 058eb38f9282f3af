/*
 * Turns a per-item key function into the index-only key lambda that lazy lists expect, by looking
 * up the item at that position.
 */
package com.melvovan.android.compose.ui.modal

class SelectableChipKey<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
