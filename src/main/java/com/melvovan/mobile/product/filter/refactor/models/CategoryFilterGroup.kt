/*
 * Represents the root of a category filter tree: it has no parent, answers isTopSection with true
 * and returns itself as the top-level section, which is where Category.getTopLeveSection ends its
 * upward walk. Callers set the expanded and show-more flags and then call assemble(). When
 * expanded, it rebuilds mVisibleChildren, pushes both flags into each Category child and may
 * create a show-more footer. When collapsed, it resets the group and folds every Category child.
 * The footer and the visible list change only inside assemble() and its private helpers.
 */
package com.melvovan.mobile.product.filter.refactor.models

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.filter.refactor.getElementSafely
import com.melvovan.mobile.product.filter.refactor.viewholders.ViewType

/**
 * Top level group of category sections. On expand it collects the visible
 * child sections, passes its expanded and show-more state down to child
 * categories and adds a show-more footer when some children are hidden.
 */

class CategoryFilterGroup(private val key: String, private val viewType: ViewType = ViewType.HEADER) : GroupSection {
    private var children: List<Section> = mutableListOf()
    private var name = ""
    private var fName = ""
    private var isSelected: Boolean = false


    override fun getQuery(): String = ""

    /**
     * Set by createFooter and cleared only by reset(). getFooter hides it while show-more is on.
     */
    private var mFooter: Footer? = null

    private var mExtras: MutableMap<String, Any?>? = null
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


    /**
     * Only stored by setGroupExpanded, so assemble() must be called afterwards for the visible
     * list and the children to follow it.
     */
    private var isGroupExpanded = false
    override fun isGroupExpanded(): Boolean = try {
        isGroupExpanded
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isGroupExpanded", e, "Product")
        false
    }

    override fun setGroupExpanded(expanded: Boolean) {
        try {
            isGroupExpanded = expanded
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setGroupExpanded", e, "Product")
        }
    }

    /**
     * When true, assembleVisibleSection keeps every child whatever its isVisible() returns.
     * reset() sets it back to false when the group collapses.
     */
    private var isGroupShowMore = false

    override fun isGroupShowMore(): Boolean = try {
        isGroupShowMore
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isGroupShowMore", e, "Product")
        false
    }

    override fun setGroupShowMore(showMore: Boolean) {
        try {
            isGroupShowMore = showMore
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setGroupShowMore", e, "Product")
        }
    }

    private var isVisible = true
    override fun isVisible(): Boolean = try {
        isVisible
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isVisible", e, "Product")
        false
    }

    override fun setVisible(visible: Boolean) {
        try {
            isVisible = visible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setVisible", e, "Product")
        }
    }

    override fun getId(): String? = try {
        key
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getId", e, "Product")
        null
    }

    override fun putExtra(key: String, value: Any) {
        try {
            // Save into the current Section
            if (mExtras == null) {
                mExtras = mutableMapOf()
            }
            mExtras?.put(key, value)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("putExtra", e, "Product")
        }

    }

    override fun getExtras(): MutableMap<String, Any?>? = try {
        mExtras
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getExtras", e, "Product")
        null
    }

    override fun getViewType(): ViewType? = try {
        viewType
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getViewType", e, "Product")
        null
    }

    // Filtering by query does nothing for this group
    override fun filter(query: String) {
    }

    /**
     * Returns null, unlike Category.getParent, which returns the category itself when it has no
     * parent.
     */
    override fun getParent(): GroupSection? = null

    override fun isTopSection(): Boolean = true

    /**
     * Rebuilt by assembleVisibleSection and emptied by reset(). The child lookups below fall back
     * to this group when the list is empty or the index yields nothing.
     */
    private var mVisibleChildren: MutableList<Section> = mutableListOf()
    override fun getVisibleChildren(): List<Section>? = try {
        mVisibleChildren
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getVisibleChildren", e, "Product")
        null
    }

    override fun getTopLeveSection(): GroupSection? = try {
        this
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getTopLeveSection", e, "Product")
        null
    }

    /**
     * The footer is offered only while show-more is off, so once the full list is shown it is not
     * returned, even though mFooter may still be set.
     */
    override fun getFooter(): Section? = try {
        if (!isGroupShowMore) mFooter else null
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

    override fun getLastVisibleChild(): Section? = try {
        mVisibleChildren.lastOrNull() ?: this
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLastVisibleChild", e, "Product")
        null
    }

    override fun getFirstVisibleChild(): Section? = try {
        mVisibleChildren.firstOrNull() ?: this
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFirstVisibleChild", e, "Product")
        null
    }

    override fun getVisibleChild(index: Int): Section? = try {
        mVisibleChildren.getElementSafely(index) ?: this
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getVisibleChild", e, "Product")
        null
    }

    /**
     * assembleVisibleSection must run before createFooter, because createFooter compares the full
     * child count against the freshly rebuilt visible list.
     */
    override fun assemble() {
        try {
            if (isGroupExpanded) {
                // We have expanded
                // Get visible sections
                // Filter
                assembleVisibleSection()
                // Create Footer based on the expanded section
                createFooter()
            } else {
                // We have collapsed
                // Clear all visible sections
                reset()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("assemble", e, "Product")
        }

    }

    /**
     * Example: 6 children with 4 visible and show-more off gives 6 > 4, so a show-more footer is
     * created. With show-more on, all 6 are kept and no new footer is made. The field is only
     * assigned here, so a footer from an earlier assemble() stays in place until reset().
     */
    private fun createFooter() {
        try {
            if (children!!.size > mVisibleChildren.size) {
                mFooter = Footer(this, ViewType.CATEGORY_SHOW_MORE_FOOTER )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createFooter", e, "Product")
        }
    }

    /**
     * Children that are not Category instances are still added to the list but receive no flags.
     * Category children get their flags here, but their own assemble() is not called, so their
     * visible lists change only when their assemble() runs.
     */
    private fun assembleVisibleSection() {
        try {
            mVisibleChildren.clear()
            children!!.forEach {
                // Show-more overrides visibility, so the expanded list also includes children that
                // are not visible.
                if (isGroupShowMore || it.isVisible()) {
                    mVisibleChildren.add(it)
                }
                if (it is Category) {
                    it.setGroupShowMore(isGroupShowMore)
                    it.setGroupExpanded(isGroupExpanded)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("assembleVisibleSection", e, "Product")
        }
    }

    /**
     * Collapsing also turns show-more off and folds each Category child. Reopening the group
     * therefore starts from the short list, and createFooter decides again whether a footer is
     * needed.
     */
    private fun reset() {
        try {
            mFooter = null
            mVisibleChildren.clear()
            isGroupShowMore = false
            children!!.forEach {
                if (it is Category) {
                    it.setGroupShowMore(false)
                    it.setGroupExpanded(false)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reset", e, "Product")
        }
    }

}
