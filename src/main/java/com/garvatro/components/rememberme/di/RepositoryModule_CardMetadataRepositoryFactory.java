/*
 * Supplies a PrimitiveStateRepository holding a map from String keys to CardMetadata. It is taken
 * from RepositoryModule.cardMetadataRepository on each request.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.data.PrimitiveStateRepository;
import com.garvatro.components.interfaces.model.CardMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_CardMetadataRepositoryFactory implements Factory<PrimitiveStateRepository<Map<String, CardMetadata>>> {
  private final RepositoryModule module;

  public RepositoryModule_CardMetadataRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public PrimitiveStateRepository<Map<String, CardMetadata>> get() {
    // This factory stores no instance, so repeated calls can yield different repositories unless
    // the module returns a shared one.
    return cardMetadataRepository(module);
  }

  public static RepositoryModule_CardMetadataRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_CardMetadataRepositoryFactory(module);
  }

  public static PrimitiveStateRepository<Map<String, CardMetadata>> cardMetadataRepository(
      RepositoryModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.cardMetadataRepository());
  }
}
