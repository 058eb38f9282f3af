/*
 * Draws the home page's thematic section: a clickable header, category cards in two layouts, a
 * loading placeholder card and a shared card shadow. Callers pass in strings, an optional image
 * URL and click lambdas; nothing here loads data. ThematicCategoryCardAB reads a config flag on
 * each composition and picks either the fixed-width card or the drawer card. The fixed-width card
 * can share one min-height state with its siblings so that every card in a row grows to the
 * tallest one. The drawer card keeps its own expand, overflow and clickability state, and learns
 * whether its description overflows from the text layout callback.
 */
package com.melvovan.mobile.product.newhome.compose.sections.thematic

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLButtonColors
import com.melvovan.android.compose.ui.button.ICLSolidIconButton
import com.melvovan.android.compose.ui.button.Size
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.Gray200
import com.melvovan.android.compose.ui.theme.Skeleton
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.compose.ProductImageView
import com.melvovan.mobile.product.config.Configs
import kotlin.math.max

/**
 * Shows a title, a description under it and an arrow at the far end; a tap anywhere on the
 * full-width row calls moreAction.
 */
@Composable
fun ThematicSectionHeader(
    title: String,
    description: String,
    moreAction: () -> Unit
) {
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .clickable { moreAction() }
    ) {
        // The three references let the title reserve the space the arrow takes, and let the
        // description sit below the title.
        val (sectionTitle, sectionDesc, arrow) = createRefs()
        ICLText(
            text = title,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .constrainAs(sectionTitle) {
                    start.linkTo(parent.start)
                    // The title runs from the parent's start to the arrow's start and fills that
                    // span, so a long title wraps before it reaches the arrow instead of running
                    // under it.
                    end.linkTo(arrow.start)
                    width = Dimension.fillToConstraints
                }
                .id("iCLHomePageSectionTitle"),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.W700,
            ),
        )
        ICLText(
            text = description,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .constrainAs(sectionDesc) {
                    // The description is pinned only to the title's bottom; with no horizontal
                    // link it takes ConstraintLayout's default horizontal placement.
                    top.linkTo(sectionTitle.bottom)
                }
                .id("iCLHomePageSectionDescription"),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextSecondary),
                fontSize = 18.sp,
                fontWeight = FontWeight.W400,
            ),
        )
        // The button is passed isEnabled = false and an unspecified disabled container color, and
        // moreAction is passed as its onClick; the row's clickable modifier above also calls
        // moreAction.
        ICLSolidIconButton(
            iconResource = R.drawable.ic_black_arrow,
            modifier = Modifier
                .constrainAs(arrow) {
                    end.linkTo(parent.end)
                }.id("iCLHomePageSectionMoreArrow"),
            isEnabled = false,
            onClick = moreAction,
            buttonScale = ButtonScale.MEDIUM,
            iconSize = Size(8.dp, 15.dp),
            buttonColors = ICLButtonColors(disabledContainerColor = Color.Unspecified)
        )
    }
}

@Preview
@Composable
fun ThematicSectionHeaderPreview() {
    // The trailing empty lambda is the moreAction argument.
    ThematicSectionHeader(
        title = "You might be interested in: Sleep Support essentials",
        description = "Promote restful sleep, helping you wake up refreshed and ready to take on the day.",
    ) {}
}

/**
 * Picks a card layout from Configs.isNewThematicUiEnabled(). The drawer variant takes neither
 * index nor cardMinHeightState, so those two only affect the fixed-width card.
 */
@Composable
fun ThematicCategoryCardAB(
    modifier: Modifier = Modifier,
    index: Int = 0,
    state: ICLState = ICLState.DEFAULT,
    imageUrl: String? = null,
    title: String,
    description: String,
    cardMinHeightState: MutableState<Int> = remember {
        // This default is remembered for each card on its own, so cards only match heights when
        // the caller passes the same MutableState to all of them.
        mutableIntStateOf(0)
    },
    clickAction: () -> Unit,
) {
    if (Configs.isNewThematicUiEnabled()) {
        // Drawer UI experiment enabled
        ThematicCategoryCardWithDrawer(
            modifier = modifier,
            state = state,
            imageUrl = imageUrl,
            title = title,
            description = description,
            clickAction = clickAction
        )
    } else {
        // Original Thematic AB
        ThematicCategoryCard(
            modifier = modifier,
            index = index,
            state = state,
            imageUrl = imageUrl,
            title = title,
            description = description,
            cardMinHeightState = cardMinHeightState,
            clickAction = clickAction
        )
    }
}

/**
 * A 304dp-wide card with an image, a bold title and a description stacked and centered.
 */
