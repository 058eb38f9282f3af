/*
 * Supplies line heights in sp for text styles whose names match those in FontSize. Each getter
 * returns its private constant. If that throws, it reports the exception with a tag naming the
 * getter and returns TextUnit.Unspecified.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.melvovan.aop.plugin.HandleExceptionUtils

object FontLineHeight {
    /**
     * Paired with FontSize.bodySm at 14sp, this 20sp line leaves 6sp of leading.
     */
    private val BodySm = 20.sp
    private val TitleXs = 24.sp
    private val CaptionSm = 16.sp
    /**
     * BodyMd, BodyLg and TitleXs are all 24sp, so changing the height of several styles means
     * editing each constant.
     */
    private val BodyMd = 24.sp
    private val BodyLg = 24.sp

    val bodySm: TextUnit
        get() = try {
            BodySm
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBodySm-XSAIIZE", e)
            // Unspecified lets the text fall back to the line height of its surrounding style.
            TextUnit.Unspecified
        }

    val titleXs: TextUnit
        get() = try {
            TitleXs
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitleXs-XSAIIZE", e)
            TextUnit.Unspecified
        }

    val captionSm: TextUnit
        get() = try {
            CaptionSm
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCaptionSm-XSAIIZE", e)
            TextUnit.Unspecified
        }

    val bodyMd: TextUnit
        get() = try {
            BodyMd
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBodyMd-XSAIIZE", e)
            TextUnit.Unspecified
        }

    val bodyLg: TextUnit
        get() = try {
            BodyLg
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBodyLg-XSAIIZE", e)
            TextUnit.Unspecified
        }
}
