/*
 * Lists the known shipping services per country, each with a country code, a service ID, a service
 * name and an optional alternative name. IDs repeat across countries (87 for BR and IL, 65 and 66
 * for RU and KZ), so lookup by ID also needs the country. Companion helpers sort a service name
 * into the global-air locker, Sber locker or CERI group by exact string match.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation

/**
 * alternativeName defaults to an empty string; only the two BoxIt entries set it.
 */
enum class ShippingService(val countryCode: String, val serviceId: String, val serviceName: String, val alternativeName: String = "") {
    // Brazil
    DHL_DDP_Express("BR", "87", "DHL-Int-DDP-IL"),
    DHL_Local_Post_Plus("BR", "112", "DHLPLY"),
    BR_CORREIOS("BR", "162", "Correios"),

    // South Africa
    Aramex_ZA("ZA", "111", "Aramex"),

    // China
    SF_Express("CN", "74", "SfExpress"),
    SF_Express_PCR("CN", "77", "SfExpress-China"),
    SF_Express_CERI("CN", "104", "SfExpress-CERI"),
    ECMS_JD_PCR("CN", "100", "ECMS"),
    ECMS_JD_CERI("CN", "115", "ECMS-CERI"),

    // Russia
    Boxberry_Delivery("RU", "65", "BoxBerry"),
    Boxberry_Locker("RU", "66", "BoxBerryLocker"),
    Pony_Express_Delivery("RU", "117", "PonyExpress"),
    Pony_Express_Locker("RU", "118", "PonyExpressLocker"),
    Russia_Post_Locker("RU", "140", "RussiaPostLocker"),
    Russia_5Post_Locker("RU", "148", "5PostLocker"),
    Global_Air_Pony_Delivery("RU", "144", "PonyDelivery_GlobalAir"),
    Global_Air_RussiaPost_Delivery("RU", "145", "RussiaPostDelivery_GlobalAir"),
    Global_Air_Pony_Locker("RU", "151", "PonyLocker_GlobalAir"),
    Global_Air_5Post_Locker("RU", "152", "5PostLocker_GlobalAir"),
    Global_Air_RussiaPost_Locker("RU", "153", "RussiaPostLocker_GlobalAir"),
    Sber_Delivery_GlobalAir("RU", "158", "SberDelivery_GlobalAir"),
    Sber_Locker("RU", "159", "SberLocker"),
    SberLocker_GlobalAir("RU", "160", "SberLocker_GlobalAir"),
    Sber_Delivery("RU", "161", "SberDelivery"),
    GlobalAirLocker_RU("RU", "6660001", "GlobalAirLocker_RU"),
    GlobalAirHome_RU("RU", "6660002", "GlobalAirHome_RU"),

    // Israel
    BoxItLocker_DDP("IL", "133", "BoxItLocker_DDP", "BoxitLocker"),
    BoxItDelivery_DDP("IL", "132", "BoxItDelivery_DDP","Boxit"),
    ExelotLocker_DDP("IL", "170", "ExelotLocker_DDP"),
    ExelotDelivery_DDP("IL", "169", "ExelotDelivery_DDP"),
    GlobalAirLocker_IL("IL", "6660008", "GlobalAirLocker_IL"),
    GlobalAirHome_IL("IL", "6660009", "GlobalAirHome_IL"),
    /**
     * This entry has the same ID and service name as the Brazil DHL entry; only the country code
     * tells them apart.
     */
    DHL_DDP_Express_IL("IL", "87", "DHL-Int-DDP-IL"),

    // Ukraine
    Nova_Poshta_Locker("UA", "129", "NovaPoshtaLocker"),
    Nova_Poshta_Delivery("UA", "128", "NovaPoshtaDelivery"),
    Meest_Delivery("UA", "146", "MeestDelivery"),
    UKRPOSHTALOCKER("UA", "175", "UkrposhtaLocker"),
    GlobalAirLocker_UA("UA", "6660011", "GlobalAirLocker_UA"),
    GlobalAirHome_UA("UA", "6660012", "GlobalAirHome_UA"),

    // Kazakhstan
    Boxberry_Delivery_KZ("KZ", "65", "BoxBerry"),
    Boxberry_Locker_KZ("KZ", "66", "BoxBerryLocker"),

    // Belarus
    PonyExpressDelivery_DDP("BY", "163", "PonyExpressDelivery_DDP"),

    // Hong Kong
    Kerry_Locker("HK", "165", "Kerry_Locker"),

    // Singapore
    ParkNParcelLocker("SG", "179", "ParkNParcelLocker");

    companion object {
            /**
             * These lists hold service names, not enum entries, so the checks below take the name
             * string that a response sends.
             */
            private val globalAirLockerServices = listOf(
                Global_Air_Pony_Locker.serviceName,
                Global_Air_5Post_Locker.serviceName,
                Global_Air_RussiaPost_Locker.serviceName
            )

            private val seberLockerServices = listOf(
                Sber_Locker.serviceName,
                SberLocker_GlobalAir.serviceName
            )

            private val ceriServices = listOf(
                ECMS_JD_CERI.serviceName,
                SF_Express_CERI.serviceName
            )

            /**
             * Scans entries in declaration order and returns the first whose ID and country both
             * equal the arguments. For example, ("87", "IL") gives DHL_DDP_Express_IL and ("87",
             * "BR") gives DHL_DDP_Express. A null or unlisted country gives null, since every
             * entry has a non-null country.
             */
            fun getShippingServiceById(serviceId: String, countryCode: String?): ShippingService? {
                return values().find { shippingService -> shippingService.serviceId == serviceId && shippingService.countryCode == countryCode }
            }

            /**
             * The match is exact and case-sensitive, and a null name returns false.
             * GlobalAirLocker_RU is not in this group.
             */
            fun isGlobalAirLockerService(serviceName: String?): Boolean {
                return globalAirLockerServices.contains(serviceName)
            }

            /**
             * Covers only the two Sber locker names; SberDelivery and SberDelivery_GlobalAir
             * return false.
             */
            fun isSeberService(serviceName: String?): Boolean {
                return seberLockerServices.contains(serviceName)
            }

            /**
             * True only for ECMS-CERI and SfExpress-CERI; the PCR variants and plain SfExpress
             * return false.
             */
            fun isCERIService(serviceName: String?): Boolean {
                return ceriServices.contains(serviceName)
            }
        }

}
