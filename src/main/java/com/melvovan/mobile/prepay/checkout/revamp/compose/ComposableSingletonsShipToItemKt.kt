/*
 * Holds a fixed set of composable lambdas for the checkout ship-to section, each built once with
 * composableLambdaInstance and stored in a private field of one singleton object. The lambdas draw
 * ship-to and pickup titles, a location icon, pickup and home delivery panel columns,
 * select-address empty sections that log navigation and open the address book, and sample rows of
 * ShipToTitleWithAction and ShipToTitleWithActionText. Some lambdas nest others by reading sibling
 * fields inside their blocks, and those blocks run only at composition, after every field is
 * assigned. Callers reach the lambdas only through internal getters, which return null after
 * reporting any exception under the Checkout tag.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.log.logCheckoutNavigation
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutItemColumn
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.EmptySectionR
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.HomeDeliveryPanel
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.PickupAtPanel

/**
 * Fields are assigned in declaration order the first time the object is touched, and each keeps
 * one lambda instance for the life of the process. Because every field is private, the getters at
 * the bottom are the only way in.
 */
object `ComposableSingletons$ShipToItemKt` {
    /**
     * Each instance passes the number in its field name as the key and false as tracked. The block
     * runs at each composition, so stringResource looks up the ship-to text against the
     * configuration in effect at that moment.
     */
    private var `lambda$-1974532871` = composableLambdaInstance(
        -1974532871, // key
        false, // tracked
        @Composable { // block
            ShippingTitleSection(
                stringResource(R.string.ids_cart_ship_to),
                false,
            )
        },
    ) as Function2<Composer?, Int, Unit>

    /**
     * This is the only lambda typed as Function3: it takes a String argument as well as the
     * Composer and the Int flags. It draws the green location drawable, tinted with ColorPrimary,
     * with 4dp of start padding and 2dp of end padding.
     */
    private var `lambda$435316847` = composableLambdaInstance(
        435316847, // key
        false, // tracked
        @Composable { it: String ->
            Icon(
                painterResource(R.drawable.ic_location_green),
                "location",
                Modifier.padding(start = 4.dp, end = 2.dp),
                colorResource(R.color.ColorPrimary),
            )
        },
    ) as Function3<String, Composer?, Int, Unit>

    /**
     * Passes isPickup = true with the pickup-at text. The blocks in `lambda$1364380294` and
     * `lambda$1617946487` are identical, but each has its own key and field, so each getter hands
     * out a separate instance.
     */
    private var `lambda$600627968` = composableLambdaInstance(
        600627968, // key
        false, // tracked
        @Composable { // block
            ShippingTitleSection(
                stringResource(R.string.ids_text_pickup_at),
                isPickup = true,
            )
        },
    ) as Function2<Composer?, Int, Unit>

    private var `lambda$1364380294` = composableLambdaInstance(
        1364380294, // key
        false, // tracked
        @Composable { // block
            ShippingTitleSection(
                stringResource(R.string.ids_text_pickup_at),
                isPickup = true,
            )
        },
    ) as Function2<Composer?, Int, Unit>

    private var `lambda$1617946487` = composableLambdaInstance(
        1617946487, // key
        false, // tracked
        @Composable { // block
            ShippingTitleSection(
                stringResource(R.string.ids_text_pickup_at),
                isPickup = true,
            )
        },
    ) as Function2<Composer?, Int, Unit>

    /**
     * Lays out PickupAtPanel in a start-aligned Column whose children are spaced by the theme's
     * spacingXs token. The theme tokens are read at composition, so a theme change shows up
     * without rebuilding the lambda.
     */
    private var `lambda$-991120874` = composableLambdaInstance(
        -991120874, // key
        false, // tracked
        @Composable { // block
            Column(
                Modifier,
                Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
                androidx.compose.ui.Alignment.Start,
            ) {
                PickupAtPanel()
            }
        },
    ) as Function2<Composer?, Int, Unit>

