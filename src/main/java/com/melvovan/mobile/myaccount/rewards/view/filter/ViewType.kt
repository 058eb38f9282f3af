package com.melvovan.mobile.myaccount.rewards.view.filter

/**
 * Kind of a filter row; FilterAdapter uses the ordinal as the RecyclerView view type.
 */
enum class ViewType {
    SECTION_HEADER,
    GROUP_HEADER,
    ITEM_CHECK_BOX,
    ITEM_RADIO
}
