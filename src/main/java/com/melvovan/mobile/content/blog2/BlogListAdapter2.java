/*
 * Shows blog articles in a RecyclerView, with one card per item inflated from blog_article_item
 * and data read straight from the list passed in. Which receiver a card tap reaches depends on the
 * constructor used: the BlogList.View opens the article itself, while an ItemSelectable receives
 * only the position. addArticle and clearArticles change the list without notifying the adapter,
 * so callers must send the change notifications themselves.
 */
package com.melvovan.mobile.content.blog2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.ui.views.interfaces.ItemSelectable;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.core.models.legacy.blog.BlogArticle;

import java.util.List;

public class BlogListAdapter2 extends RecyclerView.Adapter<BlogListAdapter2.BlogViewHolder> {

    private static final String TAG = BlogListAdapter2.class.getSimpleName();

    /**
     * The caller's list is held by reference, so the caller and this adapter see the same
     * contents. It must be non-null and modifiable for addArticle and clearArticles to work.
     */
    private List<BlogArticle> articles;
    private BaseActivity context;
    private boolean hideBottomInfoContainer;
    private BlogContract2.BlogList.View blogListView;

    private ItemSelectable itemSelectable;

    /**
     * itemSelectable stays null, so taps go only to blogFragment. If blogFragment is null too, a
     * tap does nothing.
     */
    public BlogListAdapter2(BaseActivity context, BlogContract2.BlogList.View blogFragment, List<BlogArticle> articles) {
        this.articles = articles;
        this.context = context;
        this.blogListView = blogFragment;
    }

    /**
     * blogListView stays null, so taps reach itemSelectable with the item's position.
     */
    public BlogListAdapter2(BaseActivity context, ItemSelectable itemSelectable, List<BlogArticle> articles) {
        this.articles = articles;
        this.context = context;
        this.itemSelectable = itemSelectable;
    }

    @Override
    public BlogViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.blog_article_item, viewGroup, false);
        return new BlogViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BlogViewHolder viewHolder, int j) {
        BlogArticle article = articles.get(j);

        Glide.with(context).load(article.getImage()).into(viewHolder.image);

        viewHolder.title.setText(article.getTitle());
        viewHolder.preview.setText(article.getPreview());
        viewHolder.date.setText(Utils.getFormattedDateFullMonthYMD(article.getDate()));
        viewHolder.shareCount.setText(String.valueOf(article.getShareCount()));

        // The listener keeps the article and the position j from this bind. A later change to the
        // list reaches it only when the item is bound again.
        viewHolder.cardView.setOnClickListener(view -> {
            if (blogListView != null)
            {
                blogListView.showArticle(article);

            } else if (itemSelectable != null) {
                // 70: selection type for a blog article
                itemSelectable.itemSelected(70, j);
            }
        });

        // Views are only hidden here and never shown again. This works with reused holders because
        // the flag cannot be cleared once hideBottomInfoContainer sets it.
        if (hideBottomInfoContainer) {
            viewHolder.bottomDivider.setVisibility(View.GONE);
            viewHolder.date.setVisibility(View.GONE);
            viewHolder.shareCount.setVisibility(View.GONE);
        }
    }

    public void addArticle(BlogArticle article) {
        articles.add(article);
    }

    public void clearArticles() {
        articles.clear();
    }

    public void hideBottomInfoContainer() {
        hideBottomInfoContainer = true;
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.article_image) ImageView image;
        @BindView(R.id.article_title) TextView title;
        @BindView(R.id.article_preview) TextView preview;
        @BindView(R.id.article_date) TextView date;
        @BindView(R.id.article_share) TextView shareCount;
        @BindView(R.id.article_container) RelativeLayout container;
        @BindView(R.id.article_title_separator) View bottomDivider;
        @BindView(R.id.cardview) CardView cardView;

        public BlogViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
