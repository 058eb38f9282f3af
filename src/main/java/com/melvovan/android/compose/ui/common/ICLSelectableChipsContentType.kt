package com.melvovan.android.compose.ui.common

/**
 * Content type function for selectable chips LazyRow items.
 * Optimizes composition by grouping similar items.
 * Currently returns null as all chips have the same content type.
 * 
 * @param items List of items in the chips row
 */
class ICLSelectableChipsContentType(
    private val items: List<Any>
) : (Int) -> Any? {
    
    /**
     * Returning null gives every chip the same content type, so any chip's composition can be
     * reused for any other.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
