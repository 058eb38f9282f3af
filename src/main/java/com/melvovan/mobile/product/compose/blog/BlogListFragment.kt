package com.melvovan.mobile.product.compose.blog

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

/**
 * Blog List Page
 */
class BlogListFragment : BaseFragment(), MenuActionView,
    ProductComponent,
    BackAbility {

    private val vm: BlogListViewModel by viewModel()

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
        val state = vm.state.collectAsStateWithLifecycle()

        val context = LocalContext.current
        val uriHandler = BlogUriHandler(context)

        val arguments = arguments
        // Keyed on the arguments Bundle, so the initial load runs once per arguments instance and
        // not on every recomposition.
        LaunchedEffect(arguments) {
            this@BlogListFragment.arguments?.let {
                // sortBy and contentType arrive as strings; a missing or non-numeric value is
                // passed on as null.
                vm.dispatchIntent(
                    BlogListIntent.LoadWithOptions(
                        it.getString("catPath"),
                        it.getString("sortBy")?.toIntOrNull(),
                        it.getString("contentType")?.toIntOrNull()
                    )
                )
            }
        }

        // Reads state when invoked, not when built, so each load-more asks for the page after the
        // latest loaded one.
        val loadMore = { vm.dispatchIntent(BlogListIntent.LoadArticles(page = state.value.currentPage + 1)) }
        // A lambda so the list re-evaluates whether more articles remain at check time.
        val isLoadMoreVisible: () -> Boolean = { hasMoreArticles(state.value) }

        // Loading and Success are separate checks; any other status renders nothing from this
        // page.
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
                        BlogListHeader(state)
                    }

                    val articles = state.value.articles
                    itemsIndexed(articles) { index, _ ->
                        articles.blogListItemContent(index, uriHandler).invoke()
                    }


                    item { NavBarSpacer() }
                },
                loadMore = loadMore, isLoadMoreVisible = isLoadMoreVisible

            )
        }
    }

    @Composable
    fun BlogListHeader(state: State<BlogListState>) {
        Column(
            modifier = Modifier
        ) {
            // Only one title variant is drawn per page type; other types show no title but still
            // get sorting and the count.
            when (state.value.pageType) {
                PageType.ByContent -> ContentTitle(state)
                PageType.ByCategory -> CategorySection(state)
                PageType.All -> ViewAllTitle(state)
                else -> {}
            }

            SortBySection(state)

            // The localized count label is lowercased before the total is formatted into it.
            ICLText(
                text = formatArgs(
                    stringResource(id = R.string.ids_lbl_count_results).toLowerCase(Locale.current),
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
        // The sort button appears only once a sort is applied, but the sheet is always composed so
        // its visibility can follow sortByDialogVisible.
        if (state.value.currentSort != null) {
            SortByButton(state)
        }
        SortByBottomSheet(vm, state)
    }

    @Composable
    private fun ViewAllTitle(state: State<BlogListState>) {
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
            state.value.titleIcon?.let {
                BlogIcon(
                    iconUrl = it,
                    modifier = Modifier.size(32.dp),
                    colorFilter = if (state.value.contentType == 0) {
                        null
                    } else {
                        // Every content type except 0 gets a black tint
                        ColorFilter.tint(iclColors.primaryBlack)
                    }
                )
            }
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
        // Pill layout with 6 as its first argument; showMore is passed through from state.
        val categoryType = CategoryType.Pill(6, state.value.showMore)

        BlogCategoryLayout(
            currentCategory, parentCategory, subCategories, categoryType,
            onCategoryClick = { cat ->
                cat.categoryPath?.let {
                    // The current category goes with the selected path, so the view model has it
                    // when loading subcategories.
                    vm.dispatchIntent(BlogListIntent.LoadSubCategories(it, state.value.currentCategory))
                }
            },
            showMoreClicked = { vm.dispatchIntent(BlogListIntent.ShowMore(it)) }

        )
    }

    @Composable
    private fun SortByButton(state: State<BlogListState>) {
        val sortBy = stringResource(id = R.string.ids_lbl_sort_by)
        // Sort options carry their value as a string while currentSort is an Int, so the match
        // compares string forms; an option whose value does not parse as an Int can never be shown
        // as selected.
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
        // Every way out of the sheet, whether the header, a swipe, Cancel or Apply, hides it
        // through the same intent.
        val dismiss = { model.dispatchIntent(BlogListIntent.ShowSortByDialog(false)) }

        ICLBottomSheet(
            isVisible = state.value.sortByDialogVisible,
            hideBottomSheet = { dismiss() },
            header = {
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    sortBySheetHeader { dismiss() }
                }
            }) {
            // Draft selection for the sheet, seeded once from the applied sort; tapping a row
            // changes only this draft, and the state only gets the change through ChangeSortOption
            // on Apply.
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
                    buttonColors = ICLButtonColors.outlinedSecondaryColors,
                    text = stringResource(R.string.ids_btn_cancel),
                    onClick = { dismiss() }
                )

                val stringApply = stringResource(R.string.ids_btn_apply)
                // Apply stays disabled while the draft equals the applied sort, so confirming an
                // unchanged choice never dispatches a reload.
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
        // A detached fragment has no arguments or activity to share from, so the click is ignored.
        if (!isAdded) {
            return
        }

        // With no "url" argument there is nothing to share and the click is a no-op.
        val url = arguments?.getString("url") ?: return
        // The share link keeps the path and query from the "url" argument but forces https and the
        // mobile web host; a null host falls back to an empty authority.
        var shareUrl = Uri.parse(url)
            .buildUpon()
            .scheme("https")
            .authority(
                Uri.parse(Paths.getMobileWebUrl()).host ?: ""
            ).let {
                // The applied sort is added to the query so the shared link opens with the same
                // order; with no sort set the link has no sortBy parameter.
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

    /**
     * Returning true consumes the back press by moving up one category level; false lets the host
     * handle back normally.
     */
    override fun onBack(): Boolean {
        return try {
            if (vm.canGoBack()) {
                vm.dispatchIntent(BlogListIntent.LoadParentCategory)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBack", e, "Product")
            false
        }
    }
}
