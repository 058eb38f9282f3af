package com.melvovan.mobile.myaccount.healthgoals.view

/**
 * Item状态枚举
 */
enum class ItemState {
    /**
     * Visual state of one item card.
     */
    NORMAL,    // 正常状态
    SELECTED,  // 选中状态
    DISABLED   // 禁用状态
}
