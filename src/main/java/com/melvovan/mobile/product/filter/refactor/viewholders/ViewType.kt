/*
 * Lists the kinds of rows the filter list can show, such as sort, switch, rating, header, footer
 * and category rows.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

enum class ViewType {
    HEADER,
    SORT,
    SWITCH,
    FILTER_BY,
    PROGRAMS, CHECK_BOK, RATING, DISCOUNT_RANGE, FOOTER, TWO_LEVEL_HEADER, THREE_LEVEL_CHECK_BOK, THREE_LEVEL_FOOTER, INPUT, BREAD_CRUMB, CATEGORY_BACK, CATEGORY_ROOT, CATEGORY, SUB_CATEGORY, CATEGORY_SHOW_MORE_FOOTER,CATEGORY_MORE_COUNT_FOOTER
}
