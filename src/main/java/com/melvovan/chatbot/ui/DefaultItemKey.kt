package com.melvovan.chatbot.ui

/** Default list item content type: none for every item. */
object DefaultItemKey : (Any?) -> Nothing? {
    /**
     * Returning null gives every item the same content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
