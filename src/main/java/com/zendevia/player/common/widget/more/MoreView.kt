package com.zendevia.player.common.widget.more

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.lazyViewModel
import com.zendevia.di.scope.lazyInject
import com.zendevia.di.scope.DiScope
import com.zendevia.imageloading.ImageLoader
import com.zendevia.imageloading.ImageLoaderConfig
import com.zendevia.imageloading.ImageViewShape
import com.zendevia.player.common.databinding.FwPlayerCommonViewMoreBinding
import com.zendevia.utility.setOnSingleClick
import com.zendevia.viewoptions.LogoConfig
import kotlinx.coroutines.launch

/**
 * Compound view for the "more" slot: shows either the view model's icon or, when logo config
 * allows, a feed logo plain or with a badge.
 */
internal class MoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewScopeComponent {
    override val view: View get() = this
    override val scope: DiScope = moreViewScope
    internal val binding = FwPlayerCommonViewMoreBinding.inflate(LayoutInflater.from(context), this, true)

    private val viewModel: MoreViewViewModel by lazyViewModel()
    internal val logoConfig: LogoConfig by lazyInject()
    private val imageLoader: ImageLoader by lazyInject()

    internal fun render(
        binding: FwPlayerCommonViewMoreBinding,
        uiState: MoreViewUiState
    ) {
        // A null icon leaves the image view as it was; with no tint given, the icon is tinted
        // white.
        uiState.icon?.let {
            binding.imgMore.setImageResource(it.drawableRes)
            binding.imgMore.setColorFilter(it.tintColor ?: Color.WHITE)
        }
    }

    internal fun showLogo(feedElementLogoUrl: String?, showLogoWithBadge: Boolean) {
        // With no URL the badge is hidden but imgMore keeps its current visibility and content.
        if (feedElementLogoUrl == null) {
            binding.liveLogoBadge.isVisible = false
            return
        }
        // Exactly one of imgMore and the badge is visible for a non-null URL.
        binding.imgMore.isVisible = !showLogoWithBadge
        binding.liveLogoBadge.isVisible = showLogoWithBadge
        if (showLogoWithBadge) {
            showLogoImageWithBadge(feedElementLogoUrl)
        } else {
            showLogoImage(feedElementLogoUrl)
        }
    }

    @SuppressLint("RestrictedApi")
    private fun showLogoImage(feedElementLogoUrl: String) {
        ImageLoaderConfig.Builder()
            .imageViewShape(ImageViewShape.Circular(true))
            .build()
            .let { imageLoader.load(feedElementLogoUrl, binding.imgMore, it) }
    }

    @SuppressLint("RestrictedApi")
    private fun showLogoImageWithBadge(feedElementLogoUrl: String) {
        binding.liveLogoBadge.bind(
            imageLoader = imageLoader,
            imageUrl = feedElementLogoUrl
        )
    }

    /**
     * Observes the state of the ViewModel and updates the view accordingly.
     * To overwrite the default logo, you can pass an optional URL and a flag indicating whether to
     * show the logo with a badge.
     *
     * @param feedElementLogoUrl The URL of the logo to be displayed.
     * @param showLogoWithBadge A flag indicating whether to show the logo with a badge.
     *
     * @throws IllegalArgumentException if the LifecycleOwner cannot be found.
     */
    fun init(feedElementLogoUrl: String? = null, showLogoWithBadge: Boolean = false) {
        // Must be called after the view is attached to a tree with a lifecycle owner, otherwise
        // this throws.
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")
        bindDiToViewLifecycle()

        // Collection stops when the owner's lifecycle is destroyed; calling init again starts a
        // second collector.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { uiState ->
                if (logoConfig.showLogo) {
                    showLogo(feedElementLogoUrl, showLogoWithBadge)
                } else render(binding, uiState)
            }
        }
    }

    /**
     * Triggers the specified [onClick] function when the view is clicked.
     * If LogoConfig is set but clickable is false, the click event gets ignored.
     *
     * @param onClick The function to be called when the view is clicked.
     */
    fun setOnClickListener(onClick: () -> Unit) {
        // Copied to a local so the smart cast to LogoConfig.Logo works on a delegated property.
        val logoConfig = logoConfig
        // A non-clickable logo config leaves the view without a click listener.
        if (logoConfig is LogoConfig.Logo && !logoConfig.isClickable) return
        binding.root.setOnSingleClick { onClick() }
    }
}
