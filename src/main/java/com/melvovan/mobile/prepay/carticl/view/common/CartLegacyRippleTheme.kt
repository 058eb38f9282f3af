/*
 * Cart ripple theme that colours ripples with primaryGreen and uses fixed alpha values per
 * interaction state. Each method routes exceptions to HandleExceptionUtils. The file-level
 * suppression lets the deprecated RippleTheme API compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.melvovan.mobile.prepay.carticl.view.common

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.aop.plugin.HandleExceptionUtils

// class: com.melvovan.mobile.prepay.carticl.view.common.CartLegacyRippleTheme
object CartLegacyRippleTheme : RippleTheme {
    // f: ()J
    @Composable
    public override fun defaultColor(): Color {
        return try{
            primaryGreen
        }catch (e: Exception){
             HandleExceptionUtils.handleException("defaultColor-WaAFU9c", e)
            // The fallback colour is built from a raw zero ULong.
            Color(0UL)
        }
    }

    // f: ()Landroidx/compose/material/ripple/RippleAlpha;
    @Composable
    public override fun rippleAlpha(): RippleAlpha {
        return try{
               // The alphas follow the RippleAlpha constructor order: dragged, focused, hovered,
               // pressed.
               RippleAlpha(0.88f,0.82f,0.84f,0.9f)
        }catch (e: Exception){
             HandleExceptionUtils.handleException("rippleAlpha", e)
            null!!
        }
    }
}
