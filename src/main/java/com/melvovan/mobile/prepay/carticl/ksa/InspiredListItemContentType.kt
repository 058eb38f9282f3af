package com.melvovan.mobile.prepay.carticl.ksa

class InspiredListItemContentType(
    private val items: List<Any>
) : (Int) -> Any? {

    // All items share the default content type; the lookup only validates the index.
    override fun invoke(index: Int): Any? {
        // Throws if [index] is outside [items], even though the result is unused.
        items[index]
        return null
    }
}
