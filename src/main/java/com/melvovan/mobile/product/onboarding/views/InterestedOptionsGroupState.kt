package com.melvovan.mobile.product.onboarding.views

/**
 * title (group name) : breakfast
 * options :  [{option name: bananas, isSelected: true},{option name: bananas, isSelected: true}]
 *
 */
data class InterestedOptionsGroupState(
        val id: String? = null,
        val groupName: String? = null,
        val selectedCount: Int,
        val imgUrl: String? = null,
        val optionStates: List<InterestedOptionState>?
) {
    /**
     * One entry in optionStates; isSelected and isSelectable are both required, so every option
     * states whether it can still be picked.
     */
    data class InterestedOptionState(
            val id: String? = null,
            val imgUrl: String? = null,
            val content: String?,
            val isSelected: Boolean,
            val isSelectable: Boolean
    )
}
