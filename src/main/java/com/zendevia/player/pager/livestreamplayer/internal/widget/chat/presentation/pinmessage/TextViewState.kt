/*
 * Holds the TextView settings for the pinned message, with one preset for collapsed text and one
 * for expanded text.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

import android.text.TextUtils

data class TextViewState(
    val maxLines: Int,

    val ellipsize: TextUtils.TruncateAt?,

    val isSingleLine: Boolean
) {

    companion object {

        /**
         * Collapsed text stops at 3 lines and ends in an ellipsis. Expanded text has no ellipsis,
         * but a message longer than 100 lines is still cut off.
         */
        private const val COLLAPSED_MAX_LINES = 3
        private const val EXPANDED_MAX_LINES = 100

        fun collapsed() = TextViewState(
            maxLines = COLLAPSED_MAX_LINES,
            ellipsize = TextUtils.TruncateAt.END,
            isSingleLine = false
        )

        fun expanded() = TextViewState(
            maxLines = EXPANDED_MAX_LINES,
            ellipsize = null,
            isSingleLine = false
        )
    }
}
