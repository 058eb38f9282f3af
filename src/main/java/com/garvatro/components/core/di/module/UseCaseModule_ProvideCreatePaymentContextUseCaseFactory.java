/*
 * Builds a CreatePaymentContextUseCase by taking a JsonAdapter for ErrorResponse and a
 * PaymentRepository from their providers and passing both to UseCaseModule's
 * provideCreatePaymentContextUseCase. create() wraps the two providers, while the static provide
 * method serves callers that already hold ready values. Construction details stay in the module,
 * and this factory only wires inputs to it.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.core.domain.repository.PaymentRepository;
import com.garvatro.components.core.network.model.response.ErrorResponse;
import com.garvatro.components.core.usecase.CreatePaymentContextUseCase;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_ProvideCreatePaymentContextUseCaseFactory implements Factory<CreatePaymentContextUseCase> {
    private final UseCaseModule module;

    private final Provider<JsonAdapter<ErrorResponse>> adapterProvider;

    private final Provider<PaymentRepository> repositoryProvider;

    public UseCaseModule_ProvideCreatePaymentContextUseCaseFactory(UseCaseModule module,
            Provider<JsonAdapter<ErrorResponse>> adapterProvider,
            Provider<PaymentRepository> repositoryProvider) {
        this.module = module;
        this.adapterProvider = adapterProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static UseCaseModule_ProvideCreatePaymentContextUseCaseFactory create(
            UseCaseModule module, Provider<JsonAdapter<ErrorResponse>> adapterProvider,
            Provider<PaymentRepository> repositoryProvider) {
        return new UseCaseModule_ProvideCreatePaymentContextUseCaseFactory(module, adapterProvider, repositoryProvider);
    }

    public static CreatePaymentContextUseCase provideCreatePaymentContextUseCase(
            UseCaseModule module, JsonAdapter<ErrorResponse> adapter,
            PaymentRepository repository) {
        // The module decides how the use case is built. A null return throws a
        // NullPointerException rather than propagating.
        return Preconditions.checkNotNullFromProvides(module.provideCreatePaymentContextUseCase(adapter, repository));
    }

    @Override
    public CreatePaymentContextUseCase get() {
        // On every call this resolves the adapter first, then the repository, and constructs
        // nothing itself.
        return provideCreatePaymentContextUseCase(module, adapterProvider.get(), repositoryProvider.get());
    }
}
