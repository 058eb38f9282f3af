package com.melvovan.android.compose.ui.common

/**
 * Key function for selectable chips LazyRow items.
 * Ensures stable identity for chips based on index and item.
 * 
 * @param key User-provided key function
 * @param items List of items in the chips row
 */
class ICLSelectableChipsKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    
    /**
     * Identity comes from the caller's key for this index and item, so those keys must be unique
     * within the row, as LazyRow requires.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
