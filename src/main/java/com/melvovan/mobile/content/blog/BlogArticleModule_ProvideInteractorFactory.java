/*
 * Dagger factory that gets a BlogContract.Article.Interactor by calling a BlogArticleModule's
 * provideInteractor with values pulled from an ApiManager provider and a BaseActivity provider.
 * Its get, create and static provideInteractor each run their bodies through BlogPageAspect's
 * blogPageAddTryCatch advice, using a join point from a static part made at class load and a
 * closure holding the arguments. One get passes through three advised calls: get itself, this
 * class's static provideInteractor, and the module's own provideInteractor. The module's result is
 * checked for null before it is returned.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.aop.BlogPageAspect;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;

public final class BlogArticleModule_ProvideInteractorFactory implements Factory<BlogContract.Article.Interactor> {
    /**
     * These stay null until initJoinPoints runs in the static initializer, and every makeJP call
     * below needs them to be set.
     */
    private static JoinPoint.StaticPart tjpGet = null;
    private static JoinPoint.StaticPart tjpCreate = null;
    private static JoinPoint.StaticPart tjpProvideInteractor = null;

    /**
     * The module whose provideInteractor does the construction. It is held by reference and used
     * again on each get.
     */
    private final BlogArticleModule module;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<BaseActivity> contextProvider;

    static {
        initJoinPoints();
    }

    /**
     * Builds one StaticPart per advised method, describing its signature and parameter names. It
     * is called once, at class load.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("BlogArticleModule_ProvideInteractorFactory.java", BlogArticleModule_ProvideInteractorFactory.class);
        tjpGet = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.melvovan.mobile.content.blog.BlogArticleModule_ProvideInteractorFactory", "", "", "", "com.melvovan.mobile.content.blog.BlogContract$Article$Interactor"), 34);
        tjpCreate = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.melvovan.mobile.content.blog.BlogArticleModule_ProvideInteractorFactory", "com.melvovan.mobile.content.blog.BlogArticleModule:javax.inject.Provider:javax.inject.Provider", "module:apiManagerProvider:contextProvider", "", "com.melvovan.mobile.content.blog.BlogArticleModule_ProvideInteractorFactory"), 39);
        tjpProvideInteractor = factory.makeSJP("method-execution", factory.makeMethodSig("9", "provideInteractor", "com.melvovan.mobile.content.blog.BlogArticleModule_ProvideInteractorFactory", "com.melvovan.mobile.content.blog.BlogArticleModule:com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager:com.melvovan.mobile.base.legacy.base.BaseActivity", "instance:apiManager:context", "", "com.melvovan.mobile.content.blog.BlogContract$Article$Interactor"), 44);
    }

    public BlogArticleModule_ProvideInteractorFactory(BlogArticleModule module,
                                                      Provider<ApiManager> apiManagerProvider,
                                                      Provider<BaseActivity> contextProvider) {
        this.module = module;
        this.apiManagerProvider = apiManagerProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Body of get. It reads the API manager provider and then the context provider, left to right.
     * It then delegates to the static provideInteractor, so that call is advised on its own.
     */
    static final BlogContract.Article.Interactor getAroundBody(BlogArticleModule_ProvideInteractorFactory thisObj, JoinPoint joinPoint) {
        return provideInteractor(thisObj.module, thisObj.apiManagerProvider.get(), thisObj.contextProvider.get());
    }

    @Override
    public BlogContract.Article.Interactor get() {
        try {
            // A new JoinPoint is made for each call, with this as executing object and target and
            // no arguments, since get takes none.
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpGet, this, this);
            // The state order, this and then the join point, must match AjcClosure1.run. Whatever
            // the advice returns is cast, and a value of any other type throws ClassCastException.
            return (BlogContract.Article.Interactor) BlogPageAspect.aspectOf().blogPageAddTryCatch(new BlogArticleModule_ProvideInteractorFactory$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow never returns normally, so the original throwable leaves get unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Only stores the module and providers in a new factory. Nothing is read from the providers
     * until get.
     */
    public static BlogArticleModule_ProvideInteractorFactory create(BlogArticleModule module,
                                                                    Provider<ApiManager> apiManagerProvider,
                                                                    Provider<BaseActivity> contextProvider) {
        try {
            // For a static method there is no executing object or target, so both are null. The
            // three parameters become the join point's arguments.
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpCreate, null, null, new Object[]{module, apiManagerProvider, contextProvider});
            return (BlogArticleModule_ProvideInteractorFactory) BlogPageAspect.aspectOf().blogPageAddTryCatch(new BlogArticleModule_ProvideInteractorFactory$AjcClosure3(new Object[]{module, apiManagerProvider, contextProvider, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The parameters are raw Provider types because closure state is Object. The join point is not
     * used.
     */
    static final BlogArticleModule_ProvideInteractorFactory createAroundBody(BlogArticleModule module, Provider provider, Provider provider2, JoinPoint joinPoint) {
        return new BlogArticleModule_ProvideInteractorFactory(module, provider, provider2);
    }

    /**
     * Can be called without a factory instance, as get does, to obtain an interactor from values
     * already in hand.
     */
    public static BlogContract.Article.Interactor provideInteractor(BlogArticleModule instance,
                                                                    ApiManager apiManager, BaseActivity context) {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpProvideInteractor, null, null, new Object[]{instance, apiManager, context});
            // The state order instance, apiManager, context, join point must match what
            // AjcClosure5.run reads.
            return (BlogContract.Article.Interactor) BlogPageAspect.aspectOf().blogPageAddTryCatch(new BlogArticleModule_ProvideInteractorFactory$AjcClosure5(new Object[]{instance, apiManager, context, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final BlogContract.Article.Interactor provideInteractorAroundBody(
            BlogArticleModule instance,
            ApiManager apiManager, BaseActivity context, JoinPoint joinPoint) {
        // The module's provideInteractor is itself advised, so the value checked here is that
        // advice's return. A null result throws NullPointerException with this message, and a null
        // instance throws NullPointerException before the check is reached.
        return Preconditions.checkNotNull(instance.provideInteractor(apiManager, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    // Rethrows any throwable without requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The erased cast cannot fail, and T is taken as RuntimeException at each call site.
        // Checked throwables therefore need no throws clause and pass through as they are.
        throw (T) th;
    }
}
