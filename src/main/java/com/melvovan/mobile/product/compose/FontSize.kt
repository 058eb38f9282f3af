/*
 * Serves fixed font sizes in sp through public getters backed by private constants, in the same
 * pattern as FontLineHeight. A getter that throws reports the error via HandleExceptionUtils with
 * its tag and the "Product" category and falls back to 0.sp. The getters have no backing fields,
 * so each read returns the constant directly.
 */
package com.melvovan.mobile.product.compose

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Object for melvoVan font size.
 */
@Deprecated(
    message = "Deprecated",
    replaceWith = ReplaceWith(
        "ICLTokens.typography",
        "com.melvovan.android.compose.ui.theme.ICLTokens"
    )
)
object FontSize {
	val bodyXs: TextUnit
		get() {
			try {
				return BodyXs
			} catch (e: Exception) { HandleExceptionUtils.handleException("getBodyXs-XSAIIZE", e, "Product") }
			return 0.sp
		}

	val bodySm: TextUnit
		get() {
			try {
				return BodySm
			} catch (e: Exception) { HandleExceptionUtils.handleException("getBodySm-XSAIIZE", e, "Product") }
			return 0.sp
		}

	val bodyMd: TextUnit
		get() {
			try {
				return BodyMd
			} catch (e: Exception) { HandleExceptionUtils.handleException("getBodyMd-XSAIIZE", e, "Product") }
			return 0.sp
		}

	val titleXs: TextUnit
		get() {
			try {
				return TitleXs
			} catch (e: Exception) { HandleExceptionUtils.handleException("getTitleXs-XSAIIZE", e, "Product") }
			return 0.sp
		}

	val titleMd: TextUnit
		get() {
			try {
				return TitleMd
			} catch (e: Exception) { HandleExceptionUtils.handleException("getTitleMd-XSAIIZE", e, "Product") }
			return 0.sp
		}

	val titleLg: TextUnit
		get() {
			try {
				return TitleLg
			} catch (e: Exception) { HandleExceptionUtils.handleException("getTitleLg-XSAIIZE", e, "Product") }
			return 0.sp
		}

	val captionSm: TextUnit
		get() {
			try {
				return CaptionSm
			} catch (e: Exception) { HandleExceptionUtils.handleException("getCaptionSm-XSAIIZE", e, "Product") }
			return 0.sp
		}

	val bodyLg: TextUnit
		get() {
			try {
				return BodyLg
			} catch (e: Exception) { HandleExceptionUtils.handleException("getBodyLg-XSAIIZE", e, "Product") }
			return 0.sp
		}

	/**
	 * Some sizes coincide: bodyXs and captionSm are both 12sp, and bodyMd and titleXs are both
	 * 16sp. Each is a separate constant and can be changed independently.
	 */
	private val BodyXs = 12.sp
	private val BodySm = 14.sp
	private val BodyMd = 16.sp
	private val TitleXs = 16.sp
	private val TitleMd = 20.sp
	private val TitleLg = 24.sp
	private val CaptionSm = 12.sp
	/**
	 * bodyLg at 18sp sits on a 24sp line in FontLineHeight, a ratio of about 1.33, against 1.5 for
	 * bodyMd.
	 */
	private val BodyLg = 18.sp
}
