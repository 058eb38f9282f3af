/*
 * Image view that hands loading to an injected ImageLoader and tracks, through the loader's
 * callbacks, whether the latest image finished loading. setImageLoader must run before load, since
 * load silently does nothing while no loader is set.
 */
package com.zendevia.uikit

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.imageloading.ImageViewShape
import com.zendevia.imageloading.RoundedCorner

/**
 * Loads and renders images onto [AppCompatImageView] using an [ImageLoader]
 */
class FireworkImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private var imageLoader: ImageLoader? = null

    /**
     * Set false when loading starts or fails and true on completion; stays unchanged when load is
     * skipped.
     */
    var isLoaded: Boolean = false
        private set

    private fun RoundedCorner.toImageShapeRoundedCorner(radius: Int): ImageViewShape.RoundedCorner {
        return ImageViewShape.RoundedCorner(
            roundTopLeftCorner = roundTopLeftCorner,
            roundTopRightCorner = roundTopRightCorner,
            roundBottomRightCorner = roundBottomRightCorner,
            roundBottomLeftCorner = roundBottomLeftCorner,
            radius = radius
        )
    }

    fun load(
        imageUrl: String?,
        roundedCorner: RoundedCorner? = null,
        radius: Int = DEFAULT_RADIUS
    ) {
        // A null URL returns before any config is built, leaving isLoaded as it was.
        imageUrl ?: return
        // Without roundedCorner the image is center-cropped with no shape; with it, the corner
        // flags are kept and radius (default 5) is applied.
        val config = ImageLoaderConfig.Builder()
            .imageViewShape(roundedCorner?.toImageShapeRoundedCorner(radius) ?: ImageViewShape.None(centerCrop = true))
            .onLoading { isLoaded = false }
            .onLoadCompleted { isLoaded = true }
            .onLoadFailed { isLoaded = false }

        imageLoader?.load(
            imageUrl = imageUrl,
            imageView = this,
            imageLoaderConfig = config.build()
        )
    }

    fun setImageLoader(imageLoader: ImageLoader) {
        this.imageLoader = imageLoader
    }

    companion object {
        private const val DEFAULT_RADIUS = 5
    }
}
