/*
 * Inflates its subtitle layout into itself and, once init registers it with a
 * PlayerSubtitleObservable, shows each cue text it receives in the liveCaption view.
 */
package com.zendevia.player.common.widget.subtitle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevia.player.common.databinding.FwPlayerCommonViewSubtitleBinding
import com.zendevia.player.listeners.SubtitleListener
import com.zendevia.player.player.observable.PlayerSubtitleObservable

class SubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), SubtitleListener {

    private val binding = FwPlayerCommonViewSubtitleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Until this is called, the view receives no cues and keeps its initial text.
     */
    fun init(subtitleObservable: PlayerSubtitleObservable) {
        subtitleObservable.addOnSubtitleChangedListener(this)
    }

    override fun onSubtitleChanged(cueText: String) {
        // Each cue replaces the previous text, so an empty string clears the caption.
        binding.liveCaption.text = cueText
    }
}
