/*
 * Shows a home-page section of blog articles: one large featured article in a row and the
 * remaining articles in a two-column flexbox grid, with a shimmer skeleton while loading. The view
 * model's blogData drives the content: initView applies any value it already holds,
 * onLifecycleOwnerAttached observes later values, and bindViewState switches between skeleton and
 * content and, when the state is visible, rebuilds both layouts through renderList. Tapping an
 * item routes its article URL through goToBlogArticle and logs two analytics events, while the
 * arrow button calls openMore; both hooks are open for subclasses.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.blogs

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayout
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLButtonColors
import com.melvovan.android.compose.ui.button.ICLSolidIconButton
import com.melvovan.android.compose.ui.button.Size
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.RoundedCorners
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkRouter
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.optimizely.enableFestiveThemes
import com.melvovan.mobile.commons.utils.optimizely.enableICLHomepage
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.setupShimmer
import com.melvovan.mobile.product.learnandwin.api.LawApiConstants
import com.melvovan.mobile.product.newhome.personalized.data.NewBlogArticle
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.sections.SectionView
import com.melvovan.mobile.product.pdp.comparison.table.items.dp2px
import com.melvovan.mobile.service.ProductService
import org.jetbrains.anko.textColor
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

open class BlogsView(context: Context, attrs: AttributeSet?) : SectionView<BlogsViewModel>(context, attrs), ProductComponent {

    /**
     * Resolved through Koin at construction, so the view model must be registered before this view
     * is inflated.
     */
    override val viewModel: BlogsViewModel = get()
    /**
     * These view references stay null until initView looks them up, which is why every use goes
     * through a safe call.
     */
    private var blogView: View? = null
    private var bigBlogLayout: LinearLayout? = null
    private var gridBlogLayout: FlexboxLayout? = null
    private var shimmer: ShimmerFrameLayout? = null
    private var titleImageView: ImageView? = null
    private var titleTextView: TextView? = null

    object LayoutParamsConstants {
        /**
         * Heights in dp for the featured image, converted to pixels with dp2px in handleFirstItem;
         * the ICL value applies when enableICLHomepage is on.
         */
        const val BLOG_IMAGEVIEW_HEIGHT = 220
        const val ICL_BLOG_IMAGEVIEW_HEIGHT = 110
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    override fun initView() {
        findViewById<ComposeView>(R.id.iv_blog_more).setContent {
            ICLSolidIconButton(
                R.drawable.ic_black_arrow,
                buttonColors = ICLButtonColors(containerColor = Color.Unspecified),
                buttonScale = ButtonScale.MEDIUM,
                iconSize = Size(
                    8.dp,
                    15.dp
                )
            ) {
                openMore()
            }
        }
        // Applies any state the view model already holds; later states arrive through the observer
        // set up in onLifecycleOwnerAttached.
        viewModel.blogData.value?.let {
            bindViewState(it)
        }
        blogView = findViewById(R.id.cl_blog_container)
        shimmer = findViewById(R.id.shimmer)
        bigBlogLayout = findViewById(R.id.blogs_line_zero)
        gridBlogLayout = findViewById(R.id.fl_blog_grid_layout)
        titleImageView = findViewById(R.id.homepage_blog_title_imageview)
        titleTextView = findViewById(R.id.homepage_blog_title_textview)
        // Must run after shimmer is looked up, since setupShimmer is called through a safe call on
        // that field.
        bindSkeleton()
        if (enableFestiveThemes()) {
            findViewById<ComposeView>(R.id.cv_title_bg).apply {
                setContent {
                    val imageBitmap = ImageBitmap.imageResource(R.drawable.bg_section_gcc_festive_theme)
                    // remember keeps one brush across recompositions, and TileMode.Repeated tiles
                    // the bitmap to fill the Box.
                    val backgroundColor = remember { ShaderBrush(ImageShader(imageBitmap, TileMode.Repeated)) }
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(backgroundColor)
                    )
                    // The ComposeView is made visible from inside its content, so it only appears
                    // once this content composes.
                    this.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun renderTitleLayout() {
        // Exactly one of the two title views is visible: the text title when the config flag is
        // on, otherwise the image logo.
        if (Configs.enableTextTitleForBlog()) {
            titleTextView?.visibility = View.VISIBLE
            titleImageView?.visibility = View.GONE
        } else {
            titleTextView?.visibility = View.GONE
            titleImageView?.visibility = View.VISIBLE
        }
    }

    private fun bindViewState(viewState: BlogViewState) {
        // Skeleton and content are mutually exclusive: the shimmer animates only while the real
        // container is gone.
        if (viewState.showSkeleton) {
            shimmer?.visibility = View.VISIBLE
            shimmer?.startShimmer()
            blogView?.visibility = View.GONE
        } else {
            shimmer?.stopShimmer()
            shimmer?.visibility = View.GONE
            blogView?.visibility = View.VISIBLE
        }
        // Null entries are dropped and a null list skips rendering; when the state is not visible,
        // the layouts keep their previous children.
        if (viewState.isVisible) {
            viewState.blogList?.filterNotNull()?.let {
                renderList(it)
            }
        }
    }

    /**
     * Pads the list so the grid of items after the first gets an even count: 2 articles become 1
     * featured plus 2 grid cells, and 4 become 1 plus 4. Other sizes pass through unchanged.
     */
    private fun makeUpElements(blogList: List<NewBlogArticle>): List<NewBlogArticle> {
        var tempBlogList = blogList
        when (tempBlogList.size) {
            2 -> {
                tempBlogList = tempBlogList.toMutableList().apply {
                    add(NewBlogArticle())
                }
            }
            4 -> {
                tempBlogList = tempBlogList.toMutableList().apply {
                    add(NewBlogArticle())
                }
            }
        }
        return tempBlogList
    }

    private fun renderList(blogList: List<NewBlogArticle>) {
        // Both layouts are cleared first, so repeated emissions replace the items instead of
        // appending to them.
        bigBlogLayout?.removeAllViews()
        gridBlogLayout?.removeAllViews()
        handleTitle()
        // Index 0 becomes the featured item; every later index goes into the grid.
        makeUpElements(blogList).forEachIndexed { index, blog ->
            if (index == 0) {
                handleFirstItem(blog)
            } else {
                handleRestItem(index, blog)
            }
        }
    }

    private fun handleTitle() {
        // Loads the remote blog logo into the title image, with R.drawable.logo_melvovan_the_blog
        // passed as the local drawable, then picks which title view to show.
        ImageLoadHolder.instance.loadImageWithoutPlaceHolderError(
            context,
            with(LawApiConstants) { context.getMelvoVanBlogSvgUrl() },
            titleImageView,
            R.drawable.logo_melvovan_the_blog
        )
        renderTitleLayout()
    }

    private fun handleFirstItem(newBlogArticle: NewBlogArticle) {
        val itemView = LayoutInflater.from(context).inflate(R.layout.new_blog_item_layout, null, false)

        //type icon
        val iconImageView: ImageView = itemView.findViewById(R.id.img_icon_type)
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, newBlogArticle.contentTypeImageUrl, iconImageView)

        //bg image
        val imageView: ImageView = itemView.findViewById(R.id.homepage_big_blog_imageview)
        // For example, with the ICL homepage on the image is 110dp tall; otherwise it is 220dp,
        // converted to pixels before being set.
        val height = if (enableICLHomepage()) LayoutParamsConstants.ICL_BLOG_IMAGEVIEW_HEIGHT else LayoutParamsConstants.BLOG_IMAGEVIEW_HEIGHT
        val lp = imageView.layoutParams
        lp.height = height.dp2px.toInt()
        imageView.layoutParams = lp
        loadRoundImage(imageView, newBlogArticle)

        //title
        itemView.findViewById<CustomTextView>(R.id.homepage_big_blog_title)
            .text = newBlogArticle.title

        itemView.setOnClickListener {
            blogItemClicked(newBlogArticle)
        }
        // Looks up blogs_line_zero again, which is the same view that bigBlogLayout refers to and
        // that renderList cleared.
        val blogLine = findViewById<LinearLayout>(R.id.blogs_line_zero)
        blogLine?.addView(itemView)
    }

    private fun handleRestItem(index: Int, newBlogArticle: NewBlogArticle) {
        val blogView: View = LayoutInflater.from(context).inflate(R.layout.new_blog_item_layout_small, null, false)
        //type
        val typeImg: ImageView = blogView.findViewById(R.id.img_icon_type)
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, newBlogArticle.contentTypeImageUrl, typeImg)
        refreshUI(blogView, newBlogArticle)
        // Each cell is half the screen width minus 52dp. For example, on a 1080px screen at
        // density 3, 52dp is 156px, so each cell is (1080 − 156) / 2 = 462px, which gives two
        // cells per row.
        val lp = FlexboxLayout.LayoutParams(
            (context.resources.displayMetrics.widthPixels - NonBusinessUtils.dpToPx(52)) / 2,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        // Grid indices 1 and 2 form the first row; from index 3 onward, each cell gets a 20dp top
        // margin to separate the rows.
        if (index > 2) {
            lp.topMargin = NonBusinessUtils.dpToPx(20)
        }
        blogView.layoutParams = lp
        gridBlogLayout?.addView(blogView)
        // Entries with neither a title nor a URL, such as the padding entry from makeUpElements,
        // are made INVISIBLE rather than GONE, so they still hold their cell and the last real
        // item keeps its column width.
        blogView.visibility = if (TextUtils.isEmpty(newBlogArticle.title) && TextUtils.isEmpty(newBlogArticle.articleURL)) View.INVISIBLE else View.VISIBLE
    }

    private fun refreshUI(blogView: View, article: NewBlogArticle) {
        val imageView = blogView.findViewById<ImageView>(R.id.homepage_small_blog_imageview)
        loadRoundImage(imageView, article)
        val blogCategory = blogView.findViewById<CustomTextView>(R.id.homepage_small_blog_category)
        blogCategory.text = article.categoryDisplayName
        // Every category label uses the same wellness colour from mapBlogColor, whatever the
        // article's category.
        blogCategory.textColor = mapBlogColor()
        val blogTitle = blogView.findViewById<CustomTextView>(R.id.homepage_small_blog_title)
        blogTitle.text = article.title

        blogView.setOnClickListener {
            blogItemClicked(article)
        }
    }

    private fun loadRoundImage(imageView: ImageView, data: NewBlogArticle?) {
        // Corners are rounded at 8dp; a null article passes a null URL to loadImage.
        val options = ImageOptions.getDefault().corners(RoundedCorners.radius(NonBusinessUtils.dpToPx(8)))
        imageView.loadImage(data?.imageURL, options)
    }

    private fun mapBlogColor(): Int {
        return context.resources.getColor(R.color.blog_categories_color_wellness)
    }

    /**
     * Open so subclasses can route article URLs differently; the default hands the URL to
     * DeepLinkRouter.
     */
    protected open fun goToBlogArticle(activity: FragmentActivity, url: String) {
        DeepLinkRouter.startActivityByUri(activity, url)
    }

    private fun blogItemClicked(blog: NewBlogArticle?) {
        // Clicks do nothing when the context is not a FragmentActivity or the article has no URL.
        val activity = context as? FragmentActivity ?: return
        val articleURL = blog?.articleURL ?: return
        activity.also {
            // Navigation starts before the two analytics events are logged.
            goToBlogArticle(it, articleURL)
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_CONTENT_CLICK)
                    .withBundle(clickBlogLogEventParams(blog))
                    .build()
            )
            // A missing article ID is tracked as an empty string.
            ABEventTracker.generalTracking(blog.articleID?.toString() ?: "", AnalyticsEvent.EventType.ANDROID_HOME_CONTENT_CLICK)
        }
    }

    fun clickBlogLogEventParams(blog: NewBlogArticle): Bundle? {
        // The bundle from the factory carries the title, and the article ID is added under the
        // "menu" key, which may be null.
        return AnalyticsBundleFactory.getBlogLogEventParams(blog.title).also { parms ->
            parms.putString("menu", blog.articleID?.toString())
        }
    }

    protected open fun openMore() {
        // ProductService is fetched from the global Koin context at click time to build the intent
        // for the blog disclaimer screen.
        context.startActivity(GlobalContext.get().get<ProductService>().newBlogDisclaimerActivityIntent(context))
    }

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // Each emission from blogData re-runs bindViewState, which drives skeleton toggling and
        // list rebuilding while the owner is active.
        viewModel.blogData.observe(lifecycleOwner) {
            bindViewState(it)
        }
    }

    private fun bindSkeleton() {
        // Fills the shimmer container with the item_blog_skeleton layout shown while showSkeleton
        // is true.
        shimmer?.setupShimmer(R.layout.item_blog_skeleton)
    }
}
