/*
 * Builds CardHolderNameViewModel instances from four injected dependencies. The instance path
 * keeps four providers, and each get() call pulls a value from every one of them and hands the
 * values to newInstance, which calls the view model constructor. The static create method builds
 * the factory in place of the constructor, and newInstance lets callers that already hold the four
 * dependencies skip the providers. The providers are the only state, and they are fixed once the
 * factory is built.
 */
package com.garvatro.frames.component.cardholdername;

import com.garvatro.base.mapper.Mapper;
import com.garvatro.frames.component.base.InputComponentState;
import com.garvatro.frames.screen.manager.PaymentStateManager;
import com.garvatro.frames.style.component.CardHolderNameComponentStyle;
import com.garvatro.frames.style.component.base.InputComponentStyle;
import com.garvatro.frames.style.view.InputComponentViewStyle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardHolderNameViewModel_Factory implements Factory<CardHolderNameViewModel> {
  // Set once in the constructor and read on every get() call, like the other three providers; none
  // of them is ever replaced.
  private final Provider<PaymentStateManager> paymentStateManagerProvider;

  private final Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> inputComponentStyleMapperProvider;

  private final Provider<Mapper<InputComponentStyle, InputComponentState>> inputComponentStateMapperProvider;

  private final Provider<CardHolderNameComponentStyle> styleProvider;

  public CardHolderNameViewModel_Factory(
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> inputComponentStyleMapperProvider,
      Provider<Mapper<InputComponentStyle, InputComponentState>> inputComponentStateMapperProvider,
      Provider<CardHolderNameComponentStyle> styleProvider) {
    this.paymentStateManagerProvider = paymentStateManagerProvider;
    this.inputComponentStyleMapperProvider = inputComponentStyleMapperProvider;
    this.inputComponentStateMapperProvider = inputComponentStateMapperProvider;
    this.styleProvider = styleProvider;
  }

  // Calls get() on all four providers in constructor-argument order on every call, so each view
  // model receives whatever those providers return at that moment.
  @Override
  public CardHolderNameViewModel get() {
    return newInstance(paymentStateManagerProvider.get(), inputComponentStyleMapperProvider.get(), inputComponentStateMapperProvider.get(), styleProvider.get());
  }

  // Static equivalent of the constructor; it takes the same four providers in the same order.
  public static CardHolderNameViewModel_Factory create(
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> inputComponentStyleMapperProvider,
      Provider<Mapper<InputComponentStyle, InputComponentState>> inputComponentStateMapperProvider,
      Provider<CardHolderNameComponentStyle> styleProvider) {
    return new CardHolderNameViewModel_Factory(paymentStateManagerProvider, inputComponentStyleMapperProvider, inputComponentStateMapperProvider, styleProvider);
  }

  // Builds the view model directly from resolved dependencies, with no providers involved; get()
  // funnels through here.
  public static CardHolderNameViewModel newInstance(
      PaymentStateManager paymentStateManager,
      Mapper<InputComponentStyle, InputComponentViewStyle> inputComponentStyleMapper,
      Mapper<InputComponentStyle, InputComponentState> inputComponentStateMapper,
      CardHolderNameComponentStyle style) {
    return new CardHolderNameViewModel(paymentStateManager, inputComponentStyleMapper, inputComponentStateMapper, style);
  }
}
