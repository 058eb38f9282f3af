/*
 * Dagger factory that builds a BlogArticleInteractorImpl from an ApiManager provider and a
 * BaseActivity provider, with each of its three entry points wrapped in BlogPageAspect's
 * blogPageAddTryCatch around advice. Each entry point makes a JoinPoint from a static part
 * prepared at class load. It packs its arguments and that join point into a matching closure class
 * and returns whatever the advice hands back, cast to its return type. The construction itself
 * sits in the static ...AroundBody methods, which the closures call. Because get's body goes
 * through newInstance, one get passes through the advice twice.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.aop.BlogPageAspect;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;

public final class BlogArticleInteractorImpl_Factory implements Factory<BlogArticleInteractorImpl> {
    /**
     * These static parts stay null until the static initializer runs initJoinPoints, and every
     * makeJP call below needs them to be set.
     */
    private static JoinPoint.StaticPart tjpGet = null;
    private static JoinPoint.StaticPart tjpCreate = null;
    private static JoinPoint.StaticPart tjpNewInstance = null;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<BaseActivity> contextProvider;

    static {
        initJoinPoints();
    }

    /**
     * Builds one StaticPart per advised method, each describing that method's signature and
     * parameter names. It runs once at class load, before any instance or static call can reach
     * makeJP.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("BlogArticleInteractorImpl_Factory.java", BlogArticleInteractorImpl_Factory.class);
        tjpGet = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.melvovan.mobile.content.blog.BlogArticleInteractorImpl_Factory", "", "", "", "com.melvovan.mobile.content.blog.BlogArticleInteractorImpl"), 30);
        tjpCreate = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.melvovan.mobile.content.blog.BlogArticleInteractorImpl_Factory", "javax.inject.Provider:javax.inject.Provider", "apiManagerProvider:contextProvider", "", "com.melvovan.mobile.content.blog.BlogArticleInteractorImpl_Factory"), 35);
        tjpNewInstance = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.content.blog.BlogArticleInteractorImpl_Factory", "com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager:com.melvovan.mobile.base.legacy.base.BaseActivity", "apiManager:context", "", "com.melvovan.mobile.content.blog.BlogArticleInteractorImpl"), 39);
    }

    public BlogArticleInteractorImpl_Factory(Provider<ApiManager> apiManagerProvider,
                                             Provider<BaseActivity> contextProvider) {
        this.apiManagerProvider = apiManagerProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Body of get. It reads the API manager provider first and then the context provider, because
     * Java evaluates arguments left to right. It hands both values to newInstance, so the advice
     * also wraps this inner step, and each call pulls fresh values.
     */
    static final BlogArticleInteractorImpl getAroundBody(BlogArticleInteractorImpl_Factory thisObj, JoinPoint joinPoint) {
        return newInstance(thisObj.apiManagerProvider.get(), thisObj.contextProvider.get());
    }

    @Override
    public BlogArticleInteractorImpl get() {
        try {
            // A new JoinPoint is made for each call, with this as both the executing object and
            // the target and no arguments.
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpGet, this, this);
            // The closure captures this and the join point in the order AjcClosure1.run reads
            // them. The result is whatever the advice returns, so a value of any other type fails
            // here with ClassCastException.
            return (BlogArticleInteractorImpl) BlogPageAspect.aspectOf().blogPageAddTryCatch(new BlogArticleInteractorImpl_Factory$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow never returns normally, so this throw never runs. The original throwable,
            // checked or not, leaves get unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Static entry point that wraps the two providers in a new factory. No provider is read here,
     * only later in get.
     */
    public static BlogArticleInteractorImpl_Factory create(Provider<ApiManager> apiManagerProvider,
                                                           Provider<BaseActivity> contextProvider) {
        try {
            // For a static method there is no executing object or target, so both are null. The
            // two providers become the join point's arguments.
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpCreate, null, null, apiManagerProvider, contextProvider);
            return (BlogArticleInteractorImpl_Factory) BlogPageAspect.aspectOf().blogPageAddTryCatch(new BlogArticleInteractorImpl_Factory$AjcClosure3(new Object[]{apiManagerProvider, contextProvider, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The parameters are raw Provider types because the closure keeps its state as Object. The
     * join point is not used.
     */
    static final BlogArticleInteractorImpl_Factory createAroundBody(Provider provider, Provider provider2, JoinPoint joinPoint) {
        return new BlogArticleInteractorImpl_Factory(provider, provider2);
    }

    /**
     * Builds an interactor straight from values already in hand, through the same advice as get
     * and create.
     */
    public static BlogArticleInteractorImpl newInstance(ApiManager apiManager, BaseActivity baseActivity) {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(tjpNewInstance, null, null, apiManager, baseActivity);
            return (BlogArticleInteractorImpl) BlogPageAspect.aspectOf().blogPageAddTryCatch(new BlogArticleInteractorImpl_Factory$AjcClosure5(new Object[]{apiManager, baseActivity, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * This is the only place in this class where new BlogArticleInteractorImpl appears. The join
     * point is passed in but not used.
     */
    static final BlogArticleInteractorImpl newInstanceAroundBody(ApiManager apiManager, BaseActivity baseActivity, JoinPoint joinPoint) {
        return new BlogArticleInteractorImpl(apiManager, baseActivity);
    }

    // Rethrows any throwable without requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at run time, so it cannot fail and the throwable is thrown as it
        // is. At each call site T is taken as RuntimeException, so no throws clause is needed.
        throw (T) th;
    }
}
