/*
 * Renders a paged, sortable blog article list inside a fragment, using Compose and state collected
 * from BlogListViewModel. On first composition the fragment's arguments become a LoadWithOptions
 * intent. Every user action goes back to the view model as a BlogListIntent through
 * dispatchIntent, and the screen recomposes from the new state: category pills, show more or less,
 * the sort sheet, reaching the list end and back presses. A skeleton shows while loading. On
 * success a lazy list shows a header chosen by page type, then the articles, then a load-more
 * indicator. The file also holds shared helpers: the category pill layout, a Glide-backed icon, a
 * divider, placeholder formatting and HTML-to-text conversion.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.product.compose.blog

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.filled.KeyboardArrowDown
import com.melvovan.android.compose.ui.modal.ICLBottomSheet
import com.melvovan.android.compose.ui.theme.green700
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.NavBarSpacer
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.base.ui.fragment.BaseFragment
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.compose.ui.Space
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.plp.compose.views.SearchBlogSkeleton
import com.melvovan.mobile.product.storelanding.section.shopbycatagory.CategoryType
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.product.util.sizeWrapper
import com.melvovan.mobile.service.MyAccountService
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.HtmlCompat
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.RequestState
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.PlainButton
import com.melvovan.android.compose.ui.theme.gray300
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.product.blogkt.landing.model.Category
import com.melvovan.mobile.product.storelanding.section.FlowRowExt
import com.melvovan.mobile.product.storelanding.view.ShowMore

/**
 * Blog List Page
 */
