package com.melvovan.mobile.product.home.views.sections.productcarousel.rfy

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Per-group layout descriptor for the RFY carousel. Exposes display flags
 * so call sites render a single layout path instead of branching on the
 * group at every composable.
 *
 * [showAiDisclaimer] always follows [showAiTag].
 */
data class RfyLayout(
    val showSubtitle: Boolean,
    val showAiTag: Boolean,
    val showHealthGoalEntrance: Boolean,
    val highlightPlacement: RfyHighlightPlacement = RfyHighlightPlacement.TopTag,
) {
    /**
     * A computed getter, not a field, so copy() cannot set the disclaimer apart from the AI tag.
     */
    val showAiDisclaimer: Boolean
        get() = showAiTag

    companion object {
        private val control = RfyLayout(
            showSubtitle = false,
            showAiTag = false,
            showHealthGoalEntrance = false,
        )

        private val optionA = RfyLayout(
            showSubtitle = true,
            showAiTag = true,
            showHealthGoalEntrance = false,
            highlightPlacement = RfyHighlightPlacement.TopTag,
        )

        /**
         * B differs from A only in highlight placement; changing optionA also changes optionB.
         */
        private val optionB = optionA.copy(
            highlightPlacement = RfyHighlightPlacement.InsideCallout,
        )

        /**
         * Resolves the layout for [group].
         */
        fun forGroup(group: RfyGroup): RfyLayout? = try {
            // The when is exhaustive, so a new RfyGroup entry will not compile until it is given a
            // layout here.
            when (group) {
                RfyGroup.Control -> control
                RfyGroup.VariantA -> optionA
                RfyGroup.VariantB -> optionB
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("forGroup", e, "Product"); null
        }
    }
}
