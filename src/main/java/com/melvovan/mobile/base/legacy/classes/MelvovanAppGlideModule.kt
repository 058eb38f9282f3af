/*
 * Configures Glide for the whole app. The memory cache is sized for one screen of images, and
 * images decode by default as RGB_565, which uses two bytes per pixel instead of four.
 */
package com.melvovan.mobile.base.legacy.classes

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@Suppress("unused")
@GlideModule
class MelvovanAppGlideModule : AppGlideModule() {

	override fun applyOptions(context: Context, builder: GlideBuilder) {
		val calculator = MemorySizeCalculator.Builder(context).setMemoryCacheScreens(1f).build()
		builder.setMemoryCache(LruResourceCache(calculator.memoryCacheSize.toLong()))
		// PREFER_RGB_565 may still fall back to ARGB_8888 when an image needs alpha.
		builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565).disallowHardwareConfig())
	}

	/**
	 * Modules are found through the annotation, not read from the manifest.
	 */
	override fun isManifestParsingEnabled(): Boolean = false
}
