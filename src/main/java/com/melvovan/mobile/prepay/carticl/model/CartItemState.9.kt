package com.melvovan.mobile.prepay.carticl.model

/**
 * Each variant carries a fixed default key, so two instances of the same variant in one list share
 * a key unless a distinct key is passed in.
 */
sealed interface CartItemState{
    val stickyHeader: Boolean
    val key: String

    // Items of the same class share a content type
    val contentType: String
        get() = javaClass.simpleName

    data class cartEmpty(override val stickyHeader: Boolean = false, val isShowEmptyIcon: Boolean? = false, override val key: String = "CartEmpty"): CartItemState

    data class WaterfallLoadingSection(override val stickyHeader: Boolean = false, override val key: String = "WaterfallStateSection"): CartItemState

    data class WaterfallStartLine(override val stickyHeader: Boolean = false, override val key: String = "WaterfallStartLine"):
        CartItemState

    /**
     * Defaults stickyHeader to true, unlike the other variants, which default to false.
     */
    data class WaterfallTabs(val tabResourceList: List<Int>,
                             val recommendedIndex: Int,
                             override val stickyHeader: Boolean = true,
                             override val key: String = "WaterfallTabs"): CartItemState
}
