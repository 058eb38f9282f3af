package com.melvovan.android.compose.ui.composescrollbars.config.visibilitytype

import androidx.compose.animation.core.AnimationSpec

/**
 * When the scrollbars are shown.
 */
sealed interface ScrollbarsVisibilityType {

    /**
     * Shown while the content scrolls, hidden otherwise, with the flags below.
     *
     * isVisibleOnTouchDown: shown while the user holds/drags the content.
     * isStaticWhenScrollPossible: always shown while the content can scroll.
     * isVisibleWhenScrollNotPossible: shown even when the content fits and cannot scroll.
     */
    sealed interface Dynamic : ScrollbarsVisibilityType {
        val isVisibleOnTouchDown: Boolean
        val isStaticWhenScrollPossible: Boolean
        val isVisibleWhenScrollNotPossible: Boolean

        /** Shows and hides the scrollbars by fading them in and out. */
        data class Fade(
            val enterAnimationSpec: AnimationSpec<Float>,
            val exitAnimationSpec: AnimationSpec<Float>,
            override val isVisibleOnTouchDown: Boolean,
            override val isStaticWhenScrollPossible: Boolean,
            override val isVisibleWhenScrollNotPossible: Boolean
        ) : Dynamic
    }
}
