/*
 * Draws the quantity control for one cart product card through direct Composer calls. It keeps a
 * Boolean popup flag across recompositions. It shows QuantityDropDown, whose click sets that flag,
 * and adapter.ProductQuantityPopup, which is driven by the same flag and gets a
 * QuantityDeleteHandler for the chosen quantity. The flag must be remembered before the click
 * callback is built, because the callback captures it. Each startReplaceableGroup needs its
 * matching endReplaceableGroup in the same order. Any exception during composition goes to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.cart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import com.melvovan.mobile.prepay.cart.view.icl.QuantityDropDown

private class QuantitySpinnerContent(
                private val data: IProductCardInterface,
                private val adapter: CartProductCardAdapter,
            ) : (Boolean, androidx.compose.runtime.Composer, Int) -> Unit {
                override fun invoke(
                    isCompose: Boolean,
                    composer: androidx.compose.runtime.Composer,
                    changed: Int
                ) {
                    try {
                        // Skip recomposition when nothing relevant changed
                        if ((changed and 0x51) == 16 && composer.skipping) {
                            // Reuses the previous output of this group without running any of the
                            // drawing below.
                            composer.skipToGroupEnd()
                        } else {
                            // The trace start runs only while tracing is active, and traceEventEnd
                            // at the end of this branch matches it.
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    370723724,
                                    changed,
                                    -1,
                                    "com.melvovan.mobile.prepay.cart.CartProductCardAdapter.setNewQuantitySpinner.<anonymous>.<anonymous>.<anonymous> (CartProductCardAdapter.kt:835)"
                                )
                            }
                            composer.startReplaceableGroup(-492369756)
                            sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
                            // Does the work of remember { mutableStateOf(false) }. Composer.Empty
                            // marks a slot with nothing stored yet, so the state is created only
                            // on first composition, and the popup starts closed.
                            var rememberedState = composer.rememberedValue()
                            if (rememberedState === Composer.Empty) {
                                rememberedState = mutableStateOf(
                                    false
                                )
                                composer.updateRememberedValue(rememberedState)
                            }
                            composer.endReplaceableGroup()
                            @Suppress("UNCHECKED_CAST")
                            val showPickerPopup = rememberedState as MutableState<Boolean>

                            composer.startReplaceableGroup(-1331912953)
                            // The opener is rebuilt only when the composer reports that the state
                            // object changed or that no callback is stored. So the same click
                            // handler normally lasts across recompositions.
                            val stateChanged = composer.changed(showPickerPopup)
                            var rememberedOnClick = composer.rememberedValue()
                            if (stateChanged || rememberedOnClick === Composer.Empty) {
                                rememberedOnClick = QuantityPickerOpener(showPickerPopup)
                                composer.updateRememberedValue(rememberedOnClick)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onClick = rememberedOnClick as () -> Unit
                            composer.endReplaceableGroup()

                            // A null productQuantity is shown as 1.
                            QuantityDropDown(
                                Modifier,
                                data.productQuantity ?: "1",
                                null,
                                onClick,
                                composer,
                                6,
                                4
                            )

                            // Unlike the opener, the delete handler is created anew each time this
                            // branch composes.
                            adapter.ProductQuantityPopup(
                                data,
                                showPickerPopup,
                                QuantityDeleteHandler(adapter, data),
                                composer,
                                4152
                            )

                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e)
                    }
                }
            }
