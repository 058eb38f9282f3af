package com.melvovan.chatbot.ui

/** Resolves each item's content type through the caller's [contentType]. */
class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Throws if index is outside items; a null result is allowed.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
