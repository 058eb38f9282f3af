/*
 * Hosts a Compose blog navigation menu inside an inflated view binding. It shows either a shimmer
 * skeleton or grouped menu sections with icons and titles. Menu state comes from the constructor
 * argument when one is given; otherwise it comes from the shared BlogLandingViewModel's LiveData,
 * which onViewCreated asks to fetch right after setting the Compose content. A non-empty
 * successful state is also handed to the hosting BlogActivityKt during composition. Tapping an
 * entry rewrites a few known blog paths to filtered listing URLs, opens the result through
 * BlogUriHandler, then triggers the activity's back press.
 */
package com.melvovan.mobile.product.compose.blog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.compose.runtime.livedata.observeAsState
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.BlogActivityKt
import com.melvovan.mobile.product.blogkt.landing.viewmodel.BlogLandingViewModel
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.compose.ui.ScrollLayout
import com.melvovan.mobile.product.databinding.FragmentBlogNavigationBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.storelanding.view.shimmerEffect
import com.melvovan.mobile.product.util.sizeWrapper
import com.melvovan.product.graphql.GetBlogMenuQuery
import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * When blogNaviData is non-null, BlogNaviMenuContent renders it instead of the view model's state,
 * although the fetch in onViewCreated still runs.
 */
class BlogNavigationFragment(private val blogNaviData: BlogNaviMenuViewState? = null) : BaseFragment(), ProductComponent {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the menu state and fetch are
     * shared with the activity and sibling fragments.
     */
    private val viewModel: BlogLandingViewModel by sharedViewModel()
    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment does not hold the view
     * hierarchy after it is torn down; all access goes through safe calls.
     */
    private var mBlogBanding: FragmentBlogNavigationBinding? = null

