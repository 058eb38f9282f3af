/*
 * Renders the explore page's blog section. Each section builds its own ComponentsViewModel and
 * starts fetching the component's query at construction, handing the result to
 * disposePostsComponent. SectionView then draws from the view model's state: a skeleton while
 * loading, nothing on error, and on success a title, an article image with read-more text, a row
 * of product cards and a link button. Taps go out as ActionHandler actions, except the link
 * button, which opens its deeplink through the URI handler and logs in-page navigation. A failed
 * fetch is retried on ON_RESUME. The file-level opt-in is required by Glide's experimental Compose
 * API, which GlideImage uses.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.product.explore.compose.sections

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.gray300
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.actions.Actions
import com.melvovan.mobile.product.explore.compose.model.BlogArticleData
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.Lifecycle
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.product.explore.compose.ComponentsViewModel
import com.melvovan.mobile.product.explore.compose.model.ExploreComponent
import com.melvovan.mobile.product.explore.compose.model.disposePostsComponent
import com.melvovan.mobile.product.explore.view.ProductCardV3_Vertical
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.storelanding.view.NewLinkButton
import com.melvovan.mobile.product.trends.TrendsLandingFragment
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.automirrored.filled.KeyboardArrowRight

/**
 * Draws the article image above its content text, which ends with a coloured read-more label. A
 * null data still renders, with an empty image URL and text.
 */
@Composable
fun ExpandableText(
    data: BlogArticleData?,
    handler: ActionHandler,
) {
    val expanded = remember { mutableStateOf(false) }

    // The resource string is used only when the data has no readMoreText of its own.
    val readMoreString = stringResource(id = R.string.ids_lnk_read_more)
    val context = LocalContext.current
    val text = data?.content ?: ""
    val readMoreTxt = data?.readMoreText ?: readMoreString
    val imageUrl = data?.imageUrl ?: ""
    // A missing deeplink becomes an empty string and is still passed to ClickReadMore.
    val deepLink = data?.readMoreDeepLink ?: ""
    // Builds the content, a space, then the label. Only the label is styled, so content "Tips"
    // with label "Read more" gives "Tips Read more" with just "Read more" coloured.
    val annotatedString = buildAnnotatedString {
        append(text)
        append(" ")
        val pushStyle = pushStyle(SpanStyle(color = iclColors.plainButtonColor))
        // The label span is tagged with the label text, used as both tag and value.
        pushStringAnnotation(
            tag = readMoreTxt,
            annotation = readMoreTxt
        )
        append(readMoreTxt)
        // pop(index) closes everything pushed from that index on. This ends both the style and the
        // string annotation right after the label.
        pop(pushStyle)
    }

    // The whole column, including the image, is the click target, so a tap anywhere sends
    // ClickReadMore, not only a tap on the label.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clickable {
                handler.handleAction(Actions.ClickReadMore(deepLink))
            },

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {

        // The image is cropped to a full-width, 180dp frame with 8dp rounded corners. It shows
        // compose_gray while loading and the ic_no_img_s drawable if the load fails.
        GlideImage(
            model = imageUrl,
            contentDescription = imageUrl,
            modifier = Modifier
                .height(180.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(CornerSize(8.dp)))
                .id("icl_new_explore_shop_by_blog_image")
                .background(gray300)
                .fillMaxWidth(),
            contentScale = ContentScale.Crop,
            loading = placeholder(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.compose_gray
                    )
                )
            ) ,
            failure = placeholder {
                Image(
                    painter = painterResource(id = R.drawable.ic_no_img_s),
                    contentDescription = null
                )
            }

        )
        ICLText(annotatedString,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .id("icl_new_explore_shop_by_blog_link"),
            lineHeight = 24.sp,
            style = TextStyle(
                color = iclColors.primaryBlack,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        )


    }
}

/**
 * A Section bound to one ExploreComponent. Its view model is created directly, so fetched state
 * lives exactly as long as this section object.
 */
class BlogArticleSection(private val sectionId: String, private val component: ExploreComponent) : Section {
    /**
     * The single source for both the data state drawn in SectionView and the visibility exposed
     * through visibleState.
     */
    private val viewModel = ComponentsViewModel()
    /**
     * Passed as the section name in the ProductClick and AddToCart actions.
     */
    private val name: String = "explore blog"

    init {
        // The fetch starts before any composition, so the first SectionView can already see
        // Loading.
        viewModel.fetchComponents(component.query, onSuccess = { disposePostsComponent(viewModel, it) })
    }

