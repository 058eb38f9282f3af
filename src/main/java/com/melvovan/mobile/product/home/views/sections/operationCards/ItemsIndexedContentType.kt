package com.melvovan.mobile.product.home.views.sections.operationCards

class ItemsIndexedContentType(
    private val items: List<Any?>
) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Reading the item keeps an out-of-range index throwing even though the type is always
        // null.
        items[index]
        // no content type is set for these items
        return null
    }
}
