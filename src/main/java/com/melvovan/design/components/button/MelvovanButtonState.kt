package com.melvovan.design.components.button

/**
 * Only Default, HoveredPressed and Focused count as interactive; the other three states ignore
 * input.
 */
enum class MelvovanButtonState {
    Default,
    HoveredPressed,
    Focused,
    Disabled,
    Skeleton,
    Loading;

    /** True for the states in which the button reacts to input. */
    internal val isInteractive: Boolean
        get() = this == Default || this == HoveredPressed || this == Focused
}
