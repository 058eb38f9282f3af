/*
 * Forwards each expandable section's expand or collapse event, with its new state, to the Filter
 * dialog.
 */
package com.melvovan.mobile.content.filter

class FilterExpandCallback(private val fragment: FilterDialogFragment) : ExpandableSection.ExpandCallback {
    override fun onExpand(expandableSection: ExpandableSection, isExpanded: Boolean) {
        fragment.onSectionToggleExpanded(expandableSection, isExpanded)
    }
}
