package com.zendevia.videofeed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zendevia.error.FwErrorListener
import com.zendevia.viewoptions.ViewOptions

/**
 * Use to display a video feed that is destroyed together with the provided [Lifecycle].
 * This custom [FrameLayout] hosts a feed view and initializes it based on given [ViewOptions].
 *
 * @property fwVideoFeedView Internal reference to [FwVideoFeedView], used for displaying video content.
 */
@Deprecated("Use FwVideoFeedView instead", replaceWith = ReplaceWith("com.zendevia.videofeed.FwVideoFeedView"))
public class FwLifecycleAwareVideoFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), VideoFeedController {

    /**
     * The feed view is created with this layout's attributes and added as its child at
     * construction, so init only needs to configure it.
     */
    private val fwVideoFeedView = FwVideoFeedView(context, attrs).also { addView(it) }

    /**
     * Each call adds another observer, so the wrapped view is destroyed when the given lifecycle
     * reaches ON_DESTROY. Nothing here removes the observer.
     */
    public fun init(viewOptions: ViewOptions? = null, lifecycle: Lifecycle) {
        fwVideoFeedView.init(viewOptions)
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    fwVideoFeedView.destroy()
                    super.onDestroy(owner)
                }
            }
        )
    }

    /**
     * The refresh call and the listener setters below pass straight to the wrapped view and add
     * nothing of their own.
     */
    override fun refresh() {
        fwVideoFeedView.refresh()
    }

    /**
     * Sets a listener to handle feed view state changes.
     */
    override fun setOnFeedViewStateListener(feedViewStateListener: FeedViewStateListener) {
        fwVideoFeedView.setOnFeedViewStateListener(feedViewStateListener)
    }

    /**
     * Sets a listener to handle error events within the feed view.
     */
    override fun setOnErrorListener(listener: FwErrorListener) {
        fwVideoFeedView.setOnErrorListener(listener)
    }

    /**
     * Sets a listener that will be called when a video item in the feed is clicked.
     */
    override fun setOnFeedItemClickListener(feedItemClickListener: FeedItemClickListener) {
        fwVideoFeedView.setOnFeedItemClickListener(feedItemClickListener)
    }
}
