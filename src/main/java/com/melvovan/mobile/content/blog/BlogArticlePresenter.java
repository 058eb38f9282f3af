/*
 * Drives the blog article screen. It reads an article id from a Bundle and asks the interactor to
 * fetch that article, passing itself as the callback. When the result arrives it fills the bound
 * view, reports how long the fetch took as an analytics event, and keeps the article so it can be
 * shared later. Every method, private ones included, builds a join point and runs its body inside
 * BlogPageAspect's blogPageAddTryCatch advice through a matching closure, so the logic lives in
 * the static *Internal methods. bind sets the view and unbind clears it.
 */
package com.melvovan.mobile.content.blog;

import android.os.Bundle;

import com.melvovan.aop.BlogPageAspect;
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager;
import com.melvovan.mobile.commons.tools.event.OptimizeEventObject;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.core.models.legacy.blog.BlogArticle;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BlogArticlePresenter implements BlogContract.Article.Presenter, BlogContract.BlogArticleCallback {

    /**
     * Descriptors for the seven wrapped methods, filled once by initJoinPoints from the static
     * block before any instance can build a join point.
     */
    private static JoinPoint.StaticPart bindPoint = null;
    private static JoinPoint.StaticPart unbindPoint = null;
    private static JoinPoint.StaticPart initDataPoint = null;
    private static JoinPoint.StaticPart handleResultPoint = null;
    private static JoinPoint.StaticPart showArticlePoint = null;
    private static JoinPoint.StaticPart initSharePoint = null;
    private static JoinPoint.StaticPart getHtmlWithCssPoint = null;

    static {
        initJoinPoints();

    }

    /**
     * Start time of the pending fetch in epoch milliseconds. Zero means no fetch is being timed,
     * and handleResultInternal resets it to zero after reporting.
     */
    private Long startBlogArticleFetchData = 0L;

    /**
     * Each descriptor's strings must stay in step with the real method signatures if one changes.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BlogArticlePresenter.java", BlogArticlePresenter.class);
        bindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bind", "com.melvovan.mobile.content.blog.BlogArticlePresenter", "com.melvovan.mobile.content.blog.BlogContract$Article$View", "view", "", "void"), 37);
        unbindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.melvovan.mobile.content.blog.BlogArticlePresenter", "", "", "", "void"), 43);
        initDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initData", "com.melvovan.mobile.content.blog.BlogArticlePresenter", "android.os.Bundle", "bundle", "", "void"), 49);
        handleResultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleGetBlogArticlesByIdResult", "com.melvovan.mobile.content.blog.BlogArticlePresenter", "com.melvovan.mobile.core.models.legacy.blog.BlogArticle", "blogArticle", "", "void"), 60);
        showArticlePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showArticle", "com.melvovan.mobile.content.blog.BlogArticlePresenter", "com.melvovan.mobile.core.models.legacy.blog.BlogArticle", "article", "", "void"), 71);
        initSharePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initShare", "com.melvovan.mobile.content.blog.BlogArticlePresenter", "", "", "", "void"), 91);
        getHtmlWithCssPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getHtmlWithCss", "com.melvovan.mobile.content.blog.BlogArticlePresenter", "java.lang.String", "html", "", "java.lang.String"), 98);

    }

    /**
     * Injected through the constructor and used only by initDataInternal to start the fetch.
     */
    private BlogContract.Article.Interactor interactor;
    /**
     * Null until bind and again after unbind. The show and share paths check it before touching
     * the view.
     */
    private BlogContract.Article.View articleView;

    /**
     * The article last shown on a bound view. initShare reads its URL, so sharing does nothing
     * until an article has been shown.
     */
    private BlogArticle article;

    @Inject
    public BlogArticlePresenter(BlogContract.Article.Interactor interactor) {
        this.interactor = interactor;
    }

    /**
     * Same wrapper shape as every method here. The join point takes this as this and target plus
     * the arguments, the closure holds this, the arguments and the join point, and the advice runs
     * the closure. Throwables pass out unchanged.
     */
    @Override
    public void bind(BlogContract.Article.View view) {
        try {
            JoinPoint point = Factory.makeJP(bindPoint, this, this, view);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            aspect.blogPageAddTryCatch(new BlogArticlePresenter$BindClosure(new Object[]{this, view, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void bindInternal(BlogArticlePresenter blogArticlePresenter, BlogContract.Article.View view, JoinPoint point) {
        blogArticlePresenter.articleView = view;
    }

    @Override
    public void unbind() {
        try {
            JoinPoint point = Factory.makeJP(unbindPoint, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            aspect.blogPageAddTryCatch(new BlogArticlePresenter$UnbindClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void unbindInternal(BlogArticlePresenter blogArticlePresenter, JoinPoint point) {
        blogArticlePresenter.articleView = null;

    }

    @Override
    public void initData(Bundle bundle) {
        try {
            JoinPoint point = Factory.makeJP(initDataPoint, this, this, bundle);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            aspect.blogPageAddTryCatch(new BlogArticlePresenter$InitDataClosure(new Object[]{this, bundle, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A Bundle with a missing or empty blogArticleId starts no fetch and leaves the timer as it
     * was. The timer is set before the request, so a callback delivered during getBlogArticleById
     * still sees a nonzero start.
     */
    static final void initDataInternal(BlogArticlePresenter blogArticlePresenter, Bundle bundle, JoinPoint point) {
        String blogArticleId = bundle.getString("blogArticleId");
        if (!StringUtil.isNullOrEmpty(blogArticleId)) {
            blogArticlePresenter.startBlogArticleFetchData = System.currentTimeMillis();
            blogArticlePresenter.interactor.getBlogArticleById(blogArticleId, blogArticlePresenter);
        }
    }

    @Override
    public void handleGetBlogArticlesByIdResult(BlogArticle blogArticle) {
        try {
            JoinPoint point = Factory.makeJP(handleResultPoint, this, this, blogArticle);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            aspect.blogPageAddTryCatch(new BlogArticlePresenter$HandleResultClosure(new Object[]{this, blogArticle, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The article is shown first. Timing is then reported only when a start was recorded, even if
     * showArticle skipped a null article or an unbound view. For example, a start of 10000 ms and
     * a current time of 12500 ms give 2.5 seconds. Resetting to zero means a second callback
     * reports nothing.
     */
    static final void handleResultInternal(BlogArticlePresenter blogArticlePresenter, BlogArticle blogArticle, JoinPoint point) {
        blogArticlePresenter.showArticle(blogArticle);
        if (blogArticlePresenter.startBlogArticleFetchData != 0) {
            double elapsedTimeInSeconds = (System.currentTimeMillis() - blogArticlePresenter.startBlogArticleFetchData) / 1000.0;
            // Elapsed seconds go out as a Double, tagged with the article load event type, through
            // the shared event manager instance.
            OptimizeEventManager.Companion.getInstance().trackEvent(new OptimizeEventObject(Double.valueOf(elapsedTimeInSeconds), AnalyticsEvent.EventType.BLOG_PAGE_ARTICLE_LOAD_DATA));
            blogArticlePresenter.startBlogArticleFetchData = 0L;
        }
    }

    /**
     * Private, yet wrapped like the public methods, so each display passes through the aspect on
     * its own join point.
     */
    private void showArticle(BlogArticle article) {
        try {
            JoinPoint point = Factory.makeJP(showArticlePoint, this, this, article);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            aspect.blogPageAddTryCatch(new BlogArticlePresenter$ShowArticleClosure(new Object[]{this, article, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void showArticleInternal(BlogArticlePresenter blogArticlePresenter, BlogArticle article, JoinPoint point) {
        // Both checks guard everything below, so a null article or an unbound view leaves both the
        // stored article and the view unchanged.
        if (article != null && blogArticlePresenter.articleView != null) {
            blogArticlePresenter.article = article;
            blogArticlePresenter.articleView.setTitle(article.getTitle());
            blogArticlePresenter.articleView.setDate(Utils.getFormattedDateFullMonthYMD(article.getDate()));
            blogArticlePresenter.articleView.setShareCount(String.valueOf(article.getShareCount()));
            blogArticlePresenter.articleView.setImage(article.getImage());

            // When a footer is present it is appended after a line break. For example, body
            // <p>Hi</p> with footer Source gives <p>Hi</p><br>Source.
            String text = article.getBody();
            if (article.getSourceFooter() != null) {
                text += "<br>" + article.getSourceFooter();
            }
            // The combined HTML gains the stylesheet link before the view receives it.
            blogArticlePresenter.articleView.setBody(blogArticlePresenter.getHtmlWithCss(text));
        }
    }

    @Override
    public void initShare() {
        try {
            JoinPoint point = Factory.makeJP(initSharePoint, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            aspect.blogPageAddTryCatch(new BlogArticlePresenter$InitShareClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shares the URL of the article last shown rather than fetching it again. Nothing happens
     * before a show or after unbind.
     */
    static final void initShareInternal(BlogArticlePresenter blogArticlePresenter, JoinPoint point) {
        BlogArticle blogArticle = blogArticlePresenter.article;
        if (blogArticle != null && blogArticlePresenter.articleView != null) {
            blogArticlePresenter.articleView.shareArticle(blogArticle.getArticleURL());
        }

    }

    /**
     * The result is whatever the advice returns, cast to String.
     */
    private String getHtmlWithCss(String html) {
        try {
            JoinPoint point = Factory.makeJP(getHtmlWithCssPoint, this, this, html);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            return (String) aspect.blogPageAddTryCatch(new BlogArticlePresenter$GetHtmlWithCssClosure(new Object[]{this, html, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final String getHtmlWithCssInternal(BlogArticlePresenter blogArticlePresenter, String html, JoinPoint point) {
        // The stylesheet link is simply prefixed, so the view must resolve melvovan_blog.css relative
        // to its base URL.
        return "<link rel=\"stylesheet\" type=\"text/css\" href=\"melvovan_blog.css\" />" + html;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to an erased type variable lets checked throwables escape undeclared.
        // Callers write throw rethrow(...) so their code still ends in a throw.
        throw (T) thrown;
    }
}
