/*
 * Serves fixed line heights in sp through public getters, each returning a private constant
 * declared at the bottom of the object. A getter that throws reports the exception through
 * HandleExceptionUtils under the "Product" category and returns 0.sp instead. The values pair by
 * name with the sizes in FontSize; for example bodyMd is a 16sp font on a 24sp line.
 */
package com.melvovan.mobile.product.compose

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Object for melvoVan font line height.
 */
@Deprecated(
    message = "Deprecated",
    replaceWith = ReplaceWith(
        "ICLTokens.typography",
        "com.melvovan.android.compose.ui.theme.ICLTokens"
    )
)
object FontLineHeight {
	val bodySm: TextUnit
		get() {
			try {
				return BodySm
			} catch (e: Exception) { HandleExceptionUtils.handleException("getBodySm-XSAIIZE", e, "Product") }
			return 0.sp
		}

	val titleXs: TextUnit
		get() {
			try {
				return TitleXs
			} catch (e: Exception) { HandleExceptionUtils.handleException("getTitleXs-XSAIIZE", e, "Product") }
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

	val bodyMd: TextUnit
		get() {
			try {
				return BodyMd
			} catch (e: Exception) { HandleExceptionUtils.handleException("getBodyMd-XSAIIZE", e, "Product") }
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
	 * titleXs, bodyMd and bodyLg all share 24sp as separate constants, so changing one of them
	 * does not change the others.
	 */
	private val BodySm = 20.sp
	private val TitleXs = 24.sp
	private val TitleLg = 30.sp
	private val CaptionSm = 16.sp
	private val BodyMd = 24.sp
	private val BodyLg = 24.sp
}
