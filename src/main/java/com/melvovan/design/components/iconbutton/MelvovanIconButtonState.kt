package com.melvovan.design.components.iconbutton

/**
 * Visual state of the icon button.
 *
 * - [Default], [HoveredPressed] and [Focused] are interactive.
 * - [Disabled] and [Skeleton] are not.
 */
enum class MelvovanIconButtonState {
    Default,
    HoveredPressed,
    Focused,
    Disabled,
    Skeleton;

    /**
     * Disabled and Skeleton fall outside this set, so only the first three states accept input.
     */
    internal val isInteractive: Boolean
        get() = this == Default || this == HoveredPressed || this == Focused
}
