package com.melvovan.chatbot.ui

/**
 * Resolves each item's key through the caller's [key] lambda.
 */
class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    /**
     * Throws if index is outside items; key must be non-null.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
