/*
 * Shows a list of blog articles in a RecyclerView, picking one of two row layouts from the
 * universal-search flag, which is read both when rows are created and when they are bound. One
 * constructor routes taps to a blog list view and the other to an ItemSelectable. Rows read from a
 * shared article list. Each method wraps its body in a try/catch that reports to
 * HandleExceptionUtils under "Product", so most failures are logged and swallowed rather than
 * thrown.
 */
package com.melvovan.mobile.product.blogkt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.views.interfaces.ItemSelectable
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.legacy.isAndroidEnableUniversalSearch
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.model.BlogArticle
import com.melvovan.mobile.product.catalog.adapters.ListDiffCallback.Companion.applyChangeTo
import com.melvovan.mobile.product.databinding.BlItemArticleNewBinding
import com.melvovan.mobile.product.databinding.BlogArticleItemBinding

class BlogListAdapterKt : RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private var itemSelectable: ItemSelectable? = null
    /**
     * The caller's list is stored by reference, so later edits made by either side are visible to
     * both.
     */
    private val articles: MutableList<BlogArticle>
    /**
     * Read only by BlogViewHolder2 rows; once set to true nothing shown here sets it back.
     */
    private var hideBottomInfoContainer = false
    private val context: FragmentActivity
    private var blogListView: BlogContractKt.BlogList.View? = null

    /**
     * Taps go to blogListView; itemSelectable stays null.
     */
    constructor(
        context: FragmentActivity, blogListView: BlogContractKt.BlogList.View?,
        articles: MutableList<BlogArticle>
    ) {
        this.articles = articles
        this.context = context
        this.blogListView = blogListView
    }

    /**
     * Taps go to itemSelectable; blogListView stays null, so rows made by BlogViewHolder react to
     * no tap.
     */
    constructor(
        context: FragmentActivity, itemSelectable: ItemSelectable?,
        articles: MutableList<BlogArticle>,
    ) {
        this.articles = articles
        this.context = context
        this.itemSelectable = itemSelectable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        try {
            // viewType is ignored, so every row gets the same layout. If the flag changes between
            // create and bind, the safe cast in onBindViewHolder yields null and the row is left
            // unbound.
            if (isAndroidEnableUniversalSearch()) {
                val binding = BlItemArticleNewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return BlogViewHolder(binding)
            } else {
                val binding = BlogArticleItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return BlogViewHolder2(binding)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "Product")
            // RecyclerView expects a holder from this method, so the error is reported and then
            // rethrown.
            throw e
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // An out-of-range position throws here and is caught below, so the row keeps whatever
            // it showed before.
            val data = articles[position]
            if (isAndroidEnableUniversalSearch()) {
                (holder as? BlogViewHolder)?.apply {
                    bind(data)
                    itemView.setOnClickListener {
                        try {
                            blogListView?.showArticle(data)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$1\$lambda\$0", e, "Product")
                        }
                    }
                }
            } else {
                (holder as? BlogViewHolder2)?.bind(data, position)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Product")
        }
    }

    fun addArticle(article: BlogArticle) {
        try {
            // The adapter gets no notify call here, so rows already on screen update only after
            // the caller refreshes them.
            articles.add(article)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addArticle", e, "Product")
        }
    }

    fun updateArticles(newArticles: List<BlogArticle>, clear: Boolean) {
        try {
            // The list edits run inside applyChangeTo with this adapter. The inner catch handles
            // clear or addAll errors, so the outer catch sees only applyChangeTo's own failures.
            // With 3 articles and 2 new ones, clear=false leaves 5 and clear=true leaves 2.
            articles.applyChangeTo(this) {
                try {
                    if (clear) {
                        it.clear()
                    }
                    it.addAll(newArticles)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("updateArticles\$lambda\$3", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateArticles", e, "Product")
        }
    }

    fun hideBottomInfoContainer() {
        try {
            hideBottomInfoContainer = true
            // Rebinding every row applies the new visibility to rows that are already displayed.
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideBottomInfoContainer", e, "Product")
        }
    }

    override fun getItemCount(): Int {
        try {
            return articles.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "Product")
        }
        // Reached only when reading the size throws.
        return 0
    }

    /**
     * Inner so bind can read blogListView, itemSelectable and hideBottomInfoContainer from the
     * adapter.
     */
    inner class BlogViewHolder2(private val binding: BlogArticleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BlogArticle, position:Int) {
            try {
                binding.articleImage.loadImage(data.imageUrl)
                binding.articleTitle.text = data.title
                binding.articlePreview.text = data.summary
                binding.articleShare.setOnClickListener {
                    try {
                        // With a null url the share tap does nothing.
                        data.url?.let { url ->
                            blogListView?.shareArticle(url)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$1", e, "Product")
                    }
                }

                binding.cardview.setOnClickListener {
                    try {
                        // blogListView wins when both are set. The itemSelectable branch passes 70
                        // and the position captured at bind time.
                        if (blogListView != null) {
                            blogListView?.showArticle(data)
                        }
                        else if (itemSelectable !=null){
                            itemSelectable?.itemSelected(70, position)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$2", e, "Product")
                    }
                }
                // The separator and share button follow the same flag, so they hide together,
                // while the date is hidden on every row.
                binding.articleTitleSeparator.visibility = if (!hideBottomInfoContainer) View.VISIBLE else View.GONE
                binding.articleShare.visibility = if (hideBottomInfoContainer) View.GONE else View.VISIBLE
                binding.articleDate.visibility = View.GONE
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("bind", e, "Product")
            }
        }
    }

    /**
     * Not inner, so it cannot reach adapter state, and its tap handler is set in onBindViewHolder
     * instead.
     */
    class BlogViewHolder(private val binding: BlItemArticleNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BlogArticle) {
            try {
                with(binding) {
                    // The placeholder drawable is shown when the image fails to load.
                    imgBlog.loadImage(
                        path = data.imageUrl,
                        imageOptions = ImageOptions.getDefault().error(R.drawable.icon_placeholder_medium)
                    )
                    txtBlogTitle.text = data.title
                    // Joins the by-label, a space and sourceName; the views line puts the count
                    // first, so pageView 120 gives "120 " followed by the views label.
                    txtBlogAuthor.text = root.context.getString(
                        R.string.ids_blog_by
                    ) + " " + data.sourceName
                    txtBlogViews.text = "${data.pageView} ${root.context.getString(R.string.ids_lbl_views)}"
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("bind", e, "Product")
            }
        }
    }

    companion object{
        private const val TAG = "BlogListAdapterKt"
    }
}
