package com.melvovan.design.components.checkbox

/**
 * The visual states of an [MelvovanCheckbox].
 */
enum class MelvovanCheckboxState {
    Default,
    Hovered,
    Focused,
    Disabled,
    Error,
    Skeleton,
    ;

    /** True unless the state is [Disabled] or [Skeleton]. */
    internal fun isInteractive(): Boolean = this != Disabled && this != Skeleton
}
