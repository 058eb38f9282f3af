/*
 * Draws a one-time overlay that teaches the cart's save-for-later action. It places a pill with
 * the action's label at the x/y offsets from the model, puts a tip card with explanatory text and
 * a close link 16 dp below the pill, and sets a caret image between them. Nothing is drawn in four
 * cases: the state is null, y is not below 48 dp in pixels, a WiderDialog fragment is attached, or
 * CartBatchActionTutorial.hasCartTutorialShow() returns true. A tap on the overlay or on the close
 * text calls dismissRequest and sets the shown flag, so later compositions skip the overlay.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.FragmentActivity

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.android.compose.ui.toDp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.model.SavedForLaterTutorialModel
import com.melvovan.mobile.prepay.carticl.view.tutorial.CartBatchActionTutorial

@Composable
fun CartTutorial(tutorialState: State<SavedForLaterTutorialModel?>, dismissRequest: () -> Unit) {
    // Reading tutorialState.value during composition subscribes to the state, so a new model
    // triggers recomposition, and a null model returns before anything is drawn.
    val tutorialModel = tutorialState.value ?: return
    // The y offset is truncated to Int because it has two uses: it is compared against a pixel
    // threshold here, and it is converted with toDp for the pill's top margin.
    val offsetY = tutorialModel.y.toInt()
    val activity = LocalContext.current as? FragmentActivity
    // The target must sit lower than 48 dp from the top. For example, if dpToPx(48) gives 144, a y
    // of 100 hides the overlay and a y of 200 shows it.
    var show = offsetY > NonBusinessUtils.dpToPx(48)
        // Hidden while a WiderDialog is on screen
        show = show && activity?.supportFragmentManager?.fragments?.any { it is WiderDialog } != true
    // The != true test above treats a missing activity, fragment manager or fragment list as "no
    // dialog", so only a found WiderDialog blocks the overlay.
    if (show && !CartBatchActionTutorial.hasCartTutorialShow()) {
        // The full-screen size makes this clickable act as a tap-anywhere dismissal. Taps on the
        // close text are handled first by that text's own clickable.
        val newModifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                try {
                    coordinates.positionInWindow()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("CartTutorial\$lambda\$3\$lambda\$2", e, "Checkout")
                }
            }
            .clickable {
                try {
                    // Each error is passed to HandleExceptionUtils, so a throw here is logged and
                    // does not crash. If dismissRequest throws, the next line is skipped and the
                    // shown flag stays unset.
                    dismissRequest()
                    CartBatchActionTutorial.setCartTutorialShown()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("CartTutorial\$lambda\$5\$lambda\$4", e, "Checkout")
                }
            }
        ConstraintLayout(newModifier) {
            // The three references are the pill, the tip card and the caret, and they are linked
            // to each other. The card hangs below the pill, and the caret is centred on the pill
            // and sits on the card's top edge.
            val (actionBtn, tipBtn, anchor) = createRefs()
            // The model's x and y become start and top margins from the parent, which fills the
            // screen. The pill's top-left corner therefore lands at those offsets.
            val tutorialStartOffset = offsetY.toDp()
            val offsetX = tutorialModel.x.toInt()
            val offsetStart = offsetX.toDp()
            // The pill is one line with no wrapping and is ellipsized when too long. Its rounded
            // border and background come from CircleShape.
            ICLText(
                text = stringResource(id = R.string.ids_lbl_cart_save_for_later),
                modifier = Modifier
                    .constrainAs(actionBtn) {
                        try {
                            this.start.linkTo(anchor = parent.start, margin = offsetStart)
                            this.top.linkTo(anchor = parent.top, margin = tutorialStartOffset)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e, "Checkout")
                        }
                    }
                    .heightIn(min = 32.dp)
                    .clip(CircleShape)
                    .border(1.dp, colorResource(R.color.ColorBorder), CircleShape)
                    .background(colorResource(R.color.ColorBgWhite), CircleShape)
                    .wrapContentHeight()
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .id("save_for_later"),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
            // With start and end each linked 16 dp inside the parent and width set to
            // fillToConstraints, the card spans the full width minus 32 dp, whatever the pill's x
            // offset.
            Column(modifier = Modifier
                .constrainAs(tipBtn) {
                    try {
                        this.start.linkTo(parent.start, 16.dp)
                        this.end.linkTo(parent.end, 16.dp)
                        this.top.linkTo(actionBtn.bottom, margin = 16.dp)
                        this.width = Dimension.fillToConstraints
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e, "Checkout")
                    }
                }
                .clip(shape = roundedCorners16)
                .background(
                    color = colorResource(id = R.color.OverlayPopupsColorBg),
                    shape = roundedCorners16
                )
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.ColorBorder),
                    shape = roundedCorners16
                )
                .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
                horizontalAlignment = Alignment.Start
            ) {
                ICLText(
                    text = stringResource(R.string.ids_lbl_cart_saved_for_later_tutorial),
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400,
                        lineHeight = 24.sp
                    )
                )
                // The close link has the plain-button colour and weight 700. Its own clickable
                // dismisses the tutorial from inside the card.
                ICLText(
                    text = stringResource(R.string.ids_lbl_close),
                    style = TextStyle(
                        color = colorResource(R.color.ButtonColorTextPlain),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W700,
                        lineHeight = 24.sp
                    ),
                    modifier = Modifier
                        .padding(PaddingValues(vertical = 8.dp))
                        .clickable {
                            try {
                                // Here the shown flag is set before dismissRequest runs, so a
                                // throw from dismissRequest still leaves the tutorial marked as
                                // shown.
                                CartBatchActionTutorial.setCartTutorialShown()
                                dismissRequest()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e, "Checkout")
                            }
                        }
                )
            }
            // The caret drawable follows Config.isDarkMode(), taking the dark variant when the
            // value is true.
            Image(
                painter = painterResource(id = if (Config.isDarkMode().value) R.drawable.ic_icl_popover_caret_dark else R.drawable.ic_icl_popover_caret),
                contentDescription = "caret",
                modifier = Modifier
                    .constrainAs(anchor) {
                        try {
                            // Linking both the start and end to the pill's edges centres the 28 dp
                            // caret under the pill.
                            this.start.linkTo(actionBtn.start)
                            this.end.linkTo(actionBtn.end)
                            // The -1 dp margin pulls the caret one dp down into the card, over the
                            // card's 1 dp top border, so the caret and card join without a line
                            // between them.
                            this.bottom.linkTo(tipBtn.top, margin = -1.dp)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e, "Checkout")
                        }
                    }
                    .width(28.dp)
                    .height(8.dp)
            )
        }
    }
}
