/*
 * Three checked states a filter group can be in.
 */
package com.melvovan.mobile.product.filter.refactor

enum class GroupCheckedStatus {
    CHECKED,
    HOVERED,
    UNCHECKED,
}
