package com.melvovan.mobile.product.filter.refactor.models

import com.melvovan.mobile.product.filter.refactor.viewholders.ViewType

/**
 * Footer row of a group; it delegates group state to its parent like Child does.
 */
class Footer(
    override val parent: GroupSection,
    override val viewType: ViewType = ViewType.FOOTER
) : Section {

    override var isSelected: Boolean = false
    /**
     * Unlike Child, extras exist from construction, so extras is never null here.
     */
    private var extraBundle : HashMap<String, Any> = HashMap()

    override var name: String = ""
    override var fName: String = ""
    override var isGroupExpanded: Boolean
        get() = parent.isGroupExpanded
        set(value) {
            parent.isGroupExpanded = value
        }
    override var isGroupShowMore: Boolean
        get() = parent.isGroupShowMore
        set(value) {
            parent.isGroupShowMore = value
        }

    override var isVisible: Boolean = true

    /**
     * Footers share an empty id, so id cannot tell footers apart.
     */
    override val id: String
        get() = ""

    override fun putExtra(key: String, value: Any) {
        // A repeated key overwrites the earlier value.
        extraBundle[key] = value
    }

    override val extras: Map<String, Any>?
        get() = extraBundle

    override fun isTopSection(): Boolean = false

    override val topLeveSection: GroupSection
        get() = parent.topLeveSection

    override fun assemble() {
        //No need
    }
}
