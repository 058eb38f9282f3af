/*
 * Picks the customs handler for a checkout shipping service. Every handler is resolved once from
 * the dependency container when this object is built, and each is kept in a field. A fixed table
 * maps each supported shipping service to one of those handlers, and many services share one
 * instance. Callers pass a service id and a country code, which are turned into a ShippingService
 * and looked up in the table; the caller gets back the handler or null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.ShippingService
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

import org.koin.core.component.get

/**
 * get() here is Koin's KoinComponent extension, so CheckoutComponent must be a KoinComponent for
 * these lookups to compile.
 */
class CustomsDataHandlers : CheckoutComponent {

    /**
     * Each get() runs during construction, so building this class fails if any of these handler
     * types has no Koin definition.
     */
    private val koreaHandler: KoreaHandler = get()
    private val boxBerryHandler : BoxBerryHandler = get()
    private val ponyExpressHandler: PonyExpressHandler = get()
    private val ru5PostHandler: RU5PostHandler = get()
    private val russiaPostHandler: RussiaPostHandler = get()
    private val defaultHandler: DefaultHandler = get()
    private val customsV1Handler: CustomsV1Handler = get()
    private val boxItHandler: BoxItHandler = get()
    private val exelotHandler: ExelotHandler = get()
    private val iLGlobalAirHandler: ILGlobalAirLocker = get()
    private val meestLockerCustomsV1Handler: MeestLockerHandler = get()
    private val saudiLockerCustomsV1Handler: SaudiLockerHandler = get()
    private val novaLockerCustomsV1Handler: NovaPoshtaLockerHandler = get()
    private val kzHandler: KzHandler = get()
    private val globalAirHandler: GlobalAirHandler = get()
    private val brCarriorsHandler: BrCarriorsHandler = get()
    private val seberHandler: SeberHandler = get()
    private val byHandler: PonyExpressDeliveryHandler = get()
    private val kerryLockerHandler: KerryLockerHandler = get()

    /**
     * Declared after the handler fields, so they are already set when this table is built. Several
     * keys point at the same object; for example, every Global Air service shares
     * globalAirHandler, so any state a handler keeps is shared across those services. A service
     * absent from the table gets no handler.
     */
    private val map: Map<ShippingService, ICustomsDataHandler> =
        mapOf(
            ShippingService.DHL_DDP_Express to defaultHandler,
            ShippingService.DHL_Local_Post_Plus to defaultHandler,
            ShippingService.BR_CORREIOS to brCarriorsHandler,
            ShippingService.Aramex_ZA to defaultHandler,
            ShippingService.SF_Express to defaultHandler,
            ShippingService.SF_Express_PCR to defaultHandler,
            ShippingService.SF_Express_CERI to defaultHandler,
            ShippingService.ECMS_JD_PCR to defaultHandler,
            ShippingService.ECMS_JD_CERI to defaultHandler,
            ShippingService.Boxberry_Delivery to boxBerryHandler,
            ShippingService.Boxberry_Locker to boxBerryHandler,
            ShippingService.Pony_Express_Delivery to ponyExpressHandler,
            ShippingService.Pony_Express_Locker to ponyExpressHandler,
            ShippingService.Russia_Post_Locker to russiaPostHandler,
            ShippingService.Russia_5Post_Locker to ru5PostHandler,
            ShippingService.Global_Air_Pony_Delivery to globalAirHandler,
            ShippingService.Global_Air_RussiaPost_Delivery to globalAirHandler,
            ShippingService.Global_Air_Pony_Locker to globalAirHandler,
            ShippingService.Global_Air_5Post_Locker to globalAirHandler,
            ShippingService.Global_Air_RussiaPost_Locker to globalAirHandler,
            ShippingService.GlobalAirHome_RU to globalAirHandler,
            ShippingService.GlobalAirLocker_RU to globalAirHandler,
            ShippingService.Sber_Delivery_GlobalAir to seberHandler,
            ShippingService.Sber_Locker to seberHandler,
            ShippingService.SberLocker_GlobalAir to seberHandler,
            ShippingService.Sber_Delivery to seberHandler,
            ShippingService.Nova_Poshta_Locker to novaLockerCustomsV1Handler,
            ShippingService.Nova_Poshta_Delivery to customsV1Handler,
            ShippingService.Meest_Delivery to defaultHandler,
            ShippingService.UKRPOSHTALOCKER to meestLockerCustomsV1Handler,
            ShippingService.GlobalAirLocker_UA to novaLockerCustomsV1Handler,
            ShippingService.GlobalAirHome_UA to novaLockerCustomsV1Handler,
            ShippingService.Boxberry_Delivery_KZ to boxBerryHandler,
            ShippingService.Boxberry_Locker_KZ to boxBerryHandler,
            ShippingService.BoxItLocker_DDP to boxItHandler,
            ShippingService.BoxItDelivery_DDP to boxItHandler,
            ShippingService.ExelotLocker_DDP to exelotHandler,
            ShippingService.ExelotDelivery_DDP to exelotHandler,
            ShippingService.GlobalAirLocker_IL to iLGlobalAirHandler,
            ShippingService.GlobalAirHome_IL to iLGlobalAirHandler,
            ShippingService.DHL_DDP_Express_IL to defaultHandler,
            ShippingService.PonyExpressDelivery_DDP to byHandler,
            ShippingService.Kerry_Locker to kerryLockerHandler,
            ShippingService.ParkNParcelLocker to kerryLockerHandler
        )

    /**
     * Returns null in three cases: the id and country match no ShippingService, the service has no
     * entry in the table, or the lookup throws.
     */
    fun getDataHandlers(shippingServiceId: String, countryCode: String?): ICustomsDataHandler? {
        return try {
            // Lookup uses the id together with the optional country code. A null result skips the
            // table entirely.
            val shippingService = ShippingService.getShippingServiceById(shippingServiceId, countryCode)
            shippingService?.let { map[it] }
        } catch (e: Exception) {
            // Errors are reported and swallowed, so callers only need to handle a null result.
            HandleExceptionUtils.handleException("getDataHandlers", e, "Checkout")
            null
        }
    }
}
