/*
 * Turns a product part number and an image index into an image URL under the secure-images base
 * path. Every overload leads to one of two cores: the part-number variant splits the part number
 * into a prefix and a suffix, and assembleImageURL formats
 * base/prefix/prefix+suffix/sizeCode/index.jpg and lowercases the result. Size defaults to R.
 * Exceptions are reported through HandleExceptionUtils and give null. The caller's fallback URL is
 * returned only when the inputs are missing or cannot be split, not when an exception occurs.
 */
package com.melvovan.mobile.commons.utils.legacy

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import java.util.Locale

object ImageUtil {
	const val DEFAULT_FAV_ICON_URL = "https://images.example/static/i/favicon_192x192.png"

	/**
	 * Only code reaches the URL, and it is lowercased there, so U produces the same path segment
	 * as a lowercase code would.
	 */
	enum class ImageSize private constructor(val code: String, val size: Int) {
		B("b", 50), S("s", 75), K("k", 120), M("m", 200), L("l", 1600), A("a", 1600), R("r", 240),
		T("t", 100), V("v", 600), W("w", 300), Y("y", 800), G("g", 400), C("c", 160), U("U", 320)
	}

	@Suppress("AsyncCallOnMainThread")
	@JvmStatic
	fun assembleImageURLFromPartNumberAndIndex(partNumber: String?, index: Int?) = assembleImageURLFromPartNumberAndIndex(partNumber, index, ImageSize.R)

	@Suppress("AsyncCallOnMainThread")
	@JvmStatic
	fun assembleImageURLFromPartNumberAndIndex(partNumber: String?, index: Int?, imageSize: ImageSize) = assembleImageURLFromPartNumberAndIndex(partNumber, index, imageSize, null)

	@Suppress("AsyncCallOnMainThread")
	@JvmStatic
	fun assembleImageURLFromPartNumberAndIndex(partNumber: String?, index: String?) = assembleImageURLFromPartNumberAndIndex(partNumber, index,  ImageSize.R, null)

	@Suppress("AsyncCallOnMainThread")
	@JvmStatic
	fun assembleImageURLFromPartNumberAndIndex(partNumber: String?, index: String?, imageSize: ImageSize) = assembleImageURLFromPartNumberAndIndex(partNumber, index, imageSize, null)

	@Suppress("AsyncCallOnMainThread")
	@JvmStatic
	fun assembleImageURLFromPartNumberAndIndex(partNumber: String?, index: String?, imageSize: ImageSize = ImageSize.R, fallbackImageUrl: String? = null
	): String? {
		try {
			// Index text that is not a number, such as "2a", becomes null and so yields the
			// fallback, while "01" parses to 1 and produces "1.jpg".
			return assembleImageURLFromPartNumberAndIndex(partNumber, index?.toIntOrNull(), imageSize, fallbackImageUrl)
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("assembleImageURLFromPartNumberAndIndex", e, "Commons")
			return null
		}
	}

	@Suppress("AsyncCallOnMainThread")
	@JvmStatic
	fun assembleImageURLFromPartNumberAndIndex(partNumber: String?, index: Int?, imageSize: ImageSize = ImageSize.R, fallbackImageUrl: String? = null): String? {
		try {
			if (!partNumber.isNullOrEmpty() && index != null) {
				// A part number with dashes is split on them: "ABC-123-X" drops empty pieces,
				// keeps "ABC" and "123" and ignores the rest.
				val (imageKeyPrefix, imageKeySuffix) = partNumber.split("-").filter { it.isNotEmpty() }.takeIf { it.size >= 2 }?.let { it[0] to it[1] }
					?: run {
						// Without two non-empty dash pieces, the first three characters become the
						// prefix. "ABC12345" gives "ABC" and "12345", and "-ABC" gives "-AB" and
						// "C". Anything of three characters or fewer returns the fallback.
						partNumber.takeIf { it.length > 3 }?.let { it.take(3) to it.drop(3) }
					} ?: return fallbackImageUrl

				return assembleImageURL(imageKeyPrefix, imageKeySuffix, index, imageSize) ?: fallbackImageUrl
			}
			return fallbackImageUrl
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("assembleImageURLFromPartNumberAndIndex", e, "Commons")
			return null
		}
	}

	/**
	 * The image of a catalog product: its part number with the given image index, e.g. the first of
	 * its imageIndices.
	 */
	@JvmStatic
	fun assembleImageURLFromCatalogParts(product: ProductDetailBeanV3, index: String?, imageSize: ImageSize = ImageSize.R): String? {
		try {
			return assembleImageURLFromPartNumberAndIndex(product.partNumber, index, imageSize)
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("assembleImageURLFromCatalogParts", e, "Commons")
			return null
		}
	}

	@JvmStatic
	fun assembleImageURL(brand: String, part: String, index: Int) = assembleImageURL(brand, part, index, ImageSize.R)
	@JvmStatic
	fun assembleImageURL(brand: String, part: String, index: String) = assembleImageURL(brand, part, index, ImageSize.R)

	@JvmStatic
	fun assembleImageURL(brand: String, part: String, index: Int, imageSize: ImageSize = ImageSize.R): String? {
		try {
			return assembleImageURL(brand, part, index.toString(), imageSize)
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("assembleImageURL", e, "Commons")
			return null
		}
	}

	@JvmStatic
	fun assembleImageURL(brand: String, part: String, index: String, imageSize: ImageSize = ImageSize.R): String? {
		try {
			// Prefix "ABC", suffix "12345", index 1 and size R give base +
			// "/abc/abc12345/r/1.jpg". The base path is lowercased too, and Locale.US keeps the
			// result the same on every device locale.
			return String.format(
				"%s/%s/%s%s/%s/%s.jpg", Paths.getSecureImagesUrl(), brand, brand, part, imageSize.code, index
			).lowercase(Locale.US)
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("assembleImageURL", e, "Commons")
			return null
		}
	}
}