class BlogListFragment : BaseFragment(), MenuActionView,
    ProductComponent,
    BackAbility {

    /**
     * Resolved through Koin's viewModel delegate, so the instance is created lazily on first
     * access and is tied to this fragment's view model store.
     */
    private val vm: BlogListViewModel by viewModel()

    /**
     * The whole screen is a ComposeView built in code, with no inflated layout. Both composables
     * sit directly in the theme block with no container between them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ProductComposeThemeV2 {
                    BlogListPage()
                    BlogDivider()
                }
            }
        }
    }

    @Composable
    private fun BlogListPage() {
        // collectAsStateWithLifecycle only collects while the lifecycle is at least started.
        // Handing the State object itself to child composables lets each one read the latest value
        // when it recomposes.
        val state = vm.state.collectAsStateWithLifecycle()

        val context = LocalContext.current
        // A new handler is built on every recomposition of this page and handed to each article
        // item.
        val uriHandler = BlogUriHandler(context)

        val arguments = arguments
        // Keyed on the Bundle instance, so the load intent is sent once per arguments object
        // rather than on every recomposition. The arguments are passed as strings, and a
        // non-numeric sortBy or contentType becomes null through toIntOrNull.
        LaunchedEffect(arguments) {
            this@BlogListFragment.arguments?.let {
                vm.dispatchIntent(
                    BlogListIntent.LoadWithOptions(
                        it.getString("catPath"),
                        it.getString("sortBy")?.toIntOrNull(),
                        it.getString("contentType")?.toIntOrNull()
                    )
                )
            }
        }

        // Reads currentPage when invoked, not when the lambda is created, so each trigger asks for
        // the page after the latest one loaded. For example, currentPage 2 requests page 3.
        val loadMore = { vm.dispatchIntent(BlogListIntent.LoadArticles(page = state.value.currentPage + 1)) }
        // Passed to LoadMoreList. It decides both whether the leaf indicator item exists and
        // whether reaching the bottom may call loadMore.
        val isLoadMoreVisible: () -> Boolean = { state.value.hasMoreArticles() }

        // Loading and Success are tested separately. Any other page status renders nothing from
        // this method.
        if (state.value.pageStatus == PageStatus.Loading) {
            Box(
                modifier = Modifier.sizeWrapper(),
                contentAlignment = Alignment.Center
            ) {
                SearchBlogSkeleton(Modifier)
            }
        }

        if (state.value.pageStatus == PageStatus.Success) {
            LoadMoreList(
                modifier = Modifier,
                contentPadding = PaddingValues(vertical = 16.dp),
                content = {
                    item {
                        // The header is the first lazy item, so it scrolls away with the articles
                        // instead of staying pinned.
                        BlogListHeader(state)
                    }

                    val articles = state.value.articles
                    itemsIndexed(articles) { index, _ ->
                        BlogItemContent(articles, uriHandler).run { invoke(index) }
                    }


                    item { NavBarSpacer() }
                },
                onLoadMore = loadMore, onLoadMoreEnable = isLoadMoreVisible

            )
        }
    }

    @Composable
    fun BlogListHeader(state: State<BlogListState>) {
        Column(
            modifier = Modifier
        ) {
            // Each page type picks its own title block. Any type not listed adds no title, but the
            // sort section and result count still render.
            when (state.value.pageType) {
                PageType.ByContent -> ContentTitle(state)
                PageType.ByCategory -> CategorySection(state)
                PageType.All -> ViewAllTitle(state)
                else -> {}
            }

            // Holds the sort button and the bottom sheet. The sheet is always composed, and its
            // visibility comes from state.
            SortBySection(state)

            // The resource string is lowercased before formatArgs substitutes placeholders such as
            // {0}. Digits are unaffected by lowercasing, so {0} still matches and is replaced by
            // totalSize. For example "{0} Results" with 12 gives "12 results".
            ICLText(
                text = stringResource(id = R.string.ids_lbl_count_results).toLowerCase(Locale.current).formatArgs(
                    state.value.totalSize
                ),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                color = iclColors.primaryBlack,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp
            )
        }
    }

    @Composable
    private fun BlogListFragment.SortBySection(state: State<BlogListState>) {
        Space(24)
        // The button appears only when a sort is selected. The sheet below is composed either way,
        // so it can still open if something else sets sortByDialogVisible.
        if (state.value.currentSort != null) {
            SortByButton(state)
        }
        SortByBottomSheet(vm, state)
    }

    @Composable
    private fun ViewAllTitle(state: State<BlogListState>) {
        // Falls back to the generic view-all label when no page title is set, and uppercases it
        // with the current locale in both cases.
        ICLText(
            text = (state.value.pageTitle ?: stringResource(id = R.string.ids_btn_view_all)).toUpperCase(Locale.current),
            color = green700,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
        )
        Space(16)
        BlogDivider()
    }

    @Composable
    private fun ContentTitle(state: State<BlogListState>) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is skipped entirely when titleIcon is null, leaving only the centered title
            // text.
            state.value.titleIcon?.let {
                BlogIcon(
                    url = it,
                    modifier = Modifier.size(32.dp),
                    colorFilter = if (state.value.contentType == 0) {
                        null
                    } else {
                        // Every content type except 0 gets a black tint
                        ColorFilter.tint(iclColors.primaryBlack)
                    }
                )
            }
            // A null page title renders as empty text, so the row keeps its layout without a
            // crash.
            ICLText(
                text = state.value.pageTitle ?: "",
                color = iclColors.primaryBlack,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }



    @Composable
    private fun CategorySection(state: State<BlogListState>) {
        val currentCategory = state.value.currentCategory
        val parentCategory = state.value.parentCategory
        val subCategories = state.value.subCategories
        // Six is the pill count shown while the list is collapsed. showMore from state decides
        // whether the list is cut to that count.
        val categoryType = CategoryType.Pill(6, state.value.showMore)

        BlogCategoryLayout(
            currentCategory, parentCategory, subCategories, categoryType,
            onCategoryClick = { cat ->
                cat.categoryPath?.let {
                    // Clicks on categories without a categoryPath do nothing. Otherwise the new
                    // path is sent together with the category currently shown.
                    vm.dispatchIntent(BlogListIntent.LoadSubCategories(it, state.value.currentCategory))
                }
            },
            onShowMore = { vm.dispatchIntent(BlogListIntent.ShowMore(it)) }

        )
    }

    @Composable
    private fun SortByButton(state: State<BlogListState>) {
        val sortBy = stringResource(id = R.string.ids_lbl_sort_by)
        // Sort options hold string values while currentSort is an Int, so the match compares
        // against its string form. For example, currentSort 2 selects the option whose value is
        // "2". If none match, only the "sort by" label and arrow are shown.
        val selectedSortItem = state.value.sortOptions.firstOrNull { it.value == state.value.currentSort?.toString() }
        val commonModifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(color = iclColors.primaryContainer, shape = RoundedCornerShape(8.dp))
            .clipToBounds()
            .border(1.dp, iclColors.secondaryGray, RoundedCornerShape(8.dp))

        Row(
            modifier = commonModifier
                .clickable {
                    // Calls ShowSortByDialog with its default argument. The sheet's dismiss path
                    // sends false explicitly.
                    vm.dispatchIntent(BlogListIntent.ShowSortByDialog())
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ICLText(sortBy, color = iclColors.primaryBlack, fontSize = 16.sp)
            Space(2)
            selectedSortItem?.let {
                ICLText(it.text ?: "", color = iclColors.primaryBlack, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            Icon(
                Icons.Default.KeyboardArrowDown,
                "",
                tint = iclColors.primaryBlack
            )
        }
    }

    @Composable
    private fun SortByBottomSheet(model: BlogListViewModel, state: State<BlogListState>) {
        // Cancel, the sheet's own dismiss and Apply all route through this one intent to hide the
        // sheet.
        val dismiss = { model.dispatchIntent(BlogListIntent.ShowSortByDialog(false)) }

        ICLBottomSheet(
            isShown = state.value.sortByDialogVisible,
            onDismiss = { dismiss() },
            titleContent = {
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    // The trailing invocation calls the value that SortByBottomSheetContent
                    // returns, inside the ConstraintLayout scope passed as this.
                    SortByBottomSheetContent(this, {}, { dismiss() })()
                }
            }) {
            // A local draft of the choice, seeded from the current sort. Tapping rows changes only
            // this draft. The view model sees it only when Apply is pressed.
            val selectedSortOption = remember { mutableStateOf(state.value.currentSort) }
            Column(modifier = Modifier.padding(bottom = 16.dp)) {
                for (option in state.value.sortOptions) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp)
                            .padding(horizontal = 16.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .clickable { selectedSortOption.value = option.value?.toIntOrNull() }
                            .height(48.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(
                                id = if (option.value == selectedSortOption.value?.toString()) {
                                    R.drawable.ic_sort_radio_checked
                                } else {
                                    R.drawable.ic_sort_radio_unchecked
                                }
                            ),
                            contentDescription = "sortIcon",
                            modifier = Modifier.clip(
                                shape = CircleShape
                            )
                        )
                        ICLText(
                            option.text ?: "",
                            modifier = Modifier.padding(start = 8.dp),
                            style = TextStyle(
                                color = iclColors.primaryBlack,
                                fontSize = 16.sp
                            )
                        )
                    }
                }
            }
            BlogDivider()
            Row(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 20.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                ICLTextButton(
                    modifier = Modifier.weight(1f),
                    enabled = true,
                    colors = ICLButtonColors.outlinedSecondaryColors,
                    text = stringResource(R.string.ids_btn_cancel),
                    onClick = { dismiss() }
                )

                val stringApply = stringResource(R.string.ids_btn_apply)
                // Apply is enabled only when the draft differs from the applied sort, so
                // re-applying the same option is not possible.
                ICLTextButton(
                    enabled = (selectedSortOption.value != state.value.currentSort),
                    modifier = Modifier.weight(1f),
                    text = "$stringApply ( ${state.value.totalSize} )",
                    onClick = {
                        model.dispatchIntent(BlogListIntent.ChangeSortOption(selectedSortOption.value))
                        dismiss()
                    }
                )
            }
            NavBarSpacer()
        }
    }

    override fun onShareClick() {
        // Exits when the fragment is not attached, since activity and string lookups below depend
        // on it.
        if (!isAdded) {
            return
        }

        // Without a "url" argument nothing is shared.
        val url = arguments?.getString("url") ?: return
        // Keeps the path and query of the given url but forces https and swaps in the host of the
        // mobile web url. An empty host is used if that url has none. When a sort is active,
        // sortBy is appended as a query parameter, so the shared link reopens with the same order.
        var shareUrl = Uri.parse(url)
            .buildUpon()
            .scheme("https")
            .authority(
                Uri.parse(Paths.getMobileWebUrl()).host ?: ""
            ).let {
                vm.state.value.currentSort?.let { sortBy ->
                    it.appendQueryParameter("sortBy", sortBy.toString())
                }
                it.build()
            }
            .toString()
        ((GlobalContext.get().get<MyAccountService>()).showRewardsEducationWithFullParam(
            activity as Activity?,
            getActivity()?.getString(R.string.ids_txt_blog_share_desc),
            shareUrl,
            true,
            false,
            "blog list global navigation",
            "blog list",
            { MelvovanTrackingManger.trackViewPopupForShareEvent("blog list global navigation") },
            { MelvovanTrackingManger.trackClosePopupForShareEvent() }
        ) { sharedLink -> MelvovanTrackingManger.trackExecuteShareEvent() })
    }

    override fun onBack(): Boolean {
        // Returning true tells the host the back press was consumed. false lets normal back
        // navigation proceed.
        return try {
            if (vm.canGoBack()) {
                // While the view model reports it can go back, back presses move up the category
                // chain instead of leaving the screen.
                vm.dispatchIntent(BlogListIntent.LoadParentCategory)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            // Any failure is logged and treated as not handled, so back navigation still works.
            HandleExceptionUtils.handleException("onBack", e, "Product")
            false
        }
    }
}

@Composable
private fun CategoryPillItem(category: Category, onClick: (Category) -> Unit) {
    val context = LocalContext.current
    // Two pills per row: screen width minus 48dp of spacing, split in half
    val width = (context.resources.displayMetrics.widthPixels - 48.dp.toPx()) / 2
    val modifier = Modifier
        .width(width.toInt().toDp())
        .height(64.dp)
        .background(color = iclColors.surface, shape = RoundedCornerShape(CornerSize(64.dp)))
        .clip(RoundedCornerShape(CornerSize(64.dp)))
        .clickable { onClick(category) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Long names wrap to two lines at most, then end in an ellipsis.
        ICLText(
            text = category.displayName.orEmpty(),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = iclColors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * Shows a category title with an optional tinted icon, then a flow of pills for the given list. It
 * adds show-more or show-less controls when the list is longer than pill.defaultSize, and a
 * trailing divider when the list is not empty. breadcrumb is accepted but not read.
 */
@Composable
fun BlogCategoryLayout(
    category: Category? = null,
    breadcrumb: Category? = null,
    list: List<Category> = emptyList(),
    pill: CategoryType.Pill,
    onCategoryClick: (Category) -> Unit = {},
    onShowMore: (Boolean) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon only renders when the category has an image url, and it is always tinted
            // black.
            category?.categoryImageUrl?.let {
                BlogIcon(
                    url = it,
                    modifier = Modifier
                        .size(32.dp)
                        .padding(end = 4.dp),
                    colorFilter = ColorFilter.tint(iclColors.primaryBlack),
                )
            }
            ICLText(
                text = category?.displayName.orEmpty(),
                color = iclColors.primaryBlack,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        val defaultSize = pill.defaultSize
        val totalSize = list.size
        val needShowMore = totalSize > defaultSize
        // pill.showMore set to true means collapsed. For example, with defaultSize 6 and 10
        // categories, showMore true shows 6 pills with a ShowMore button, and false shows all 10
        // with ShowLess.
        val realShowList = list.take(if (pill.showMore) defaultSize else totalSize)
        if (realShowList.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                FlowRowExt(
                    horizontalGap = 12.dp,
                    verticalGap = 16.dp,
                    alignment = Alignment.CenterHorizontally,
                ) {
                    realShowList.forEach { itemInfo ->
                        CategoryPillItem(itemInfo) {
                            onCategoryClick(itemInfo)
                        }
                    }
                }
            }
        }
        // No toggle appears when the list fits within defaultSize. Each button reports the
        // opposite state through onShowMore, flipping which branch renders next time.
        if (needShowMore) {
            if (pill.showMore) {
                ShowMore(Modifier.padding(top = 16.dp)) {
                    onShowMore(false)
                }
            } else {
                ShowLess(Modifier.padding(top = 16.dp)) {
                    onShowMore(true)
                }
            }
        }
        // The spacing and divider depend on the full list, so they also appear when list is
        // non-empty even though realShowList is what gets drawn.
        if (list.isNotEmpty()) {
            Space(24)
            BlogDivider()
        }
    }
}

