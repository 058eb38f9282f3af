/*
 * Supplies the dp values for border width, spacing and corner radii used by Compose layouts in
 * this package. Each public getter returns its private constant. If that throws, the getter
 * reports the exception to HandleExceptionUtils with a tag naming the getter and returns 0.dp. A
 * failed lookup then collapses the padding, border or corner to nothing instead of crashing.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melvovan.aop.plugin.HandleExceptionUtils

object Size {
    /**
     * BoarderXs is the only border width here.
     */
    private val BoarderXs = 1.dp
    /**
     * The spacing steps double from 2dp through 4dp to 8dp, then move to 12dp and 16dp.
     */
    private val SpaceXxxs = 2.dp
    private val SpaceXxs = 4.dp
    private val SpaceXs = 8.dp
    private val SpaceSs = 12.dp
    /**
     * SpaceS and SpaceMd are both 16dp. That is why swapping the deprecated spaceS for spaceMd
     * leaves layouts unchanged.
     */
    private val SpaceS = 16.dp
    private val SpaceMd = 16.dp

    /**
     * Corner radii double at each step: 4dp, 8dp, then 16dp.
     */
    private val CornerXxs = 4.dp
    private val CornerXs = 8.dp
    private val CornerS = 16.dp

    val boarderXs: Dp
        get() = try {
            BoarderXs
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBoarderXs-D9Ej5fM", e)
            0.dp
        }

    val spaceXxxs: Dp
        get() = try {
            SpaceXxxs
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSpaceXxxs-D9Ej5fM", e)
            0.dp
        }

    val spaceXxs: Dp
        get() = try {
            SpaceXxs
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSpaceXxs-D9Ej5fM", e)
            0.dp
        }

    val spaceXs: Dp
        get() = try {
            SpaceXs
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSpaceXs-D9Ej5fM", e)
            0.dp
        }

    val spaceSs: Dp
        get() = try {
            SpaceSs
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSpaceSs-D9Ej5fM", e)
            0.dp
        }

    /**
     * The deprecation points callers to spaceMd. Both values are 16dp.
     */
    @Deprecated("", ReplaceWith("spaceMd"))
    val spaceS: Dp
        get() = try {
            SpaceS
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSpaceS-D9Ej5fM", e)
            0.dp
        }

    val spaceMd: Dp
        get() = try {
            SpaceMd
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSpaceMd-D9Ej5fM", e)
            0.dp
        }

    val cornerXxs: Dp
        get() = try {
            CornerXxs
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCornerXxs-D9Ej5fM", e)
            0.dp
        }

    val cornerXs: Dp
        get() = try {
            CornerXs
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCornerXs-D9Ej5fM", e)
            0.dp
        }

    val cornerS: Dp
        get() = try {
            CornerS
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCornerS-D9Ej5fM", e)
            0.dp
        }
}
