package com.melvovan.mobile.product.filter.refactor.models

import com.melvovan.mobile.product.filter.refactor.viewholders.ViewType

/**
 * One row in the filter tree. The group-state members belong to rows that can expand and show
 * more.
 */
interface Section {
    fun getParent(): GroupSection?
    fun isSelected(): Boolean
    fun setSelected(isSelected: Boolean)
    fun getName(): String?
    fun setName(name: String)
    fun getFName(): String?
    fun setFName(fName: String)
    fun getId(): String?
    fun putExtra(key: String, value: Any)
    fun getExtras(): MutableMap<String, Any>?
    fun getViewType(): ViewType?
    fun getTopLeveSection(): GroupSection?
    fun isTopSection(): Boolean

    /**
     * Expand, show-more and visibility are kept per row, and assemble rebuilds from that state.
     */
    fun isGroupExpanded(): Boolean
    fun setGroupExpanded(isGroupExpanded: Boolean)
    fun isGroupShowMore(): Boolean
    fun setGroupShowMore(isGroupShowMore: Boolean)
    fun isVisible(): Boolean
    fun setVisible(isVisible: Boolean)
    fun assemble()
}