/**
 * Replaces each {index} placeholder with the matching argument. A null argument becomes empty
 * text, and placeholders with no matching argument are left as is. For example, "{0} of {1}" with
 * (3, 10) gives "3 of 10". Any exception is logged and the result is null.
 */
fun String.formatArgs(vararg args: Any?): String? = try {
    var value = this
    args.forEachIndexed { index, any ->
        value = value.replace("{$index}", any?.toString().orEmpty())
    }
    value
} catch (e: Exception) {
    HandleExceptionUtils.handleException("formatArgs", e, "Product")
    null
}

/**
 * Compact HTML mode, converted to a plain string so markup and spans are dropped. Returns null
 * after logging if parsing throws.
 */
fun String.fromHtml(): String? = try {
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
} catch (e: Exception) {
    HandleExceptionUtils.handleException("fromHtml", e, "Product")
    null
}

@PreviewDark
@PreviewDefault
@Composable
private fun PreviewSection() {
    // Preview with only a title category and an empty pill list, so no pills, toggle or divider
    // render.
    BlogCategoryLayout(
        category = Category(displayName = "Fitness", categoryPath = "fitness"),
        pill = CategoryType.Pill(),
    )
}

@Composable
fun BlogDivider() {
    // Uses the theme's progressBar color, so dividers follow light and dark theme changes.
    HorizontalDivider(color = iclColors.progressBar)
}

