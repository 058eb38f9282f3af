/*
 * Maps shipping service ids to service names for checkout customs logic, and groups some names for
 * membership checks. Lookup by id scans the constants in order and returns a match or null. The
 * group checks compare against serviceName, never serviceId or alternativeName.
 */
package com.mobile.app.business.checkout.orderreview.model.customs

/**
 * alternativeName defaults to an empty string; only the two BoxIt entries set one.
 */
enum class ShippingService(val serviceId: String, val serviceName: String, val alternativeName: String = "") {
	CJ_Korea_Express("72", "CjKorea"),
	Direct_Korea_Postal("88", "LotteGlobalLogistics"),
	Aramex("111", "Aramex"),
	Aramex_COD_DDP("126", "AramexDDP-COD"),
	Aramex_COD_DDU("127", "AramexDDU-COD"),
	DHLExpress("10", "DHL-Int"),
	DHL_DDP_Express("87", "DHL-Int-DDP-IL"),
	DHL_Local_Post_Plus("112", "DHLPLY"),
	BR_CORREIOS("162", "Correios"),
	JNE_Express("143", "RincosDDP"),
	Yamato_Transport("19", "Yamato"),
	SF_Express_TW("106", "SfExpress-TW"),
	Global_Air_Yamato_TW("142", "Yamato_GlobalAir_TW"),
	Global_Air_SFExpress_TW("141", "SFExpress_Global_Air"),
	SF_Express("74", "SfExpress"),
	SF_Express_PCR("77", "SfExpress-China"),
	SF_Express_CERI("104", "SfExpress-CERI"),
	ECMS_JD_PCR("100", "ECMS"),
	ECMS_JD_CERI("115", "ECMS-CERI"),
	Boxberry_Delivery("65", "BoxBerry"),
	Boxberry_Locker("66", "BoxBerryLocker"),
	Pony_Express_Delivery("117", "PonyExpress"),
	Pony_Express_Locker("118", "PonyExpressLocker"),
	Russia_Post_Delivery("139", "RussiaPostDelivery"),
	Russia_Post_Locker("140", "RussiaPostLocker"),
	Russia_5Post_Locker("148", "5PostLocker"),
	Global_Air_Pony_Delivery("144", "PonyDelivery_GlobalAir"),
	Global_Air_RussiaPost_Delivery("145", "RussiaPostDelivery_GlobalAir"),
	Global_Air_Pony_Locker("151", "PonyLocker_GlobalAir"),
	Global_Air_5Post_Locker("152", "5PostLocker_GlobalAir"),
	Global_Air_RussiaPost_Locker("153", "RussiaPostLocker_GlobalAir"),
	Sber_Delivery_GlobalAir("158", "SberDelivery_GlobalAir"),
	Sber_Locker("159", "SberLocker"),
	SberLocker_GlobalAir("160", "SberLocker_GlobalAir"),
	Sber_Delivery("161", "SberDelivery"),
	GlobalAirLocker_RU("6660001","GlobalAirLocker_RU"),
	GlobalAirHome_RU("6660002","GlobalAirHome_RU"),
	BoxItLocker_DDP("133","BoxItLocker_DDP", "BoxitLocker"),
	BoxItDelivery_DDP("132", "BoxItDelivery_DDP", "Boxit"),
	Nova_Poshta_Locker("129","NovaPoshtaLocker"),
	Nova_Poshta_Delivery("128","NovaPoshtaDelivery"),
	Meest_Locker("147","MeestLocker"),
	Meest_Delivery("146","MeestDelivery"),
	EMEX_Delivery("134", "EMEXDelivery"),
	EMEX_Locker("135", "EMEXLocker"),
    PonyExpressDelivery_DDP("163", "PonyExpressDelivery_DDP"),
	Kerry_Locker("165","Kerry_Locker"),
	Saudi_Post_Locker("150", "SaudiPostLocker");

	companion object {
		/**
		 * Matches serviceId exactly, so "111" yields Aramex, while an unknown id or one with
		 * spaces yields null. Each id appears once among the constants, so the first match is the
		 * only one.
		 */
		fun getShippingServiceById(serviceId: String): ShippingService? {
			for (value in values()) {
				if (value.serviceId == serviceId)
					return value
			}
			return null
		}

		/**
		 * Holds names, not ids. The companion is initialized after all constants, so these
		 * serviceName reads see set values.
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
		 * A null argument returns false because no listed name is null. For example,
		 * "PonyLocker_GlobalAir" gives true but "PonyExpressLocker" gives false.
		 */
		fun isGlobalAirLockerService(serviceName: String?) = globalAirLockerServices.contains(serviceName)

		/**
		 * Matches only the Sber_Locker and SberLocker_GlobalAir names, so both Sber delivery
		 * entries return false.
		 */
		fun isSeberService(serviceName: String?) = seberLockerServices.contains(serviceName)

		/**
		 * True for the ECMS_JD_CERI and SF_Express_CERI names; SF_Express_PCR ("SfExpress-China")
		 * returns false.
		 */
		fun isCERIService(serviceName: String?) = ceriServices.contains(serviceName)
	}
}
