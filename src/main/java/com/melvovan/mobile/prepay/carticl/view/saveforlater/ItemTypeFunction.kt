/*
 * Reports a null content type for every index in items.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

internal class ItemTypeFunction(
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside items.
        items[index]
        // Items carry no content type.
        return null
    }
}
