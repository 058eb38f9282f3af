/*
 * Inflates the live badge layout into this FrameLayout and shows or hides the badge from the given
 * badge type.
 */
package com.zendevia.player.common.widget.livebadge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zendevia.player.common.databinding.FwPlayerCommonViewLiveBadgeBinding

internal class LiveBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = FwPlayerCommonViewLiveBadgeBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    enum class BadgeType {
        Live, Replay, None
    }

    fun setBadgeType(type: BadgeType) {
        // Only Live shows the badge, and Replay and None both hide it.
        binding.fwPlayerCommonLive.isVisible = type == BadgeType.Live
    }
}
