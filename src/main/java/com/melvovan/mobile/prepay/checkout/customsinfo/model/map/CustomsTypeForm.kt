/*
 * Picks the customs form rules for a checkout's shipping service. The constructor resolves one
 * rule object per customs type from Koin and builds a fixed table from ShippingService to those
 * objects. getCustomsTypeByService turns a service id and country code into a ShippingService and
 * reads the table. The returned ICustomsType is then asked what role each form field key plays.
 * The companion newInstance wraps construction so that a failed Koin lookup gives null instead of
 * an exception.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.map

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.ShippingService
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

import org.koin.core.component.get

class CustomsTypeForm : CheckoutComponent {
    /**
     * Each rule object is set once in the constructor and shared by every service mapped to it, so
     * several services can point at the same instance.
     */
    private val defaultType: ICustomsType
    private val israelType: ICustomsType
    private val boxBerryType: ICustomsType
    private val chinaType: ICustomsType
    private val taiwanType: ICustomsType
    private val southAfricaType: ICustomsType
    private val globalAirType: ICustomsType
    private val ponyExpressType: ICustomsType
    private val fivePostType: ICustomsType
    private val russiaPostType: ICustomsType
    private val sebType: ICustomsType
    private val belarusType: ICustomsType
    private val brCarroirsType: ICustomsType

    // Customs form rules used by each shipping service
    private val serviceTypeMap: Map<ShippingService, ICustomsType>

    /**
     * If Koin cannot resolve any one of these types, the constructor throws. newInstance turns
     * that into null, but calling the constructor directly lets the exception escape.
     */
    constructor() {
        defaultType = get<DefaultType>()
        israelType = get<IsraelType>()
        boxBerryType = get<BoxBerryType>()
        chinaType = get<ChinaType>()
        taiwanType = get<TaiwanType>()
        southAfricaType = get<SouthAfricaType>()
        globalAirType = get<GlobalAirType>()
        ponyExpressType = get<PonyExpressType>()
        fivePostType = get<FivePostType>()
        russiaPostType = get<RussiaPostType>()
        sebType = get<SeberType>()
        belarusType = get<BelarusType>()
        brCarroirsType = get<BRCarroirsType>()

        // Services not listed here get null from getCustomsTypeByService, not defaultType. A key
        // listed twice keeps its last value; DHL_DDP_Express appears twice, both times with
        // defaultType.
        serviceTypeMap = mapOf(
            ShippingService.DHL_DDP_Express to defaultType,
            ShippingService.DHL_DDP_Express_IL to defaultType,
            ShippingService.DHL_Local_Post_Plus to defaultType,
            ShippingService.Aramex_ZA to southAfricaType,
            ShippingService.SF_Express to defaultType,
            ShippingService.SF_Express_PCR to chinaType,
            ShippingService.SF_Express_CERI to chinaType,
            ShippingService.ECMS_JD_PCR to chinaType,
            ShippingService.ECMS_JD_CERI to chinaType,
            ShippingService.BoxItLocker_DDP to israelType,
            ShippingService.BoxItDelivery_DDP to israelType,
            ShippingService.ExelotLocker_DDP to israelType,
            ShippingService.ExelotDelivery_DDP to israelType,
            ShippingService.GlobalAirLocker_IL to israelType,
            ShippingService.GlobalAirHome_IL to israelType,
            ShippingService.DHL_DDP_Express to defaultType,
            ShippingService.Boxberry_Delivery_KZ to boxBerryType,
            ShippingService.Boxberry_Locker_KZ to boxBerryType,
            ShippingService.Boxberry_Delivery to boxBerryType,
            ShippingService.Boxberry_Locker to boxBerryType,
            ShippingService.Nova_Poshta_Locker to defaultType,
            ShippingService.GlobalAirLocker_UA to defaultType,
            ShippingService.GlobalAirHome_UA to defaultType,
            ShippingService.Pony_Express_Delivery to ponyExpressType,
            ShippingService.Pony_Express_Locker to ponyExpressType,
            ShippingService.Russia_5Post_Locker to fivePostType,
            ShippingService.Russia_Post_Locker to russiaPostType,
            ShippingService.Global_Air_Pony_Delivery to globalAirType,
            ShippingService.Global_Air_RussiaPost_Delivery to globalAirType,
            ShippingService.Global_Air_Pony_Locker to globalAirType,
            ShippingService.Global_Air_5Post_Locker to globalAirType,
            ShippingService.Global_Air_RussiaPost_Locker to globalAirType,
            ShippingService.GlobalAirHome_RU to globalAirType,
            ShippingService.GlobalAirLocker_RU to globalAirType,
            ShippingService.Sber_Delivery_GlobalAir to sebType,
            ShippingService.Sber_Locker to sebType,
            ShippingService.SberLocker_GlobalAir to sebType,
            ShippingService.Sber_Delivery to sebType,
            ShippingService.PonyExpressDelivery_DDP to belarusType,
            ShippingService.Kerry_Locker to defaultType,
            ShippingService.BR_CORREIOS to brCarroirsType
        )
    }

    /**
     * Returns null in three cases: when serviceId is null, when the resolved service has no entry,
     * or when resolving throws. For example, a null serviceId skips the lookup entirely.
     * countryCode is only passed on to getShippingServiceById.
     */
    fun getCustomsTypeByService(serviceId: String?, countryCode: String?): ICustomsType? {
        if (serviceId != null) {
            return try {
                // Whatever getShippingServiceById returns is used directly as the map key, so
                // callers must treat a null result as having no customs rules.
                serviceTypeMap[ShippingService.getShippingServiceById(serviceId, countryCode)]
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCustomsTypeByService", e, "Checkout")
                null
            }
        }
        return null
    }

    companion object {
        /**
         * A construction failure is reported under the "Checkout" tag and gives null, so callers
         * must check for null before use.
         */
        fun newInstance(): CustomsTypeForm? {
            return try {
                CustomsTypeForm()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }
}
