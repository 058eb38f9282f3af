/*
 * Fills a BlogArticleFragment's dependencies from four providers. The API and preference managers
 * go in through BaseFragment_MembersInjector, and the presenter and interactor are set directly.
 * Each public entry point builds an AspectJ join point, packs its arguments into a state array,
 * and passes a closure to BlogPageAspect.blogPageAddTryCatch. The matching *_aroundBody method
 * holds the actual work and runs through that closure. The static join-point parts these calls use
 * are built when the class initialises, so they exist before any entry point runs.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.aop.BlogPageAspect;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class BlogArticleFragment_MembersInjector
    implements MembersInjector<BlogArticleFragment> {
  /**
   * Providers are kept, not their values: get() is called on each injectMembers, so every injected
   * fragment receives whatever the provider supplies at that moment.
   */
  private final Provider<ApiManager> mApiManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<BlogContract.Article.Presenter> articlePresenterProvider;

  private final Provider<BlogContract.Article.Interactor> articleInteractorProvider;

  public BlogArticleFragment_MembersInjector(Provider<ApiManager> mApiManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<BlogContract.Article.Presenter> articlePresenterProvider,
      Provider<BlogContract.Article.Interactor> articleInteractorProvider) {
    this.mApiManagerProvider = mApiManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.articlePresenterProvider = articlePresenterProvider;
    this.articleInteractorProvider = articleInteractorProvider;
  }

  /**
   * Returns the aspect's result cast to MembersInjector. When the advice proceeds, this is the new
   * injector made by create_aroundBody0.
   */
  public static MembersInjector<BlogArticleFragment> create(
      Provider<ApiManager> mApiManagerProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<BlogContract.Article.Presenter> articlePresenterProvider,
      Provider<BlogContract.Article.Interactor> articleInteractorProvider) {
    try {
      // this and target are null because create is static. The arguments mirror the four
      // parameters in order.
      JoinPoint point =
          Factory.makeJP(
              ajc$tjp_0,
              null,
              null,
              new Object[] {
                mApiManagerProvider,
                mPreferenceManagerProvider,
                articlePresenterProvider,
                articleInteractorProvider
              });
      BlogPageAspect aspect = BlogPageAspect.aspectOf();
      // The order must match the indexes BlogArticleFragment_MembersInjector$AjcClosure1.run
      // reads: providers at 0 to 3, join point at 4.
      Object[] state = {
        mApiManagerProvider,
        mPreferenceManagerProvider,
        articlePresenterProvider,
        articleInteractorProvider,
        point
      };
      return (MembersInjector<BlogArticleFragment>)
          aspect.blogPageAddTryCatch(
              new BlogArticleFragment_MembersInjector$AjcClosure1(state)
                  .linkClosureAndJoinPoint(65536));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * The real body of create. It takes raw Provider types as the closure passes them, and the join
   * point is not used.
   */
  static final MembersInjector<BlogArticleFragment> create_aroundBody0(
      Provider mApiManagerProvider,
      Provider mPreferenceManagerProvider,
      Provider articlePresenterProvider,
      Provider articleInteractorProvider,
      JoinPoint thisJoinPoint) {
    return new BlogArticleFragment_MembersInjector(
        mApiManagerProvider,
        mPreferenceManagerProvider,
        articlePresenterProvider,
        articleInteractorProvider);
  }

  @Override
  public void injectMembers(BlogArticleFragment instance) {
    try {
      // Both this and target are the injector itself, and the fragment is the only argument.
      JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, instance);
      BlogPageAspect aspect = BlogPageAspect.aspectOf();
      // The order must match what BlogArticleFragment_MembersInjector$AjcClosure3.run reads:
      // injector, fragment, join point.
      Object[] state = {this, instance, point};
      aspect.blogPageAddTryCatch(
          new BlogArticleFragment_MembersInjector$AjcClosure3(state)
              .linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sets the base-fragment fields first, then the presenter and the interactor. The last two go
   * through the public static helpers, so each one passes through the aspect again, nested inside
   * the outer advice. Each provider is asked once per injection.
   */
  static final void injectMembers_aroundBody2(
      BlogArticleFragment_MembersInjector injector,
      BlogArticleFragment instance,
      JoinPoint thisJoinPoint) {
    BaseFragment_MembersInjector.injectMApiManager(
        instance, injector.mApiManagerProvider.get());
    BaseFragment_MembersInjector.injectMPreferenceManager(
        instance, injector.mPreferenceManagerProvider.get());
    injectArticlePresenter(instance, injector.articlePresenterProvider.get());
    injectArticleInteractor(instance, injector.articleInteractorProvider.get());
  }

  /**
   * Static and public so the presenter can be set on its own. It still passes through the aspect,
   * with null this and target in the join point.
   */
  public static void injectArticlePresenter(
      BlogArticleFragment instance, BlogContract.Article.Presenter articlePresenter) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_2, null, null, instance, articlePresenter);
      BlogPageAspect aspect = BlogPageAspect.aspectOf();
      Object[] state = {instance, articlePresenter, point};
      aspect.blogPageAddTryCatch(
          new BlogArticleFragment_MembersInjector$AjcClosure5(state)
              .linkClosureAndJoinPoint(65536));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * The real body of injectArticlePresenter: a plain field assignment with no null check on either
   * argument.
   */
  static final void injectArticlePresenter_aroundBody4(
      BlogArticleFragment instance,
      BlogContract.Article.Presenter articlePresenter,
      JoinPoint thisJoinPoint) {
    instance.articlePresenter = articlePresenter;
  }

  public static void injectArticleInteractor(
      BlogArticleFragment instance, BlogContract.Article.Interactor articleInteractor) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_3, null, null, instance, articleInteractor);
      BlogPageAspect aspect = BlogPageAspect.aspectOf();
      Object[] state = {instance, articleInteractor, point};
      aspect.blogPageAddTryCatch(
          new BlogArticleFragment_MembersInjector$AjcClosure7(state)
              .linkClosureAndJoinPoint(65536));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * The real body of injectArticleInteractor: a plain field assignment with no null check.
   */
  static final void injectArticleInteractor_aroundBody6(
      BlogArticleFragment instance,
      BlogContract.Article.Interactor articleInteractor,
      JoinPoint thisJoinPoint) {
    instance.articleInteractor = articleInteractor;
  }

  // Rethrows any throwable unchecked, so the aspect's checked exceptions pass through unchanged.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Builds one static join-point part per advised method, each recording the method's modifiers,
   * name, declaring type, parameter types, parameter names and return type.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("BlogArticleFragment_MembersInjector.java", BlogArticleFragment_MembersInjector.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.melvovan.mobile.content.blog.BlogArticleFragment_MembersInjector", "javax.inject.Provider:javax.inject.Provider:javax.inject.Provider:javax.inject.Provider", "mApiManagerProvider:mPreferenceManagerProvider:articlePresenterProvider:articleInteractorProvider", "", "dagger.MembersInjector"), 43);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "injectMembers", "com.melvovan.mobile.content.blog.BlogArticleFragment_MembersInjector", "com.melvovan.mobile.content.blog.BlogArticleFragment", "instance", "", "void"), 48);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "injectArticlePresenter", "com.melvovan.mobile.content.blog.BlogArticleFragment_MembersInjector", "com.melvovan.mobile.content.blog.BlogArticleFragment:com.melvovan.mobile.content.blog.BlogContract$Article$Presenter", "instance:articlePresenter", "", "void"), 57);
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "injectArticleInteractor", "com.melvovan.mobile.content.blog.BlogArticleFragment_MembersInjector", "com.melvovan.mobile.content.blog.BlogArticleFragment:com.melvovan.mobile.content.blog.BlogContract$Article$Interactor", "instance:articleInteractor", "", "void"), 63);
  }
  /**
   * Assigned only in ajc$preClinit and read by each Factory.makeJP call.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;
  private static JoinPoint.StaticPart ajc$tjp_2;
  private static JoinPoint.StaticPart ajc$tjp_3;

  static {
    // Runs during class initialisation, so the static parts exist before any static or instance
    // method can build a join point.
    ajc$preClinit();
  }
}
