/*
 * Builds and edits the flat section list behind the rewards filter screen. toViewModelData creates
 * headers whose children hold selection flags, and refreshSubtitle summarises those flags in each
 * header's extras. getSelectedData and toBundle turn the choices into a Bundle that
 * toViewModelData reads back.
 */
package com.melvovan.mobile.myaccount.rewards.view.filter

import android.app.Application
import android.os.Bundle

import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.rewards.model.RewardsFilterModel

import org.koin.core.context.GlobalContext

/**
 * Falls back to an empty string when there are no extras or no subtitle entry.
 */
internal fun Section.getSubtitle() = extras?.get("EXTRAS_SUBTITLE")?.toString() ?: ""

internal fun Section.refreshSubtitle() {
    // Joins selected child names with bare commas, e.g. children A (selected), B, C (selected)
    // give the subtitle "A,C".
    val selectedNames = children.filter { it.isSelected }.map { it.name }
    putExtra("EXTRAS_SUBTITLE", selectedNames.joinToString(","))
}

internal fun Section.updateRadio() {
    // Only radio items act here; siblings are cleared by equality, so exactly one child stays
    // selected when a parent is set.
    if (viewType != ViewType.ITEM_RADIO) return
    isSelected = true
    parent?.children?.forEach {
        if (it != this) {
            it.isSelected = false
        }
    }
    parent?.refreshSubtitle()
}

/**
 * Produces only the top-level headers, in the order SortBy, FilterBy, TransactionType, Status;
 * children reach the displayed list through toggleGroupExpansion. A null model gives an empty
 * list.
 */
internal fun RewardsFilterModel?.toViewModelData(initSelections: Bundle? = null): List<Section>? {
    // Needs Koin started with an Application registered; it is used only to resolve header labels.
    val application = GlobalContext.get().get<Application>()
    val sections = mutableListOf<Section>()

    if (this != null) {
        val sortSection = Group("SortBy", ViewType.GROUP_HEADER).apply {
            name = application.getString(R.string.ids_lbl_sort_by)
        }
        // Only the first saved sort id is used, matching the single-choice radio group.
        val sortSelected = initSelections?.getStringArrayList("SortBy")?.getOrNull(0)
        sortSection.children = sort?.map {
            Group(it.type ?: "", ViewType.ITEM_RADIO).apply {
                name = it.displayName ?: ""
                parent = sortSection
                isSelected = sortSelected == it.type
            }
        }?.toMutableList() ?: mutableListOf()

        val filterByTypeSection = Group("FilterBy", ViewType.SECTION_HEADER)

        val transactionTypeSection =
            Group("TransactionType", ViewType.GROUP_HEADER).apply {
                name = application.getString(R.string.ids_lbl_transaction_type)
            }
        val transactionTypeSelected = initSelections?.getStringArrayList(
            "TransactionType"
        )?.toHashSet()
        transactionTypeSection.children =
            transactions?.map {
                Group(it.type ?: "", ViewType.ITEM_CHECK_BOX).apply {
                    name = it.displayName ?: ""
                    parent = transactionTypeSection
                    // Comparing with true makes a missing saved set count as unselected.
                    isSelected = transactionTypeSelected?.contains(it.type) == true
                }
            }?.toMutableList() ?: mutableListOf()

        val statusSection =
            Group("Status", ViewType.GROUP_HEADER).apply {
                name =
                    application.getString(R.string.ids_lbl_status).removeSuffix(":")
            }
        val statusTypeSelected =
            initSelections?.getStringArrayList("Status")?.toHashSet()
        statusSection.children = status?.map {
            Group(it.type ?: "", ViewType.ITEM_CHECK_BOX).apply {
                name = it.displayName ?: ""
                parent = statusSection
                isSelected = statusTypeSelected?.contains(it.type) == true
            }
        }?.toMutableList() ?: mutableListOf()

        // Runs after all flags are set, so the headers show the restored selections.
        sortSection.refreshSubtitle()
        transactionTypeSection.refreshSubtitle()
        statusSection.refreshSubtitle()

        sections.add(sortSection)
        sections.add(filterByTypeSection)
        sections.add(transactionTypeSection)
        sections.add(statusSection)
    }
    return sections;
}

/**
 * Pairs the choices, keyed by section id, with a count of selected filter items that leaves out
 * sorting; two transaction types and one status give 3. SortBy always holds one entry, which is an
 * empty string when nothing is chosen.
 */
internal fun List<Section>?.getSelectedData(): Pair<Map<String, List<String>>, Int>? {
    val sortBySelected =
        this?.filter { it.id == "SortBy" }
            ?.flatMap { it.children }
            ?.filter { it.isSelected }
            ?.map { it.id }
            ?.firstOrNull()
    val transactionTypeSelected =
        this?.filter { it.id == "TransactionType" }
            ?.flatMap { it.children }
            ?.filter { it.isSelected }
            ?.map { it.id } ?: listOf()
    val statusSelected =
        this?.filter { it.id == "Status" }
            ?.flatMap { it.children }
            ?.filter { it.isSelected }
            ?.map { it.id } ?: listOf()

    val count = transactionTypeSelected.size + statusSelected.size

    return Pair(mapOf(
        "SortBy" to listOf(sortBySelected ?: ""),
        "TransactionType" to transactionTypeSelected,
        "Status" to statusSelected,
    ), count)
}

internal fun List<Section>?.reset() {
    // Clears only filter choices: the sort choice survives, and FilterBy is skipped because it has
    // no children.
    this?.filter { it.id != "SortBy" && it.children.isNotEmpty() }?.forEach { section ->
        section.children.forEach { group -> group.isSelected = false }
        section.refreshSubtitle()
    }
}

internal fun MutableList<Section>?.toggleGroupExpansion(section: Section) {
    runCatching {
        if (section.isGroupExpanded) {
            section.isGroupExpanded = false
            // Collapsing removes the children by equality, wherever they sit in the list.
            this?.removeAll(section.children)
        } else {
            section.isGroupExpanded = true
            // Children go right after their header; if the header is missing, indexOf gives -1 and
            // they are inserted at the front.
            val index = this?.indexOf(section) ?: 0
            this?.addAll(index + 1, section.children)
        }
    }
}

internal fun Map<String, List<String>>.toBundle(): Bundle {
    val bundle = Bundle()
    for ((key, value) in this) {
        // Each value becomes a string ArrayList under its key, the form toViewModelData reads
        // back.
        bundle.putStringArrayList(key, ArrayList(value))
    }
    return bundle
}

internal fun Map<String, List<String>>.hasFilter(): Boolean{
    // Sort order is ignored, and a missing key counts as no selection.
    val transactionTypeSelected = this["TransactionType"]?.isNotEmpty() ?: false
    val statusSelected = this["Status"]?.isNotEmpty() ?: false

    return transactionTypeSelected || statusSelected
}