@Composable
fun BlogIcon(
    url: String,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
) {
    // Glide loads the url inside a subcomposition, and the branch below redraws on each request
    // state change.
    GlideSubcomposition(
        model = url,
        modifier = modifier,
    ) {
        when (state) {
            is RequestState.Success -> {
                // The caller's modifier is applied both to the subcomposition and to the image
                // inside it, and the optional colorFilter tints only the loaded image.
                Image(
                    painter,
                    modifier = modifier,
                    contentDescription = "",
                    colorFilter = colorFilter,
                )
            }

            is RequestState.Loading -> {
                // Loading and failure both show a plain gray box instead of the image.
                Box(Modifier.background(gray300))
            }

            is RequestState.Failure -> {
                Box(Modifier.background(gray300))
            }
        }
    }
}

@PreviewLightDark
@PreviewDefault
@Composable
private fun PreviewBlogIcon() {
    // Preview at a fixed 80dp size.
    BlogIcon("https://baiud.com", Modifier.size(80.dp))
}

/**
 * A LazyColumn that calls onLoadMore when its last item becomes visible and onLoadMoreEnable
 * returns true. While enabled, it also appends an animated leaf item as the last row.
 */
@Composable
fun LoadMoreList(
    modifier: Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    itemPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    backgroundColor: Color? = null,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    onLoadMore: (() -> Unit)? = null,
    onLoadMoreEnable: (() -> Boolean)? = null,
    content: LazyListScope.() -> Unit,
) {
    // True once the last item of the list is visible
    val isBottomReached by remember {
        // derivedStateOf recomputes on scroll and layout changes but only notifies readers when
        // the true/false result changes, which keeps recompositions down.
        derivedStateOf {
            val lastVisibleItem = state.layoutInfo.visibleItemsInfo.lastOrNull()
            // When the leaf item is present it is the last index, so reaching the bottom means the
            // indicator itself has come into view.
            lastVisibleItem != null &&
                lastVisibleItem.index == state.layoutInfo.totalItemsCount - 1
        }
    }
    // Keyed on the flag, so the callback runs once each time the bottom is reached. When new items
    // grow the list the flag drops to false, and scrolling down again re-arms it.
    LaunchedEffect(isBottomReached) {
        if (isBottomReached && onLoadMoreEnable?.invoke() == true) {
            onLoadMore?.invoke()
        }
    }
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
    ) {
        content()
        // Checked at composition, so the indicator item disappears once onLoadMoreEnable returns
        // false.
        if (onLoadMoreEnable?.invoke() == true) {
            // Loading indicator: a leaf flipping back and forth around the Y axis
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(itemPadding).let { base ->
                            backgroundColor?.let { base.background(it) } ?: base
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    val easing = LinearEasing
                    // Starts at 0 and is flipped once by the effect below, which changes the
                    // target to 180. From then on infiniteRepeatable with Reverse swings the
                    // rotation between 0 and 180 degrees, 600 ms each way.
                    var isEnabled by remember { mutableStateOf(false) }
                    val value by animateFloatAsState(
                        targetValue = if (isEnabled) 180f else 0f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(600, easing = easing),
                            repeatMode = RepeatMode.Reverse,
                        ),
                        label = "",
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_compose_module_leaf),
                        contentDescription = "leaf",
                        modifier = Modifier
                            .graphicsLayer {
                                try {
                                    rotationY = value
                                    // A camera distance is set with the Y rotation to control how
                                    // strong the perspective looks while the leaf flips. Errors
                                    // inside the layer block are logged rather than thrown.
                                    cameraDistance = 10f
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("invoke", e, "Product")
                                }
                            }
                            .size(48.dp),
                    )
                    // Runs once when the indicator item enters composition. Without it the target
                    // would stay at 0 and the leaf would not move.
                    LaunchedEffect(Unit) {
                        isEnabled = !isEnabled
                    }
                }
            }
        }
    }
}

@Composable
fun ShowLess(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // Mirrors the ShowMore control used in BlogCategoryLayout. The trailing empty lambda
        // supplies the button's extra content slot with nothing.
        PlainButton(
            stringResource(R.string.ids_as_show_less),
            ButtonScale.LARGE,
            onClick = onClick,
        ) {}
    }
}
