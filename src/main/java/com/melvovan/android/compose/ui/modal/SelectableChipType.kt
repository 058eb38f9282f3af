/*
 * Index-based content-type function that returns the same "chip" type for every item.
 */
package com.melvovan.android.compose.ui.modal

class SelectableChipType<T>(
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return "chip"
    }
}