    /**
     * Chooses what to draw purely from the view model's current DataState. The Error branch draws
     * nothing.
     */
    @Composable
    override fun SectionView(handler: ActionHandler) {
        when (val state = viewModel.state.value) {
            is DataState.Loading -> {
                SocialSkeleton()
            }

            is DataState.Error -> {
            }

            is DataState.Success -> {
                // If there are no products, the whole section is skipped, including the title,
                // image and button.
                val blog = state.data?.shopByBlog
                if (blog?.products.isNullOrEmpty()) {
                    return
                }
                val context = LocalContext.current
                // Captured during composition because the button's click lambda runs outside
                // composition and cannot read composition locals.
                val uriHandler = LocalUriHandler.current
                Column(
                    modifier = Modifier
                        .background(Color(context.getColor(R.color.explore_blog_bg)))
                        .padding(top = 16.dp)
                ) {
                    BlogArticleView(blog, handler)
                    // The button shows an empty label when actionText is null.
                    NewLinkButton(
                        modifier = Modifier.Companion.align(Alignment.Companion.CenterHorizontally),
                        text = blog?.actionText ?: "",
                        trailingIcon = { style ->
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                contentDescription = null,
                                tint = style.color
                            )
                        }
                    ) {
                        blog?.let {
                            // If the blog or its actionDeeplink is null, the click does nothing.
                            // Otherwise the URI opens first, and then only the deeplink's path, or
                            // "" when it has none, is logged, without scheme, host or query.
                            it.actionDeeplink?.let { deeplink ->
                                uriHandler.openUri(deeplink)
                                PersonalizedTracker.inPageNavigation(
                                    "see more blog",
                                    Uri.parse(deeplink).path ?: ""
                                )
                            }
                        }
                    }
                }

            }
        }
    }

    override val id: String
        get() = sectionId
    /**
     * Visibility is owned by the view model, not by this section.
     */
    override val visibleState: State<Boolean>
        get() {
            return viewModel.visibilityState
        }

    /**
     * The superclass handler runs first, so the default Section behaviour is kept.
     */
    override fun onLifecycleEventChanged(event: Lifecycle.Event) {
        super.onLifecycleEventChanged(event)
        // A refetch happens on resume only when the query is non-null and the last fetch ended in
        // Error. Loading and Success states are left alone, so returning to the screen does not
        // reload data already shown.
        if (event == Lifecycle.Event.ON_RESUME) {
            val query = component.query
            if (query != null) {
                if (viewModel.state.value is DataState.Error && viewModel.state.value !is DataState.Loading) {
                    viewModel.fetchComponents(
                        query,
                        onSuccess = { disposePostsComponent(viewModel, it) }
                    )
                }
            }
        }
    }

    /**
     * Lays out the title (one to two lines, ellipsized), then ExpandableText, then a horizontal
     * row of 144dp product cards spaced 12dp apart.
     */
    @Composable
    private fun BlogArticleView(
        data: BlogArticleData?,
        handler: ActionHandler,
    ) {
        val title = data?.title ?: ""
        val products = data?.products

        // One height in pixels is shared by every card in the row. It is remembered for as long as
        // this view stays in composition.
        var height by remember {
            mutableIntStateOf(0)
        }
        ICLText(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 22.dp)
                .id("icl_new_explore_shop_by_blog_title"),
            lineHeight = 24.sp,
            minLines = 1,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                color = iclColors.primaryBlack,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        )
        ExpandableText(data, handler)
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Null products produce an empty row.
            products?.let {
                itemsIndexed(products) { index, product ->
                    val state = viewModel.state.value
                    // The state is read again for each item, so cards render only while the state
                    // is Success. In any other state the items stay empty.
                    if (state is DataState.Success) {
                        // A missing productsInCart list counts as not in the cart.
                        val inCart =
                            state.data?.productsInCart?.contains(product.productId) ?: false

                        // Positions in the click and add-to-cart actions are 1-based (index + 1).
                        // isAddedToCart holds only when the handler's pair names this product's
                        // pid as a string and its flag is true.
                        product.ProductCardV3_Vertical(
                            modifier = Modifier
                                // Cards grow to the tallest height measured so far so the row stays even
                                .onSizeChanged {
                                    // The shared height only ever grows. Cards measuring 300, 340
                                    // and 320 px leave it at 340, and that becomes every card's
                                    // minimum height after conversion with toDp.
                                    if (height < it.height) {
                                        height = it.height
                                    }
                                }
                                .heightIn(min = height.toDp())
                                .clip(RoundedCornerShape(8.dp))
                                .background(iclColors.primaryContainer)
                                .width(144.dp)
                                .padding(8.dp)
                                .clickable(
                                    onClick = {
                                        handler.handleAction(Actions.ProductClick(name, product, index + 1))
                                    }
                                ),
                            state = ICLState.DEFAULT,
                            imageSize = ImageSize.Middle,
                            onAddToCart = {
                                handler.handleAction(
                                    Actions.AddToCart(
                                        name,
                                        TrendsLandingFragment.fixProduct(product),
                                        index + 1
                                    )
                                )
                            },
                            isAsProduct = inCart,
                            isAddedToCart = handler.isAddingToCartPair()?.first == product.pid?.toString() && handler.isAddingToCartPair()?.second == true
                        )
                    }
                }
            }
        }
    }
}

/**
 * Holds two prebuilt composable lambdas: an arrow icon taking a TextStyle, and an image
 * placeholder. Each is cast to a plain function type that takes Composer and Int parameters.
 */
object ComposableSingletonsBlogArticleSectionKt {

    // Trailing arrow icon tinted with the color of the given text style
    internal val arrowRightIcon = composableLambdaInstance(-1782283242, false, @Composable { it: TextStyle -> // Icon
        Icon(
            imageVector = Icons.AutoMirrored.Default.KeyboardArrowRight,
            contentDescription = "arrow right",
            tint = it.color,
        )
    }) as Function3<TextStyle, Composer, Int, Unit>

    // Grey placeholder shown in place of an article image
    internal val imagePlaceholder = composableLambdaInstance(-1275105961, false, @Composable { // Box
        // The placeholder's 180dp height matches the article image frame in ExpandableText.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .background(gray300)
        )
    }) as Function2<Composer, Int, Unit>
}
