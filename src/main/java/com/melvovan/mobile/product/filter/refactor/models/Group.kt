/*
 * Keeps one collapsible node of a filter tree and rebuilds the rows it shows. Callers give it its
 * children and parent link, then call assemble or filter. Each rebuild clears mVisibleChildren and
 * keeps children whose names match the query. It shows only the first PAGINATION_THRESHOLD of them
 * until show-more is set. A nested group is added by its header, and a footer is created when
 * paging is on. A collapsed group instead drops its footer, query and show-more flag and collapses
 * its direct Group children. Every method catches exceptions, reports them to HandleExceptionUtils
 * and returns null or false.
 */
package com.melvovan.mobile.product.filter.refactor.models

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.filter.refactor.addElementSafely
import com.melvovan.mobile.product.filter.refactor.getElementSafely
import com.melvovan.mobile.product.filter.refactor.viewholders.ViewType

/**
 * The key also serves as the id. isPaginationEnable alone decides whether long child lists are cut
 * down to the threshold.
 */
open class Group(
    private val key: String, private val viewType: ViewType = ViewType.HEADER, private val isPaginationEnable: Boolean
) : GroupSection {

    companion object {
        /**
         * Paging starts only when the filtered children number more than this, so 5 children stay
         * unpaged and 6 become 5 plus a footer.
         */
        const val PAGINATION_THRESHOLD = 5
    }

    private var isSelected = false
    /**
     * Matched case-insensitively against the query.
     */
    private var name = ""
    private var fName = ""
    private var isGroupExpanded = false
    private var isGroupShowMore = false
    /**
     * Starts true; getFooter hides the footer while this is false.
     */
    private var isVisible = true
    /**
     * A blank query, including one of only spaces, means no filtering.
     */
    private var mQuery = ""

    /**
     * Recomputed on every rebuild by getFilterSections; it controls both footer creation and
     * whether getFooter returns it.
     */
    private var showMoreEnable = false
    /**
     * The full filtered child count, stored only when the list is cut down; it is copied into the
     * footer once, when the footer is created.
     */
    private var moreCount = 0

    /**
     * Created lazily and kept across rebuilds until resetStatus clears it.
     */
    private var mFooter: Footer? = null

    private var parentSection: GroupSection? = null

    /**
     * The flattened rows actually shown, rebuilt from children; the same list instance is cleared
     * and refilled, so references obtained from getVisibleChildren see each rebuild.
     */
    private var mVisibleChildren = mutableListOf<Section>()
    /**
     * The full source list; it is replaced by setChildren and never mutated here.
     */
    private var children: List<Section> = mutableListOf()
    /**
     * Stays null until the first putExtra.
     */
    private var mExtras: MutableMap<String, Any>? = null

    fun getKey(): String? {
        try {
            return key
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getKey", e, "Product")
            return null
        }
    }

    fun getParentSection(): GroupSection? {
        try {
            return parentSection
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getParentSection", e, "Product")
            return null
        }
    }

    fun setParentSection(parentSection: GroupSection?) {
        try {
            this.parentSection = parentSection
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setParentSection", e, "Product")
        }
    }

    override fun getChildren(): List<Section>? {
        try {
            return children
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getChildren", e, "Product")
            return null
        }
    }

    override fun setChildren(children: List<Section>) {
        try {
            this.children = children
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setChildren", e, "Product")
        }
    }

    override fun isSelected(): Boolean {
        try {
            return isSelected
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSelected", e, "Product")
            return false
        }
    }

    override fun setSelected(isSelected: Boolean) {
        try {
            this.isSelected = isSelected
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelected", e, "Product")
        }
    }

    override fun getName(): String? {
        try {
            return name
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getName", e, "Product")
            return null
        }
    }

    override fun setName(name: String) {
        try {
            this.name = name
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setName", e, "Product")
        }
    }

    override fun getFName(): String? {
        try {
            return fName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFName", e, "Product")
            return null
        }
    }

    override fun setFName(fName: String) {
        try {
            this.fName = fName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFName", e, "Product")
        }
    }

    override fun isGroupExpanded(): Boolean {
        try {
            return isGroupExpanded
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isGroupExpanded", e, "Product")
            return false
        }
    }

    override fun setGroupExpanded(isGroupExpanded: Boolean) {
        try {
            this.isGroupExpanded = isGroupExpanded
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setGroupExpanded", e, "Product")
        }
    }

    override fun isGroupShowMore(): Boolean {
        try {
            return isGroupShowMore
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isGroupShowMore", e, "Product")
            return false
        }
    }

    override fun setGroupShowMore(isGroupShowMore: Boolean) {
        try {
            this.isGroupShowMore = isGroupShowMore
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setGroupShowMore", e, "Product")
        }
    }

    override fun isVisible(): Boolean {
        try {
            return isVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isVisible", e, "Product")
            return false
        }
    }

    override fun setVisible(isVisible: Boolean) {
        try {
            this.isVisible = isVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setVisible", e, "Product")
        }
    }

    /**
     * Returns the constructor key, the same value getKey gives.
     */
    override fun getId(): String? {
        try {
            return key
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getId", e, "Product")
            return null
        }
    }

    /**
     * A repeated key overwrites the earlier value.
     */
    override fun putExtra(key: String, value: Any) {
        try {
            if (mExtras == null) {
                mExtras = mutableMapOf()
            }
            mExtras?.put(key, value)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("putExtra", e, "Product")
        }
    }

    override fun getExtras(): MutableMap<String, Any>? {
        try {
            return mExtras
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getExtras", e, "Product")
            return null
        }
    }

    override fun getViewType(): ViewType? {
        try {
            return viewType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewType", e, "Product")
            return null
        }
    }

    /**
     * Rebuilds the rows at once even when collapsed; in that case getFilterSections returns null
     * and the visible list ends up empty.
     */
    override fun filter(query: String) {
        try {
            mQuery = query
            executeToAssemble()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("filter", e, "Product")
        }
    }

    override fun getQuery(): String? {
        try {
            return mQuery
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getQuery", e, "Product")
            return null
        }
    }

    override fun getVisibleChildren(): MutableList<Section>? {
        try {
            return mVisibleChildren
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getVisibleChildren", e, "Product")
            return null
        }
    }

    override
    /**
     * Walks up parent links recursively; a group with no parent returns itself, so the result is
     * never null unless an exception is caught.
     */
    fun getTopLeveSection(): GroupSection? {
        try {
            return parentSection?.getTopLeveSection() ?: this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTopLeveSection", e, "Product")
            return null
        }
    }

    override fun getParent(): GroupSection? {
        try {
            return parentSection
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getParent", e, "Product")
            return null
        }
    }

    override fun isTopSection(): Boolean {
        try {
            return parentSection == null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isTopSection", e, "Product")
            return false
        }
    }

    /**
     * Returns null when paging is off or the group is hidden, even if a footer object still
     * exists.
     */
    override fun getFooter(): Section? {
        try {
            return if (showMoreEnable && isVisible()) {
                mFooter
            } else {
                null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFooter", e, "Product")
            return null
        }
    }

    /**
     * A group acts as its own header row, which is why parents add it directly when flattening.
     */
    override fun getHeader(): GroupSection? {
        try {
            return this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHeader", e, "Product")
            return null
        }
    }

    /**
     * With no visible rows this falls back to the group itself.
     */
    override fun getLastVisibleChild(): Section? {
        try {
            return mVisibleChildren.lastOrNull() ?: this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLastVisibleChild", e, "Product")
            return null
        }
    }

    override fun getFirstVisibleChild(): Section? {
        try {
            return mVisibleChildren.firstOrNull() ?: this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFirstVisibleChild", e, "Product")
            return null
        }
    }

    /**
     * Falls back to the group itself when getElementSafely yields null, such as for an index with
     * no row.
     */
    override fun getVisibleChild(index: Int): Section? {
        try {
            return mVisibleChildren.getElementSafely(index) ?: this
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getVisibleChild", e, "Product")
            return null
        }
    }

    /**
     * A collapsed group is reset instead of rebuilt, so collapsing discards its query and
     * show-more state.
     */
    override fun assemble() {
        try {
            if (!isGroupExpanded()) {
                resetStatus()
                return
            }
            executeToAssemble()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("assemble", e, "Product")
        }
    }

    /**
     * Row order is the filtered or paged children first, then the input row requested at index 0,
     * then the footer created.
     */
    private fun executeToAssemble() {
        try {
            val listToAdd = getFilterSections()
            listToAdd?.let {
                listToAdd.forEach { section ->
                    if (section is GroupSection) {
                        // Nested groups contribute only their header here; their own rows are not
                        // merged into this list.
                        mVisibleChildren.add(section.getHeader()!!)
                    } else {
                        mVisibleChildren.add(section)
                    }
                }
            }

            // Category and brand groups get a search input as their first row
            if (isGroupExpanded() && (key == "CategoryIds" || key == "BrandCodes")) {
                // Added after the children so it is requested at index 0 via addElementSafely; its
                // id is the key plus "_input".
                mVisibleChildren.addElementSafely(0, Child(this, "${key}_input", ViewType.INPUT))
            }
            // Runs after the rows are built because it reads the showMoreEnable value set during
            // this rebuild.
            createFooter()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("executeToAssemble", e, "Product")
        }
    }

    /**
     * Builds the footer only once; later rebuilds reuse it.
     */
    private fun createFooter() {
        try {
            if (showMoreEnable) {
                if (mFooter == null) {
                    // Under a two-level header the footer uses the three-level type, otherwise the
                    // plain footer type.
                    mFooter = Footer(
                        this, if (viewType == ViewType.TWO_LEVEL_HEADER) ViewType.THREE_LEVEL_FOOTER else ViewType.FOOTER
                    )
                    // Only the plain footer gets the moreCount extra, and only at creation, with
                    // whatever moreCount holds then.
                    if (mFooter?.getViewType() == ViewType.FOOTER) {
                        mFooter?.putExtra("moreCount", moreCount)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createFooter", e, "Product")
        }
    }

    private fun getFilterSections(): List<Section>? {
        try {
            val actualChildren = getFilteredChildren()!!
            // Clearing here, before the expanded check, is what leaves a collapsed group with no
            // rows.
            mVisibleChildren.clear()

            // For example, 8 matching children with paging allowed and the group expanded give
            // true; 5 give false.
            showMoreEnable = isGroupExpanded() && isPaginationEnable && actualChildren.size > PAGINATION_THRESHOLD

            if (!isGroupExpanded()) {
                return null
            }

            // Example: 8 matches and show-more off give moreCount 8 and the first 5 children; with
            // show-more on all 8 are returned.
            return if (showMoreEnable && !isGroupShowMore()) {
                moreCount = actualChildren.size
                actualChildren.subList(0, PAGINATION_THRESHOLD)
            } else {
                actualChildren
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFilterSections", e, "Product")
            return null
        }
    }

    private fun getFilteredChildren(): List<Section>? {
        try {
            // A blank query returns the children list itself, not a copy.
            return if (mQuery.isBlank()) {
                getChildren()
            } else {
                getChildren()?.filter {
                    // The filter matches a case-insensitive substring, so "vit" matches "Vitamin
                    // C"; a child with a null name throws, and the catch returns null.
                    it.getName()!!.contains(mQuery, true)
                }?.toMutableList()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFilteredChildren", e, "Product")
            return null
        }
    }

    /**
     * Clears every piece of view state so the next expansion starts unfiltered, unpaged and with a
     * new footer.
     */
    private fun resetStatus() {
        try {
            mFooter = null
            mVisibleChildren.clear()
            mQuery = ""
            setGroupShowMore(false)
            // Only direct children that are Group instances are collapsed; deeper groups are reset
            // when they themselves are assembled while collapsed.
            getChildren()?.forEach {
                if (it is Group) {
                    it.setGroupExpanded(false)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetStatus", e, "Product")
        }
    }
}
