/*
 * Dagger factory that builds BlogArticlePresenter instances from an interactor provider, with
 * every public entry point routed through BlogPageAspect's blogPageAddTryCatch advice. Each of
 * get, create and newInstance packs its arguments and a fresh join point into its own closure, and
 * the advice runs that closure, which calls the package-private Body method doing the real work.
 * Because getBody calls the public newInstance, one get call passes through the advice twice. The
 * static join point descriptors are built once when the class loads and shared by all calls.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.aop.BlogPageAspect;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;

public final class BlogArticlePresenter_Factory implements Factory<BlogArticlePresenter> {
    /**
     * These descriptors are assigned only by the static initializer below, so they are set before
     * any method can use them, and each is reused for every call of its method.
     */
    private static JoinPoint.StaticPart createPoint;
    private static JoinPoint.StaticPart getPoint;
    private static JoinPoint.StaticPart newInstancePoint;
    /**
     * Read once per get call, so each presenter receives whatever instance the provider returns at
     * that moment.
     */
    private final Provider<BlogContract.Article.Interactor> interactorProvider;

    static {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("BlogArticlePresenter_Factory.java", BlogArticlePresenter_Factory.class);
        getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.melvovan.mobile.content.blog.BlogArticlePresenter_Factory", "", "", "", "com.melvovan.mobile.content.blog.BlogArticlePresenter"), 25);
        createPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.melvovan.mobile.content.blog.BlogArticlePresenter_Factory", "javax.inject.Provider", "interactorProvider", "", "com.melvovan.mobile.content.blog.BlogArticlePresenter_Factory"), 30);
        newInstancePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.content.blog.BlogArticlePresenter_Factory", "com.melvovan.mobile.content.blog.BlogContract$Article$Interactor", "interactor", "", "com.melvovan.mobile.content.blog.BlogArticlePresenter"), 34);
    }

    public BlogArticlePresenter_Factory(Provider<BlogContract.Article.Interactor> interactorProvider2) {
        this.interactorProvider = interactorProvider2;
    }

    /**
     * Calls the public newInstance rather than the constructor, so building the presenter also
     * goes through the advice.
     */
    static final BlogArticlePresenter getBody(BlogArticlePresenter_Factory this_, JoinPoint joinPoint) {
        return newInstance(this_.interactorProvider.get());
    }

    @Override
    public BlogArticlePresenter get() {
        try {
            // The state array order, factory then join point, must match the indexes
            // AjcClosure1.run reads; the cast is needed because the advice returns Object.
            return (BlogArticlePresenter) BlogPageAspect.aspectOf().blogPageAddTryCatch(new BlogArticlePresenter_Factory$AjcClosure1(new Object[]{this, org.aspectj.runtime.reflect.Factory.makeJP(getPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow lets checked throwables escape without a throws clause; the throw keyword is
            // there because rethrow itself never returns normally.
            throw rethrow(th);
        }
    }

    public static BlogArticlePresenter_Factory create(Provider<BlogContract.Article.Interactor> interactorProvider2) {
        try {
            // create is static, so the join point gets null for this and target, and the provider
            // is its only argument.
            return (BlogArticlePresenter_Factory) BlogPageAspect.aspectOf().blogPageAddTryCatch(new BlogArticlePresenter_Factory$AjcClosure3(new Object[]{interactorProvider2, org.aspectj.runtime.reflect.Factory.makeJP(createPoint, (Object) null, (Object) null, interactorProvider2)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Takes a raw Provider because AjcClosure3 casts the stored state to the raw type.
     */
    static final BlogArticlePresenter_Factory createBody(Provider provider, JoinPoint joinPoint) {
        return new BlogArticlePresenter_Factory(provider);
    }

    public static BlogArticlePresenter newInstance(BlogContract.Article.Interactor interactor) {
        try {
            return (BlogArticlePresenter) BlogPageAspect.aspectOf().blogPageAddTryCatch(new BlogArticlePresenter_Factory$AjcClosure5(new Object[]{interactor, org.aspectj.runtime.reflect.Factory.makeJP(newInstancePoint, (Object) null, (Object) null, interactor)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final BlogArticlePresenter newInstanceBody(BlogContract.Article.Interactor interactor, JoinPoint joinPoint) {
        return new BlogArticlePresenter(interactor);
    }

    // Rethrows any throwable from the advice unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
