/*
 * A leaf row under a GroupSection that keeps its own id, name, fName, selection and visibility.
 * Its expansion and show-more flags are stored on the parent rather than on the row, and the
 * top-level section is looked up through the parent. Extras live in a map that is created lazily,
 * and assemble has nothing to build.
 */
package com.melvovan.mobile.product.filter.refactor.models

import com.melvovan.mobile.product.filter.refactor.viewholders.ViewType

class Child(
    private val parent: GroupSection,
    private val _id: String,
    private val viewType: ViewType = ViewType.CHECK_BOK
) : Section {

    private var selected: Boolean = false
    private var _name: String = ""
    private var _fName: String = ""
    private var visible: Boolean = true

    override fun getParent(): GroupSection = parent

    override fun getViewType(): ViewType = viewType

    override fun isSelected(): Boolean = selected

    override fun setSelected(isSelected: Boolean) {
        selected = isSelected
    }

    override fun getName(): String = _name

    override fun setName(name: String) {
        _name = name
    }

    override fun getFName(): String = _fName

    override fun setFName(fName: String) {
        _fName = fName
    }

    /**
     * Reads the parent's flag, so setting it through this row changes the parent's state.
     */
    override fun isGroupExpanded(): Boolean = parent.isGroupExpanded

    override fun setGroupExpanded(isGroupExpanded: Boolean) {
        parent.isGroupExpanded = isGroupExpanded
    }

    override fun isGroupShowMore(): Boolean = parent.isGroupShowMore

    override fun setGroupShowMore(isGroupShowMore: Boolean) {
        parent.isGroupShowMore = isGroupShowMore
    }

    override fun isVisible(): Boolean = visible

    override fun setVisible(isVisible: Boolean) {
        visible = isVisible
    }

    override fun getId(): String = _id

    // Created lazily on the first putExtra call
    private var mExtras: MutableMap<String, Any>? = null

    override fun putExtra(key: String, value: Any) {

        // A LinkedHashMap keeps extras in insertion order, and putting an existing key overwrites
        // its value.
        if (mExtras == null) {
            mExtras = LinkedHashMap()
        }

        mExtras?.put(key, value)
    }

    /**
     * Returns null until the first putExtra, so callers must handle null.
     */
    override fun getExtras(): MutableMap<String, Any>? = mExtras

    override fun isTopSection(): Boolean = false

    /**
     * Delegates to the parent, so the result depends on how the parent resolves its top level.
     */
    override fun getTopLeveSection(): GroupSection = parent.topLeveSection

    override fun assemble() {
        /*
        Don't have to
         */
    }
}
