/*
 * Supplies the blog article presenter to dependency injection, with each public method routed
 * through BlogPageAspect. Static join point descriptors are built once when the class loads. Each
 * public method then makes a runtime join point, packs its arguments and that join point into a
 * matching closure, and passes the closure to the blogPageAddTryCatch advice, whose return value
 * becomes the result. The real bodies live in the static *Internal methods, which the closures
 * call. One get call reaches the aspect twice: once for get and once for the providePresenter call
 * it makes.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.aop.BlogPageAspect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;

public final class BlogArticleModule_ProvidePresenterFactory implements Factory<BlogContract.Article.Presenter> {

    /**
     * Static descriptors for the get, providePresenter and create executions. They stay null until
     * the static block runs initJoinPoints, and every makeJP call below reads them.
     */
    private static JoinPoint.StaticPart getPoint = null;
    private static JoinPoint.StaticPart providePresenterPoint = null;
    private static JoinPoint.StaticPart createPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Each descriptor spells out the method name, declaring type, parameter types and names, and
     * return type as strings, which must stay in step with the real signatures.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("BlogArticleModule_ProvidePresenterFactory.java", BlogArticleModule_ProvidePresenterFactory.class);
        getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.melvovan.mobile.content.blog.BlogArticleModule_ProvidePresenterFactory", "", "", "", "com.melvovan.mobile.content.blog.BlogContract$Article$Presenter"), 29);
        createPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.melvovan.mobile.content.blog.BlogArticleModule_ProvidePresenterFactory", "com.melvovan.mobile.content.blog.BlogArticleModule:javax.inject.Provider", "module:interactorProvider", "", "com.melvovan.mobile.content.blog.BlogArticleModule_ProvidePresenterFactory"), 34);
        providePresenterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "providePresenter", "com.melvovan.mobile.content.blog.BlogArticleModule_ProvidePresenterFactory", "com.melvovan.mobile.content.blog.BlogArticleModule:com.melvovan.mobile.content.blog.BlogContract$Article$Interactor", "instance:interactor", "", "com.melvovan.mobile.content.blog.BlogContract$Article$Presenter"), 39);

    }

    /**
     * Set once by the constructor and read only by getInternal. The provider is queried afresh on
     * every get.
     */
    private final BlogArticleModule module;
    private final Provider<BlogContract.Article.Interactor> interactorProvider;

    public BlogArticleModule_ProvidePresenterFactory(BlogArticleModule module, Provider<BlogContract.Article.Interactor> interactorProvider) {

        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    /**
     * This instance is both the this and the target of the join point. Any throwable from the
     * advice, checked or not, propagates unchanged through rethrow.
     */
    @Override
    public BlogContract.Article.Presenter get() {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(getPoint, this, this);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            return (BlogContract.Article.Presenter) aspect.blogPageAddTryCatch(new BlogArticleModule_ProvidePresenterFactory$GetClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Calls the public providePresenter rather than providePresenterInternal, so the provision
     * step gets its own join point and its own pass through the aspect.
     */
    static final BlogContract.Article.Presenter getInternal(BlogArticleModule_ProvidePresenterFactory blogArticleModule_ProvidePresenterFactory, JoinPoint point) {
        return BlogArticleModule_ProvidePresenterFactory.providePresenter(blogArticleModule_ProvidePresenterFactory.module, blogArticleModule_ProvidePresenterFactory.interactorProvider.get());
    }

    /**
     * Static, so the join point has no this or target. The module and provider are recorded as its
     * arguments and packed into the closure state in the same order.
     */
    public static BlogArticleModule_ProvidePresenterFactory create(BlogArticleModule module, Provider<BlogContract.Article.Interactor> interactorProvider) {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(createPoint, null, null, module, interactorProvider);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            return (BlogArticleModule_ProvidePresenterFactory) aspect.blogPageAddTryCatch(new BlogArticleModule_ProvidePresenterFactory$CreateClosure(new Object[]{module, interactorProvider, point}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The provider arrives as a raw type and reaches the typed constructor by unchecked
     * conversion. The join point is not used.
     */
    static final BlogArticleModule_ProvidePresenterFactory createInternal(BlogArticleModule module, Provider interactorProvider, JoinPoint point) {
        return new BlogArticleModule_ProvidePresenterFactory(module, interactorProvider);
    }

    public static BlogContract.Article.Presenter providePresenter(BlogArticleModule module, BlogContract.Article.Interactor interactor) {
        try {
            JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(providePresenterPoint, null, null, module, interactor);
            BlogPageAspect aspect = BlogPageAspect.aspectOf();
            return (BlogContract.Article.Presenter) aspect.blogPageAddTryCatch(new BlogArticleModule_ProvidePresenterFactory$ProvidePresenterClosure(new Object[]{module, interactor, point}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A null presenter from the module is rejected with a NullPointerException carrying this
     * message.
     */
    static final BlogContract.Article.Presenter providePresenterInternal(BlogArticleModule module, BlogContract.Article.Interactor interactor, JoinPoint point) {
        return Preconditions.checkNotNull(
                module.providePresenter(interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to an erased type variable is unchecked, so checked throwables escape
        // undeclared. Callers write throw rethrow(...) so that their code still ends in a throw.
        throw (T) thrown;
    }
}
