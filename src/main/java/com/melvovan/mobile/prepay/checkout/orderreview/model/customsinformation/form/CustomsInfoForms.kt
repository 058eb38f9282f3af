/*
 * Picks the customs information form that checkout shows for a destination country and shipping
 * service, and parses it from a bundled raw JSON resource. The lookup has two levels. The country
 * code selects one of the per-country maps in countryFormMap, and then the shipping service,
 * resolved from the service id and the same country code, selects the raw resource inside that
 * map. Several services within one country share a resource, such as every Global Air and Sber
 * service for Russia. getForm is the entry point, and callers receive either a parsed form or
 * null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.form

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.RawJsonUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.CustomsInfoForm
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.ShippingService
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CountryRegion

object CustomsInfoForms {

    /**
     * Keys are ShippingService values rather than raw ids. An entry in this map is reached only
     * when the country code resolves to Brazil through countryFormMap.
     */
    private val BrazilFormMap = mapOf(
        ShippingService.DHL_DDP_Express to R.raw.custom_info_form_data_br,
        ShippingService.DHL_Local_Post_Plus to R.raw.custom_info_form_data_br,
        ShippingService.BR_CORREIOS to R.raw.custom_info_form_data_br_correios
    )

    private val SouthAfricaFormMap = mapOf(
        ShippingService.Aramex_ZA to R.raw.custom_info_form_data_za
    )

    /**
     * SF_Express and SF_Express_PCR both load the SF PCR form, so only the CERI variants choose a
     * different SF resource.
     */
    private val ChinaFormMap = mapOf(
        ShippingService.SF_Express to R.raw.custom_info_form_data_cn_sf_pcr,
        ShippingService.SF_Express_PCR to R.raw.custom_info_form_data_cn_sf_pcr,
        ShippingService.SF_Express_CERI to R.raw.custom_info_form_data_cn_sf_ceri,
        ShippingService.ECMS_JD_PCR to R.raw.custom_info_form_data_cn_ecms_pcr,
        ShippingService.ECMS_JD_CERI to R.raw.custom_info_form_data_cn_ecms_ceri
    )

    /**
     * Every Global Air and Sber service loads the same globalair form, while Boxberry and Pony
     * Express each share one form between delivery and locker.
     */
    private val RussiaFormMap = mapOf(
        ShippingService.Boxberry_Delivery to R.raw.custom_info_form_data_ru_boxberry,
        ShippingService.Boxberry_Locker to R.raw.custom_info_form_data_ru_boxberry,
        ShippingService.Pony_Express_Delivery to R.raw.custom_info_form_data_ru_ponyexpress,
        ShippingService.Pony_Express_Locker to R.raw.custom_info_form_data_ru_ponyexpress,
        ShippingService.Russia_Post_Locker to R.raw.custom_info_form_data_ru_russiapost,
        ShippingService.Russia_5Post_Locker to R.raw.custom_info_form_data_ru_5post,
        ShippingService.Global_Air_Pony_Delivery to R.raw.custom_info_form_data_ru_globalair,
        ShippingService.Global_Air_RussiaPost_Delivery to R.raw.custom_info_form_data_ru_globalair,
        ShippingService.Global_Air_Pony_Locker to R.raw.custom_info_form_data_ru_globalair,
        ShippingService.Global_Air_5Post_Locker to R.raw.custom_info_form_data_ru_globalair,
        ShippingService.Global_Air_RussiaPost_Locker to R.raw.custom_info_form_data_ru_globalair,
        ShippingService.Sber_Delivery_GlobalAir to R.raw.custom_info_form_data_ru_globalair,
        ShippingService.Sber_Locker to R.raw.custom_info_form_data_ru_globalair,
        ShippingService.SberLocker_GlobalAir to R.raw.custom_info_form_data_ru_globalair,
        ShippingService.Sber_Delivery to R.raw.custom_info_form_data_ru_globalair
    )

    /**
     * DHL_DDP_Express_IL shares id 87 with Brazil's DHL_DDP_Express, so the country decides which
     * DHL form is returned.
     */
    private val IsraelFormMap = mapOf(
        ShippingService.BoxItLocker_DDP to R.raw.custom_info_form_data_il_boxit_locker,
        ShippingService.BoxItDelivery_DDP to R.raw.custom_info_form_data_il_boxit_home_delivery,
        ShippingService.ExelotLocker_DDP to R.raw.custom_info_form_data_il_exelot_locker,
        ShippingService.DHL_DDP_Express_IL to R.raw.custom_info_form_data_il_dhl
    )

    private val UkraineFormMap = mapOf(
        ShippingService.Nova_Poshta_Locker to R.raw.custom_info_form_data_ua_nova_locker
    )

    private val KazakhstanFormMap = mapOf(
        ShippingService.Boxberry_Delivery_KZ to R.raw.custom_info_form_data_kz_boxberry,
        ShippingService.Boxberry_Locker_KZ to R.raw.custom_info_form_data_kz_boxberry
    )

    /**
     * This is the outer lookup table. A country region that is missing here, or a service that is
     * missing from its country's map, leaves no resource to load.
     */
    private val countryFormMap = mapOf(
        CountryRegion.Brazil to BrazilFormMap,
        CountryRegion.SouthAfrica to SouthAfricaFormMap,
        CountryRegion.China to ChinaFormMap,
        CountryRegion.Russia to RussiaFormMap,
        CountryRegion.Israel to IsraelFormMap,
        CountryRegion.Ukraine to UkraineFormMap,
        CountryRegion.Kazakhstan to KazakhstanFormMap
    )

    /**
     * Wraps getFormJson in a second catch, so any failure is reported under the "getForm" tag and
     * the caller receives null instead of an exception.
     */
    fun getForm(context: Context, countryCode: String, shippingServiceId: String): CustomsInfoForm? {
        return try {
            getFormJson(context, countryCode, shippingServiceId)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getForm", e, "Checkout")
            null
        }
    }

    private fun getFormJson(context: Context, countryCode: String, shippingServiceId: String): CustomsInfoForm? {
        return try {
            // The same country code is also passed to getShippingServiceById below, so the country
            // and the service are resolved against one region.
            val countryRegion = CountryRegion.getCountryRegion(countryCode)
            // serviceid holds the raw resource id from the inner map, not a shipping service id,
            // and either lookup missing leaves it null. Example: a Russia country code with a
            // Pony_Express_Locker service gives R.raw.custom_info_form_data_ru_ponyexpress.
            val serviceid = countryFormMap[countryRegion]?.get(ShippingService.getShippingServiceById(shippingServiceId, countryCode))

            // Reads that raw resource as JSON and maps it onto CustomsInfoForm. Exceptions are
            // reported under "getFormJson" and turn into null.
            RawJsonUtil.convertRawString2Object(context, serviceid, CustomsInfoForm::class.java)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFormJson", e, "Checkout")
            null
        }
    }
}
