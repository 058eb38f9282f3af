/*
 * A footer row under a GroupSection that keeps its own name, fName, selection and visibility. Its
 * expansion and show-more flags are stored on the parent, and the top-level section is resolved
 * through the parent. Unlike Child, it takes no id and builds its extras map up front.
 */
package com.melvovan.mobile.product.filter.refactor.models

import com.melvovan.mobile.product.filter.refactor.viewholders.ViewType

class Footer(
    private val parent: GroupSection,
    private val viewType: ViewType = ViewType.FOOTER
) : Section {

    private var selected: Boolean = false
    /**
     * Created eagerly, so getExtras never returns null here.
     */
    private var extraBundle : HashMap<String, Any> = HashMap()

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
     * Reads the parent's flag, so setGroupExpanded on this footer changes the parent.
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

    override fun getId(): String = ""

    override fun putExtra(key: String, value: Any) {
        // Overwrites any earlier value for the same key, and a HashMap keeps no insertion order.
        extraBundle[key] = value
    }

    override fun getExtras(): MutableMap<String, Any> = extraBundle

    override fun isTopSection(): Boolean = false

    override fun getTopLeveSection(): GroupSection = parent.topLeveSection

    override fun assemble() {
        //No need
    }
}
