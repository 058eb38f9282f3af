/*
 * Dagger module for the blog article screen that supplies an interactor, built from an ApiManager
 * and a BaseActivity, and a presenter built from that interactor. Both @Provides methods run their
 * bodies through BlogPageAspect's blogPageAddTryCatch advice. Each one makes a JoinPoint, packs
 * itself, its arguments and the join point into a closure, and returns the advice's result cast to
 * its declared type. The static ...AroundBody methods hold the actual construction.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.aop.BlogPageAspect;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;

import dagger.Provides;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@dagger.Module
public class BlogArticleModule {
    private static JoinPoint.StaticPart tjpProvideInteractor = null;
    private static JoinPoint.StaticPart tjpProvidePresenter = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BlogArticleModule.java", BlogArticleModule.class);
        tjpProvideInteractor = factory.makeSJP("method-execution", factory.makeMethodSig("0", "provideInteractor", "com.melvovan.mobile.content.blog.BlogArticleModule", "com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager:com.melvovan.mobile.base.legacy.base.BaseActivity", "apiManager:context", "", "com.melvovan.mobile.content.blog.BlogContract$Article$Interactor"), 15);
        tjpProvidePresenter = factory.makeSJP("method-execution", factory.makeMethodSig("0", "providePresenter", "com.melvovan.mobile.content.blog.BlogArticleModule", "com.melvovan.mobile.content.blog.BlogContract$Article$Interactor", "interactor", "", "com.melvovan.mobile.content.blog.BlogContract$Article$Presenter"), 21);
    }

    /**
     * Builds a new BlogArticleInteractorImpl from the two values. The module and join point
     * parameters match the closure's call but are not used.
     */
    static final BlogContract.Article.Interactor provideInteractorAroundBody(
            BlogArticleModule module, ApiManager apiManager,
            BaseActivity context, JoinPoint joinPoint) {
        return new BlogArticleInteractorImpl(apiManager, context);
    }

    @Provides
    BlogContract.Article.Interactor provideInteractor(ApiManager apiManager, BaseActivity context) {
        try {
            // This is an instance method, so this is both the executing object and the target, and
            // both arguments are recorded on the join point.
            JoinPoint joinPoint = Factory.makeJP(tjpProvideInteractor, this, this, apiManager, context);
            return (BlogContract.Article.Interactor) BlogPageAspect.aspectOf().blogPageAddTryCatch(new BlogArticleModule$AjcClosure1(new Object[]{this, apiManager,
                    context, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Wraps the given interactor in a new BlogArticlePresenter. The module and join point are not
     * used.
     */
    static final BlogContract.Article.Presenter providePresenterAroundBody(BlogArticleModule module, BlogContract.Article.Interactor interactor, JoinPoint joinPoint) {
        return new BlogArticlePresenter(interactor);
    }

    @Provides
    BlogContract.Article.Presenter providePresenter(
            BlogContract.Article.Interactor interactor) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjpProvidePresenter, this, this, interactor);
            // The array order module, interactor, join point must match what AjcClosure3.run
            // reads. A result of any other type fails the cast.
            return (BlogContract.Article.Presenter) BlogPageAspect.aspectOf().blogPageAddTryCatch(new BlogArticleModule$AjcClosure3(new Object[]{this, interactor, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The erased cast lets any throwable from the advice leave the @Provides methods
        // unchanged, including checked ones.
        throw (T) th;
    }
}
