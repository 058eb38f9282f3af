/*
 * Shows a live viewer count as a plain integer, or as thousands or millions with at most one
 * decimal. The view model is resolved lazily through the DI scope and the nearest
 * ViewModelStoreOwner. init must run once the view sits in a tree with a LifecycleOwner; after
 * that, each UI state toggles visibility and rewrites the text through setCount.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewViewerCountBinding
import com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.getViewerCountFeatureScope
import java.util.Locale
import kotlin.math.floor
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ViewerCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ViewScopeComponent {

    override val view: View = this

    override val scope: DiScope = getViewerCountFeatureScope()

    /**
     * Resolved on first access inside the collector that init starts; the store key joins the
     * class key with this scope's id.
     */
    private val viewModel: ViewerCountViewModel by SynchronizedLazyImpl({
        val key = createKey("", ViewerCountViewModel::class.java)
        val factory = summonFactory(this, key, ParametersHolder()) as ViewModelProvider.Factory
        // requireNotNull throws IllegalArgumentException when no owner is found up the view tree.
        val owner = requireNotNull(findNearestViewModelStoreOwner(view)) { "Cannot find ViewModelStoreOwner" }
        ViewModelProvider(owner, factory).get(getViewModelKey(key, scope.scopeId), ViewerCountViewModel::class.java)
    }, null)

    /**
     * Inflated and attached at construction, so the count view exists before init runs.
     */
    private val binding =
        FwLivestreamPlayerViewViewerCountBinding.inflate(LayoutInflater.from(context), this, true)

    // Drops the fractional digit when the value is whole, e.g. 2.0 -> "2", 2.5 -> "2.5"
    private fun Float.formatWithoutZero(locale: Locale): String {
        // Exact float comparison is used here; only values with no fractional part after rounding
        // to one decimal take the integer format.
        val rounded = Math.round(this * 10) / 10f
        // For example, 1.96 becomes 19.6, rounds to 20 and yields 2.0, shown as "2"; 1.25 becomes
        // 12.5, rounds half up to 13 and shows "1.3".
        return if (rounded == floor(rounded)) {
            String.format(locale, "%.0f", rounded)
        } else {
            // The locale sets the decimal separator, so 2.5 may appear as "2,5".
            String.format(locale, "%.1f", rounded)
        }
    }

    /**
     * Picks one of three string resources; for example, 1500 / K is 1.5, and 15 is below 10000, so
     * the thousands string gets "1.5".
     */
    private fun setCount(
        locale: Locale,
        viewerCount: Int,
    ) {
        // K is a Float, so the divisions below keep fractions; counts under 1000, negative ones
        // included, use plain integer text.
        val viewerCountText = if (viewerCount < K) {
            val viewerCountFormat = String.format(locale, "%d", viewerCount)
            context.getString(
                R.string.fw_livestream_player__viewer_count, viewerCountFormat
            )
        } else if (Math.round(viewerCount / K * 10) < K * 10) {
            // Counts that round up to a thousand thousands, such as 999999, fall through to the
            // millions string.
            context.getString(
                R.string.fw_livestream_player__viewer_count_k, (viewerCount / K).formatWithoutZero(
                    locale
                )
            )
        } else {
            // For 999999, 999999 / M is 0.999999, which rounds to 1.0 and shows as "1".
            context.getString(
                R.string.fw_livestream_player__viewer_count_m, (viewerCount / M).formatWithoutZero(
                    locale
                )
            )
        }

        binding.count.text = viewerCountText
    }

    fun init() {
        val lifecycleOwner = this.findViewTreeLifecycleOwner()
            ?: throw IllegalArgumentException("Cannot find LifecycleOwner")

        // DI is bound before the collector starts, and that collector is where the lazy view model
        // is first created.
        bindDiToViewLifecycle()
        lifecycleOwner.lifecycleScope.launch {
            // setCount does not suspend, so each emitted state is applied fully before the next is
            // handled.
            viewModel.uiState.collectLatest { ui ->
                binding.count.isVisible = ui.isViewerCountVisible
                setCount(
                    locale = ui.locale,
                    viewerCount = ui.viewerCount
                )
            }
        }
    }

    companion object {
        /**
         * Float constants keep viewerCount / K and / M as float division; M is one million.
         */
        private const val K = 1_000f
        private const val M = K * K
    }
}
