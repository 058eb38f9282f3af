/*
 * Renders a home-screen section that shows server-supplied HTML in a WebView, followed by an
 * optional horizontally scrolling row of circular brand logos. The composable pins its item in the
 * enclosing lazy layout before checking for content, so the pin is held even when it returns with
 * nothing drawn. The WebView starts at a fixed height and is resized whenever the page reports its
 * own height through onResize. Tooltip requests from the page open a TooltipFragment, and tapping
 * a logo parses its url and sends it as a HomeIntent.Route through onIntent.
 */
package com.melvovan.mobile.product.home.views.sections

import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.AppPaletteDesign26
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.compose.ui.TooltipFragment
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.product.storelanding.view.SectionWebViewClient
import com.melvovan.mobile.product.storelanding.view.WebView
import com.melvovan.mobile.product.storelanding.view.rememberWebViewStateWithHTMLData
import kotlin.math.abs
import timber.log.Timber

@Composable
fun ProfessionalBrandSection(
	modifier: Modifier,
	config: ItemConfig.ProfessionalBrandsConfig,
	onIntent: (HomeIntent) -> Unit = {},
) {

	val pinnableContainer = LocalPinnableContainer.current
	// The effect is keyed on the container, so a different container disposes the old pin and
	// takes a new one; outside a pinnable layout the container is null and no pin is taken.
	DisposableEffect(pinnableContainer) {
		// Keep this item pinned while the effect is active; release the pin on dispose
		var handle = pinnableContainer?.pin()
		onDispose {
			// A failure while releasing the pin is reported through HandleExceptionUtils instead
			// of being thrown out of dispose.
			try {
				handle?.release()
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("dispose", e, "Product")
			}
		}
	}
	// Both early returns happen before the Column, so a section without data or HTML adds no
	// vertical spacing.
	val data = config.data ?: return
	val rawHtml = data.rawHtml
	if (rawHtml.isNullOrBlank()) {
		return
	}
	Column(modifier.padding(vertical = ICLTokens.dimensions.spacingMd)) {
		val webViewStateWithHTMLData = rememberWebViewStateWithHTMLData(
			data = data.rawHtml,
			backgroundColor = Color.Transparent
		)
		// remember has no key, so the measured height survives recomposition but is not reset when
		// rawHtml changes.
		val webViewHeight = remember {
			mutableFloatStateOf(363f)// initial height until the page reports its own
		}
		val context = LocalContext.current
		val activity = context.findActivity() as? FragmentActivity
		val fragmentManager = activity?.supportFragmentManager
		WebView(
			 state = webViewStateWithHTMLData,
			 modifier = Modifier.height(webViewHeight.floatValue.dp),
			 client = SectionWebViewClient(),
			 onResize = { s ->
				 Timber.tag("WebView").v("height -> $s")
				 if (abs(webViewHeight.floatValue - s) > 1f) {
					 // Changes of 1 or less are ignored: at 363, a report of 363.6 is dropped,
					 // while a report of 400 sets the height and recomposes the WebView at 400.dp.
					 webViewHeight.floatValue = s
				 }
			 },
			 allowScroll = true,
			 onTooltip = { tipData ->
				 val tooltipFragment = TooltipFragment()
				 val argument = Bundle().apply {
					 // These keys and the "tooltip" tag are the only link to TooltipFragment, so
					 // any renaming must match on both sides.
					 putString("message", tipData.message)
					 putString("title", tipData.title)
					 putBoolean("isHtml", tipData.isHtml)
				 }
				 tooltipFragment.arguments = argument
				 fragmentManager?.let { fm ->
					 tooltipFragment.show(fm, "tooltip")
				 }
			 }
		)
		// A null or empty brands list skips the logo row entirely.
		data.brands?.takeIf { it.isNotEmpty() }?.let { brands ->
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.padding(bottom = 16.dp)
					.background(AppPaletteDesign26.blue50)
					.horizontalScroll(rememberScrollState())
					.padding(ICLTokens.dimensions.spacingMd),
				horizontalArrangement = Arrangement.spacedBy(12.dp),
				verticalAlignment = Alignment.Top
			) {
				brands.forEach {
					val context = LocalContext.current
					// The padding is applied after the white background, so the logo is fitted
					// into an area of 80 by 32 dp inside the 96 dp circle.
					AsyncImage(
						model = ImageRequest.Builder(context).data(it.brandLogoUrl).crossfade(true).transformations(
							CoilBgColorRemoveTransformation()
						).build(),
						contentDescription = "icon",
						modifier = Modifier
							.size(96.dp)
							.clip(CircleShape)
							.clickable {
								// A brand without a url is still clickable, but a tap on it sends
								// no intent.
								it.url?.let(Uri::parse)?.let { ui ->
									onIntent(HomeIntent.Route(ui))
								}
							}
							.background(androidx.compose.ui.graphics.Color.White, CircleShape)
							.padding(horizontal = 8.dp, vertical = 32.dp)
							.id("iCLProfessionalBrand"),
						contentScale = ContentScale.Fit,
					)
				}
			}
		}
	}
}