@Composable
fun ThematicCategoryCard(
    modifier: Modifier = Modifier,
    index: Int = 0,
    state: ICLState = ICLState.DEFAULT,
    imageUrl: String? = null,
    title: String,
    description: String,
    cardMinHeightState: MutableState<Int> = remember {
        mutableIntStateOf(0)
    },
    clickAction: () -> Unit,
) {
    // Read through a delegate, so when the dark-mode value changes this card recomposes and
    // switches image branches.
    val isDarkMode by Config.isDarkMode()
    // Modifier order matters here. The outer padding sits outside the shadow, the click area and
    // the background. The size, min height and size callback come before the inner padding, so the
    // measured height includes the 20dp top and bottom insets.
    Column(
        modifier = modifier
            .padding(top = 8.dp, bottom = 16.dp)
            .thematicShadow()
            .clickable { clickAction() }
            .background(
                color = colorResource(id = R.color.ColorBgGray),
                shape = roundedCorners8
            )
            .width(304.dp)
            .sizeIn(
                minHeight = cardMinHeightState.value.toDp(),
            )
            .onSizeChanged {
                // The stored minimum only ever grows. For example, if one card lays out at 380 px
                // and a sibling sharing the state lays out at 420 px, the state becomes max(380,
                // 420) = 420. sizeIn then raises the first card to that value, converted with
                // toDp, on the next layout. A card that later measures shorter leaves the state at
                // 420.
                cardMinHeightState.value = max(cardMinHeightState.value, it.height)
            }
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Both branches draw the image at 160dp. In dark mode the size goes on ICLImage itself;
        // otherwise the size goes on a ProductImageView passed as ICLImage's content.
        if (isDarkMode) {
            ICLImage(
                modifier = Modifier.size(160.dp),
                imageUrl = imageUrl ?: "",
                size = ImageSize.Large,
                state = state,
            )
        } else {
            ICLImage(
                imageUrl = imageUrl ?: "",
                size = ImageSize.Large,
                state = state,
                content = {
                    ProductImageView(
                        imageUrl ?: "",
                        Modifier
                            .size(160.dp),
                    )
                },
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        ICLText(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.W700,
                lineHeight = 24.sp,
            ),
        )

        Spacer(modifier = Modifier.height(16.dp))

        ICLText(
            modifier = Modifier.fillMaxWidth(),
            text = description,
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 24.sp,
            ),
        )
    }
}

/**
 * The long title and description show how the card grows vertically when text wraps.
 */
@Preview
@Composable
fun ThematicCategoryCardPreview() {
    ThematicCategoryCard(
        index = 0,
        title = "Overlong name dolor sit amet lorem ipsum Lorem ipsum dolor sit amet lorem",
        description = "Evening primrose oil is used by women forskin health, and ease PMS and menopause discomfort.",
    ) {}
}

/**
 * A fixed 216 by 297dp card with the image at the top and a rounded bottom panel that overlays it.
 * The panel holds the title and the description, and it animates its height when the description
 * is expanded or collapsed.
 */
