/*
 * Holds grouping attribute values with their load state, defaulting to empty and INIT.
 */
package com.melvovan.mobile.product.pdp.compose.model

import com.melvovan.mobile.content.pdp.model.data.GroupAttrValue

data class GroupingState(
    val data: List<GroupAttrValue>? = null,
    val loadState: PdpDataLoadState = PdpDataLoadState.INIT
)
