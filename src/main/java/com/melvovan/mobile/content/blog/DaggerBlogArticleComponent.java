/*
 * Wires a BlogArticleFragment with an api manager, a preference manager, a presenter and an
 * interactor, using a BaseActivityModule, a BlogArticleModule and an ApiManagerComponent that the
 * nested Builder collects. The builder, provider and injection methods route through
 * BlogPageAspect: each packs its receiver, its arguments and a fresh join point into one of the
 * AjcClosure classes, then passes the linked join point to blogPageAddTryCatch. The real work
 * lives in the static ...Body methods, which the closure's run calls when the advice proceeds.
 * Join point static parts are built once per class in static initializers. Nothing is cached, so
 * each interactor() or presenter() call asks the module factories again.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.aop.BlogPageAspect;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManagerComponent;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule;
import com.melvovan.mobile.base.legacy.base.BaseActivityModule_ProvidesBaseActivityFactory;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds three dependencies that are fixed at construction; Builder.build sets them and first
 * checks that the base activity module and the api manager component are present.
 */
final class DaggerBlogArticleComponent implements BlogArticleComponent {
  private final ApiManagerComponent apiManagerComponent;
  private final BaseActivityModule baseActivityModule;
  private final BlogArticleModule blogArticleModule;

  /**
   * Private, so instances come only from Builder.build; the parameters are stored without further
   * checks because build has already checked them.
   */
  private DaggerBlogArticleComponent(BaseActivityModule baseActivityModuleParam,
                                     BlogArticleModule blogArticleModuleParam, ApiManagerComponent apiManagerComponentParam) {
    apiManagerComponent = apiManagerComponentParam;
    baseActivityModule = baseActivityModuleParam;
    blogArticleModule = blogArticleModuleParam;
  }

