/*
 * Renders the top of a product page: brief product info, then a swipeable image gallery with
 * wishlist and share icon buttons overlaid in its top-end corner. Everything is read from the
 * state of the store supplied through LocalPdpContextStore. User actions go back to that store as
 * PdpInteractionIntent events, and both icon buttons also report an experiment event.
 * ICLV2IconButton draws each button as a shaped, bordered icon whose colors depend on enabled, or
 * as a loading placeholder.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.common.ICLContentColorTextStyle
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Like
import com.melvovan.design.icons.generated.Liked
import com.melvovan.design.icons.generated.ShareAndroid
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.pdp.compose.component.ProductGallery
import com.melvovan.mobile.product.pdp.compose.model.AddToListButtonType
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.view.preload360Images
import com.melvovan.mobile.product.util.sizeWrapper

@Composable
fun ProductGalleryLayout() {
    // Without a store in the composition, the function returns early and renders nothing at all.
    val localStore = LocalPdpContextStore.current ?: return
    val localContext = LocalContext.current
    // Each new state emission recomposes this layout, and collection pauses while the lifecycle is
    // below its active state.
    val localState by localStore.state.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .padding(top = Size.spacingMd)
    ) {
        ProductBriefInfo(modifier = Modifier.padding(horizontal = Size.spacingMd))

        // The button column is declared after the gallery, so it draws on top of the images,
        // anchored to the top-end corner.
        Box(Modifier.sizeWrapper(), contentAlignment = Alignment.TopEnd) {
            ProductGallery(
                images = localState.gallery?.imageList.orEmpty(),
                onPageSelect = { _, imageData ->
                    // 360 images are preloaded as soon as such a preview is shown
                    if (imageData?.is360 == true) {
                        // The gallery and its 360 list are read from state at the moment the page
                        // is selected, so a null gallery passes a null list to preload360Images.
                        preload360Images(localContext, images = localState.gallery?.image360List)
                    }
                },
                onPageChange = {
                    localStore.dispatchEvent(PdpInteractionIntent.ClickGalleryPage(it))
                }
            )

            // The wishlist and share buttons stack vertically with spacingMd between them, and
            // either can be absent independently.
            Column (modifier = Modifier.padding(horizontal = Size.spacingMd), verticalArrangement = Arrangement.spacedBy(Size.spacingMd)) {
                if (localState.addToWishButtonVisible) {
                    // One addedInWishlist flag switches three values together: the liked icon on a
                    // primary background with a primary border, or the outline icon on a white
                    // button with a primary-text border. The content color stays white in both
                    // cases.
                    val iconSaveV2 = if (localState.addedInWishlist) MelvovanIcons.Social.Liked else MelvovanIcons.Social.Like
                    val bgButtonColor = if (localState.addedInWishlist) ICLTokens.colors.colorPrimary else ICLTokens.colors.buttonColorBorderWhite
                    val borderButtonColor = if (localState.addedInWishlist) ICLTokens.colors.colorPrimary else ICLTokens.colors.colorTextPrimary
                    // The click only dispatches a QuickAction intent, and the icon changes only
                    // when the store later reports a new addedInWishlist value.
                    ICLV2IconButton(
                        modifier = Modifier
                            .size(40.dp)
                            .id("quick_save"),
                        icon = iconSaveV2,
                        colors = ICLButtonColors.filledPrimaryColors.copy(
                            containerColor = bgButtonColor,
                            contentColor = ICLTokens.colors.colorBgWhite,
                            borderColor = borderButtonColor,
                        ),
                        onClick = {
                            localStore.dispatchEvent(PdpInteractionIntent.ClickAddToWishList(buttonType = AddToListButtonType.QuickAction))
                            PdpEventTracker.trackExperimentEvent("pdp_add_to_list_icon_click")
                        }
                    )
                }

                if (localState.shareButtonVisible) {
                    ICLV2IconButton(
                        modifier = Modifier
                            .size(40.dp)
                            .id("share_button"),
                        icon = MelvovanIcons.Social.ShareAndroid,
                        colors = ICLButtonColors.outlinedGeneral,
                        onClick = {
                            localStore.dispatchEvent(PdpInteractionIntent.ClickShareButton)
                            PdpEventTracker.trackExperimentEvent("pdp_share_icon_click")
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun ICLV2IconButton(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    id: String? = null,
    contentPadding: PaddingValues = PaddingValues(8.dp),
    shape: Shape = CircleShape,
    loading: Boolean = false,
    enabled: Boolean = true,
    colors: ButtonColors = ICLButtonColors.filledPrimaryColors,
    loadingContent: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // All three colors follow the enabled flag, so enabled = false swaps in every disabled variant
    // at once.
    val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
    val backgroundColor = if (enabled) colors.containerColor else colors.disabledContainerColor
    val borderColor = if (enabled) colors.borderColor else colors.disabledBorderColor

    // Loading takes precedence over the icon, and onClick and id are then ignored. A custom
    // loadingContent also receives no modifier, while the default skeleton uses it with a 32dp
    // minimum size.
    if (loading) {
        if (loadingContent != null) {
            loadingContent()
        } else {
            // Skeleton placeholder while loading
            Box(
                modifier
                    .clip(shape)
                    .defaultMinSize(32.dp, 32.dp)
                    .background(ICLTokens.colors.colorSkeleton, shape)
            )
        }
    } else {
        // The icon is given no explicit tint. The content color and current text style are passed
        // to ICLContentColorTextStyle, which wraps the icon.
        ICLContentColorTextStyle(contentColor, LocalTextStyle.current) {
            // Clip, border and background come before the click handler, so the touch area follows
            // the shape. Padding is applied after the click handler, so it insets the icon inside
            // the clickable area: a 40dp button with the default 8dp padding leaves a 24dp icon.
            Icon(imageVector = icon,
                contentDescription = "res",
                modifier = modifier
                    .clip(shape)
                    .border(width = 1.dp, borderColor, shape)
                    .background(backgroundColor, shape)
                    .run {
                        // A click handler is attached only when onClick is given, and
                        // singleClickable receives the enabled flag.
                        if (onClick != null) {
                            singleClickable(enabled) { onClick() }
                        } else {
                            this
                        }
                    }
                    .padding(contentPadding)
                    .run {
                        // The id parameter is applied only when it is non-null and non-empty. The
                        // callers above tag their buttons through the modifier instead.
                        if (!id.isNullOrEmpty()) {
                            id(id)
                        } else {
                            this
                        }
                    })
        }
    }
}