    /**
     * Fixes the width at 393dp with 16dp of horizontal padding only, and stacks four title rows
     * with a HorizontalDivider between each pair. Each row feeds a different mix of title,
     * subtitle and action text into the same layout.
     */
    private var `lambda$-1439791806` = composableLambdaInstance(
        -1439791806, // key
        false, // tracked
        @Composable { // block
            Column(
                Modifier.width(393.dp).padding(horizontal = 16.dp),
                Arrangement.spacedBy(16.dp),
                androidx.compose.ui.Alignment.Start,
            ) {
                // The action slot reads `lambda$-610710275`, which is declared further down. This
                // works only because the read happens inside the block at composition time. If it
                // ran during object initialization, the field would still be null and the cast to
                // a non-null function type would throw.
                ShipToTitleWithAction(
                    "J\u00e4reletulemine aadressil",
                    "Israel",
                    action = (`lambda$-610710275` as @Composable () -> Unit),
                )
                HorizontalDivider()
                // Repeats the title three times, giving the row a long title next to a short
                // subtitle and a long action label.
                ShipToTitleWithActionText(
                    "Ship to Ship to Ship to",
                    "United States",
                    "Ship To Title With ActionText",
                )
                HorizontalDivider()
                ShipToTitleWithActionText(
                    "J\u00e4reletulemine aadressil",
                    "Israel",
                    "Vaheta kodusele kohaletoimetamisele",
                )
                HorizontalDivider()
                // Passes an empty second argument, so this row shows how ShipToTitleWithActionText
                // handles a blank subtitle.
                ShipToTitleWithActionText(
                    "Ship To",
                    "",
                    "Switch to pickup",
                )
            }
        },
    ) as Function2<Composer?, Int, Unit>

    private var `lambda$-1131595106` = composableLambdaInstance(
        -1131595106, // key
        false, // tracked
        @Composable { // block
            // Unlike `lambda$-1439791806`, this column pads 16dp on every side. It holds a single
            // row whose three arguments are escaped Unicode strings.
            Column(
                Modifier.width(393.dp).padding(16.dp),
                Arrangement.spacedBy(16.dp),
                androidx.compose.ui.Alignment.Start,
            ) {
                ShipToTitleWithActionText(
                    "\u0627\u0644\u0627\u0633\u062a\u0644\u0627\u0645 \u0641\u064a",
                    "\u0625\u0633\u0631\u0627\u0626\u064a\u0644",
                    "\u0627\u0644\u062a\u0628\u062f\u064a\u0644 \u0625\u0644\u0649 \u0627\u0644\u062a\u0648\u0635\u064a\u0644 \u0625\u0644\u0649 \u0627\u0644\u0645\u0646\u0632\u0644",
                )
            }
        },
    ) as Function2<Composer?, Int, Unit>

    private var `lambda$-610710275` = composableLambdaInstance(
        -610710275, // key
        false, // tracked
        @Composable { // block
            // Uses the link colour, end alignment and the bodySmall style. The text is fixed, and
            // its only reader is the action slot of ShipToTitleWithAction in `lambda$-1439791806`.
            Text(
                "Action Action",
                color = ICLTokens.colors.colorTextLink,
                textAlign = TextAlign.End,
                style = ICLTokens.typography.bodySmall,
            )
        },
    ) as Function2<Composer?, Int, Unit>

    private var `lambda$-153506106` = composableLambdaInstance(
        -153506106, // key
        false, // tracked
        @Composable { // block
            // Reads `lambda$398840452` while composing, and that field is declared later. This
            // follows the same rule as the action slot above: the read must stay inside the block,
            // or it would happen before the field is assigned.
            CheckoutItemColumn(
                content = (`lambda$398840452` as @Composable () -> Unit),
            )
        },
    ) as Function2<Composer?, Int, Unit>

    private var `lambda$-1894763965` = composableLambdaInstance(
        -1894763965, // key
        false, // tracked
        @Composable { // block
            // Shows the select-shipping-address label and tags the element with
            // melvovanId("selectAddress"). The click handler is a fresh lambda on each
            // composition. The same block appears in `lambda$886083178` and `lambda$398840452`.
            EmptySectionR(
                stringResource(R.string.ids_lbl_select_shipping_address),
                melvovanId("selectAddress"),
                {
                    // On each click, the "shipping-address" navigation is logged before
                    // AddressModalEffects.showAddressBook is called. Swapping the two calls would
                    // change the order in which the log entry and the address book request are
                    // issued.
                    logCheckoutNavigation("shipping-address")
                    AddressModalEffects.showAddressBook()
                },
            )
        },
    ) as Function2<Composer?, Int, Unit>

    private var `lambda$-514527295` = composableLambdaInstance(
        -514527295, // key
        false, // tracked
        @Composable { // block
            // Wraps the select-address empty section in CheckoutItemColumn. The wrapped field is
            // declared earlier, but it is still read only when this block composes.
            CheckoutItemColumn(
                content = (`lambda$-1894763965` as @Composable () -> Unit),
            )
        },
    ) as Function2<Composer?, Int, Unit>

    private var `lambda$-169611550` = composableLambdaInstance(
        -169611550, // key
        false, // tracked
        @Composable { // block
            // Matches `lambda$-1974532871` exactly: the ship-to text with false as the second
            // argument, under its own key.
            ShippingTitleSection(
                stringResource(R.string.ids_cart_ship_to),
                false,
            )
        },
    ) as Function2<Composer?, Int, Unit>

