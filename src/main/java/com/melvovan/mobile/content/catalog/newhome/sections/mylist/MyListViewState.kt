/*
 * Immutable state for a list section: visibility, skeleton flag and optional list items.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.mylist

import com.melvovan.mobile.content.catalog.newhome.model.MyListModel

/**
 * Defaults describe a visible section showing its skeleton, with no data yet.
 */
data class MyListViewState(
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val myListData: List<MyListModel>? = null
)
