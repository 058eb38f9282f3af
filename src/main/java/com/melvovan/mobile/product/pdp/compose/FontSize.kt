/*
 * Supplies the font sizes in sp for Compose text in this package, as private constants behind
 * public getters. A getter returns its constant. If that throws, it reports the exception to
 * HandleExceptionUtils with a tag naming the getter and returns TextUnit.Unspecified, so the text
 * keeps whatever size its style would otherwise give.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.melvovan.aop.plugin.HandleExceptionUtils

object FontSize {
    /**
     * BodyXs and CaptionSm are both 12sp, and BodyMd and TitleXs are both 16sp. Each is its own
     * constant, so changing one does not move its twin.
     */
    private val BodyXs = 12.sp
    private val BodySm = 14.sp
    private val BodyMd = 16.sp
    private val TitleXs = 16.sp
    private val CaptionSm = 12.sp
    /**
     * Sizes run from 12sp up to TitleMd's 20sp. The matching line heights are in FontLineHeight;
     * for example, bodyLg is 18sp on a 24sp line.
     */
    private val BodyLg = 18.sp
    private val TitleMd = 20.sp

    val bodyXs: TextUnit
        get() = try {
            BodyXs
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBodyXs-XSAIIZE", e)
            TextUnit.Unspecified
        }

    val bodySm: TextUnit
        get() = try {
            BodySm
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBodySm-XSAIIZE", e)
            TextUnit.Unspecified
        }

    val bodyMd: TextUnit
        get() = try {
            BodyMd
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBodyMd-XSAIIZE", e)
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

    val bodyLg: TextUnit
        get() = try {
            BodyLg
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBodyLg-XSAIIZE", e)
            TextUnit.Unspecified
        }

    val titleMd: TextUnit
        get() = try {
            TitleMd
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitleMd-XSAIIZE", e)
            TextUnit.Unspecified
        }
}