    private var `lambda$886083178` = composableLambdaInstance(
        886083178, // key
        false, // tracked
        @Composable { // block
            EmptySectionR(
                stringResource(R.string.ids_lbl_select_shipping_address),
                melvovanId("selectAddress"),
                {
                    logCheckoutNavigation("shipping-address")
                    AddressModalEffects.showAddressBook()
                },
            )
        },
    ) as Function2<Composer?, Int, Unit>

    private var `lambda$398840452` = composableLambdaInstance(
        398840452, // key
        false, // tracked
        @Composable { // block
            EmptySectionR(
                stringResource(R.string.ids_lbl_select_shipping_address),
                melvovanId("selectAddress"),
                {
                    logCheckoutNavigation("shipping-address")
                    AddressModalEffects.showAddressBook()
                },
            )
        },
    ) as Function2<Composer?, Int, Unit>

    private var `lambda$43938152` = composableLambdaInstance(
        43938152, // key
        false, // tracked
        @Composable { // block
            // Pairs CheckoutItemColumn with `lambda$886083178`. The same pairing exists in
            // `lambda$-514527295` and `lambda$-153506106`, each with a different inner field.
            CheckoutItemColumn(
                content = (`lambda$886083178` as @Composable () -> Unit),
            )
        },
    ) as Function2<Composer?, Int, Unit>

    private var `lambda$-1606728705` = composableLambdaInstance(
        -1606728705, // key
        false, // tracked
        @Composable { // block
            // Places HomeDeliveryPanel in the same spacingXs, start-aligned Column used for the
            // pickup panel. `lambda$-1720143464` repeats this block under its own key.
            Column(
                Modifier,
                Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
                androidx.compose.ui.Alignment.Start,
            ) {
                HomeDeliveryPanel()
            }
        },
    ) as Function2<Composer?, Int, Unit>

    private var `lambda$-1720143464` = composableLambdaInstance(
        -1720143464, // key
        false, // tracked
        @Composable { // block
            Column(
                Modifier,
                Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
                androidx.compose.ui.Alignment.Start,
            ) {
                HomeDeliveryPanel()
            }
        },
    ) as Function2<Composer?, Int, Unit>

    internal val locationIcon: Function3<String, Composer?, Int, Unit>?
        @JvmName("getLambda\$435316847\$checkout_release") get() {
            try {
                return `lambda$435316847`
            } catch (e: Exception) {
                // The label passed here is the same string as the getter's JvmName, so a report
                // can be traced to the exact getter. "Checkout" is passed as the third argument in
                // every getter.
                HandleExceptionUtils.handleException(
                    "getLambda\$435316847\$checkout_release",
                    e,
                    "Checkout",
                )

                // Returning null here is what forces every getter to have a nullable type, and the
                // same pattern repeats in all the getters below.
                return null
            }
        }

