/*
 * Assembles the CheckoutKMPRememberMe object by collecting nine inputs from their providers and
 * passing them, together with the module, to RememberMeModule.kmpRememberMe. The inputs are
 * translations, locale, click handler, environment, design tokens, a JWT string, the JWT
 * repository, a logger and the component config. The providers are all read only when get() is
 * called, so changes in their sources are picked up on each new request. The static kmpRememberMe
 * method lets the same construction run with values already in hand, without building a factory.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.Environment;
import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey;
import com.garvatro.components.interfaces.localisation.Locale;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.kmp.rememberme.logging.RememberMeLogger;
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe;
import com.garvatro.components.rememberme.model.RememberMeComponentConfig;
import com.garvatro.components.rememberme.utils.KMPRememberMeClickHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RememberMeModule_KmpRememberMeFactory implements Factory<CheckoutKMPRememberMe> {
  private final RememberMeModule module;

  // Provides the map from ComponentTranslationKey to display text, handed on as translations.
  private final Provider<Map<ComponentTranslationKey, String>> translationsProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<KMPRememberMeClickHandler> clickHandlerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<DesignTokens> designTokensProvider;

  // The String supplied here is passed in the jwtToken position of kmpRememberMe.
  private final Provider<String> stringProvider;

  // Provides the repository that holds the JWT as a String state flow, passed alongside the raw
  // token string.
  private final Provider<PrimitiveStateFlowRepository<String>> repositoryProvider;

  private final Provider<RememberMeLogger> loggerProvider;

  private final Provider<RememberMeComponentConfig> configProvider;

  public RememberMeModule_KmpRememberMeFactory(RememberMeModule module,
      Provider<Map<ComponentTranslationKey, String>> translationsProvider,
      Provider<Locale> localeProvider, Provider<KMPRememberMeClickHandler> clickHandlerProvider,
      Provider<Environment> environmentProvider, Provider<DesignTokens> designTokensProvider,
      Provider<String> stringProvider,
      Provider<PrimitiveStateFlowRepository<String>> repositoryProvider,
      Provider<RememberMeLogger> loggerProvider,
      Provider<RememberMeComponentConfig> configProvider) {
    this.module = module;
    this.translationsProvider = translationsProvider;
    this.localeProvider = localeProvider;
    this.clickHandlerProvider = clickHandlerProvider;
    this.environmentProvider = environmentProvider;
    this.designTokensProvider = designTokensProvider;
    this.stringProvider = stringProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CheckoutKMPRememberMe get() {
    // The ten arguments are positional and must follow the module method's order. In particular,
    // stringProvider must stay in the seventh slot, where jwtToken sits, and repositoryProvider
    // must stay in the eighth, where jwtTokenRepository sits. Swapping two providers of the same
    // type would still compile but would pass the wrong value.
    return kmpRememberMe(module, translationsProvider.get(), localeProvider.get(), clickHandlerProvider.get(), environmentProvider.get(), designTokensProvider.get(), stringProvider.get(), repositoryProvider.get(), loggerProvider.get(), configProvider.get());
  }

  public static RememberMeModule_KmpRememberMeFactory create(RememberMeModule module,
      Provider<Map<ComponentTranslationKey, String>> translationsProvider,
      Provider<Locale> localeProvider, Provider<KMPRememberMeClickHandler> clickHandlerProvider,
      Provider<Environment> environmentProvider, Provider<DesignTokens> designTokensProvider,
      Provider<String> stringProvider,
      Provider<PrimitiveStateFlowRepository<String>> repositoryProvider,
      Provider<RememberMeLogger> loggerProvider,
      Provider<RememberMeComponentConfig> configProvider) {
    // Same as calling the constructor; it exists so callers can build the factory without naming
    // the constructor.
    return new RememberMeModule_KmpRememberMeFactory(module, translationsProvider, localeProvider, clickHandlerProvider, environmentProvider, designTokensProvider, stringProvider, repositoryProvider, loggerProvider, configProvider);
  }

  public static CheckoutKMPRememberMe kmpRememberMe(RememberMeModule instance,
      Map<ComponentTranslationKey, String> translations, Locale locale,
      KMPRememberMeClickHandler clickHandler, Environment environment,
      DesignTokens designTokens, String jwtToken,
      PrimitiveStateFlowRepository<String> jwtTokenRepository, RememberMeLogger logger,
      RememberMeComponentConfig config) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException and no
    // component object is handed out.
    return Preconditions.checkNotNullFromProvides(instance.kmpRememberMe(translations, locale, clickHandler, environment, designTokens, jwtToken, jwtTokenRepository, logger, config));
  }
}
