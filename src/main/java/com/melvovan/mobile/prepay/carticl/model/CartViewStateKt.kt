/*
 * Tells whether a nullable group list contains any BOGO encourage group; a null list gives false.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.mobile.prepay.carticl.ui.composables.ItemGroupType

fun List<GroupItem>?.hasBogoEncourageGroup() = this?.any {
    it.groupType == ItemGroupType.BOGO_ENCOURAGE_GROUP.type
} ?: false
