/*
 * Shows a logo inside an inflated layout, loading the image by URL through the supplied image
 * loader with a circular shape; a null URL leaves the image view untouched.
 */
package com.zendevia.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.imageloading.ImageViewShape
import com.zendevia.uikit.databinding.FwLiveLogoBinding

class LiveBadgeLogoView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	/**
	 * Inflates and attaches the layout to this view at construction, so logoImageView exists
	 * before any bind call.
	 */
	private val binding = FwLiveLogoBinding.inflate(LayoutInflater.from(context), this, true)

	private fun loadImage(imageLoader: ImageLoader, imageUrl: String) {
		val imageRequestBuilder = ImageLoaderConfig.Builder()
			.imageViewShape(ImageViewShape.Circular(true))

		imageLoader.load(imageUrl, binding.logoImageView, imageRequestBuilder.build())
	}

	fun bind(imageLoader: ImageLoader, imageUrl: String?) {
		if (imageUrl != null) {
			loadImage(imageLoader, imageUrl)
		}
	}
}
