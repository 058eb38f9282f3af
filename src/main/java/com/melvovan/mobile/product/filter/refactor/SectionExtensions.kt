/*
 * Flattens a tree of filter sections into a display list and reads subtitle and quantity values
 * from a section's extras. It also works out a group's checked state, subtitle and selected
 * entries from its children. newSections and getExpandedChildren walk the tree depth-first,
 * calling assemble on each section before adding it. getCheckedStatus drives both refreshSubtitle
 * and extractAttributeSelected. Each helper reports any exception to HandleExceptionUtils and then
 * returns null, false or nothing instead of throwing.
 */
package com.melvovan.mobile.product.filter.refactor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.filter.refactor.models.GroupSection
import com.melvovan.mobile.product.filter.refactor.models.Section
import com.melvovan.mobile.product.filter.refactor.models.SelectedSection
import timber.log.Timber

/**
 * If the extras or the key are missing, this yields an empty string. Null comes back only after an
 * exception has been reported.
 */
val Section.subtitle get(): String? {
    return try {
        extras?.get("EXTRAS_SUBTITLE")?.toString() ?: ""
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSubtitle", e, "Product")
        null
    }
}
val Section.quantity get() :String?{
    return try {
        extras?.get("EXTRAS_QUANTITY")?.toString() ?: ""
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getQuantity", e, "Product")
        null
    }
}

/**
 * A hidden group adds nothing, not even its children. Example: visible A with children a1 and a2,
 * plus hidden B, gives [A, a1, a2], followed by A's footer if it has one.
 */
fun newSections(groups: List<GroupSection>): List<Section>? {
    return try {
        groups.fold(mutableListOf<Section>()) { carry, groupSection ->
            if (groupSection.isVisible) {
                groupSection.assemble()
                carry.add(groupSection)
                carry.addAll(groupSection.getExpandedChildren()!!)
            }
            carry
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("newSections", e, "Product")
        null
    }
}

/**
 * A nested group's descendants and footer follow its header directly, before its next sibling.
 * This group's own footer goes last, after all of them.
 */
fun GroupSection.getExpandedChildren(): List<Section>? {
    return try {
        this.visibleChildren.fold(mutableListOf<Section>()) { carry, section ->
            section.assemble()
            carry.add(section)
            if (section is GroupSection) {
                carry.addAll(section.getExpandedChildren()!!)
            }
            carry
        }.also {
            footer?.let { f -> it.add(f) }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getExpandedChildren", e, "Product")
        null
    }
}

/**
 * Only the CategoryIds and BrandCodes sections offer search.
 */
fun Section.isSearchEnable(): Boolean {
    return try {
        when (this.id) {
            "CategoryIds", "BrandCodes" -> true
            else -> false
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isSearchEnable", e, "Product")
        false
    }
}

// HOVERED: only some of the children are selected
fun GroupSection.getCheckedStatus(): GroupCheckedStatus? {
    return try {
        when {
            // The empty checks must come first, because all on an empty list is true. A group with
            // no children uses its own isSelected flag.
            this.children.isEmpty() && this.isSelected -> GroupCheckedStatus.CHECKED
            this.children.isEmpty() -> GroupCheckedStatus.UNCHECKED
            this.children.all { it.isSelected } -> GroupCheckedStatus.CHECKED
            this.children.any { it.isSelected } -> GroupCheckedStatus.HOVERED
            else -> GroupCheckedStatus.UNCHECKED
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCheckedStatus", e, "Product")
        null
    }
}

/**
 * Builds the list of names and stores it comma-joined under EXTRAS_SUBTITLE, where subtitle reads
 * it back. Example: a fully checked subgroup Reds plus a selected leaf Blue gives "Reds,Blue".
 */
fun GroupSection.refreshSubtitle() {
    try {
        children.fold(mutableListOf<String?>()) { subtitle, section ->
            when {
                section is GroupSection && section.getCheckedStatus() == GroupCheckedStatus.CHECKED -> {
                    subtitle.add(section.name)
                }
                // A partly checked subgroup adds only its selected direct children, not its own
                // name.
                section is GroupSection && section.getCheckedStatus() == GroupCheckedStatus.HOVERED -> {
                    subtitle.addAll(section.children.filter { it.isSelected }.map { it.name })
                }
                section.isSelected -> {
                    subtitle.add(section.name)
                }
                else -> {
                    // do nothing
                }
            }

            subtitle
        }.also {
            Timber.tag("PRODUCT_LIST_TAG").d("Filter ${this.name} set subtitle: $it")
           putExtra("EXTRAS_SUBTITLE", it.joinToString(","))
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("refreshSubtitle", e, "Product")
    }
}

/**
 * A fully checked subgroup collapses into one entry. Being a set, the result drops duplicate
 * entries.
 */
fun GroupSection.extractAttributeSelected(): MutableSet<SelectedSection>? {
    return try {

        children.fold(mutableSetOf<SelectedSection>()) { carry, section ->
            when {
                section is GroupSection && section.getCheckedStatus() == GroupCheckedStatus.CHECKED -> {
                    carry.add(SelectedSection(section.id, section.name, section.fName))
                }

                // An unchecked or partly checked subgroup is searched recursively.
                // getCheckedStatus looks only at direct children, so selections deeper down can
                // still exist.
                section is GroupSection -> {
                    carry.addAll(section.extractAttributeSelected()!!)
                }

                section.isSelected -> {
                    carry.add(SelectedSection(section.id, section.name, section.fName))
                }
            }
            carry
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("extractAttributeSelected", e, "Product")
        null
    }
}
