package com.melvovan.mobile.product.filter.refactor.models

import com.melvovan.mobile.product.filter.refactor.viewholders.ViewType

/**
 * Leaf entry of a GroupSection; expansion and show-more state live on the parent, so every child
 * of one group shares them.
 */
class Child(
    override val parent: GroupSection,
    private val _id: String,
    override val viewType: ViewType = ViewType.CHECK_BOK
) : Section {

    override var isSelected: Boolean = false

    override var name: String = ""
    override var fName: String = ""
    /**
     * Writing here changes the parent group, so toggling one child expands or collapses all its
     * siblings.
     */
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

    override val id: String
        get() = _id

    // Created lazily on the first putExtra call
    private var mExtras: MutableMap<String, Any>? = null

    override fun putExtra(key: String, value: Any) {

        // Extras stay null until the first putExtra, so callers must handle a null extras map;
        // LinkedHashMap keeps insertion order.
        if (mExtras == null) {
            mExtras = LinkedHashMap()
        }

        mExtras?.put(key, value)
    }

    override val extras: Map<String, Any>?
        get() =  mExtras

    /**
     * A child is never a top section; topLeveSection is resolved by walking up through the parent.
     */
    override fun isTopSection(): Boolean = false

    override val topLeveSection: GroupSection
        get() = parent.topLeveSection

    override fun assemble() {
        /*
        Don't have to
         */
    }
}
