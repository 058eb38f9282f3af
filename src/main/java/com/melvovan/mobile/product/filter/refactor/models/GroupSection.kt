package com.melvovan.mobile.product.filter.refactor.models

/**
 * A Section that owns children and exposes a flattened list of visible rows, plus an optional
 * header and footer.
 */
interface GroupSection : Section {

    fun filter(query: String)

    fun getChildren(): List<Section>?

    fun setChildren(children: List<Section>)

    /**
     * The list is mutable, so callers can change the rows directly.
     */
    fun getVisibleChildren(): MutableList<Section>?

    fun getHeader(): GroupSection?

    fun getFooter(): Section?

    fun getLastVisibleChild(): Section?

    fun getFirstVisibleChild(): Section?

    fun getVisibleChild(index: Int): Section?

    fun getQuery(): String?
}
