/*
 * Models one category node in a filter tree whose visible rows are computed on demand. A parent
 * such as CategoryFilterGroup sets the expanded and show-more flags, then assemble() copies the
 * children whose isVisible() is true into mVisibleChildren. getFooter, getFirstVisibleChild,
 * getLastVisibleChild and getVisibleChild all read that list, so they reflect the last assemble()
 * call rather than the current flags. Most members wrap their work in try/catch, pass any
 * exception to HandleExceptionUtils.handleException with their own method name and the tag
 * "Product", and then return a fallback of null or false.
 */
package com.melvovan.mobile.product.filter.refactor.models

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.filter.refactor.getElementSafely
import com.melvovan.mobile.product.filter.refactor.viewholders.ViewType

/**
 * A category section that holds child sections. When the group is expanded,
 * [assemble] rebuilds the list of visible children from the visible child sections.
 */
class Category(private val key: String, private val viewType: ViewType = ViewType.CATEGORY) : GroupSection {
    /**
     * Full child list, replaced wholesale by setChildren. assemble() filters it into
     * mVisibleChildren, and getFooter compares the sizes of the two lists.
     */
    private var children: List<Section> = mutableListOf()
    private var name = ""
    private var fName = ""
    private var isSelected: Boolean = false
    /**
     * Read only by assemble() and getFooter, so changing it has no effect on the visible list
     * until assemble() runs again.
     */
    private var isGroupExpanded = false
    /**
     * Does not change which children assemble() keeps; it only lets getFooter return a more-count
     * footer. CategoryFilterGroup copies its own show-more flag into this one.
     */
    private var isGroupShowMore = false
    private var isVisible = true

    /**
     * Null marks this category as the top of its tree. isTopSection tests it, and
     * getTopLeveSection and getParent fall back to this category when it is null.
     */
    private var parentSection: GroupSection? = null
    /**
     * Created lazily by putExtra, so getExtras returns null until the first extra is stored.
     */
    private var mExtras: MutableMap<String, Any?>? = null
    /**
     * Derived cache of the visible children, cleared and refilled only in assemble().
     */
    private var mVisibleChildren: MutableList<Section> = mutableListOf()
     fun getParentSection(): GroupSection? = try {
        parentSection
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getParentSection", e, "Product")
        null
    }

     fun setParentSection(parent: GroupSection?) {
        try {
            this.parentSection = parent
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setParentSection", e, "Product")
        }
    }

    override fun getChildren(): List<Section>? = try {
        children
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getChildren", e, "Product")
        null
    }

    override fun setChildren(children: List<Section>) {
        try {
            this.children = children
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setChildren", e, "Product")
        }
    }

    override fun isSelected(): Boolean = try {
        isSelected
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isSelected", e, "Product")
        false
    }

    override fun setSelected(selected: Boolean) {
        try {
            isSelected = selected
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelected", e, "Product")
        }
    }


    override fun getName(): String? = try {
        name
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getName", e, "Product")
        null
    }

    override fun setName(name: String) {
        try {
            this.name = name
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setName", e, "Product")
        }
    }

    override fun getFName(): String? = try {
        fName
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFName", e, "Product")
        null
    }

    override fun setFName(fName: String) {
        try {
            this.fName = fName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFName", e, "Product")
        }
    }


    override fun isGroupExpanded(): Boolean = try {
        isGroupExpanded
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isGroupExpanded", e, "Product")
        false
    }

    override fun setGroupExpanded(parentExpanded: Boolean) {
        try {
            this.isGroupExpanded = parentExpanded
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setGroupExpanded", e, "Product")
        }
    }

    override fun isGroupShowMore(): Boolean = try {
        isGroupShowMore
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isGroupShowMore", e, "Product")
        false
    }

    override fun setGroupShowMore(groupShowMore: Boolean) {
        try {
            this.isGroupShowMore = groupShowMore
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setGroupShowMore", e, "Product")
        }
    }

    override fun isVisible(): Boolean = try {
        isVisible
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isVisible", e, "Product")
        false
    }

