/*
 * Inflates a key-moment layout that has dark and light variants and shows the one that matches the
 * theme.
 */
package com.zendevia.shopping.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevia.shopping.databinding.FwShoppingKeyMomentViewBinding

internal class ProductKeyMomentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val binding = FwShoppingKeyMomentViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Exactly one variant is visible afterwards. GONE also removes the hidden one from layout.
     */
    fun init(isDarkTheme: Boolean) {
        binding.keyMomentDark.visibility = if (isDarkTheme) VISIBLE else GONE
        binding.keyMomentLight.visibility = if (isDarkTheme) GONE else VISIBLE
    }
}