@Composable
fun ThematicCategoryCardWithDrawer(
    modifier: Modifier = Modifier,
    state: ICLState = ICLState.DEFAULT,
    imageUrl: String? = null,
    title: String,
    description: String,
    clickAction: () -> Unit,
) {
    // isOverflow is set from the description's text layout. isExpanded drives the panel height,
    // the arrow icon and maxLines. isClickable enables taps on the description text.
    var isOverflow by remember { mutableStateOf(false) }
    var isExpanded by remember { mutableStateOf(false) }
    var isClickable by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()

    // Any change to isExpanded starts a transition, and animatedHeight follows it from 124dp when
    // collapsed to 180dp when expanded.
    val transition = updateTransition(targetState = isExpanded)

    val animatedHeight by transition.animateDp { expandedState ->
        if (expandedState) 180.dp else 124.dp
    }

    // The chevron icon and the line limit change together inside onDescClick, so the icon always
    // matches the expanded state.
    var arrowIcon by remember { mutableStateOf(R.drawable.ic_compose_chevron_up) }
    // State to control the maxLines value
    var maxLines by remember { mutableStateOf(3) }
    // The lambda is created once. It reads and writes the delegated state variables, so each call
    // sees their current values rather than the values from when it was built.
    val onDescClick by remember {
        mutableStateOf<() -> Unit>({
            // && binds tighter than ||, so this is true when the text overflows or the panel is
            // already open. For example, a collapsed panel whose text fits does nothing, and an
            // expanded panel always collapses back to 3 lines.
            if (!isExpanded && isOverflow || isExpanded) {
                isExpanded = !isExpanded
                if (isExpanded) {
                    arrowIcon = R.drawable.ic_compose_chevron_down
                    maxLines = Int.MAX_VALUE
                } else {
                    arrowIcon = R.drawable.ic_compose_chevron_up
                    maxLines = 3
                }
            }
        })
    }
    // Both children sit inside this fixed-size box, so the panel's growth from 124dp to 180dp
    // covers more of the image area rather than making the card taller.
    Box(
        modifier = modifier
            .padding(top = 8.dp, bottom = 16.dp)
            .thematicShadow()
            .background(
                color = colorResource(id = R.color.White),
                shape = roundedCorners8
            )
            .width(216.dp)
            .height(297.dp)
    ) {

        Column(
            modifier = Modifier
                .matchParentSize()
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // Only the image and the title chip call clickAction; taps on the description or the
            // arrow toggle the panel instead.
            ICLImage(
                modifier = Modifier
                    .size(128.dp)
                    .clickable { clickAction() },
                imageUrl = imageUrl ?: "",
                size = ImageSize.Large,
                state = state,
            )

        }

        // Aligned to the bottom of the box, so as animatedHeight changes, the panel's top edge
        // moves up or down over the image.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(
                    color = colorResource(id = R.color.ContainerColorBgGreen),
                    shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                )
                .height(animatedHeight)
                .padding(16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {

            Row(
                modifier = Modifier.padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) leaves the rest of the row to the arrow. The title is capped at 2
                // lines on a pill background, and the click area sits inside the pill's padding.
                ICLText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(end = 16.dp)
                        .background(
                            color = colorResource(id = R.color.ColorBgWhite),
                            shape = RoundedCornerShape(99.dp)
                        )
                        .padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 2.dp)
                        .clickable {clickAction()},
                    text = title,
                    maxLines = 2,
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W700,
                        lineHeight = 17.sp,
                    ),
                )
                // This is the same test onDescClick uses, so the arrow is shown exactly when a tap
                // on it would toggle the panel.
                if (!isExpanded && isOverflow || isExpanded) {
                    Image(
                        painter = painterResource(id = arrowIcon),
                        contentDescription = "Expending Button",
                        modifier = Modifier
                            .size(20.dp)
                            .clickable {
                                onDescClick.invoke()
                            }
                    )
                }
            }
            // Once isOverflow turns true, this branch passes an empty layout callback, so
            // isOverflow and isClickable keep their last values from then on.
            if (isOverflow) {
                // Overflowing description scrolls; its layout is no longer tracked
                Box(
                    modifier = Modifier
                        .verticalScroll(scrollState)
                        .fillMaxSize()
                ) {
                    // Inside verticalScroll the text gets unbounded height, so only maxLines
                    // limits it. When expanded, the full text can scroll within the panel's fixed
                    // height.
                    ThematicCategoryDescription(description, maxLines, isClickable, onDescClick) {}
                }
            } else {
                ThematicCategoryDescription(description, maxLines, isClickable, onDescClick) {
                    // hasVisualOverflow becomes true when the text is cut by the current limit of
                    // 3 lines, which moves the description into the scrolling branch on the next
                    // composition.
                    isOverflow = it.hasVisualOverflow
                    // isOverflow was just assigned, so this reads the new value. When overflow is
                    // first found, isExpanded is false and this evaluates to true; when the text
                    // fits, it equals isExpanded.
                    isClickable = !isExpanded && isOverflow || isExpanded
                }
            }
        }
    }
}

@Composable
fun ThematicCategoryDescription(description: String, maxLines: Int, clickable: Boolean, onClick: () -> Unit, onTextLayout: (TextLayoutResult) -> Unit) {
    ICLText(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = clickable) { onClick() },
        text = description,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = TextStyle(
            color = colorResource(R.color.ColorTextPrimary),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            lineHeight = 20.sp,
        ),
    )
}

@Composable
fun ThematicCategoryCardSkeleton(index: Int) {
    // Only the first placeholder gets a 16dp start inset, matching the header's 16dp padding;
    // every card gets 16dp at its end as the gap to the next card.
    Column(
        modifier = Modifier
            .padding(
                start = if (index == 0) 16.dp else 0.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 16.dp
            )
            .clickable {

            }
            .background(
                color = Gray200,
                shape = roundedCorners8
            )
            .width(304.dp)
            .sizeIn(
                minHeight = 388.toDp(),
            )
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Shown with ICLState.LOADING and an empty URL, so the image slot is drawn in its loading
        // state.
        ICLImage(
            imageUrl = "",
            size = ImageSize.Large,
            state = ICLState.LOADING,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The gray blocks are sized with explicit heights and empty text, so they stand in for the
        // title and description at fixed heights whatever the font renders.
        ICLText(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(Skeleton),
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 18.sp,
                fontWeight = FontWeight.W700,
                lineHeight = 24.sp,
            ),
            text = "",
        )

        Spacer(modifier = Modifier.height(16.dp))

        ICLText(
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp)
                .background(Skeleton),
            style = TextStyle(
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 24.sp,
            ),
            text = "",
        )
    }
}

@Composable
fun ThematicCategoryCardSkeletons() {
    LazyRow(
        state = rememberLazyListState(),
    ) {
    }
}

/**
 * The same color is used for the ambient and the spot shadow, and the shape matches
 * roundedCorners8. With clip = true, content drawn after this modifier is clipped to that rounded
 * shape.
 */
fun Modifier.thematicShadow(elevation: Int = 10, color: Color = Color(0x6D000000)): Modifier {
    return this.shadow(
        elevation = elevation.dp,
        ambientColor = color,
        spotColor = color,
        shape = roundedCorners8,
        clip = true,
    )
}
