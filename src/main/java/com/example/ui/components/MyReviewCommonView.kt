package com.example.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.reviewkt.newreviews.viewmodel.MyReviewsViewModel
import kotlinx.coroutines.launch

@Composable
fun ProfilePictureGet(viewModel: MyReviewsViewModel, onTakePhoto: (() -> Unit)? = null, onSelectImage: (() -> Unit)? = null) {
    val context = LocalContext.current
    val showDrawer by viewModel.showProfilePictureGetDrawer.collectAsState()
    // Skipping the partially expanded state makes the sheet open straight to full height and lets
    // hide() go directly to hidden, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // Keyed on showDrawer, so the effect restarts every time the flag flips and drives the sheet
    // animation toward the matching state.
    LaunchedEffect(showDrawer) {
        if (showDrawer) {
            coroutineScope.launch {
                sheetState.show()
            }
        } else {
            coroutineScope.launch {
                sheetState.hide()
            }
        }
    }

    if (showDrawer) {
        // Swipe, scrim tap and back all go through onDismissRequest, so the view model flag stays
        // the single record of whether the drawer is open.
        ModalBottomSheet(
            onDismissRequest = { viewModel.closeAllDrawerInProfilePictureGetDrawer() },
            sheetState = sheetState
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.ColorBgWhite))
                    .padding(bottom = 20.dp),
            ) {
                DrawerTitleLayout(
                    title = context.getString(R.string.ids_my_review_avatar_drawer_title),
                    onConfirmClick = {
                        coroutineScope.launch {
                            // hide() suspends until the slide-out finishes. Clearing the flag
                            // first would drop the sheet from composition through the showDrawer
                            // check and cut the animation short.
                            sheetState.hide()
                            viewModel.closeAllDrawerInProfilePictureGetDrawer()
                        }
                    },
                    onCloseClick = {
                        coroutineScope.launch {
                            // Same order as the Done action: animate out first, then clear the
                            // view model flag.
                            sheetState.hide()
                            viewModel.closeAllDrawerInProfilePictureGetDrawer()
                        }
                    }
                )
                // 副标题
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 0.dp)
                        .fillMaxWidth(),
                ) {
                    // The 100 dp minimum keeps the buttons at the same position when the subtitle
                    // is short. Longer text still grows the area.
                    Text(
                        modifier = Modifier
                            .heightIn(min = 100.dp)
                            .fillMaxWidth(),
                        text = context.getString(R.string.ids_my_review_avatar_drawer_subtitle),
                        style = androidx.compose.ui.text.TextStyle(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 16.sp,
                            lineHeight = 24.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // heightIn(min = 48.dp) keeps each button at least the standard 48 dp touch
                    // height, even if the label is small.
                    Box(
                        modifier = Modifier
                            .border(1.dp, colorResource(R.color.ButtonColorTextSecondary),RoundedCornerShape(8.dp))
                            .clickable {
                                // When onTakePhoto is null, the tap still shows a ripple but does
                                // nothing. Neither button closes the drawer itself; that is left
                                // to the caller.
                                onTakePhoto?.invoke()
                            }
                            .heightIn(min = 48.dp)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        ICLText(
                            text = context.getString(R.string.ids_btn_take_photo),
                            style = TextStyle(
                                color = colorResource(R.color.ButtonColorTextSecondary),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                            textAlign = TextAlign.Center,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(
                        modifier = Modifier
                            .border(1.dp, colorResource(R.color.ButtonColorTextSecondary),RoundedCornerShape(8.dp))
                            .clickable {
                                // Same null handling as the photo button: with onSelectImage null,
                                // the tap is a no-op and the drawer stays open.
                                onSelectImage?.invoke()
                            }
                            .heightIn(min = 48.dp)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        ICLText(
                            text = context.getString(R.string.ids_my_review_select_image),
                            style = TextStyle(
                                color = colorResource(R.color.ButtonColorTextSecondary),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Title row shared by drawers. The title defaults to a string resource when omitted, and either
 * callback may be null, which makes that control a no-op.
 */
@Composable
fun DrawerTitleLayout(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.ids_my_review_share_subtitle),
    onConfirmClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null
) {
    // The title takes weight 1f, so it fills the leftover width and keeps Done and the close icon
    // pinned to the end. A long title wraps instead of pushing them off.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = colorResource(R.color.ColorBgWhite))
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 标题
        ICLText(
            modifier = Modifier
                .weight(1f),
            text = title,
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            ),
            textAlign = TextAlign.Start,
        )

        // Done 按钮
        ICLText(
            modifier = Modifier
                .clickable {
                    onConfirmClick?.invoke()
                },
            text = stringResource(R.string.done),
            style = TextStyle(
                color = colorResource(R.color.ColorBtnTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            ),
            textAlign = TextAlign.Start,
        )

        // 12 dp gap between the Done label and the close icon.
        Spacer(modifier = Modifier.width(12.dp))

        // 关闭按钮
        Box(
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onCloseClick?.invoke() },
            contentAlignment = Alignment.Center
        ) {
            // The close icon gets no ripple because indication is null. The remembered interaction
            // source is reused across recompositions.
            Image(
                painter = painterResource(id = R.drawable.svg_common_bottom_dialog_close),
                contentDescription = "Close",
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
