/*
 * Assembles a LoggerManager from nine providers: two Strings, the payment session details, an
 * Android Context, a SendLogsUseCase, two Booleans, a TimestampFormatter and a CoroutineScope.
 * get() resolves every provider and passes the values by position to newInstance. newInstance
 * forwards them to the LoggerManager constructor in the same order.
 */
package com.garvatro.components.insight;

import android.content.Context;

import com.garvatro.components.insight.usecase.SendLogsUseCase;
import com.garvatro.components.interfaces.insight.PaymentSessionDetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LoggerManager_Factory implements Factory<LoggerManager> {
    private final Provider<Boolean> askPermissionsProvider;
    private final Provider<Context> contextProvider;
    private final Provider<CoroutineScope> coroutineScopeProvider;
    private final Provider<String> env;
    private final Provider<Boolean> enviromentProvider;
    private final Provider<PaymentSessionDetails> paymentSessionDetailsProvider;
    private final Provider<String> publicKeyProvider;
    private final Provider<SendLogsUseCase> sendLogsUseCaseProvider;
    private final Provider<TimestampFormatter> timestampFormatterProvider;

    @Override
    public LoggerManager get() {
        // Both Boolean providers are unboxed with booleanValue(). A null Boolean from either one
        // throws a NullPointerException before the logger is built.
        return newInstance(this.env.get(), this.publicKeyProvider.get(), this.paymentSessionDetailsProvider.get(), this.contextProvider.get(), this.sendLogsUseCaseProvider.get(), this.enviromentProvider.get().booleanValue(), this.askPermissionsProvider.get().booleanValue(), this.timestampFormatterProvider.get(), this.coroutineScopeProvider.get());
    }

    /**
     * Parameters are assigned by position, not name: provider goes to env, provider2 to
     * publicKeyProvider, provider6 to enviromentProvider and provider7 to askPermissionsProvider.
     * Each pair shares a type, so swapping them still compiles but silently mixes the values.
     */
    public LoggerManager_Factory(Provider<String> provider, Provider<String> provider2, Provider<PaymentSessionDetails> provider3, Provider<Context> provider4, Provider<SendLogsUseCase> provider5, Provider<Boolean> provider6, Provider<Boolean> provider7, Provider<TimestampFormatter> provider8, Provider<CoroutineScope> provider9) {
        this.env = provider;
        this.publicKeyProvider = provider2;
        this.paymentSessionDetailsProvider = provider3;
        this.contextProvider = provider4;
        this.sendLogsUseCaseProvider = provider5;
        this.enviromentProvider = provider6;
        this.askPermissionsProvider = provider7;
        this.timestampFormatterProvider = provider8;
        this.coroutineScopeProvider = provider9;
    }

    public static LoggerManager_Factory create(Provider<String> provider, Provider<String> provider2, Provider<PaymentSessionDetails> provider3, Provider<Context> provider4, Provider<SendLogsUseCase> provider5, Provider<Boolean> provider6, Provider<Boolean> provider7, Provider<TimestampFormatter> provider8, Provider<CoroutineScope> provider9) {
        return new LoggerManager_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * The argument order matches the constructor exactly: str, str2, paymentSessionDetails,
     * context, sendLogsUseCase, z, z2, timestampFormatter, coroutineScope.
     */
    public static LoggerManager newInstance(String str, String str2, PaymentSessionDetails paymentSessionDetails, Context context, SendLogsUseCase sendLogsUseCase, boolean z, boolean z2, TimestampFormatter timestampFormatter, CoroutineScope coroutineScope) {
        return new LoggerManager(str, str2, paymentSessionDetails, context, sendLogsUseCase, z, z2, timestampFormatter, coroutineScope);
    }
}
