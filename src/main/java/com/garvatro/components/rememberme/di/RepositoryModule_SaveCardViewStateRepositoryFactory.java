/*
 * Builds a SaveCardViewStateRepository by gathering seven dependencies from providers and passing
 * them, along with the module object, to RepositoryModule's saveCardViewStateRepository method.
 * The instance get method fetches every value and hands off to the static
 * saveCardViewStateRepository helper. That helper makes the module call and the null check. create
 * does the same job as the constructor. Nothing is cached here, so each get call queries every
 * provider again and returns whatever the module produces that time.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.error.CheckoutError;
import com.garvatro.components.interfaces.insight.LogDetails;
import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.rememberme.model.RememberMeComponentConfig;
import com.garvatro.components.rememberme.savecard.SaveCardViewStateRepository;
import com.garvatro.components.rememberme.utils.JWTTokenEncoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The type parameter is the one SaveCardViewStateRepository type. DefaultStyleProvider has no
 * import, so it resolves from this same package, where StyleModule_StyleProviderFactory produces
 * it.
 */
public final class RepositoryModule_SaveCardViewStateRepositoryFactory implements Factory<SaveCardViewStateRepository> {
  private final RepositoryModule repositoryModule;

  /**
   * This supplies a boxed Boolean, and get unboxes it into the module's boolean parameter. A null
   * from this provider therefore throws NullPointerException before the module is called.
   */
  private final Provider<Boolean> saveCardEnabledProvider;

  private final Provider<DefaultStyleProvider> styleProviderSourceProvider;

  private final Provider<JWTTokenEncoder> tokenEncoderProvider;

  /**
   * The wildcard accepts a handler typed for CheckoutError or any supertype of it, such as a
   * Kotlin function taking Object and returning Unit.
   */
  private final Provider<Function1<? super CheckoutError, Unit>> errorHandlerProvider;

  private final Provider<LogDetails> logDetailsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RememberMeComponentConfig> configProvider;

  public RepositoryModule_SaveCardViewStateRepositoryFactory(RepositoryModule repositoryModule,
      Provider<Boolean> saveCardEnabledProvider,
      Provider<DefaultStyleProvider> styleProviderSourceProvider,
      Provider<JWTTokenEncoder> tokenEncoderProvider,
      Provider<Function1<? super CheckoutError, Unit>> errorHandlerProvider,
      Provider<LogDetails> logDetailsProvider, Provider<Logger> loggerProvider,
      Provider<RememberMeComponentConfig> configProvider) {
    this.repositoryModule = repositoryModule;
    this.saveCardEnabledProvider = saveCardEnabledProvider;
    this.styleProviderSourceProvider = styleProviderSourceProvider;
    this.tokenEncoderProvider = tokenEncoderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.logDetailsProvider = logDetailsProvider;
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SaveCardViewStateRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If one
    // throws, the providers after it are never called and the module method is not reached.
    return saveCardViewStateRepository(repositoryModule, saveCardEnabledProvider.get(), styleProviderSourceProvider.get(), tokenEncoderProvider.get(), errorHandlerProvider.get(), logDetailsProvider.get(), loggerProvider.get(), configProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them.
   * Switching between the two gives the same factory.
   */
  public static RepositoryModule_SaveCardViewStateRepositoryFactory create(
      RepositoryModule repositoryModule, Provider<Boolean> saveCardEnabledProvider,
      Provider<DefaultStyleProvider> styleProviderSourceProvider,
      Provider<JWTTokenEncoder> tokenEncoderProvider,
      Provider<Function1<? super CheckoutError, Unit>> errorHandlerProvider,
      Provider<LogDetails> logDetailsProvider, Provider<Logger> loggerProvider,
      Provider<RememberMeComponentConfig> configProvider) {
    return new RepositoryModule_SaveCardViewStateRepositoryFactory(repositoryModule, saveCardEnabledProvider, styleProviderSourceProvider, tokenEncoderProvider, errorHandlerProvider, logDetailsProvider, loggerProvider, configProvider);
  }

  /**
   * Callers that already hold resolved values can call this directly, skipping the providers and
   * the factory instance.
   */
  public static SaveCardViewStateRepository saveCardViewStateRepository(
      RepositoryModule instance, boolean saveCardEnabled, DefaultStyleProvider styleProviderSource,
      JWTTokenEncoder tokenEncoder, Function1<? super CheckoutError, Unit> errorHandler,
      LogDetails logDetails, Logger logger, RememberMeComponentConfig config) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException otherwise. A caller of this factory therefore never receives
    // null.
    return Preconditions.checkNotNullFromProvides(instance.saveCardViewStateRepository(saveCardEnabled, styleProviderSource, tokenEncoder, errorHandler, logDetails, logger, config));
  }
}
