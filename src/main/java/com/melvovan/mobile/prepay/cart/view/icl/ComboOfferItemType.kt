package com.melvovan.mobile.prepay.cart.view.icl

private class ComboOfferItemType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reads the item so an index outside items throws, though the type returned is always
        // null.
        items[index]
        // All items share the same (null) content type.
        return null
    }
}
