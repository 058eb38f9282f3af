/*
 * Splits a phone number string into a national part, an ISO region code and a calling code, and
 * also maps region codes back to calling codes. getPhoneNumber is the entry point. Input that
 * starts with "+" goes through countryCodeForPhoneNumber, then countryIsoForCountryCode, then
 * stripCountryCode, and all three read the lazily built calling-code-to-region table. Any other
 * input is reported as calling code "1" with the US region. getCountryCode reads a separate
 * region-to-calling-code table that is not derived from the first, so an edit to one table needs a
 * matching edit to the other. Every function catches its own exceptions, passes them to
 * HandleExceptionUtils.handleException with its name and the "Commons" tag, and returns null
 * instead of throwing.
 */
package com.melvovan.mobile.commons.utils

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.core.models.PhoneNumber
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object PhoneNumberUtils {
    /**
     * Calling code used for input without "+" and when no 1 to 3 digit prefix of a "+" number is
     * in the table. It is kept as text because it is put into a regex in stripCountryCode and
     * passed to PhoneNumber as a string.
     */
    private const val DEFAULT_COUNTRY_CODE = "1"
    /**
     * Only its country, "US", is used: as the region for input without "+", and as the fallback
     * region in countryIsoForCountryCode when a code is not in the table.
     */
    private val DEFAULT_LOCALE = Locale.US

    /**
     * Only sizes the ConcurrentHashMap created in createCountryCodeToIsoCodeMap; nothing checks
     * the number of inserted entries against it.
     */
    private const val MAX_COUNTRY_CODES = 286
    /**
     * Upper bound of the prefix lengths probed in countryCodeForPhoneNumber, so the digits after
     * "+" are tried as 1, 2 and 3 digit codes.
     */
    private const val MAX_LENGTH_COUNTRY_CODE = 3

    /**
     * Kotlin's lazy, in its default mode, synchronizes the first access, so the table is built
     * once even if several threads ask for it at once. The result is cached for the life of the
     * object, null included. If creation fails, every later "+" lookup throws at a !! and returns
     * null, so getPhoneNumber returns null for all "+" input from then on.
     */
    private val countryCodeToIsoCodeMap: Map<Int, List<String>>? by lazy {
        try {
            createCountryCodeToIsoCodeMap()
        } catch (
            e: Exception,
        ) {
            // Reached only if createCountryCodeToIsoCodeMap throws past its own catch; the null
            // returned here becomes the cached value.
            HandleExceptionUtils.handleException("countryCodeToIsoCodeMap_delegate\$lambda\$0", e, "Commons")

            null
        }
    }
    /**
     * Region code to calling code, read only by getCountryCode with an upper-cased key. Many
     * regions share one code, for example every entry mapped to 1, and RU and KZ both mapped to 7.
     * This table is independent of countryCodeToIsoCodeMap: "TA" appears only in that table, and
     * "XK" maps to 381 here while 381 maps back to RS alone.
     */
    private val countryIsoMap =
        mapOf(
            "AF" to 93,
            "AX" to 358,
            "AL" to 355,
            "DZ" to 213,
            "AS" to 1,
            "AD" to 376,
            "AO" to 244,
            "AI" to 1,
            "AG" to 1,
            "AR" to 54,
            "AM" to 374,
            "AW" to 297,
            "AC" to 247,
            "AU" to 61,
            "AT" to 43,
            "AZ" to 994,
            "BS" to 1,
            "BH" to 973,
            "BD" to 880,
            "BB" to 1,
            "BY" to 375,
            "BE" to 32,
            "BZ" to 501,
            "BJ" to 229,
            "BM" to 1,
            "BT" to 975,
            "BO" to 591,
            "BA" to 387,
            "BW" to 267,
            "BR" to 55,
            "IO" to 246,
            "VG" to 1,
            "BN" to 673,
            "BG" to 359,
            "BF" to 226,
            "BI" to 257,
            "KH" to 855,
            "CM" to 237,
            "CA" to 1,
            "CV" to 238,
            "BQ" to 599,
            "KY" to 1,
            "CF" to 236,
            "TD" to 235,
            "CL" to 56,
            "CN" to 86,
            "CX" to 61,
            "CC" to 61,
            "CO" to 57,
            "KM" to 269,
            "CD" to 243,
            "CG" to 242,
            "CK" to 682,
            "CR" to 506,
            "CI" to 225,
            "HR" to 385,
            "CU" to 53,
            "CW" to 599,
            "CY" to 357,
            "CZ" to 420,
            "DK" to 45,
            "DJ" to 253,
            "DM" to 1,
            "DO" to 1,
            "TL" to 670,
            "EC" to 593,
            "EG" to 20,
            "SV" to 503,
            "GQ" to 240,
            "ER" to 291,
            "EE" to 372,
            "ET" to 251,
            "FK" to 500,
            "FO" to 298,
            "FJ" to 679,
            "FI" to 358,
            "FR" to 33,
            "GF" to 594,
            "PF" to 689,
            "GA" to 241,
            "GM" to 220,
            "GE" to 995,
            "DE" to 49,
            "GH" to 233,
            "GI" to 350,
            "GR" to 30,
            "GL" to 299,
            "GD" to 1,
            "GP" to 590,
            "GU" to 1,
            "GT" to 502,
            "GG" to 44,
            "GN" to 224,
            "GW" to 245,
            "GY" to 592,
            "HT" to 509,
            "HM" to 672,
            "HN" to 504,
            "HK" to 852,
            "HU" to 36,
            "IS" to 354,
            "IN" to 91,
            "ID" to 62,
            "IR" to 98,
            "IQ" to 964,
            "IE" to 353,
            "IM" to 44,
            "IL" to 972,
            "IT" to 39,
            "JM" to 1,
            "JP" to 81,
            "JE" to 44,
            "JO" to 962,
            "KZ" to 7,
            "KE" to 254,
            "KI" to 686,
            "XK" to 381,
            "KW" to 965,
            "KG" to 996,
            "LA" to 856,
            "LV" to 371,
            "LB" to 961,
            "LS" to 266,
            "LR" to 231,
            "LY" to 218,
            "LI" to 423,
            "LT" to 370,
            "LU" to 352,
            "MO" to 853,
            "MK" to 389,
            "MG" to 261,
            "MW" to 265,
            "MY" to 60,
            "MV" to 960,
            "ML" to 223,
            "MT" to 356,
            "MH" to 692,
            "MQ" to 596,
            "MR" to 222,
            "MU" to 230,
            "YT" to 262,
            "MX" to 52,
            "FM" to 691,
            "MD" to 373,
            "MC" to 377,
            "MN" to 976,
            "ME" to 382,
            "MS" to 1,
            "MA" to 212,
            "MZ" to 258,
            "MM" to 95,
            "NA" to 264,
            "NR" to 674,
            "NP" to 977,
            "NL" to 31,
            "NC" to 687,
            "NZ" to 64,
            "NI" to 505,
            "NE" to 227,
            "NG" to 234,
            "NU" to 683,
            "NF" to 672,
            "KP" to 850,
            "MP" to 1,
            "NO" to 47,
            "OM" to 968,
            "PK" to 92,
            "PW" to 680,
            "PS" to 970,
            "PA" to 507,
            "PG" to 675,
            "PY" to 595,
            "PE" to 51,
            "PH" to 63,
            "PL" to 48,
            "PT" to 351,
            "PR" to 1,
            "QA" to 974,
            "RE" to 262,
            "RO" to 40,
            "RU" to 7,
            "RW" to 250,
            "BL" to 590,
            "SH" to 290,
            "KN" to 1,
            "LC" to 1,
            "MF" to 590,
            "PM" to 508,
            "VC" to 1,
            "WS" to 685,
            "SM" to 378,
            "ST" to 239,
            "SA" to 966,
            "SN" to 221,
            "RS" to 381,
            "SC" to 248,
            "SL" to 232,
            "SG" to 65,
            "SX" to 1,
            "SK" to 421,
            "SI" to 386,
            "SB" to 677,
            "SO" to 252,
            "ZA" to 27,
            "GS" to 500,
            "KR" to 82,
            "SS" to 211,
            "ES" to 34,
            "LK" to 94,
            "SD" to 249,
            "SR" to 597,
            "SJ" to 47,
            "SZ" to 268,
            "SE" to 46,
            "CH" to 41,
            "SY" to 963,
            "TW" to 886,
            "TJ" to 992,
            "TZ" to 255,
            "TH" to 66,
            "TG" to 228,
            "TK" to 690,
            "TO" to 676,
            "TT" to 1,
            "TN" to 216,
            "TR" to 90,
            "TM" to 993,
            "TC" to 1,
            "TV" to 688,
            "VI" to 1,
            "UG" to 256,
            "UA" to 380,
            "AE" to 971,
            "GB" to 44,
            "US" to 1,
            "UY" to 598,
            "UZ" to 998,
            "VU" to 678,
            "VA" to 379,
            "VE" to 58,
            "VN" to 84,
            "WF" to 681,
            "EH" to 212,
            "YE" to 967,
            "ZM" to 260,
            "ZW" to 263,
        )

    /**
     * Builds the map from numeric calling code to the regions listed for it.
     * countryIsoForCountryCode reads only the first element of each list, so list order decides
     * which region is reported for a shared code.
     */
    private fun createCountryCodeToIsoCodeMap(): Map<Int, List<String>>? {
        return try {
            // Evaluates to 286, the initial capacity of the map.
            val countryCodeMapInitialCapacity = (MAX_COUNTRY_CODES * 1).toInt()

            // Data structure for holding country codes:
            // {countryCallingCode:{List<CountryIsoCode>} - usually one, but some share the same calling code
            ConcurrentHashMap<Int, List<String>>(countryCodeMapInitialCapacity).apply {
                // US is first in this list, so any "+1..." number resolves to region US, never to
                // CA or the other regions that share code 1.
                this[1] =
                    arrayListOf(
                        "US",
                        "AG",
                        "AI",
                        "AS",
                        "BB",
                        "BM",
                        "BS",
                        "CA",
                        "DM",
                        "DO",
                        "GD",
                        "GU",
                        "JM",
                        "KN",
                        "KY",
                        "LC",
                        "MP",
                        "MS",
                        "PR",
                        "SX",
                        "TC",
                        "TT",
                        "VC",
                        "VG",
                        "VI",
                    )
                // "+7..." resolves to RU, the first entry; KZ is never reported by getPhoneNumber.
                this[7] = arrayListOf("RU", "KZ")
                this[20] = arrayListOf("EG")
                this[27] = arrayListOf("ZA")
                this[30] = arrayListOf("GR")
                this[31] = arrayListOf("NL")
                this[32] = arrayListOf("BE")
                this[33] = arrayListOf("FR")
                this[34] = arrayListOf("ES")
                this[36] = arrayListOf("HU")
                this[39] = arrayListOf("IT")
                this[40] = arrayListOf("RO")
                this[41] = arrayListOf("CH")
                this[43] = arrayListOf("AT")
                // "+44..." resolves to GB; GG, IM and JE sit behind it and are not returned.
                this[44] = arrayListOf("GB", "GG", "IM", "JE")
                this[45] = arrayListOf("DK")
                this[46] = arrayListOf("SE")
                this[47] = arrayListOf("NO", "SJ")
                this[48] = arrayListOf("PL")
                this[49] = arrayListOf("DE")
                this[51] = arrayListOf("PE")
                this[52] = arrayListOf("MX")
                this[53] = arrayListOf("CU")
                this[54] = arrayListOf("AR")
                this[55] = arrayListOf("BR")
                this[56] = arrayListOf("CL")
                this[57] = arrayListOf("CO")
                this[58] = arrayListOf("VE")
                this[60] = arrayListOf("MY")
                this[61] = arrayListOf("AU", "CC", "CX")
                this[62] = arrayListOf("ID")
                this[63] = arrayListOf("PH")
                this[64] = arrayListOf("NZ")
                this[65] = arrayListOf("SG")
                this[66] = arrayListOf("TH")
                this[81] = arrayListOf("JP")
                this[82] = arrayListOf("KR")
                this[84] = arrayListOf("VN")
                this[86] = arrayListOf("CN")
                this[90] = arrayListOf("TR")
                this[91] = arrayListOf("IN")
                this[92] = arrayListOf("PK")
                this[93] = arrayListOf("AF")
                this[94] = arrayListOf("LK")
                this[95] = arrayListOf("MM")
                this[98] = arrayListOf("IR")
                this[211] = arrayListOf("SS")
                this[212] = arrayListOf("MA", "EH")
                this[213] = arrayListOf("DZ")
                this[216] = arrayListOf("TN")
                this[218] = arrayListOf("LY")
                this[220] = arrayListOf("GM")
                this[221] = arrayListOf("SN")
                this[222] = arrayListOf("MR")
                this[223] = arrayListOf("ML")
                this[224] = arrayListOf("GN")
                this[225] = arrayListOf("CI")
                this[226] = arrayListOf("BF")
                this[227] = arrayListOf("NE")
                this[228] = arrayListOf("TG")
                this[229] = arrayListOf("BJ")
                this[230] = arrayListOf("MU")
                this[231] = arrayListOf("LR")
                this[232] = arrayListOf("SL")
                this[233] = arrayListOf("GH")
                this[234] = arrayListOf("NG")
                this[235] = arrayListOf("TD")
                this[236] = arrayListOf("CF")
                this[237] = arrayListOf("CM")
                this[238] = arrayListOf("CV")
                this[239] = arrayListOf("ST")
                this[240] = arrayListOf("GQ")
                this[241] = arrayListOf("GA")
                this[242] = arrayListOf("CG")
                this[243] = arrayListOf("CD")
                this[244] = arrayListOf("AO")
                this[245] = arrayListOf("GW")
                this[246] = arrayListOf("IO")
                this[247] = arrayListOf("AC")
                this[248] = arrayListOf("SC")
                this[249] = arrayListOf("SD")
                this[250] = arrayListOf("RW")
                this[251] = arrayListOf("ET")
                this[252] = arrayListOf("SO")
                this[253] = arrayListOf("DJ")
                this[254] = arrayListOf("KE")
                this[255] = arrayListOf("TZ")
                this[256] = arrayListOf("UG")
                this[257] = arrayListOf("BI")
                this[258] = arrayListOf("MZ")
                this[260] = arrayListOf("ZM")
                this[261] = arrayListOf("MG")
                this[262] = arrayListOf("RE", "YT")
                this[263] = arrayListOf("ZW")
                this[264] = arrayListOf("NA")
                this[265] = arrayListOf("MW")
                this[266] = arrayListOf("LS")
                this[267] = arrayListOf("BW")
                this[268] = arrayListOf("SZ")
                this[269] = arrayListOf("KM")
                this[290] = arrayListOf("SH", "TA")
                this[291] = arrayListOf("ER")
                this[297] = arrayListOf("AW")
                this[298] = arrayListOf("FO")
                this[299] = arrayListOf("GL")
                this[350] = arrayListOf("GI")
                this[351] = arrayListOf("PT")
                this[352] = arrayListOf("LU")
                this[353] = arrayListOf("IE")
                this[354] = arrayListOf("IS")
                this[355] = arrayListOf("AL")
                this[356] = arrayListOf("MT")
                this[357] = arrayListOf("CY")
                this[358] = arrayListOf("FI", "AX")
                this[359] = arrayListOf("BG")
                this[370] = arrayListOf("LT")
                this[371] = arrayListOf("LV")
                this[372] = arrayListOf("EE")
                this[373] = arrayListOf("MD")
                this[374] = arrayListOf("AM")
                this[375] = arrayListOf("BY")
                this[376] = arrayListOf("AD")
                this[377] = arrayListOf("MC")
                this[378] = arrayListOf("SM")
                this[379] = arrayListOf("VA")
                this[380] = arrayListOf("UA")
                this[381] = arrayListOf("RS")
                this[382] = arrayListOf("ME")
                this[385] = arrayListOf("HR")
                this[386] = arrayListOf("SI")
                this[387] = arrayListOf("BA")
                this[389] = arrayListOf("MK")
                this[420] = arrayListOf("CZ")
                this[421] = arrayListOf("SK")
                this[423] = arrayListOf("LI")
                this[500] = arrayListOf("FK")
                this[501] = arrayListOf("BZ")
                this[502] = arrayListOf("GT")
                this[503] = arrayListOf("SV")
                this[504] = arrayListOf("HN")
                this[505] = arrayListOf("NI")
                this[506] = arrayListOf("CR")
                this[507] = arrayListOf("PA")
                this[508] = arrayListOf("PM")
                this[509] = arrayListOf("HT")
                this[590] = arrayListOf("GP", "BL", "MF")
                this[591] = arrayListOf("BO")
                this[592] = arrayListOf("GY")
                this[593] = arrayListOf("EC")
                this[594] = arrayListOf("GF")
                this[595] = arrayListOf("PY")
                this[596] = arrayListOf("MQ")
                this[597] = arrayListOf("SR")
                this[598] = arrayListOf("UY")
                this[599] = arrayListOf("CW", "BQ")
                this[670] = arrayListOf("TL")
                this[672] = arrayListOf("NF")
                this[673] = arrayListOf("BN")
                this[674] = arrayListOf("NR")
                this[675] = arrayListOf("PG")
                this[676] = arrayListOf("TO")
                this[677] = arrayListOf("SB")
                this[678] = arrayListOf("VU")
                this[679] = arrayListOf("FJ")
                this[680] = arrayListOf("PW")
                this[681] = arrayListOf("WF")
                this[682] = arrayListOf("CK")
                this[683] = arrayListOf("NU")
                this[685] = arrayListOf("WS")
                this[686] = arrayListOf("KI")
                this[687] = arrayListOf("NC")
                this[688] = arrayListOf("TV")
                this[689] = arrayListOf("PF")
                this[690] = arrayListOf("TK")
                this[691] = arrayListOf("FM")
                this[692] = arrayListOf("MH")
                // These codes map to the string "001" instead of a two-letter region, and
                // getPhoneNumber passes it through unchanged. For example, "+80012345678" probes
                // "8", then "80", then matches "800", giving region "001", code "800" and number
                // "12345678".
                this[800] = arrayListOf("001")
                this[808] = arrayListOf("001")
                this[850] = arrayListOf("KP")
                this[852] = arrayListOf("HK")
                this[853] = arrayListOf("MO")
                this[855] = arrayListOf("KH")
                this[856] = arrayListOf("LA")
                this[870] = arrayListOf("001")
                this[878] = arrayListOf("001")
                this[880] = arrayListOf("BD")
                this[881] = arrayListOf("001")
                this[882] = arrayListOf("001")
                this[883] = arrayListOf("001")
                this[886] = arrayListOf("TW")
                this[888] = arrayListOf("001")
                this[960] = arrayListOf("MV")
                this[961] = arrayListOf("LB")
                this[962] = arrayListOf("JO")
                this[963] = arrayListOf("SY")
                this[964] = arrayListOf("IQ")
                this[965] = arrayListOf("KW")
                this[966] = arrayListOf("SA")
                this[967] = arrayListOf("YE")
                this[968] = arrayListOf("OM")
                this[970] = arrayListOf("PS")
                this[971] = arrayListOf("AE")
                this[972] = arrayListOf("IL")
                this[973] = arrayListOf("BH")
                this[974] = arrayListOf("QA")
                this[975] = arrayListOf("BT")
                this[976] = arrayListOf("MN")
                this[977] = arrayListOf("NP")
                this[979] = arrayListOf("001")
                this[992] = arrayListOf("TJ")
                this[993] = arrayListOf("TM")
                this[994] = arrayListOf("AZ")
                this[995] = arrayListOf("GE")
                this[996] = arrayListOf("KG")
                this[998] = arrayListOf("UZ")
            }
        } catch (e: Exception) {
            // Any failure while filling the map yields null, which the lazy delegate then caches.
            HandleExceptionUtils.handleException(::createCountryCodeToIsoCodeMap.name, e, "Commons")

            null
        }
    }

    /**
     * Turns a calling code string into a single region: the first region listed for that code, or
     * "US" when the code is not a key. A null code, a non-numeric code or a null table throws
     * inside the try, and the function returns null.
     */
    private fun countryIsoForCountryCode(countryCode: String?): String? {
        return try {
            // Example: "44" parses to 44, whose list is [GB, GG, IM, JE], so the result is "GB";
            // "1" gives "US" from the first entry of its list.
            countryCodeToIsoCodeMap!![countryCode!!.toInt()]?.get(0) ?: DEFAULT_LOCALE.country
        } catch (
            e: Exception,
        ) {
            // The null returned after this is what later makes getPhoneNumber's region !! throw.
            HandleExceptionUtils.handleException(::countryIsoForCountryCode.name, e, "Commons")

            null
        }
    }

    /**
     * Finds the calling code at the start of a "+" number by testing the first 1, 2 and 3
     * characters after the "+" against the table. It returns the first and shortest prefix that is
     * a key, or "1" if none matches.
     */
    private fun countryCodeForPhoneNumber(normalizedPhoneNumber: String): String? {
        return try {
            // strip leading +
            val e164 = normalizedPhoneNumber.replaceFirst("^\\+".toRegex(), "")

            // A bare "+" leaves an empty string of length 0, so no prefix is tried and the default
            // "1" is returned.
            val phoneLength = e164.length
            var countryCode: String

            // check for 1 to 3 digit country codes
            for (i in 1..MAX_LENGTH_COUNTRY_CODE) {
                // detect country code by number length
                if (i <= phoneLength) {
                    // Example: for "+442071234567", "4" is not a key and "44" is, so "44" is
                    // returned without trying "442". For "+999123", "9", "99" and "999" all miss,
                    // so the default "1" is returned.
                    countryCode = e164.substring(0, i)
                    // toInt throws on a probed prefix that contains a non-digit, and the !! throws
                    // if the table is null. Either way control goes to the catch and the function
                    // returns null: "+abc" fails on "a", and "+4a1" fails on "4a".
                    if (countryCodeToIsoCodeMap!!.containsKey(countryCode.toInt())) {
                        return countryCode
                    }
                }
            }

            // return default country code
            DEFAULT_COUNTRY_CODE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::countryCodeForPhoneNumber.name, e, "Commons")

            null
        }
    }

    /**
     * Removes an optional leading "+" followed by the calling code. The regex is built by
     * interpolating the code into the pattern, and digits have no special meaning in a regex, so a
     * numeric code is matched as written. Example: "+14155550100" with "1" gives "4155550100".
     */
    private fun stripCountryCode(
        phoneNumber: String,
        countryCode: String?,
    ): String? {
        return try {
            // If the text does not begin with the code, nothing is replaced. For example,
            // "+999123" with the default "1" keeps its "+", so PhoneNumber receives "+999123" with
            // code "1" and region "US".
            phoneNumber.replaceFirst("^\\+?$countryCode".toRegex(), "")
        } catch (
            e: Exception,
        ) {
            HandleExceptionUtils.handleException(::stripCountryCode.name, e, "Commons")

            null
        }
    }

    /**
     * Returns PhoneNumber built from the national number, the region and the calling code, in that
     * order, or null on any failure. Input without "+" is returned unchanged with "1" and "US",
     * even if it begins with a country code: "442071234567" stays whole under "1" and "US".
     */
    fun getPhoneNumber(providedPhoneNumber: String): PhoneNumber? {
        return try {
            var resultPhoneNumber: String? = providedPhoneNumber

            var resultCountryCode: String? = DEFAULT_COUNTRY_CODE
            var resultCountryIso: String? = DEFAULT_LOCALE.country

            // Only "+" input is parsed. The three helpers run in this order because the region
            // lookup and the stripping both need the code found first.
            if (providedPhoneNumber.startsWith("+")) {
                // Can be null for malformed input; each later step still runs and produces its own
                // null or a pattern that does not match.
                resultCountryCode = countryCodeForPhoneNumber(providedPhoneNumber)
                resultCountryIso = countryIsoForCountryCode(resultCountryCode)
                // Traced: "+442071234567" gives code "44", region "GB" and number "2071234567".
                resultPhoneNumber = stripCountryCode(providedPhoneNumber, resultCountryCode)
            }

            // The !! calls turn a null from any helper into an exception caught below. With
            // "+abc", both the code lookup and the region lookup return null, so the region !!
            // throws and getPhoneNumber returns null.
            PhoneNumber(resultPhoneNumber!!, resultCountryIso!!, resultCountryCode!!)
        } catch (e: Exception) {
            // Exceptions raised by the !! checks above are reported here, and the function returns
            // null.
            HandleExceptionUtils.handleException(::getPhoneNumber.name, e, "Commons")

            null
        }
    }

    /**
     * Returns the calling code for a region code, ignoring case: "gb" and "GB" both give 44.
     * Regions missing from countryIsoMap, such as "TA" or "001", give null from the map lookup
     * itself, not from the catch.
     */
    fun getCountryCode(countryIso: String): Int? =
        try {
            // Upper-casing with Locale.US keeps the result independent of the device locale. Under
            // a Turkish default locale, "i" would become the dotted capital "İ", so "it" would
            // miss the "IT" key.
            countryIsoMap[countryIso.uppercase(Locale.US)]
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::getCountryCode.name, e, "Commons")

            null
        }
}
