/*
 * Lays out a blog top bar inside a ConstraintLayout scope supplied by the caller. The bar holds an
 * optional back arrow or a 12dp spacer, a rounded clickable search pill showing topBarContent, an
 * info icon and a share icon. The class is itself a composable lambda, so the caller passes the
 * instance as layout content and every recomposition runs invoke. References are rebuilt on each
 * pass after reset, and every click callback is wrapped in its own function object before it
 * reaches clickable. If the scope's helper hash changes while the bar is built, onHelpersChanged
 * is called.
 */
package com.melvovan.android.compose.ui.topbar

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.TOP_BAR_ICON_SIZE
import com.melvovan.android.compose.ui.theme.TOP_BAR_INPUT_HEIGHT
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Info
import com.melvovan.design.icons.generated.ShareAndroid

/**
 * onBackClick being null is what hides the back arrow. Every other callback is always wired to a
 * visible element.
 */
@SuppressLint("ComposableNaming")
internal class ICLBlogTopBarContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onBackClick: (() -> Unit)?,
    private val onClick: () -> Unit,
    private val onInfoClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val topBarContentColor: Color,
    private val topBarContent: String
) : @Composable () -> Unit {
    @SuppressLint("ComposableNaming")
    @Composable
    @Suppress("LongMethod")
    override fun invoke() {
        // The hash is read before reset, so the check at the end compares the helpers built in
        // this pass against the ones from the previous pass.
        val helpersHashCode = scope.helpersHashCode
        // reset clears the references and helpers from the previous composition, so createRefs
        // below starts fresh each time instead of piling up new ids.
        scope.reset()
        with(scope) {
            // All four references are created up front. This lets the info icon constrain itself
            // to share even though share is emitted later.
            val (arrow, share, inputRect, startArea) = createRefs()
            if (onBackClick != null) {
                Icon(
                    painter = painterResource(R.drawable.ic_top_bar_arrow),
                    contentDescription = "header_back",
                    modifier = Modifier
                        .constrainAs(arrow, ICLBlogTopBarArrowAnchor)
                        .clip(roundedCorners4)
                        .clickable(onClick = ICLBlogTopBarBackClick(onBackClick))
                        .id("iCLTopBarArrow"),
                    tint = Color.White
                )
            } else {
                // Without a back callback, a 12dp spacer still takes the arrow reference. The
                // input rectangle is constrained against arrow, so it always has a placed anchor.
                Spacer(
                    modifier = Modifier
                        .constrainAs(arrow, ICLBlogTopBarSpacerAnchor)
                        .width(12.dp)
                )
            }
            // Modifier order matters here. clip comes before background and clickable, so both the
            // fill and the ripple are circular. constrainAs places the pill between arrow and
            // startArea through ICLBlogTopBarInputRect.
            Row(
                modifier = Modifier
                    .sizeIn(minHeight = TOP_BAR_INPUT_HEIGHT)
                    .clip(CircleShape)
                    .background(iclColors.primaryContainer)
                    .clickable(onClick = ICLBlogTopBarClick(onClick))
                    .padding(vertical = 4.dp)
                    .constrainAs(inputRect, ICLBlogTopBarInputRect(arrow, startArea))
                    .id("iCLTopBarInputRect"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The query glyph is tinted with primaryTopBarBackground rather than the text
                // colour, and it is inset 12dp from the pill's start.
                Image(
                    painter = painterResource(R.drawable.ic_search_query),
                    contentDescription = "query",
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(24.dp)
                        .id("iCLTopBarQuery"),
                    colorFilter = ColorFilter.tint(iclColors.primaryTopBarBackground)
                )
                // Text is limited to a single line with an ellipsis, so long content is cut off
                // instead of making the pill taller.
                ICLText(
                    text = topBarContent,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .id("iCLTopBarContent"),
                    style = LocalTextStyle.current.copy(
                        color = topBarContentColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // Padding comes after clickable, so the tappable and ripple area is TOP_BAR_ICON_SIZE
            // plus 4dp on each side, clipped to roundedCorners4. The startArea reference used here
            // is also the pill's end anchor.
            Icon(
                imageVector = MelvovanIcons.Sign.Info,
                contentDescription = "header_info",
                modifier = Modifier
                    .constrainAs(startArea, ICLBlogTopBarInfoAnchor(share))
                    .clip(roundedCorners4)
                    .clickable(onClick = ICLBlogTopBarInfoClick(onInfoClick))
                    .padding(4.dp)
                    .size(TOP_BAR_ICON_SIZE)
                    .id("iCLTopBarInfo"),
                tint = Color.White
            )
            // Share uses the same clip, padding and size as info. Its reference is the one the
            // info icon is anchored to.
            Icon(
                imageVector = MelvovanIcons.Social.ShareAndroid,
                contentDescription = "header_share",
                modifier = Modifier
                    .constrainAs(share, ICLBlogTopBarShareAnchor)
                    .clip(roundedCorners4)
                    .clickable(onClick = ICLBlogTopBarShareClick(onShareClick))
                    .padding(4.dp)
                    .size(TOP_BAR_ICON_SIZE)
                    .id("iCLTopBarShare"),
                tint = Color.White
            )
        }
        // Notify the layout when helper constraints changed during this pass
        if (scope.helpersHashCode != helpersHashCode) onHelpersChanged()
    }
}
