/*
 * Builds CreatePaymentContextUseCase objects from a JsonAdapter for ErrorResponse and a
 * PaymentRepository taken from providers. It calls the constructor directly instead of going
 * through a module method, so there is no null check on the result.
 */
package com.garvatro.components.core.usecase;

import com.garvatro.components.core.domain.repository.PaymentRepository;
import com.garvatro.components.core.network.model.response.ErrorResponse;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreatePaymentContextUseCase_Factory implements Factory<CreatePaymentContextUseCase> {
    private final Provider<JsonAdapter<ErrorResponse>> adapterProvider;

    private final Provider<PaymentRepository> repositoryProvider;

    public CreatePaymentContextUseCase_Factory(Provider<JsonAdapter<ErrorResponse>> adapterProvider,
            Provider<PaymentRepository> repositoryProvider) {
        this.adapterProvider = adapterProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static CreatePaymentContextUseCase_Factory create(
            Provider<JsonAdapter<ErrorResponse>> adapterProvider,
            Provider<PaymentRepository> repositoryProvider) {
        return new CreatePaymentContextUseCase_Factory(adapterProvider, repositoryProvider);
    }

    public static CreatePaymentContextUseCase newInstance(JsonAdapter<ErrorResponse> adapter,
            PaymentRepository repository) {
        // Passes the adapter and repository in constructor order. Callers that already hold both
        // values can use this without creating a factory.
        return new CreatePaymentContextUseCase(adapter, repository);
    }

    @Override
    public CreatePaymentContextUseCase get() {
        // Each call performs fresh lookups on both providers, adapter first.
        return newInstance(adapterProvider.get(), repositoryProvider.get());
    }
}
