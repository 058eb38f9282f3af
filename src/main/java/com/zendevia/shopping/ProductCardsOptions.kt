/*
 * Selects how product cards render: Default tunes the built-in card's button text, visibility and
 * corner radius, while Custom supplies dimensions and a factory for caller-built card views.
 */
package com.zendevia.shopping

import android.content.Context

import androidx.annotation.Keep

import com.zendevia.common.dpToPx
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.shopping.view.productcards.FwProductCardView

@Keep
sealed class ProductCardsOptions {

    class Default(
        val ctaButtonText: Text = Text.SHOP_NOW,
        val isCtaVisible: Boolean = true,
        val isPriceVisible: Boolean = true,
        val cornerRadius: Float? = null
    ) : ProductCardsOptions() {
        companion object {
            /**
             * Resolved lazily on first access from the global DI scope, throwing if no Context is
             * registered; 4 dp is converted once, so despite the name the value is in pixels.
             */
            val DEFAULT_CORNER_RADIUS_DP by lazy {
                val context = GlobalDiScope.provide(createKey("", Context::class.java), ParametersHolder())
                    ?: error("No value found for type ${Context::class.java}")
                4f.dpToPx(context as Context).toFloat()
            }
        }
    }

    class Custom(
        val widthPx: Int,
        val heightPx: Int,
        val spaceBetweenItems: Int,
        val cardViewStartEndPadding: Int,
        val customViewProvider: () -> FwProductCardView
    ) : ProductCardsOptions()

    enum class Text {
        SHOP_NOW, BUY_NOW
    }
}
