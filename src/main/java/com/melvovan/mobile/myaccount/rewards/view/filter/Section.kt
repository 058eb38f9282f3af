/*
 * Describes a node in a tree of filter options, with parent and child links, selection, expansion
 * and extras.
 */
package com.melvovan.mobile.myaccount.rewards.view.filter

interface Section {
    var isGroupExpanded: Boolean

    val parent: Section?

    val id: String

    var isSelected: Boolean

    val viewType: ViewType?

    val extras: Map<String, Any>?

    var children: List<Section>

    var name: String

    fun putExtra(key: String, value: Any)
}
