/*
 * Supplies a CatalogRepository by passing a CatalogApiInterfaceV3 and a PreferenceManager to
 * RepositoryJavaModule.providesCatalogRepositoryImpl. The module and both providers are fixed at
 * construction. get() resolves the API interface first, then the preference manager, then calls
 * the module. The module is invoked again on every request, since no repository is stored here. A
 * null repository from the module is turned into an exception rather than injected.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.CatalogApiInterfaceV3;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.content.catalog.legacy.catalog.repository.CatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryJavaModule_ProvidesCatalogRepositoryImplFactory implements Factory<CatalogRepository> {
  private final RepositoryJavaModule module;

  private final Provider<CatalogApiInterfaceV3> catalogApiInterfaceV3Provider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public RepositoryJavaModule_ProvidesCatalogRepositoryImplFactory(RepositoryJavaModule module,
      Provider<CatalogApiInterfaceV3> catalogApiInterfaceV3Provider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.catalogApiInterfaceV3Provider = catalogApiInterfaceV3Provider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CatalogRepository get() {
    // Resolving the API interface may itself trigger the API and client factories above. A failure
    // there stops before PreferenceManager is resolved.
    return providesCatalogRepositoryImpl(module, catalogApiInterfaceV3Provider.get(), preferenceManagerProvider.get());
  }

  /**
   * Wraps the providers unresolved, so creating this factory builds neither the API interface nor
   * the repository.
   */
  public static RepositoryJavaModule_ProvidesCatalogRepositoryImplFactory create(
      RepositoryJavaModule module,
      Provider<CatalogApiInterfaceV3> catalogApiInterfaceV3Provider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new RepositoryJavaModule_ProvidesCatalogRepositoryImplFactory(module, catalogApiInterfaceV3Provider, preferenceManagerProvider);
  }

  public static CatalogRepository providesCatalogRepositoryImpl(RepositoryJavaModule instance,
      CatalogApiInterfaceV3 catalogApiInterfaceV3, PreferenceManager preferenceManager) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesCatalogRepositoryImpl(catalogApiInterfaceV3, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
