package com.melvovan.mobile.prepay.carticl.ui.views

import com.melvovan.mobile.service.myaccount.RegionalListItem

/**
 * Exact, case-insensitive match on code or display name; a null query is compared as "".
 */
inline fun RegionalListItem.matches(query: String?): Boolean {
    return cclCode.equals(query.orEmpty(), ignoreCase = true) || displayName.equals(
        query.orEmpty(),
        ignoreCase = true,
    )
}

/**
 * Case-insensitive substring match; a null query becomes "", which matches any item with a
 * non-null code or name.
 */
inline fun RegionalListItem.contains(query: String?): Boolean {
    return cclCode?.contains(query.orEmpty(), ignoreCase = true) == true || displayName?.contains(
        query.orEmpty(),
        ignoreCase = true,
    ) == true
}
