/*
 * Holds one snapshot of the filter screen: the filter model, filters, groups, sections, the
 * expanded group, pending transactions, and a bogo type and id. The nullable constructor fields
 * are read through getters that fill in defaults. Top-level extension properties expose those
 * getters under the field names to code outside the class.
 */
package com.melvovan.mobile.product.filter.refactor

import com.melvovan.mobile.content.plp.model.filter.PLFilters
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel
import com.melvovan.mobile.product.filter.refactor.models.FilterModel
import com.melvovan.mobile.product.filter.refactor.models.GroupSection
import com.melvovan.mobile.product.filter.refactor.models.Section

/**
 * As a data class, copy() builds the next state, and equals and hashCode compare all ten
 * constructor fields, including the private ones.
 */
data class State(
    private var actionType: ActionType? = null,
    private val hideDiscontinuedEnable: Boolean = false,
    private val filterModel: FilterModel? = null,
    private val plFilters: PLFilters? = null,
    private val groups: List<GroupSection>? = null,
    private val sections: List<Section>? = null,
    private val expandedGroup: GroupSection? = null,
    private val transactions: List<Transaction>? = null,
    private val bogoType: String? = null,
    private val bogoId: String? = null
) {

    fun isHideDiscontinuedEnable(): Boolean = hideDiscontinuedEnable

    /**
     * When no model is set, each call builds a new blank FilterModel, so repeated calls return
     * different instances.
     */
    fun getFilterModel(): FilterModel = filterModel
        ?: FilterModel("", "", SortFilterModel())

    fun getPlFilters(): PLFilters = plFilters ?: PLFilters()

    fun getGroups(): List<GroupSection> = groups ?: arrayListOf()

    fun getSections(): List<Section> = sections ?: arrayListOf()

    fun getExpandedGroup(): GroupSection? = expandedGroup

    /**
     * Unlike the lists above, this has no empty default, so callers must handle null themselves.
     */
    fun getTransactions(): List<Transaction>? = transactions

    /**
     * Returns -1 when section is null or not in the list, and matching uses Section's equals.
     */
    fun indexOf(section: Section?): Int = getSections().indexOf(section)

    fun getActionType(): ActionType? = actionType

    fun getBogoType(): String? = bogoType

    // null when the id is missing or not a valid number
    fun getBogoId(): Int? = runCatching { bogoId?.toInt() }.getOrNull()
}

/*
 * Read access under the property names that the reducers and the view model use; each goes
 * through the getter above, so the same defaults apply (an empty list, a blank FilterModel).
 */
val State.filterModel: FilterModel get() = getFilterModel()
val State.plFilters: PLFilters get() = getPlFilters()
val State.groups: List<GroupSection> get() = getGroups()
val State.sections: List<Section> get() = getSections()
val State.expandedGroup: GroupSection? get() = getExpandedGroup()
val State.transactions: List<Transaction>? get() = getTransactions()
val State.actionType: ActionType? get() = getActionType()
val State.bogoType: String? get() = getBogoType()
val State.bogoId: Int? get() = getBogoId()
