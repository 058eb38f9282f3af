/*
 * Shows blog articles in a RecyclerView, one card per article inflated from blog_article_item. The
 * constructor used decides who hears taps: a BlogList view gets share and open calls, while an
 * ItemSelectable gets only card taps, reported by position. The list passed in is kept as the same
 * object, so addArticle, clearArticles and the caller all change the one list that getItemCount
 * and onBindViewHolder read.
 */
package com.melvovan.mobile.content.blogkt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.ui.views.interfaces.ItemSelectable
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.core.models.legacy.blog.BlogArticle

class BlogListAdapterKt : RecyclerView.Adapter<BlogListAdapterKt.BlogViewHolder> {

    private val articles: MutableList<BlogArticle>
    private val context: BaseActivity
    /**
     * Each constructor sets only one of these two listeners, so the other stays null for the
     * adapter's whole life.
     */
    private var blogListView: BlogContractKt.BlogList.View? = null
    private var itemSelectable: ItemSelectable? = null
    private var hideBottomInfoContainer: Boolean = false

    constructor(context: BaseActivity, blogListView: BlogContractKt.BlogList.View?, articles: MutableList<BlogArticle>) {
        this.articles = articles
        this.context = context
        this.blogListView = blogListView
    }

    constructor(context: BaseActivity, itemSelectable: ItemSelectable?, articles: MutableList<BlogArticle>) {
        this.articles = articles
        this.context = context
        this.itemSelectable = itemSelectable
    }

    /**
     * Only changes the list; rows already on screen update only when the adapter is next notified
     * or rebound.
     */
    fun addArticle(article: BlogArticle) {
        articles.add(article)
    }

    override fun onBindViewHolder(holder: BlogViewHolder, position: Int) {
        val article = articles[position]
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, article.image, holder.image)
        holder.title?.text = article.title
        holder.preview?.text = article.preview
        // With the ItemSelectable constructor blogListView is null, so share taps do nothing.
        holder.shareCount?.setOnClickListener {
            blogListView?.shareArticle(article.articleURL)
        }
        holder.cardView?.setOnClickListener {
            // The blog list view takes precedence; otherwise report the selection by position
            if (blogListView != null) {
                blogListView?.showArticle(article)
            } else if (itemSelectable != null) {
                // The position is the one captured when this row was bound, not looked up at tap
                // time.
                itemSelectable?.itemSelected(70, position)
            }
        }
        // Nothing here restores visibility, which matches the flag never being cleared; rows bound
        // before hideBottomInfoContainer was called stay visible until rebound.
        if (hideBottomInfoContainer) {
            holder.bottomDivider?.visibility = View.GONE
            holder.shareCount?.visibility = View.GONE
        }

        // The date is hidden on every bind, whatever the flag says.
        holder.date?.visibility = View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.blog_article_item, parent, false)
        return BlogViewHolder(v)
    }

    fun clearArticles() {
        articles.clear()
    }

    fun hideBottomInfoContainer() {
        hideBottomInfoContainer = true
    }

    override fun getItemCount(): Int {
        return articles.size
    }

    /**
     * Views are looked up once per inflated item; the fields are nullable, so the ?. calls in
     * onBindViewHolder skip any view the layout lacks.
     */
    class BlogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView? = null
        var title: TextView? = null
        var preview: TextView? = null
        var date: TextView? = null
        var shareCount: TextView? = null
        var container: RelativeLayout? = null
        var cardView: CardView? = null
        var bottomDivider: View? = null

        init {
            image = itemView.findViewById(R.id.article_image)
            title = itemView.findViewById(R.id.article_title)
            preview = itemView.findViewById(R.id.article_preview)
            date = itemView.findViewById(R.id.article_date)
            shareCount = itemView.findViewById(R.id.article_share)
            container = itemView.findViewById(R.id.article_container)
            bottomDivider = itemView.findViewById(R.id.article_title_separator)
            cardView = itemView.findViewById(R.id.cardview)
        }
    }

    companion object {
        private val TAG = BlogListAdapterKt::class.java.simpleName
    }
}
