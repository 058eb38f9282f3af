package com.zendevia.storyblock

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zendevia.error.FwErrorListener
import com.zendevia.viewoptions.ViewOptions

/**
 * An extension of [FrameLayout] that hosts a [FwStoryBlockView].
 */
@Deprecated(
    "Use FwStoryBlockView instead",
    ReplaceWith("com.zendevia.storyblock.FwStoryBlockView")
)
class FwLifecycleAwareStoryBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Built with the same attributes as the container and attached at once, so it is a child
     * before init is called.
     */
    private val fwStoryBlockView = FwStoryBlockView(context, attrs).also {
        addView(it)
    }

    /**
     * The feed ID of the Story Block.
     */
    val feedId: String
        get() = fwStoryBlockView.feedId

    /**
     * Initializes [FwStoryBlockView] and destroys it when the given lifecycle is destroyed.
     */
    fun init(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        viewOptions: ViewOptions
    ) {
        // Calling init twice adds a second observer, so destroy would then run twice.
        fwStoryBlockView.init(fragmentManager, lifecycleOwner, viewOptions)
        // Without this observer the inner view would outlive the lifecycle; destroy runs once, on
        // onDestroy.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                fwStoryBlockView.destroy()
                // Removing itself keeps the observer from lingering on the lifecycle once destroy
                // has run.
                lifecycleOwner.lifecycle.removeObserver(this)
                super.onDestroy(owner)
            }
        })
    }

    /**
     * Opens the fullscreen version of the Story Block.
     */
    fun openFullscreen() {
        fwStoryBlockView.openFullscreen()
    }

    /**
     * Pauses the content.
     */
    fun pause() {
        fwStoryBlockView.pause()
    }

    /**
     * Plays the content.
     */
    fun play() {
        fwStoryBlockView.play()
    }

    /**
     * Removes an error listener from the view.
     */
    fun removeOnErrorListener(listener: FwErrorListener) {
        fwStoryBlockView.removeOnErrorListener(listener)
    }

    /**
     * Sets a [FeedLoadListener], which will be called back when the feed loading state changes.
     */
    fun setFeedLoadListener(feedLoadListener: FeedLoadListener?) {
        fwStoryBlockView.setFeedLoadListener(feedLoadListener)
    }

    /**
     * Sets a [FwErrorListener] for catching errors.
     * To remove it, use [removeOnErrorListener].
     */
    fun setOnErrorListener(listener: FwErrorListener) {
        fwStoryBlockView.setOnErrorListener(listener)
    }

    /**
     * A listener for receiving shopping overlay updates from the Story Block.
     * @see [StoryBlockShoppingOverlayListener]
     */
    fun setShoppingOverlayListener(shoppingOverlayListener: StoryBlockShoppingOverlayListener?) {
        fwStoryBlockView.setShoppingOverlayListener(shoppingOverlayListener)
    }
}
