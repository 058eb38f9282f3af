/*
 * Builds the connection-failure and server-failure screens in two forms: full-screen views that
 * fill and scroll their container, and dialogs with cancel and retry buttons. Each one stacks the
 * same gray-tinted icon, a bold 24sp title, a 16sp description and its buttons in a centered
 * column, and chooses the title and description strings by the kind of failure. The only state
 * held here is an optional remembered scroll position. Every tap goes back through callbacks the
 * caller passes, so hiding a view or dialog after a tap is the caller's job. A preview shows the
 * server error dialog.
 */
package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.iclColors

/**
 * Full-screen no-internet state with one retry button. The state parameter lets a caller hoist and
 * keep the scroll position, and values insets the content, with no inset by default.
 */
@Composable
fun NoInternetView(
    modifier : Modifier = Modifier,
    state: ScrollState = rememberScrollState(),
    values : PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit){

    // The order of the modifiers matters. The background is drawn before the scroll, so it covers
    // the whole area and never scrolls away. The padding from values sits inside the scroll, so
    // the inset scrolls with the content instead of staying fixed.
    Column (modifier
        .fillMaxSize()
        .background(iclColors.primaryContainer)
        .verticalScroll(state)
        .padding(values), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

        Image(
            painter = painterResource(R.drawable.ic_no_signal),
            contentDescription = "wifi",
            modifier = Modifier.size(120.dp),
            colorFilter = ColorFilter.tint(iclColors.primaryGray))


            // The chained paddings add together, giving 30dp above the title and 20dp on each
            // side. The description below uses the same pattern with a 10dp top gap.
            ICLText(
                stringResource(R.string.ids_app_title_no_internet),
                Modifier.padding(top = 30.dp)
                    .padding(horizontal = 20.dp),
                textAlignment = TextAlign.Center,
                textStyle = TextStyle(color = iclColors.primaryBlack,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold))

            ICLText(
                stringResource(R.string.ids_app_desc_no_internet),
                Modifier.padding(top = 10.dp).padding(horizontal = 20.dp),
                textAlignment = TextAlign.Center,
                textStyle = TextStyle(color = iclColors.primaryBlack, fontSize = 16.sp, fontWeight = FontWeight.Normal)
            )

        // The horizontal padding is applied before fillMaxWidth, so the button spans the column
        // width minus 40dp. The only behaviour the button has is the caller's onClick.
        ICLTextButton(onClick=onClick,
            Modifier.padding(top = 30.dp).padding(horizontal = 20.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.ids_msg_try_again_a)
        )
    }
}

/**
 * Same layout and parameters as NoInternetView, but with the server error title and the try-again
 * description. The icon and the retry label are the same as in the no-internet view.
 */
@Composable
fun CommonErrorView(
    modifier : Modifier = Modifier,
    state: ScrollState = rememberScrollState(),
    values : PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit){

    Column (modifier
        .fillMaxSize()
        .background(iclColors.primaryContainer)
        .verticalScroll(state)
        .padding(values), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

        Image(
            painter = painterResource(R.drawable.ic_no_signal),
            contentDescription = "wifi",
            modifier = Modifier.size(120.dp),
            colorFilter = ColorFilter.tint(iclColors.primaryGray))

        ICLText(
            stringResource(R.string.ids_ttl_server_error),
            Modifier.padding(top = 30.dp)
                .padding(horizontal = 20.dp),
            textAlignment = TextAlign.Center,
            textStyle = TextStyle(color = iclColors.primaryBlack,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold))

        ICLText(
            stringResource(R.string.ids_try_again),
            Modifier.padding(top = 10.dp).padding(horizontal = 20.dp),
            textAlignment = TextAlign.Center,
            textStyle = TextStyle(color = iclColors.primaryBlack, fontSize = 16.sp, fontWeight = FontWeight.Normal)
        )

        // The retry button keeps the same 30dp top gap and 20dp side insets as in NoInternetView,
        // so both screens line up if one replaces the other.
        ICLTextButton(onClick=onClick,Modifier.padding(top = 30.dp).padding(horizontal = 20.dp).fillMaxWidth(),
            text = stringResource(R.string.ids_msg_try_again_a)
        )
    }
}

/**
 * Server error dialog. It stays on screen for as long as the caller keeps composing it. Neither
 * retry nor cancel closes it by itself.
 */
