/*
 * Shows a delivery photo from a URL as a full-width image whose height follows the photo's aspect
 * ratio, and opens a full-screen dialog with a larger copy and a close icon when tapped. A Glide
 * request listener stores the loaded drawable's intrinsic size in Compose state. Together with the
 * measured container width, that state recomposes the inline image at its proper height. The
 * dialog uses the same stored size to fit the photo between the system bar insets, shrinking it
 * when the photo is too tall.
 */
package com.melvovan.mobile.myaccount.ordertracking.compose

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.R

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun DeliveryPhotoSection(modifier: Modifier = Modifier, imageUrl: String?) {
    // A null or blank URL draws nothing, so no request, state or dialog is set up.
    if (imageUrl.isNullOrBlank()) {
        return
    }

    // Pixel sizes of the loaded drawable; zero means not loaded yet and selects the fallback
    // heights below.
    var nativeWidth by remember { mutableIntStateOf(0) }
    var nativeHeight by remember { mutableIntStateOf(0) }

    // Width in pixels reported by onSizeChanged on the inline image.
    var containerWidth by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    var showDialog by remember { mutableStateOf(false) }

    // Keep the image's aspect ratio once both its size and the container width are known
    val imageHeight = if (nativeWidth > 0 && nativeHeight > 0 && containerWidth > 0) {
        // For example, a 1000 px container and an 800 x 600 photo give 750 px, which is 300 dp at
        // density 2.5.
        with(density) {
            (containerWidth.toFloat() * nativeHeight / nativeWidth).toDp()
        }
    } else {
        // Minimal height until all three sizes are known; the image grows once the listener and
        // onSizeChanged have filled them in.
        1.dp
    }

    // Remembered so one listener instance serves every recomposition; its writes go to the state
    // variables above.
    val listener = remember {
        object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean {
                try {
                    // Returning false leaves failure handling to Glide's target.
                    return false
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("onLoadFailed", exception, "MyAccount")
                }
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                try {
                    // Writing state triggers recomposition. A drawable with no intrinsic size
                    // reports -1, which the greater-than-zero checks treat as unknown.
                    nativeWidth = resource.intrinsicWidth
                    nativeHeight = resource.intrinsicHeight
                    // False lets Glide deliver the drawable to the target as usual.
                    return false
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("onResourceReady", exception, "MyAccount")
                }
                return false
            }
        }
    }
    GlideImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .setMargins(Margins(start = 12, end = 12))
            .height(imageHeight)
            .onSizeChanged { containerWidth = it.width }
            .clickable { showDialog = true },
        contentScale = ContentScale.FillWidth,
        requestBuilderTransform = {
            it.addListener(listener)
        })

    if (showDialog) {
        // Turning off the platform default width lets the dialog span the whole screen.
        Dialog(
            onDismissRequest = { showDialog = false }, properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            val statusBar = WindowInsets.statusBars
                .asPaddingValues()
                .calculateTopPadding()
            val navigationBar = WindowInsets.navigationBars
                .asPaddingValues()
                .calculateBottomPadding()

            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                val top = statusBar.plus(48.dp)
                val bottom = navigationBar.plus(48.dp)
                val titleSpace = 24.dp
                val gap = 40.dp
                // Example: maxHeight 800, status bar 24, navigation bar 48 gives top 72, bottom
                // 96, availableAfterTitle 704 and availableAfterIcon 568 dp.
                val availableAfterTitle = maxHeight - top - titleSpace
                val availableAfterIcon = availableAfterTitle - gap - bottom
                // Matches the 16 dp horizontal padding on each side of the dialog image.
                val imageAreaWidth = maxWidth - 32.dp

                // With width 400 dp and an 800 x 600 photo, this is 368 * 0.75 = 276 dp. With no
                // size known, it takes all the available height.
                val imageHeightDp: Dp =
                    if (nativeWidth > 0 && nativeHeight > 0) imageAreaWidth * (nativeHeight.toFloat() / nativeWidth.toFloat())
                    else availableAfterIcon

                // Caps the height so the image, spacer and close icon stay above the bottom
                // margin.
                val finalImageHeightDp =
                    if (imageHeightDp <= availableAfterIcon) imageHeightDp
                    else availableAfterIcon

                // The gap equals the 40 dp close icon, so this is the full height of the column.
                val contentHeight = titleSpace + finalImageHeightDp + gap

                // Center the content vertically within the space left between the insets
                val leftoverSpace = maxHeight - top - bottom - contentHeight
                // Continuing the example, leftover is 800 - 72 - 96 - 340 = 292, so the offset is
                // 72 + 146 = 218 dp. Content that does not fit is pinned at top.
                val topOffset =
                    if (leftoverSpace > 0.dp) top + (leftoverSpace / 2)
                    else top

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = topOffset),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // FillWidth is used when the natural height fits. Fit is used when the height
                    // was capped, keeping the whole photo inside the reduced box.
                    GlideImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(finalImageHeightDp),
                        contentScale = if (imageHeightDp <= availableAfterIcon) {
                            ContentScale.FillWidth
                        } else {
                            ContentScale.Fit
                        })

                    // Vertical space between the photo and the close icon.
                    Spacer(modifier = Modifier.height(titleSpace))

                    // Closes the dialog the same way as a dismiss request.
                    Image(
                        painter = painterResource(R.drawable.icon_order_tracking_close),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .clickable { showDialog = false })
                }
            }
        }
    }
}
