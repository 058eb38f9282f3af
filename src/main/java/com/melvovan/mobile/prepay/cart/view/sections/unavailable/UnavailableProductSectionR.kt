/*
 * Shows the cart's unavailable products as one section: a header with their summed quantity,
 * followed by product cards built by the base class. On each cart emission, the init block wraps
 * every unavailable ProductItem in an anonymous IProductCardInterfaceEx adapter and passes the
 * list through getItemList to update. Two more observers, on similarProducts and
 * unavailableMoreOptions, only call notifyChanged to rebind the items already shown. Nearly every
 * accessor reports failures through HandleExceptionUtils and returns a fallback value instead of
 * throwing. The constructor context must also be a LifecycleOwner, because it is used as the owner
 * for all three observers.
 */
package com.melvovan.mobile.prepay.cart.view.sections.unavailable

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.refactor.model.ProductItem
import com.melvovan.mobile.prepay.cart.subscribe.model.EducationMessage
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency
import com.melvovan.mobile.prepay.cart.view.sections.productcard.ProductCardSectionR
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Reuses the card rendering of ProductCardSectionR, but replaces its data source, item list and
 * subscription observation with versions for unavailable products.
 */
class UnavailableProductSectionR(context: Context) :
    ProductCardSectionR(context) {

    override fun getItemList(products: List<IProductCardInterfaceEx>): List<Item> {
        try {
            // Quantities are parsed from text, and anything missing or non-numeric counts as 0:
            // quantities "2", "3" and null give a header count of 5, and "2" with "abc" gives 2.
            val totalCount = products.sumOf { it.productQuantity?.toIntOrNull() ?: 0 }
            // The header always comes first, followed by the product card items built by the base
            // class. Any exception is reported and yields an empty list instead of a partial list.
            return listOf(UnavailableProductSectionHeader(context, totalCount)) + super.getItemList(products)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getItemList", e)
            return emptyList()
        }
    }

    /**
     * Reads the cart's current value without waiting for an emission, so it returns null until
     * cartLiveData holds a cart.
     */
    override fun getProductList(): List<ProductItem>? {
        try {
            return cartViewModel.cartLiveData.value?.unavailableProducts
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductList", e)
            return null
        }
    }

    /**
     * Left empty on purpose, so the base class's subscription observation does nothing here; this
     * section registers its own observers in init.
     */
    override fun observeSubscription() {
        // do nothing

    }

    /**
     * Runs once per instance. The cast on the next line throws ClassCastException for a context
     * that is not a LifecycleOwner, and otherwise lets context be passed as the lifecycle owner
     * below.
     */
    init {
        (context as LifecycleOwner)

        // Fires for every new cart value while the owner is active and rebuilds the whole section
        // from that cart's unavailable products, replacing the previous items.
        cartViewModel.cartLiveData.observe(context, { cart ->
            try {
                // Used as a non-null list; an empty list still yields the header, with a count of
                // 0 and no cards.
                val unavailableItems = cart.unavailableProducts

                // Each adapter holds its ProductItem. Most getters read the model each time they
                // are called; only the properties with initializers copy their value once, when
                // the adapter is created.
                val productList = unavailableItems.map { model ->
                    object : IProductCardInterfaceEx {
                        // A plain getter, so each read goes to model.isLimitProductQty again, and
                        // a failure there reads as false.
                        override val isQuantityLimited: Boolean
                            get() {
                                try {
                                    return model.isLimitProductQty
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("isQuantityLimited", e)
                                    return false
                                }
                            }
                        // The initializer runs when the adapter is built, outside the getter's
                        // try, so a failure here reaches the observer's outer catch and skips that
                        // whole update. A null part number is stored as "".
                        override val partNumber: String = model.product.partNumber ?: ""
                            get() {
                                try {
                                    return field
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getPartNumber", e)
                                    return ""
                                }
                            }
                        // Copied once at creation. The getter's try only wraps the return of the
                        // stored field.
                        override val existStockNotification: Boolean = model.existStockNotification
                            get() {
                                try {
                                    return field
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getExistStockNotification", e)
                                    return false
                                }
                            }
                        // A null back-in-stock date is stored as the empty string, so readers
                        // never see null here.
                        override val backInStockDate: String = model.backInStockDate.orEmpty()
                            get() {
                                try {
                                    return field
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getBackInStockDate", e)
                                    return ""
                                }
                            }
                        // Copied at creation like the other initialized flags, so later changes to
                        // the model don't show here.
                        override val showBackInStockDate: Boolean = model.showBackInStockDate
                            get() {
                                try {
                                    return field
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getShowBackInStockDate", e)
                                    return false
                                }
                            }
                        // Same pattern: the value is copied at build time and the getter returns
                        // the stored field.
                        override val isLowStock: Boolean = model.isLowStock
                            get() {
                                try {
                                    return field
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("isLowStock", e)
                                    return false
                                }
                            }

                        // Reports the model's own group flag rather than assuming true, and gives
                        // false if reading it fails.
                        override fun inUnavailableGroup(): Boolean{
                            try {
                                return model.inUnavailableGroup
                            } catch (e: Exception) {
                                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inUnavailableGroup", e)
                                return false
                            }
                        }

                        // Nullable on purpose: null means the model value is absent or could not
                        // be read, which stays distinct from false.
                        override fun getIsDiscontinued(): Boolean? {
                                try {
                                    return model.isDiscontinued
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getIsDiscontinued", e)
                                    return null
                                }
                            }
                        // Passes the model's out-of-stock flag through unchanged, null included.
                        override fun getIsOutOfStock(): Boolean? {
                                try {
                                    return model.isOOS
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getIsOutOfStock", e)
                                    return null
                                }
                            }
                        // Same nullable pass-through, for availability.
                        override fun getIsAvailable(): Boolean? {
                                try {
                                    return model.isAvailable
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getIsAvailable", e)
                                    return null
                                }
                            }
                        // Always null for these cards, so no stock status text comes from this
                        // adapter.
                        override val productStockStatus: String?
                            get() {
                                try {
                                    return null
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductStockStatus", e)
                                    return null
                                }
                            }
                        // Always an empty list rather than null, so these cards carry no state
                        // restrictions.
                        override val stateRestrictions: List<Cart.IHBStateRestriction>?
                            get() {
                                try {
                                    return emptyList()
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getStateRestrictions", e)
                                    return null
                                }
                            }
                        // Taken from the product, not the line item; compare defaultFrequencyId
                        // further down, which comes from the line item.
                        override val prodFrequencyId: String?
                            get() {
                                try {
                                    return model.product.frequencyId
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProdFrequencyId", e)
                                    return null
                                }
                            }

                        // Fixed at false for this section.
                        override val isDisableAllSubscriptions: Boolean
                            get() {
                                return false
                            }
                        // The product's id is used as the pid.
                        override val productPid: String?
                            get() {
                                try {
                                    return model.product.id
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductPid", e)
                                    return null
                                }
                            }
                        // The model's maximum available count, which may be null.
                        override val maxQuantity: Int?
                            get() {
                                try {
                                    return model.maxAvailableCount
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getMaxQuantity", e)
                                    return null
                                }
                            }
                        // The toggle is always off, and its text below is always empty.
                        override val toggle: Boolean
                            get() {
                                try {
                                    return false
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getToggle", e)
                                    return false
                                }
                            }
                        override val toggleText: CharSequence
                            get() {
                                try {
                                    return ""
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getToggleText", e)
                                    return ""
                                }
                            }
                        // Masks off the top byte of the color and formats the rest as six
                        // lowercase hex digits. For example, 0xFF12AB34 becomes 0x12AB34, which is
                        // written as "#12ab34", and 0xFF gives "#0000ff" because of zero padding.
                        override val productDiscountsLabelList: List<Cart.CartModel.DiscountLabelItem>?
                            get() {
                                try {
                                    return model.labels.map {
                                        Cart.CartModel.DiscountLabelItem(
                                            String.format("#%06x",
                                                it.backgroundColor and 0xFFFFFF
                                            ), it.discountType, it.discountAmount, it.label, it.message
                                        )
                                    }
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductDiscountsLabelList", e)
                                    return null
                                }
                            }
                        // Always empty; no price-off text is shown for these cards.
                        override val productAppliedPriceOff: String
                            get() {
                                return ""
                            }
                        // The image reference is passed through unchanged.
                        override val productImage: String?
                            get() {
                                try {
                                    return model.product.image
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductImage", e)
                                    return null
                                }
                            }
                        // prodName feeds the product name, while name feeds the brand below and
                        // description feeds the display name.
                        override val productName: String?
                            get() {
                                try {
                                    return model.product.prodName
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductName", e)
                                    return null
                                }
                            }
                        // The model's name field is exposed as the brand name.
                        override val productBrandName: String?
                            get() {
                                try {
                                    return model.product.name
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductBrandName", e)
                                    return null
                                }
                            }
                        // The model's description is exposed as the display name.
                        override val productDisplayName: String?
                            get() {
                                try {
                                    return model.product.description
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductDisplayName", e)
                                    return null
                                }
                            }
                        // The weight text is passed through unchanged.
                        override val productWeight: String?
                            get() {
                                try {
                                    return model.product.weight
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductWeight", e)
                                    return null
                                }
                            }
                        // Gives the quantity as text. getItemList parses it back with toIntOrNull,
                        // so any text that isn't an integer adds 0 to the header count.
                        override val productQuantity: String?
                            get() {
                                try {
                                    return model.quantity.toString()
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductQuantity", e)
                                    return null
                                }
                            }
                        // The product's price serves as the original price; the line item's own
                        // prices come from totalPrice and priceEach below.
                        override val productOriginalPrice: String?
                            get() {
                                try {
                                    return model.product.price
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductOriginalPrice", e)
                                    return null
                                }
                            }
                        // The model's discount strings are returned as they are.
                        override val productDiscountsAppliedList: List<String>?
                            get() {
                                try {
                                    return model.discounts
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductDiscountsAppliedList", e)
                                    return null
                                }
                            }
                        // Copies each warning into a cart WarningMessage field by field, in the
                        // order the constructor lists them. An empty warnings list gives an empty
                        // result.
                        override val productWarningMessage: List<Cart.CartModel.WarningMessage>?
                            get() {
                                try {
                                    return model.warnings.map {
                                        Cart.CartModel.WarningMessage(
                                            it.discountType,
                                            it.displayCode,
                                            it.messageLevel,
                                            it.warningMsg,
                                            it.warningMsgType
                                        )
                                    }
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductWarningMessage", e)
                                    return null
                                }
                            }
                        // Only the message text goes into each LineItemErrors. The same messages
                        // list is also returned unmapped by productWarnings.
                        override val productLineItemErrors: List<Cart.CartModel.LineItemErrors>?
                            get() {
                                try {
                                    return model.messages.map {
                                        Cart.CartModel.LineItemErrors(errorMessage = it.message)
                                    }
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductLineItemErrors", e)
                                    return null
                                }
                            }
                        // The line total text from the model.
                        override val productTotalPrice: String?
                            get() {
                                try {
                                    return model.totalPrice
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductTotalPrice", e)
                                    return null
                                }
                            }
                        // The per-unit price text from the model.
                        override val productItemPrice: String?
                            get() {
                                try {
                                    return model.priceEach
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductItemPrice", e)
                                    return null
                                }
                            }

                        // Returns the model's message list itself, with no conversion.
                        override val productWarnings: List<Cart.LineItemMessage>?
                            get() {
                                try {
                                    return model.messages
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductWarnings", e)
                                    return null
                                }
                            }

                        // The subscription flag comes from the product, and null is kept as it is.
                        override fun getIsSubscribe(): Boolean? {
                                try {
                                    return model.product.isSubscription
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getIsSubscribe", e)
                                    return null
                                }
                            }
                        // Always false, so the subscription panel stays hidden for unavailable
                        // products.
                        override val showSubscriptionPanel: Boolean
                            get() {
                                try {
                                    return false
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getShowSubscriptionPanel", e)
                                    return false
                                }
                            }
                        // The following subscription fields are passed straight through from the
                        // model, with null as their fallback on failure.
                        override val isAutoshipNewCustomer: Boolean?
                            get() {
                                try {
                                    return model.isAutoshipNewCustomer
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("isAutoshipNewCustomer", e)
                                    return null
                                }
                            }

                        // The frequencies list from the model, unchanged.
                        override val frequencies: List<Frequency>?
                            get() {
                                try {
                                    return model.frequencies
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getFrequencies", e)
                                    return null
                                }
                            }

                        // The education messages from the model, unchanged.
                        override val newCustomerEducationMessages: List<EducationMessage>?
                            get() {
                                try {
                                    return model.newCustomerEducationMessages
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getNewCustomerEducationMessages", e)
                                    return null
                                }
                            }

                        // The frequency text from the model, unchanged.
                        override val prodFrequencyText: String?
                            get() {
                                try {
                                    return model.prodFrequencyText
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProdFrequencyText", e)
                                    return null
                                }
                            }

                        // The subscription text from the model, unchanged.
                        override val subscriptionText: String?
                            get() {
                                try {
                                    return model.subscriptionText
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getSubscriptionText", e)
                                    return null
                                }
                            }
                        // Always the empty string.
                        override val explanationText: String
                            get() {
                                try {
                                    return ""
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getExplanationText", e)
                                    return ""
                                }
                            }
                        // Always false, so the heat-sensitive notice is never shown in this
                        // section.
                        override val showHeatSensitive: Boolean
                            get() {
                                try {
                                    return false
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getShowHeatSensitive", e)
                                    return false
                                }
                            }
                        // The selected state follows model.isSelected at each read.
                        override val prodSelectedState: Boolean
                            get() {
                                try {
                                    return model.isSelected
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProdSelectedState", e)
                                    return false
                                }
                            }
                        // The selector disabled state follows model.selectorDisabled at each read.
                        override val isSelectorDisabled: Boolean
                            get() {
                                try {
                                    return model.selectorDisabled
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("isSelectorDisabled", e)
                                    return false
                                }
                            }
                        // The default frequency is taken from the line item, not from the product.
                        override val defaultFrequencyId: String?
                            get() {
                                try {
                                    return model.defaultFrequencyId
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getDefaultFrequencyId", e)
                                    return null
                                }
                            }

                        // The line-item discounts are returned as they are.
                        override val prodLineItemDiscounts: List<Cart.LineItemDiscount>?
                            get() {
                                try {
                                    return model.lineItemDiscounts
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProdLineItemDiscounts", e)
                                    return null
                                }
                            }
                        // Falls back to the product object itself when rawItem is null, so the
                        // result is null only when reading fails.
                        override val rawProdItem: Any?
                            get() {
                                try {
                                    return model.product.rawItem ?: model.product
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRawProdItem", e)
                                    return null
                                }
                            }
                        // The subscription id comes from the model's subId.
                        override val subscriptionId: String?
                            get() {
                                try {
                                    return model.subId
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getSubscriptionId", e)
                                    return null
                                }
                            }
                        // Compared with true, so a null flag reads as false.
                        override val skipNextDelivery: Boolean
                            get() {
                                try {
                                    return model.skipNextDelivery == true
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getSkipNextDelivery", e)
                                    return false
                                }
                            }
                        // A null date becomes the empty string.
                        override val nextDeliveryDate: String
                            get() {
                                try {
                                    return model.nextDeliveryDate.orEmpty()
                                } catch (e: Exception) {
                                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getNextDeliveryDate", e)
                                    return ""
                                }
                            }
                        // These two getters have no try/catch and take their types from the model,
                        // so an exception here goes straight to whoever reads the property.
                        override val eligibleSimpleDiscountType
                            get() = model.eligibleSimpleDiscountType
                        // Read from the model at each access, like the getter above.
                        override val subscriptionCaption
                            get() = model.subscriptionCaption
                    }
                }
                // The result of getItemList goes straight to update. If that call fails, it has
                // already reported the exception and returns an empty list.
                update(getItemList(productList))
            } catch (e: Exception) {
                // Any failure that escapes while building the adapters skips update for this
                // emission, and the section keeps the items it showed before.
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("invoke", e)
            }
        })

        // The emitted value is ignored; notifyChanged only asks the existing items to rebind, so
        // that views depending on similar products refresh.
        cartViewModel.similarProducts.observe(context, {
            try {
                notifyChanged()
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("invoke", e)
            }
        })

        // The same refresh is triggered whenever the unavailable more-options value changes; no
        // items are rebuilt.
        cartViewModel.unavailableMoreOptions.observe(context, {
            try {
                notifyChanged()
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("invoke", e)
            }
        })
    }
}
