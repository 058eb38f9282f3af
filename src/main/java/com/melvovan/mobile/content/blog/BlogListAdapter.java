/*
 * Shows a list of blog articles as cards in a RecyclerView and forwards a card tap to whichever
 * listener was supplied. onCreateViewHolder, onBindViewHolder, getItemCount, addArticle,
 * clearArticles, hideBottomInfoContainer and the click handler all keep their work in a static
 * aroundBody method. Each of these methods builds a join point and a matching closure and calls
 * BlogPageAspect's advice, so the work runs only when that advice invokes the closure. All of them
 * share the articles list, the listener fields and the hide flag.
 */
package com.melvovan.mobile.content.blog;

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
import com.melvovan.aop.BlogPageAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.ui.views.interfaces.ItemSelectable;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.core.models.legacy.blog.BlogArticle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BlogListAdapter extends RecyclerView.Adapter<BlogListAdapter.BlogViewHolder> {

    /**
     * Join point descriptions, one for each wrapped method, filled by ajc$preClinit in the static
     * initializer before the class is first used.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;

    private static final String TAG;

    /**
     * Stored as passed in, not copied, so addArticle and clearArticles change the caller's list
     * too, and the caller's changes show up here.
     */
    private List<BlogArticle> articles;
    /**
     * Used as the Glide request scope when images load for each bound row.
     */
    private BaseActivity context;
    /**
     * Only one of blogListView and itemSelectable is set by each constructor. The click body
     * checks blogListView first.
     */
    private BlogContract.BlogList.View blogListView;
    private ItemSelectable itemSelectable;
    /**
     * Starts false. hideBottomInfoContainer sets it and nothing here sets it back, so every bind
     * after that call hides the date, share count and divider.
     */
    private boolean hideBottomInfoContainer;

    static {
        // Fills the join point descriptions before TAG is assigned.
        ajc$preClinit();
        TAG = BlogListAdapter.class.getSimpleName();
    }

    private static void ajc$preClinit() {
        // Each makeMethodSig records the modifier code, name, declaring type, parameter types and
        // parameter names of one wrapped method, so the join point can report that method to the
        // advice.
        Factory factory = new Factory("BlogListAdapter.java", BlogListAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder", "com.melvovan.mobile.content.blog.BlogListAdapter",
                "android.view.ViewGroup:int", "parent:viewType", "",
                "com.melvovan.mobile.content.blog.BlogListAdapter$BlogViewHolder"), 55);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder", "com.melvovan.mobile.content.blog.BlogListAdapter",
                "com.melvovan.mobile.content.blog.BlogListAdapter$BlogViewHolder:int", "holder:position", "", "void"), 63);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addArticle", "com.melvovan.mobile.content.blog.BlogListAdapter",
                "com.melvovan.mobile.core.models.legacy.blog.BlogArticle", "article", "", "void"), 97);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearArticles", "com.melvovan.mobile.content.blog.BlogListAdapter", "", "", "",
                "void"), 105);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hideBottomInfoContainer", "com.melvovan.mobile.content.blog.BlogListAdapter",
                "", "", "", "void"), 110);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getItemCount", "com.melvovan.mobile.content.blog.BlogListAdapter", "", "", "",
                "int"), 116);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onBindViewHolder$0",
                "com.melvovan.mobile.content.blog.BlogListAdapter",
                "com.melvovan.mobile.core.models.legacy.blog.BlogArticle:int:android.view.View", "article:position:view",
                "", "void"), 72);
    }

    /**
     * Use this constructor when a tap should open the article through the blog list view.
     * itemSelectable stays null.
     */
    public BlogListAdapter(BaseActivity context, BlogContract.BlogList.View view, List<BlogArticle> articles) {
        this.articles = articles;
        this.context = context;
        this.blogListView = view;
    }

    /**
     * Use this constructor when a tap should be reported as a selection with a position.
     * blogListView stays null.
     */
    public BlogListAdapter(BaseActivity context, ItemSelectable itemSelectable, List<BlogArticle> articles) {
        this.articles = articles;
        this.context = context;
        this.itemSelectable = itemSelectable;
    }

    // Each public method below runs its body through BlogPageAspect's around advice.
    static final BlogViewHolder onCreateViewHolder_aroundBody0(BlogListAdapter adapter, ViewGroup parent,
            int viewType, JoinPoint point) {
        // The parent is passed for its layout params, with attachToRoot set to false, because
        // RecyclerView attaches the item view itself. Inflating with attachToRoot set to true
        // would add the view twice.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.blog_article_item, parent, false);
        return new BlogViewHolder(view);
    }

    /**
     * The view type is boxed into both the join point and the closure state, because both hold
     * Objects. The advice's Object result is cast back to the holder type.
     */
    @Override
    public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, parent, Conversions.intObject(viewType));
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] os = {this, parent, Conversions.intObject(viewType), point};
            return (BlogViewHolder) aspect.blogPageAddTryCatch(new BlogListAdapter$AjcClosure1(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads the article at position from the shared list, so position must fall within 0 to size -
     * 1, or List.get throws. With three articles, valid positions are 0, 1 and 2.
     */
    static final void onBindViewHolder_aroundBody2(BlogListAdapter adapter, BlogViewHolder holder,
            final int position, JoinPoint point) {
        final BlogArticle article = adapter.articles.get(position);
        // Glide loads the image asynchronously into holder.image, scoped to the activity held in
        // context.
        Glide.with(adapter.context)
                .load(article.getImage())
                .into(holder.image);
        holder.title.setText(article.getTitle());
        holder.preview.setText(article.getPreview());
        holder.date.setText(Utils.getFormattedDateFullMonthYMD(article.getDate()));
        holder.shareCount.setText(String.valueOf(article.getShareCount()));
        // The listener captures this bind's article and position. A tap after the list changes,
        // but before the row is bound again, reports these saved values.
        holder.cardView.setOnClickListener((v) ->
                adapter._lambda$onBindViewHolder$0$BlogListAdapter(article, position, v));

        // The hidden views are only ever set to GONE here and never made visible again. That
        // matches the one-way flag, because every row bound after it is set hides them too.
        if (adapter.hideBottomInfoContainer) {
            holder.bottomDivider.setVisibility(View.GONE);
            holder.date.setVisibility(View.GONE);
            holder.shareCount.setVisibility(View.GONE);
        }
    }

    /**
     * Same wrapping as onCreateViewHolder. This body returns nothing, so the advice's result is
     * discarded.
     */
    @Override
    public void onBindViewHolder(BlogViewHolder holder, final int position) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, holder, Conversions.intObject(position));
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] os = {this, holder, Conversions.intObject(position), point};
            aspect.blogPageAddTryCatch(new BlogListAdapter$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * blogListView takes priority: with both listeners set, only showArticle runs. With neither
     * set, the tap does nothing. The itemSelectable path passes the fixed code 70 together with
     * the row's position.
     */
    static final void _lambda$onBindViewHolder$0_aroundBody12(BlogListAdapter adapter, BlogArticle article,
            int position, View view, JoinPoint point) {
        if (adapter.blogListView != null) {
            adapter.blogListView.showArticle(article);
        } else if (adapter.itemSelectable != null) {
            adapter.itemSelectable.itemSelected(70, position);
        }
    }

    /**
     * The click handler that the bind lambda calls. Like the public methods, it routes through the
     * advice, so every tap produces a new join point carrying the article, position and view.
     */
    private void _lambda$onBindViewHolder$0$BlogListAdapter(BlogArticle article, int position, View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this,
                    new Object[]{article, Conversions.intObject(position), view});
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] os = {this, article, Conversions.intObject(position), view, point};
            aspect.blogPageAddTryCatch(new BlogListAdapter$AjcClosure13(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Appends to the end of the list without notifying the adapter, so the RecyclerView shows the
     * new row only after someone calls a notify method.
     */
    static final void addArticle_aroundBody4(BlogListAdapter adapter, BlogArticle article, JoinPoint point) {
        adapter.articles.add(article);
    }

    public void addArticle(BlogArticle article) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, article);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] os = {this, article, point};
            aspect.blogPageAddTryCatch(new BlogListAdapter$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Empties the shared list without notifying the adapter, so the displayed rows stay until the
     * RecyclerView is told about the change.
     */
    static final void clearArticles_aroundBody6(BlogListAdapter adapter, JoinPoint point) {
        adapter.articles.clear();
    }

    public void clearArticles() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] os = {this, point};
            aspect.blogPageAddTryCatch(new BlogListAdapter$AjcClosure7(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only sets the flag. Rows that are already bound keep their views until they are bound again.
     */
    static final void hideBottomInfoContainer_aroundBody8(BlogListAdapter adapter, JoinPoint point) {
        adapter.hideBottomInfoContainer = true;
    }

    public void hideBottomInfoContainer() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] os = {this, point};
            aspect.blogPageAddTryCatch(new BlogListAdapter$AjcClosure9(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The count comes straight from the shared list, so it follows add, clear and any change the
     * caller makes to the list.
     */
    static final int getItemCount_aroundBody10(BlogListAdapter adapter, JoinPoint point) {
        return adapter.articles.size();
    }

    /**
     * The closure boxes the int, and Conversions.intValue unboxes the advice's result back into
     * the count.
     */
    @Override
    public int getItemCount() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            Object[] os = {this, point};
            return Conversions.intValue(aspect.blogPageAddTryCatch(new BlogListAdapter$AjcClosure11(os)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler lets checked throwables
     * from the advice leave these methods without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the views of one article card. The fields are package-private because the binding
     * class writes them directly.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.article_image)
        ImageView image;
        @BindView(R.id.article_title)
        TextView title;
        @BindView(R.id.article_preview)
        TextView preview;
        @BindView(R.id.article_date)
        TextView date;
        @BindView(R.id.article_share)
        TextView shareCount;
        @BindView(R.id.article_container)
        RelativeLayout container;
        @BindView(R.id.article_title_separator)
        View bottomDivider;
        @BindView(R.id.cardview)
        CardView cardView;

        public BlogViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields through
            // BlogListAdapter$BlogViewHolder_ViewBinding, so every listed id must exist in the
            // item layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
