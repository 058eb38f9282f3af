package com.zendevia.player.common.widget.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevia.player.common.databinding.FwPlayerCommonViewTitleBinding

/**
 * The player's title: the caption of the video or livestream in the title bar.
 */
class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = FwPlayerCommonViewTitleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setTitle(title: String) {
        binding.title.text = title
    }
}