    companion object {
        val TAG: String = BlogNavigationFragment::class.java.simpleName

        /**
         * Only forwards the argument to the constructor; nothing is written to the fragment's
         * arguments bundle.
         */
        fun newInstance(blogNaviData: BlogNaviMenuViewState?): BlogNavigationFragment {
            return BlogNavigationFragment(blogNaviData)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An inflation failure is reported through HandleExceptionUtils and yields a null view
        // instead of propagating the exception.
        return try {
                    mBlogBanding = FragmentBlogNavigationBinding.inflate(inflater, container, false)
                    mBlogBanding?.root ?: super.onCreateView(inflater, container, savedInstanceState)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateView", e, "Product")
                    null
                }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content reads the observed state, so when the fetch below completes later, the
        // Compose tree recomposes with the new value.
        mBlogBanding?.cvBlogNavigation?.setContent {
            BlogNavigationPage()
        }

        // This is called on every view creation, so returning to the fragment refetches the menu.
        viewModel.fetchBlogNavigationMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBlogBanding = null
    }


    @Composable
    fun BlogNavigationPage() {

        Column(modifier = Modifier.sizeWrapper(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // Main content
            BlogNaviMenuContent()
        }
    }

    @Composable
    fun BlogNaviMenuContent() {

        // The state passed in takes precedence over the view model's state
        val navigationMenuState = blogNaviData ?: viewModel.getBlogNaviMenuState()?.observeAsState()?.value
        val menuData = navigationMenuState?.menuList
        // A null state counts as visible. Before any value arrives, navigationMenuState is null,
        // status != ERROR is true and isVisible falls back to true; showSkeleton is false and
        // menuData is null, so an empty column is drawn.
        val isVisible = (navigationMenuState?.status != STATUS.ERROR) && (navigationMenuState?.isVisible ?: true)
        val showSkeleton = navigationMenuState?.showSkeleton ?: false

        // Returning early emits no UI at all, so an error state or isVisible=false leaves the
        // ComposeView blank.
        if (!isVisible) {
            return
        }
        // Inject navi menu data instance in to the activity
        injectNaviMenuData(navigationMenuState)

        // The whole menu is a single lazy item, so it scrolls as one block rather than per entry.
        ScrollLayout(Modifier.sizeWrapper(), {
            item {
                Box(modifier = Modifier.sizeWrapper().background(colorResource(R.color.ColorBgWhite))) {
                    Column(
                        modifier = Modifier.sizeWrapper().padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The skeleton fully replaces the menu while loading, even if menuList
                        // already holds data.
                        if (showSkeleton) {
                            BlogNaviMenuSkeleton()
                        } else {
                            menuData?.forEach { item ->
                                BlogNaviMenuItem(item)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Inject BlogNavi Menu Data to the parent blog activity
     */
    private fun injectNaviMenuData(menuViewState: BlogNaviMenuViewState?) {
        // This runs on every composition of BlogNaviMenuContent, so the activity can receive the
        // same state several times. Anything that is not a non-empty SUCCESS state is ignored.
        return try {
                    if (menuViewState == null || menuViewState.status != STATUS.SUCCESS || menuViewState.menuList.isNullOrEmpty()) return

                    // A host of any other activity type is skipped silently. If the fragment is
                    // detached, requireActivity throws and the exception is reported by the catch
                    // below.
                    val activity = requireActivity() as? BlogActivityKt ?: return
                    activity.injectNaviMenuData(menuViewState)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("injectNaviMenuData", e, "Product")
                }
    }

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun BlogNaviMenuItem(menuItem: GetBlogMenuQuery.BlogMenu) {
        val context = LocalContext.current
        // remember keeps one handler per composition of this item instead of building a new one on
        // each recomposition.
        val uriHandler = remember { BlogUriHandler(context) }
        val title = menuItem.title
        Column(modifier = Modifier,
               verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // The heading and its surrounding spacers appear only for a non-empty title; the !! on
            // the next call relies on this check.
            if (!title.isNullOrEmpty()) {
                Spacer(modifier = Modifier.fillMaxWidth().height(24.dp))
                // Card title
                ICLText(
                    text = menuItem.title!!.uppercase(),
                    color = colorResource(R.color.ColorTextSecondary),
                    textAlign = TextAlign.Justify,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textDirection = TextDirection.Content,
                        lineHeight = 20.sp
                    )
                )
                Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
            }

            // navi menu list
            menuItem.items.forEach { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .clickable(interactionSource = remember { MutableInteractionSource() },
                            indication = null) {
                            // A null url becomes an empty string, which mappingURL returns
                            // unchanged. For example, "/blog/video" becomes
                            // "/blog/all?contentType=1" before it is opened.
                            uriHandler.openUri(mappingURL(item.url ?: ""))
                            // When the fragment is detached, activity is null and the back press
                            // is skipped; the URI has already been opened at that point.
                            activity?.onBackPressed()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is drawn only when an image URL exists, with a gray placeholder
                    // shown both while loading and on failure. The title keeps its 8dp start
                    // padding either way.
                    item.iconImage?.url?.let {
                        GlideImage(
                            model = it,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            loading = placeholder(ColorDrawable(ContextCompat.getColor(
                                context,
                                R.color.compose_gray,
                            ))),
                            failure = placeholder(ColorDrawable(ContextCompat.getColor(
                                context,
                                R.color.compose_gray,
                            ))),
                        )
                    }

                    // Card item title
                    item.title?.let {
                        ICLText(
                            text = it,
                            modifier = Modifier.padding(start = 8.dp),
                            color = colorResource(R.color.ColorTextPrimary),
                            textAlign = TextAlign.Justify,
                            style = TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                textDirection = TextDirection.Content,
                                lineHeight = 24.sp
                            )
                        )
                    }
                }
                // Adds 8dp after each 48dp row, so every entry takes 56dp of height.
                Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
            }

        }
    }

    @Composable
    fun BlogNaviMenuSkeleton() {

        // Roughly follows the real layout with shimmer blocks: a top block, a section title, five
        // 48dp rows, then a short and a tall block at the end.
        Column(modifier = Modifier,
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start) {

            // Title
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .shimmerEffect()
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(24.dp))

            // title container
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                    .height(24.dp)
                    .shimmerEffect()
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))

            // Menu item 1~5
            repeat(5) {
                // Each placeholder row matches the 48dp height of a real menu row, so the layout
                // keeps its size when the content swaps in.
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth()
                        .height(48.dp)
                        .shimmerEffect()
                )
                Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
            }

            Spacer(modifier = Modifier.fillMaxWidth().height(24.dp))

            // CTA
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                    .height(24.dp)
                    .shimmerEffect()
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(4.dp))
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .shimmerEffect()
            )
        }
    }

    /**
     * Only exact string matches are rewritten; a path with a trailing slash or an existing query
     * string passes through unchanged. For example, "/blog/most-popular" becomes
     * "/blog/all?sortBy=5".
     */
    private fun mappingURL(url: String): String {
        return when (url) {
                    "/blog/most-popular" ->  "/blog/all?sortBy=5"
                    "/blog/article" -> "/blog/all?contentType=0"
                    "/blog/video" -> "/blog/all?contentType=1"
                    else -> url
                }
    }

    @Preview
    @Composable
    fun PreviewSkeleton() {
        // The preview wraps the skeleton in the product theme and a Surface so the color resources
        // and shimmer render as they do at runtime.
        ProductComposeThemeV2 {
            Surface {
                BlogNaviMenuSkeleton()
            }
        }
    }

}