    /**
     * Returns the ship-to title lambda. The same title under a different key is returned by
     * shipToTitleSectionPreview.
     */
    internal val shipToTitleSection: Function2<Composer?, Int, Unit>?
        @JvmName("getLambda\$-1974532871\$checkout_release") get() {
            try {
                return `lambda$-1974532871`
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLambda\$-1974532871\$checkout_release",
                    e,
                    "Checkout",
                )

                return null
            }
        }

    /**
     * Returns the home delivery column from `lambda$-1720143464`. Its twin, `lambda$-1606728705`,
     * is returned by homeDeliveryColumnPreview.
     */
    internal val homeDeliveryColumn: Function2<Composer?, Int, Unit>?
        @JvmName("getLambda\$-1720143464\$checkout_release") get() {
            try {
                return `lambda$-1720143464`
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLambda\$-1720143464\$checkout_release",
                    e,
                    "Checkout",
                )

                return null
            }
        }

    internal val shipToTitleSectionPreview: Function2<Composer?, Int, Unit>?
        @JvmName("getLambda\$-169611550\$checkout_release") get() {
            try {
                return `lambda$-169611550`
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLambda\$-169611550\$checkout_release",
                    e,
                    "Checkout",
                )

                return null
            }
        }

    /**
     * Returns the bare empty section. Clicking it logs navigation and opens the address book,
     * whether or not it is wrapped in a column.
     */
    internal val selectAddressEmptySection: Function2<Composer?, Int, Unit>?
        @JvmName("getLambda\$-1894763965\$checkout_release") get() {
            try {
                return `lambda$-1894763965`
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLambda\$-1894763965\$checkout_release",
                    e,
                    "Checkout",
                )

                return null
            }
        }

    /**
     * Returns the CheckoutItemColumn wrapping `lambda$-1894763965`, the same field that
     * selectAddressEmptySection returns.
     */
    internal val selectAddressItemColumn: Function2<Composer?, Int, Unit>?
        @JvmName("getLambda\$-514527295\$checkout_release") get() {
            try {
                return `lambda$-514527295`
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLambda\$-514527295\$checkout_release",
                    e,
                    "Checkout",
                )

                return null
            }
        }

    internal val homeDeliveryColumnPreview: Function2<Composer?, Int, Unit>?
        @JvmName("getLambda\$-1606728705\$checkout_release") get() {
            try {
                return `lambda$-1606728705`
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLambda\$-1606728705\$checkout_release",
                    e,
                    "Checkout",
                )

                return null
            }
        }

    /**
     * Returns `lambda$886083178`, which is also the content of the column behind
     * selectAddressItemColumnPreview.
     */
    internal val selectAddressEmptySectionPreview: Function2<Composer?, Int, Unit>?
        @JvmName("getLambda\$886083178\$checkout_release") get() {
            try {
                return `lambda$886083178`
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLambda\$886083178\$checkout_release",
                    e,
                    "Checkout",
                )

                return null
            }
        }

    internal val selectAddressItemColumnPreview: Function2<Composer?, Int, Unit>?
        @JvmName("getLambda\$43938152\$checkout_release") get() {
            try {
                return `lambda$43938152`
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLambda\$43938152\$checkout_release",
                    e,
                    "Checkout",
                )

                return null
            }
        }

    /**
     * The three pickup title getters, pickupTitleSection, pickupTitleSectionPreview and
     * pickupTitleSectionAlt, return separate instances of the same block.
     */
    internal val pickupTitleSection: Function2<Composer?, Int, Unit>?
        @JvmName("getLambda\$1617946487\$checkout_release") get() {
            try {
                return `lambda$1617946487`
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLambda\$1617946487\$checkout_release",
                    e,
                    "Checkout",
                )

                return null
            }
        }

    /**
     * Returns the column holding PickupAtPanel. It is the only getter for the pickup panel.
     */
    internal val pickupAtColumn: Function2<Composer?, Int, Unit>?
        @JvmName("getLambda\$-991120874\$checkout_release") get() {
            try {
                return `lambda$-991120874`
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLambda\$-991120874\$checkout_release",
                    e,
                    "Checkout",
                )

                return null
            }
        }

    internal val pickupTitleSectionPreview: Function2<Composer?, Int, Unit>?
        @JvmName("getLambda\$600627968\$checkout_release") get() {
            try {
                return `lambda$600627968`
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLambda\$600627968\$checkout_release",
                    e,
                    "Checkout",
                )

                return null
            }
        }

    /**
     * Returns `lambda$398840452`, the field that selectAddressItemColumnAlt's column reads while
     * composing.
     */
    internal val selectAddressEmptySectionAlt: Function2<Composer?, Int, Unit>?
        @JvmName("getLambda\$398840452\$checkout_release") get() {
            try {
                return `lambda$398840452`
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLambda\$398840452\$checkout_release",
                    e,
                    "Checkout",
                )

                return null
            }
        }

    internal val selectAddressItemColumnAlt: Function2<Composer?, Int, Unit>?
        @JvmName("getLambda\$-153506106\$checkout_release") get() {
            try {
                return `lambda$-153506106`
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLambda\$-153506106\$checkout_release",
                    e,
                    "Checkout",
                )

                return null
            }
        }

    internal val pickupTitleSectionAlt: Function2<Composer?, Int, Unit>?
        @JvmName("getLambda\$1364380294\$checkout_release") get() {
            try {
                return `lambda$1364380294`
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLambda\$1364380294\$checkout_release",
                    e,
                    "Checkout",
                )

                return null
            }
        }

    /**
     * Returns the single-row column of escaped strings, padded 16dp on all sides.
     */
    internal val titleWithActionTextColumn: Function2<Composer?, Int, Unit>?
        @JvmName("getLambda\$-1131595106\$checkout_release") get() {
            try {
                return `lambda$-1131595106`
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLambda\$-1131595106\$checkout_release",
                    e,
                    "Checkout",
                )

                return null
            }
        }

    /**
     * Returns the same action text instance that `lambda$-1439791806` reads directly, so both
     * paths render the same object.
     */
    internal val actionText: Function2<Composer?, Int, Unit>?
        @JvmName("getLambda\$-610710275\$checkout_release") get() {
            try {
                return `lambda$-610710275`
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLambda\$-610710275\$checkout_release",
                    e,
                    "Checkout",
                )

                return null
            }
        }

    /**
     * Returns the four-row column. Its first row depends on `lambda$-610710275`, which is assigned
     * by the time this lambda can be composed.
     */
    internal val titleWithActionColumn: Function2<Composer?, Int, Unit>?
        @JvmName("getLambda\$-1439791806\$checkout_release") get() {
            try {
                return `lambda$-1439791806`
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getLambda\$-1439791806\$checkout_release",
                    e,
                    "Checkout",
                )

                return null
            }
        }
}
