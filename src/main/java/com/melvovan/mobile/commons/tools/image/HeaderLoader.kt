/*
 * A Glide model loader that treats a String model as the URL itself and adds a fixed Accept
 * header. The actual fetch goes to the GlideUrl loader it wraps.
 */
package com.melvovan.mobile.commons.tools.image

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.melvovan.aop.plugin.HandleExceptionUtils

import java.io.InputStream

class HeaderLoader(concreteLoader: ModelLoader<GlideUrl, InputStream>
) : BaseGlideUrlLoader<String>(concreteLoader) {

	/**
	 * Returns the string unchanged. BaseGlideUrlLoader combines it with getHeaders into a GlideUrl
	 * for the wrapped loader.
	 */
	override fun getUrl(model: String?, width: Int, height: Int, options: Options?): String? {
		return model
	}
	override fun getHeaders(model: String?, width: Int, height: Int, options: Options?): Headers? {
		try {
			return REQUEST_HEADERS
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("getHeaders", e, "Commons")
				return null
		}
	}

	/**
	 * Claims every String model, so once prepended this loader takes all String loads in the
	 * registry.
	 */
	override fun handles(model: String): Boolean {
		try {
			return true
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("handles", e, "Commons")
				return false
		}
	}

	companion object {
		const val KEY_ACCEPT = "Accept"
		/**
		 * Under standard HTTP quality weights this asks for WebP first, then JPEG, then any type.
		 */
		const val VALUE_ACCEPT = "image/webp;q=0.9, image/jpeg;q=0.8, */*;q=0.7"

		/**
		 * Built once and shared by all requests, so every load sends the same Accept header.
		 */
		private val REQUEST_HEADERS: Headers =
			LazyHeaders.Builder()
					.addHeader(KEY_ACCEPT, VALUE_ACCEPT)
					.build()
	}
}
