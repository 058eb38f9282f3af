/*
 * Builds StorePaymentDetailsConsentViewModel instances for Dagger from five providers: the label's
 * TextLabelStyle, two mappers from that style to a TextLabelViewStyle and to a TextLabelState,
 * DesignTokens, and a PaymentStateManager. The constructor and create only store the providers.
 * get() resolves all five and passes them to newInstance, which calls the view model's constructor
 * in the same argument order.
 */
package com.garvatro.components.card.ui.component.savecard;

import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StorePaymentDetailsConsentViewModel_Factory implements Factory<StorePaymentDetailsConsentViewModel> {
  private final Provider<TextLabelStyle> styleProvider;

  /**
   * Both mappers take TextLabelStyle and differ only in output type, and Provider is invariant, so
   * swapping viewStyleMapperProvider and stateMapperProvider would fail type checking.
   */
  private final Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> viewStyleMapperProvider;

  private final Provider<Mapper<TextLabelStyle, TextLabelState>> stateMapperProvider;

  private final Provider<DesignTokens> designTokensProvider;

  private final Provider<PaymentStateManager> paymentStateManagerProvider;

  public StorePaymentDetailsConsentViewModel_Factory(Provider<TextLabelStyle> styleProvider,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> viewStyleMapperProvider,
      Provider<Mapper<TextLabelStyle, TextLabelState>> stateMapperProvider,
      Provider<DesignTokens> designTokensProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider) {
    this.styleProvider = styleProvider;
    this.viewStyleMapperProvider = viewStyleMapperProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.designTokensProvider = designTokensProvider;
    this.paymentStateManagerProvider = paymentStateManagerProvider;
  }

  @Override
  public StorePaymentDetailsConsentViewModel get() {
    // Each call resolves all five providers in argument order and constructs a new view model.
    // Whether the style, mappers or state manager are shared between view models depends on their
    // bindings.
    return newInstance(styleProvider.get(), viewStyleMapperProvider.get(), stateMapperProvider.get(), designTokensProvider.get(), paymentStateManagerProvider.get());
  }

  public static StorePaymentDetailsConsentViewModel_Factory create(
      Provider<TextLabelStyle> styleProvider,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> viewStyleMapperProvider,
      Provider<Mapper<TextLabelStyle, TextLabelState>> stateMapperProvider,
      Provider<DesignTokens> designTokensProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider) {
    return new StorePaymentDetailsConsentViewModel_Factory(styleProvider, viewStyleMapperProvider, stateMapperProvider, designTokensProvider, paymentStateManagerProvider);
  }

  /**
   * Lets callers build the view model from already-resolved values without providers. Unlike the
   * style factory's helper, it performs no null checks on its arguments.
   */
  public static StorePaymentDetailsConsentViewModel newInstance(TextLabelStyle style,
      Mapper<TextLabelStyle, TextLabelViewStyle> viewStyleMapper,
      Mapper<TextLabelStyle, TextLabelState> stateMapper, DesignTokens designTokens,
      PaymentStateManager paymentStateManager) {
    return new StorePaymentDetailsConsentViewModel(style, viewStyleMapper, stateMapper, designTokens, paymentStateManager);
  }
}
