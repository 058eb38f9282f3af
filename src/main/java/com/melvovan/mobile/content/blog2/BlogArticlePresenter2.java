/*
 * Drives the blog article screen. initData reads an id and asks the interactor to fetch that
 * article, passing itself as the callback. The result arrives in handleGetBlogArticlesByIdResult,
 * which fills the bound view and reports how long the fetch took. bind attaches the view and
 * unbind drops it, and every view update checks for null so a result that arrives after unbind is
 * ignored.
 */
package com.melvovan.mobile.content.blog2;

import android.os.Bundle;

import com.melvovan.mobile.commons.tools.event.OptimizeEventManager;
import com.melvovan.mobile.commons.tools.event.OptimizeEventObject;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.core.models.legacy.blog.BlogArticle;

import javax.inject.Inject;

public class BlogArticlePresenter2 implements BlogContract2.Article.Presenter, BlogContract2.BlogArticleCallback {

    private BlogContract2.Article.View articleView;
    private BlogContract2.Article.Interactor interactor;
    private BlogArticle article;

    /**
     * Start time of the pending fetch in milliseconds. 0 means no timed fetch is outstanding, so a
     * result with no preceding initData is not reported.
     */
    private Long startBlogArticleFetchData = 0L;

    @Inject
    public BlogArticlePresenter2(BlogContract2.Article.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void bind(BlogContract2.Article.View view) {
        this.articleView = view;
    }

    @Override
    public void unbind() {
        articleView = null;
    }

    @Override
    public void initData(Bundle arguments) {
        // arguments must be non-null. A null or empty id starts no fetch and leaves the screen
        // blank.
        String id = arguments.getString("blogArticleId");
        if (!StringUtil.isNullOrEmpty(id)) {
            startBlogArticleFetchData = System.currentTimeMillis();
            interactor.getBlogArticleById(id, this);
        }
    }

    @Override
    public void handleGetBlogArticlesByIdResult(BlogArticle article) {
        showArticle(article);
        // Example: a fetch that starts at 10000 ms and returns at 12500 ms takes 2500 ms and is
        // reported as 2.5 seconds. The start is then reset so a repeated result is not timed
        // twice.
        if (startBlogArticleFetchData != 0) {
            long time = System.currentTimeMillis();
            long total = time - startBlogArticleFetchData;
            OptimizeEventManager.Companion.getInstance().trackEvent(new OptimizeEventObject(total / 1000.0, AnalyticsEvent.EventType.BLOG_NO_AOP_PAGE_ARTICLE_LOAD_DATA));
            startBlogArticleFetchData = 0L;
        }
    }

    private void showArticle(BlogArticle article) {
        // The article is stored only after these checks. A result that arrives while no view is
        // bound therefore also leaves initShare with nothing to share.
        if (article == null || articleView == null)
            return;

        this.article = article;

        articleView.setTitle(article.getTitle());
        articleView.setDate(Utils.getFormattedDateFullMonthYMD(article.getDate()));
        articleView.setShareCount(String.valueOf(article.getShareCount()));
        articleView.setImage(article.getImage());

        String html = article.getBody();

        if (article.getSourceFooter() != null) {
            html = html + "<br>" + article.getSourceFooter();
        }

        articleView.setBody(getHtmlWithCss(html));
    }

    private String getHtmlWithCss(String articleBodyHtml) {
        // The stylesheet link goes before the body, so the view has to resolve the relative name
        // melvovan_blog.css itself.
        return "<link rel=\"stylesheet\" type=\"text/css\" " +
                "href=\"melvovan_blog.css\" />" +
                articleBodyHtml;
    }

    @Override
    public void initShare() {
        if (article != null && articleView != null) {
            articleView.shareArticle(article.getArticleURL());
        }
    }
}