  // Desc: Returns a new instance of a Builder for BlogArticleComponent
  public static Builder builder() {
    // builder() is static, so the join point has no this or target; any Throwable from the advice
    // is rethrown unchanged, and callers see no checked exception.
    try {
      return ((Builder) BlogPageAspect.aspectOf().blogPageAddTryCatch(new DaggerBlogArticleComponent$AjcClosure1(new Object[] {
          Factory.makeJP(builderStaticPart, null, null)
      }).linkClosureAndJoinPoint(65536)));
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }
  /**
   * Body of builder(), reached through AjcClosure1.run; the join point is unused, and each call
   * returns a fresh, empty Builder.
   */
  static final Builder createBuilder(final JoinPoint jp) {
    return new Builder();
  }

  // Desc: Interactor for BlogArticleFragment
  private BlogContract.Article.Interactor interactor() {
    // The join point uses the component as both this and target, so the advice sees the component
    // as the executing object.
    try {
      return ((BlogContract.Article.Interactor) BlogPageAspect.aspectOf().blogPageAddTryCatch(new DaggerBlogArticleComponent$AjcClosure3(new Object[] {
          this, Factory.makeJP(interactorStaticPart, this, this)
      }).linkClosureAndJoinPoint(69648)));
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }
  /**
   * Builds the interactor from the blog article module, the component's api manager and the base
   * activity provided by the base activity module. If the api manager is null, checkNotNull fails
   * with the message below and the factory is never reached.
   */
  static final BlogContract.Article.Interactor interactorBody(final DaggerBlogArticleComponent aspectThis,
                                                              final JoinPoint ignored) {
    return BlogArticleModule_ProvideInteractorFactory.provideInteractor(
        aspectThis.blogArticleModule, Preconditions.checkNotNull(aspectThis.apiManagerComponent
            .getApiManager(), "Cannot return null from a non-@Nullable component method"),
        BaseActivityModule_ProvidesBaseActivityFactory.providesBaseActivity(aspectThis.baseActivityModule));
  }

  /**
   * Wrapped the same way as interactor(), but through AjcClosure5; the value returned is whatever
   * comes back from the advice call.
   */
  private BlogContract.Article.Presenter presenter() {
    try {
      return ((BlogContract.Article.Presenter) BlogPageAspect.aspectOf().blogPageAddTryCatch(new DaggerBlogArticleComponent$AjcClosure5(new Object[] {
          this, Factory.makeJP(presenterStaticPart, this, this)
      }).linkClosureAndJoinPoint(69648)));
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }
  /**
   * Calls interactor() again through its own aspect wrapper, so each presenter() call also
   * produces one interactor join point.
   */
  static final BlogContract.Article.Presenter presenterBody(final DaggerBlogArticleComponent aspectThis,
                                                            final JoinPoint ignored) {
    return BlogArticleModule_ProvidePresenterFactory.providePresenter(
        aspectThis.blogArticleModule, aspectThis.interactor());
  }

  /**
   * Entry point for fragment injection; the join point records the fragment as its single
   * argument. The closure's run returns null, and any value the advice returns is discarded here.
   */
  @Override
  public void inject(final BlogArticleFragment fragment) {
    try {
      BlogPageAspect.aspectOf().blogPageAddTryCatch(new DaggerBlogArticleComponent$AjcClosure7(new Object[] {
          this, fragment, Factory.makeJP(injectStaticPart, this, this, fragment)
      }).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }
  /**
   * Ignores the fragment returned by injectBlogArticleFragment; the injection works by changing
   * the fragment that was passed in.
   */
  static final void injectBody(final DaggerBlogArticleComponent aspectThis,
                               final BlogArticleFragment fragment, final JoinPoint ignored) {
    aspectThis.injectBlogArticleFragment(fragment);
  }
  /**
   * Desc: Injects the api manager, preference manager, presenter and interactor into the fragment.
   * <p>
   * Parameters:
   *
   * @param instance - Fragment that will be injected
   * @return - The same fragment
   */
  private BlogArticleFragment injectBlogArticleFragment(final BlogArticleFragment instance) {
    // A second aspect layer under inject, so one inject produces nested join points in this order:
    // inject, injectBlogArticleFragment, presenter, interactor inside the presenter, then
    // interactor again.
    try {
      return ((BlogArticleFragment) BlogPageAspect
          .aspectOf().blogPageAddTryCatch(new DaggerBlogArticleComponent$AjcClosure9(new Object[] {
              this, instance, Factory.makeJP(injectBlogArticleFragmentStaticPart, this, this, instance)
          }).linkClosureAndJoinPoint(69648)));
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }
  /**
   * The base fields are set first, then the presenter, then the interactor. If getApiManager or
   * getPreferenceManager returns null, injection stops before the presenter is built. The
   * presenter and the injected interactor come from separate interactor() calls.
   */
  static final BlogArticleFragment injectBlogArticleFragmentBody(final DaggerBlogArticleComponent aspectThis,
                                                                 final BlogArticleFragment instance, final JoinPoint ignored) {
    // Both values are fetched from the api manager component when injection runs, not when the
    // component is built.
    BaseFragment_MembersInjector.injectMApiManager(instance, Preconditions.checkNotNull(
        aspectThis.apiManagerComponent.getApiManager(),
        "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectMPreferenceManager(instance, Preconditions.checkNotNull(
        aspectThis.apiManagerComponent.getPreferenceManager(),
        "Cannot return null from a non-@Nullable component method"));
    BlogArticleFragment_MembersInjector.injectArticlePresenter(instance, aspectThis.presenter());
    BlogArticleFragment_MembersInjector
        .injectArticleInteractor(instance, aspectThis.interactor());
    return instance;
  }

  // Rethrows any throwable, checked or not, without wrapping it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site and the cast is erased, so the original
    // Throwable is thrown as it is; the return type only lets callers write throw, and the method
    // never returns.
    throw (T) thrown;
  }

  /**
   * Collects two required dependencies and an optional blog article module; build reads whatever
   * each setter last stored.
   */
  static final class Builder {
    /**
     * Static parts for the four builder methods, filled once by the static initializer below; they
     * are separate from the component's own static parts.
     */
    private static JoinPoint.StaticPart setBaseActivityModuleStaticPart;
    private static JoinPoint.StaticPart setBlogArticleModuleStaticPart;
    private static JoinPoint.StaticPart setApiManagerComponentStaticPart;
    private static JoinPoint.StaticPart buildStaticPart;

    /**
     * Null until the matching setter runs; build requires the two non-default ones and fills
     * blogArticleModule with a default when it is missing.
     */
    private ApiManagerComponent apiManagerComponent;
    private BaseActivityModule baseActivityModule;
    private BlogArticleModule blogArticleModule;

    static {
      initStaticParts();
    }

    private static void initStaticParts() {
      // The factory is bound to Builder.class; each makeSJP records a method-execution kind and a
      // signature giving the method name, the declaring class, the parameter type and name, and
      // the return type.
      Factory factory = new Factory("DaggerBlogArticleComponent.java", Builder.class);

      setBaseActivityModuleStaticPart =
          factory.makeSJP("method-execution", factory.makeMethodSig("1", "baseActivityModule",
              "com.melvovan.mobile.content.blog.DaggerBlogArticleComponent$Builder",
              "com.melvovan.mobile.base.legacy.base.BaseActivityModule",
              "baseActivityModule", "",
              "com.melvovan.mobile.content.blog.DaggerBlogArticleComponent$Builder"), 68);

      setBlogArticleModuleStaticPart =
          factory.makeSJP("method-execution", factory.makeMethodSig("1", "blogArticleModule",
              "com.melvovan.mobile.content.blog.DaggerBlogArticleComponent$Builder",
              "com.melvovan.mobile.content.blog.BlogArticleModule",
              "blogArticleModule", "",
              "com.melvovan.mobile.content.blog.DaggerBlogArticleComponent$Builder"), 73);

      setApiManagerComponentStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "apiManagerComponent",
              "com.melvovan.mobile.content.blog.DaggerBlogArticleComponent$Builder",
              "com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManagerComponent",
              "apiManagerComponent", "",
              "com.melvovan.mobile.content.blog.DaggerBlogArticleComponent$Builder"), 78);

      // build takes no parameters, so its parameter type and name strings are empty; its return
      // type is the component interface rather than the concrete class.
      buildStaticPart =
          factory.makeSJP("method-execution", factory.makeMethodSig("1", "build",
              "com.melvovan.mobile.content.blog.DaggerBlogArticleComponent$Builder", "",
              "", "", "com.melvovan.mobile.content.blog.BlogArticleComponent"), 83);
    }

    /**
     * The outer class creates builders through createBuilder.
     */
    private Builder() {
    }

    // Desc: Sets the module
    // Parameters:
    // baseActivityModule - Module that will be set
    // Return value:
    // Builder for the component
    public Builder baseActivityModule(final BaseActivityModule baseActivityModule) {
      // The join point carries the module as its argument, so the advice can see it before the
      // setter body stores it.
      try {
        return ((Builder) BlogPageAspect.aspectOf().blogPageAddTryCatch(new DaggerBlogArticleComponent$Builder$AjcClosure1(new Object[] {
            this, baseActivityModule, Factory
            .makeJP(setBaseActivityModuleStaticPart, this, this, baseActivityModule)
        }).linkClosureAndJoinPoint(69648)));
      } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
      }
    }
    /**
     * Rejects null through checkNotNull, overwrites any earlier value and returns the same
     * builder, so setters can be chained in any order.
     */
    static final Builder setBaseActivityModuleBody(final Builder aspectThis,
                                                   final BaseActivityModule baseActivityModule, final JoinPoint ignored) {
      aspectThis.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return aspectThis;
    }

    // Desc: Sets the module
    // Parameters:
    // blogArticleModule - Module that will be set
    // Return value:
    // Builder for the component
    public Builder blogArticleModule(final BlogArticleModule blogArticleModule) {
      // Wrapped like the other setters, with the blog article module as the join point argument.
      try {
        return ((Builder) BlogPageAspect
            .aspectOf().blogPageAddTryCatch(new DaggerBlogArticleComponent$Builder$AjcClosure3(new Object[] {
                this, blogArticleModule, Factory
                .makeJP(setBlogArticleModuleStaticPart, this, this, blogArticleModule)
            }).linkClosureAndJoinPoint(69648)));
      } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
      }
    }
    /**
     * Setting a module here stops build from putting in a new BlogArticleModule.
     */
    static final Builder setBlogArticleModuleBody(final Builder aspectThis,
                                                  final BlogArticleModule blogArticleModule, final JoinPoint ignored) {
      aspectThis.blogArticleModule = Preconditions.checkNotNull(blogArticleModule);
      return aspectThis;
    }

    /**
     * Sets the required api manager component through the aspect, with the component as the join
     * point argument; build fails if this setter is never called.
     */
    public Builder apiManagerComponent(final ApiManagerComponent apiManagerComponent) {
      try {
        return ((Builder) BlogPageAspect
            .aspectOf().blogPageAddTryCatch(new DaggerBlogArticleComponent$Builder$AjcClosure5(new Object[] {
                this, apiManagerComponent, Factory
                .makeJP(setApiManagerComponentStaticPart, this, this, apiManagerComponent)
            }).linkClosureAndJoinPoint(69648)));
      } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
      }
    }
    /**
     * Null is rejected here, when the setter runs, rather than later at build time.
     */
    static final Builder setApiManagerComponentBody(final Builder aspectThis,
                                                    final ApiManagerComponent apiManagerComponent, final JoinPoint ignored) {
      aspectThis.apiManagerComponent = Preconditions.checkNotNull(apiManagerComponent);
      return aspectThis;
    }

    // Desc: Creates the component; the blog article module defaults to a new instance
    // Return type:
    // BlogArticleComponent
    public BlogArticleComponent build() {
      // The closure holds only this and the join point because build takes no arguments.
      try {
        return ((BlogArticleComponent) BlogPageAspect
            .aspectOf().blogPageAddTryCatch(new DaggerBlogArticleComponent$Builder$AjcClosure7(new Object[] {
                this, Factory.makeJP(buildStaticPart, this, this)
            }).linkClosureAndJoinPoint(69648)));
      } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
      }
    }
    static final BlogArticleComponent buildBody(final Builder aspectThis, final JoinPoint ignored) {
      // Fails unless baseActivityModule was set; this check runs before the default module is
      // created, so a failure here leaves blogArticleModule untouched.
      Preconditions.checkBuilderRequirement(aspectThis.baseActivityModule,
          BaseActivityModule.class);
      // The default is written back into the builder, so a second build reuses the same module
      // instance. For example, builder().baseActivityModule(m).apiManagerComponent(c).build()
      // gives a component holding m, a new BlogArticleModule and c.
      if (aspectThis.blogArticleModule == null) {
        aspectThis.blogArticleModule  = new BlogArticleModule();
      }
      // Checked after the default is assigned, so a missing api manager component makes build fail
      // while the builder keeps the default module.
      Preconditions.checkBuilderRequirement(aspectThis.apiManagerComponent,
          ApiManagerComponent.class);
      // Each build makes a new component, but components built from one builder share the same
      // module and component references.
      return new DaggerBlogArticleComponent(aspectThis.baseActivityModule, aspectThis.blogArticleModule,
          aspectThis.apiManagerComponent);
    }
  }

  // Join point static parts of the component's methods
  private static JoinPoint.StaticPart builderStaticPart;
  /**
   * Assigned in initStaticParts, which the static initializer below runs when the class is
   * initialized.
   */
  private static JoinPoint.StaticPart interactorStaticPart;
  private static JoinPoint.StaticPart presenterStaticPart;
  private static JoinPoint.StaticPart injectStaticPart;
  private static JoinPoint.StaticPart injectBlogArticleFragmentStaticPart;

  static {
    // Runs at class initialization, before builder() or any instance method can read the static
    // parts.
    initStaticParts();
  }

  private static void initStaticParts() {
    Factory factory =
        new Factory("DaggerBlogArticleComponent.java", DaggerBlogArticleComponent.class);

    // builder's signature names the nested Builder, in binary form, as its return type and lists
    // no parameters.
    builderStaticPart =
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder",
            "com.melvovan.mobile.content.blog.DaggerBlogArticleComponent", "", "", "",
            "com.melvovan.mobile.content.blog.DaggerBlogArticleComponent$Builder"), 33);

    // interactor and presenter take no parameters, so their parameter strings are empty; their
    // return types use the binary names of the nested contract interfaces.
    interactorStaticPart =
        factory.makeSJP("method-execution", factory.makeMethodSig("2", "interactor",
            "com.melvovan.mobile.content.blog.DaggerBlogArticleComponent", "", "", "",
            "com.melvovan.mobile.content.blog.BlogContract$Article$Interactor"), 37);

    presenterStaticPart =
        factory.makeSJP("method-execution", factory.makeMethodSig("2", "presenter",
            "com.melvovan.mobile.content.blog.DaggerBlogArticleComponent", "", "", "",
            "com.melvovan.mobile.content.blog.BlogContract$Article$Presenter"), 41);

    // inject names its fragment parameter and returns void, so the join point carries one
    // argument.
    injectStaticPart =
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "inject",
            "com.melvovan.mobile.content.blog.DaggerBlogArticleComponent",
            "com.melvovan.mobile.content.blog.BlogArticleFragment", "fragment", "", "void"), 46);

    injectBlogArticleFragmentStaticPart =
        factory.makeSJP("method-execution", factory.makeMethodSig("2", "injectBlogArticleFragment",
            "com.melvovan.mobile.content.blog.DaggerBlogArticleComponent",
            "com.melvovan.mobile.content.blog.BlogArticleFragment", "instance", "",
            "com.melvovan.mobile.content.blog.BlogArticleFragment"), 50);
  }
}
