/*
 * A FrameLayout that inflates the enter-livestream layout into itself. Once init is called, it
 * shows its tap target and forwards clicks to the callback.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.enter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerEnterLivestreamBinding

internal class EnterLivestreamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = FwLivestreamPlayerEnterLivestreamBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Until this runs, the tap target keeps its layout-defined visibility and has no listener;
     * calling it again replaces the listener.
     */
    fun init(onEnterClicked: () -> Unit) {
        binding.tapToEnter.apply {
            visibility = VISIBLE
            setOnClickListener { onEnterClicked() }
        }
    }
}