    override fun setVisible(isVisible: Boolean) {
        try {
            this.isVisible = isVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setVisible", e, "Product")
        }
    }

    override fun getQuery(): String = ""

    override fun getId(): String? = try {
        key
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getId", e, "Product")
        null
    }

    override fun getExtras(): MutableMap<String, Any?>? = try {
        mExtras
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getExtras", e, "Product")
        null
    }

    /**
     * A later put with the same key overwrites the earlier value.
     */
    override fun putExtra(key: String, value: Any) {
        try {
            // Save into the current Section
            if (mExtras == null) {
                mExtras = mutableMapOf<String, Any?>()
            }
            mExtras?.put(key, value)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("putExtra", e, "Product")
        }
    }

    override fun getViewType(): ViewType? = try {
        viewType
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getViewType", e, "Product")
        null
    }

    // Filtering by query does nothing for a category
    override fun filter(query: String) {
    }

    override fun getVisibleChildren(): List<Section>? = try {
        mVisibleChildren
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getVisibleChildren", e, "Product")
        null
    }

    /**
     * Walks up the parent chain, with each parent answering for itself, and the first section
     * without a parent returns itself. If a parent answers null, this category is returned
     * instead. Under a CategoryFilterGroup the walk stops at that group, whose getTopLeveSection
     * returns itself.
     */
    override fun getTopLeveSection(): GroupSection? = try {
        // call recursively to fetch latest  parent section
        parentSection?.getTopLeveSection() ?: this
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getTopLeveSection", e, "Product")
        null
    }

    /**
     * A parentless category reports itself as its own parent, whereas CategoryFilterGroup returns
     * null, so a null check here cannot detect the top. Use isTopSection for that.
     */
    override fun getParent(): GroupSection? = try {
        // return the direct parent section
        parentSection ?: this
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getParent", e, "Product")
        null
    }

    override fun isTopSection(): Boolean = try {
        parentSection == null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isTopSection", e, "Product")
        false
    }

    /**
     * Builds a new Footer on each call and stores the count of children that are not shown under
     * "moreCount". Example: with 5 children, 3 of them assembled as visible, and the expanded,
     * visible and show-more flags all set, moreCount is 5 - 3 = 2. With 0 visible children, or
     * with all 5 visible, the result is null.
     */
    override fun getFooter(): Section? = try {
        if (isGroupExpanded && isVisible && getVisibleChildren()!!.isNotEmpty() && children!!.size > getVisibleChildren()!!.size && isGroupShowMore) {
            val mFooter = Footer(this, ViewType.CATEGORY_MORE_COUNT_FOOTER)
            mFooter.putExtra("moreCount", (children!!.size - getVisibleChildren()!!.size))
            mFooter
        } else {
            null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFooter", e, "Product")
        null
    }

    override fun getHeader(): GroupSection? = try {
        this
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getHeader", e, "Product")
        null
    }

    /**
     * An empty visible list, for example after assemble() on a collapsed category, makes the
     * category stand in for its own last row.
     */
    override fun getLastVisibleChild(): Section? = try {
        getVisibleChildren()!!.lastOrNull() ?: this
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLastVisibleChild", e, "Product")
        null
    }

    override fun getFirstVisibleChild(): Section? = try {
        getVisibleChildren()!!.firstOrNull() ?: this
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFirstVisibleChild", e, "Product")
        null
    }

    /**
     * When getElementSafely yields null for the index, the category itself is returned.
     */
    override fun getVisibleChild(index: Int): Section? = try {
        getVisibleChildren()!!.getElementSafely(index) ?: this
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getVisibleChild", e, "Product")
        null
    }

    /**
     * Clearing first means a collapsed category ends with an empty list. That makes getFooter
     * return null and makes the first and last child lookups return the category itself.
     */
    override fun assemble() {
        try {
            mVisibleChildren.clear()
            if (isGroupExpanded) {
                // isVisible() is read at this moment, so a later visibility change on a child
                // needs another assemble() to show up.
                mVisibleChildren.addAll(children!!.filter { it.isVisible() })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("assemble", e, "Product")
        }
    }

}