@Composable
fun ServerErrorModal(retry : () -> Unit, cancel : () -> Unit, action: (() -> Unit)?= null){
    // A back press or a tap outside the dialog calls action only when action is not null. With the
    // default of null, such a dismissal does nothing and the dialog stays on screen.
    Dialog(onDismissRequest = { action?.invoke()}){
        Card (Modifier.wrapContent(),
            RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(iclColors.primaryContainer ),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)){
            // Unlike NoInternetModal, the theme here wraps only the column. The Card and its
            // colors are therefore set up outside ICLTheme.
            ICLTheme {
                // The background comes after the 24dp vertical padding, so it fills only the inner
                // area. The padded band shows the Card's own color, which is the same
                // primaryContainer.
                Column (modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp)
                    .background(iclColors.primaryContainer),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally){

                    Image(
                        painter = painterResource(R.drawable.ic_no_signal),
                        contentDescription = "wifi",
                        modifier = Modifier.size(120.dp),
                        colorFilter = ColorFilter.tint(iclColors.primaryGray))

                    ICLText(
                        stringResource(R.string.ids_ttl_server_error),
                        Modifier.padding(top = 30.dp)
                            .padding(horizontal = 20.dp),
                        textAlignment = TextAlign.Center,
                        textStyle = TextStyle(color = iclColors.primaryBlack,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold))

                    ICLText(
                        stringResource(R.string.ids_try_again),
                        Modifier.padding(top = 10.dp).padding(horizontal = 20.dp),
                        textAlignment = TextAlign.Center,
                        textStyle = TextStyle(color = iclColors.primaryBlack, fontSize = 16.sp, fontWeight = FontWeight.Normal)
                    )

                    // The modifier order puts the 30dp top gap outside the row, then takes the
                    // full width, then insets both buttons by 16dp on each side.
                    Row (modifier = Modifier.padding(top=30.dp)
                        .fillMaxWidth().padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top){

                        // Both buttons have weight 1f, so they split the space left after the 8dp
                        // gap equally. For example, in a 300dp-wide row, subtracting 32dp of side
                        // padding and the 8dp gap leaves 260dp, which gives each button 130dp.
                        // Cancel uses the outlined secondary colors to set it apart from retry.
                        ICLTextButton(onClick=cancel,
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.ids_btn_cancel),
                            colors = ICLButtonColors.outlinedSecondaryColors
                        )

                        // Retry keeps the default button colors, which makes it the main action
                        // next to the outlined cancel button.
                        ICLTextButton(onClick=retry,modifier = Modifier.weight(1f),
                            text = stringResource(R.string.ids_msg_try_again_a)
                        )
                    }
                }
            }
        }
    }
}

/**
 * No-internet dialog with the same buttons and the same dismiss handling as ServerErrorModal. A
 * null action ignores back presses and taps outside the dialog.
 */
@Composable
fun NoInternetModal(retry : () -> Unit, cancel : () -> Unit, action: (() -> Unit)?= null){
    Dialog(onDismissRequest = { action?.invoke()}){
        // Here the theme wraps the Card as well, so the Card's colors and elevation are set up
        // inside ICLTheme.
        ICLTheme {
            Card (Modifier.wrapContent(),
                RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(iclColors.primaryContainer ),
                elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)){
                // This column has no background of its own, so the Card's primaryContainer color
                // shows through.
                Column (modifier = Modifier
                    .padding(vertical = 24.dp)
                    .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally){

                    Image(
                        painter = painterResource(R.drawable.ic_no_signal),
                        contentDescription = "wifi",
                        modifier = Modifier.size(120.dp),
                        colorFilter = ColorFilter.tint(iclColors.primaryGray))

                    ICLText(
                        stringResource(R.string.ids_app_title_no_internet),
                        Modifier.padding(top = 30.dp)
                            .padding(horizontal = 20.dp),
                        textAlignment = TextAlign.Center,
                        textStyle = TextStyle(color = iclColors.primaryBlack,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold))

                    ICLText(
                        stringResource(R.string.ids_app_desc_no_internet),
                        Modifier.padding(top = 10.dp).padding(horizontal = 20.dp),
                        textAlignment = TextAlign.Center,
                        textStyle = TextStyle(color = iclColors.primaryBlack, fontSize = 16.sp, fontWeight = FontWeight.Normal)
                    )

                    // Uses the same button row as ServerErrorModal: two equal-weight buttons with
                    // an 8dp gap between them and 16dp side insets.
                    Row (modifier = Modifier.padding(top=30.dp)
                        .fillMaxWidth().padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top){

                        ICLTextButton(onClick=cancel,
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.ids_btn_cancel),
                            colors = ICLButtonColors.outlinedSecondaryColors
                        )

                        ICLTextButton(onClick=retry,modifier = Modifier.weight(1f),
                            text = stringResource(R.string.ids_msg_try_again_a)
                        )
                    }
                }
            }
        }
    }
}



/**
 * Renders ServerErrorModal with empty callbacks. Because action is an empty lambda rather than
 * null, dismissals reach a handler that does nothing, and the dialog stays.
 */
@Preview
@Composable
fun NoInternetViewPreview(){
    // The surface-colored column only gives the preview a backdrop. The dialog still places itself
    // in its own window.
    Column(modifier = Modifier.background(iclColors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        ServerErrorModal(retry = {}, cancel = {}, action = {})
    }
}
