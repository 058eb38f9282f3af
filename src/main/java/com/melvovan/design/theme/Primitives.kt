package com.melvovan.design.theme

import androidx.compose.ui.graphics.Color

/** Raw colour values. */
object Primitives {
    // ─── Green ───
    val Green50 = Color(0xFFF3F7F2)
    val Green100 = Color(0xFFE3EDE2)
    val Green200 = Color(0xFFCBDCC6)
    val Green300 = Color(0xFFA3C6A0)
    val Green400 = Color(0xFF76AB74)
    val Green500 = Color(0xFF3D854F)
    val Green600 = Color(0xFF0A6B3C)
    val Green700 = Color(0xFF085532)
    val Green800 = Color(0xFF064327)
    val Green900 = Color(0xFF0B3A26)
    val Green950 = Color(0xFF092E1E)

    // ─── Neutral ───
    val Neutral0   = Color(0xFFFFFFFF)
    val Neutral50  = Color(0xFFFAFAF8)
    val Neutral100 = Color(0xFFF5F5F2)
    val Neutral200 = Color(0xFFE9EAE6)
    val Neutral300 = Color(0xFFD5D7D1)
    val Neutral400 = Color(0xFFA4A7A0)
    val Neutral500 = Color(0xFF717679)
    val Neutral600 = Color(0xFF53575A)
    val Neutral700 = Color(0xFF414447)
    val Neutral800 = Color(0xFF25282C)
    val Neutral900 = Color(0xFF181B1F)
    val Neutral950 = Color(0xFF0A0D12)

    // ─── Alpha black (dark overlays) ───
    val AlphaBlack0   = Color(0x00000000)
    /**
     * Color(Long) reads 0xAARRGGBB, so the top byte is alpha. 0x0D is 13 of 255, about 5% opacity;
     * the suffix tracks the percentage, for example 500 is 0x80 = 128/255, about 50%.
     */
    val AlphaBlack50  = Color(0x0D000000)
    val AlphaBlack100 = Color(0x1A000000)
    val AlphaBlack200 = Color(0x33000000)
    val AlphaBlack300 = Color(0x4D000000)
    val AlphaBlack400 = Color(0x66000000)
    val AlphaBlack500 = Color(0x80000000)
    val AlphaBlack600 = Color(0x99000000)
    val AlphaBlack700 = Color(0xB3000000)
    val AlphaBlack800 = Color(0xCC000000)
    val AlphaBlack900 = Color(0xE6000000)
    /**
     * The top step is 0xF2 (about 95%), not 0xFF, so the scale never reaches opaque black. Use
     * Neutral shades when a solid fill is needed.
     */
    val AlphaBlack950 = Color(0xF2000000)

    // ─── Blue ───
    val Blue50  = Color(0xFFF4F8FD)
    val Blue100 = Color(0xFFE8F1FB)
    val Blue200 = Color(0xFFD6E5FA)
    val Blue300 = Color(0xFFA9C9FF)
    val Blue400 = Color(0xFF5FA0E6)
    val Blue500 = Color(0xFF1A67C2)
    val Blue600 = Color(0xFF1558A6)
    val Blue700 = Color(0xFF12488A)
    val Blue800 = Color(0xFF0F3768)
    val Blue900 = Color(0xFF0B274A)
    val Blue950 = Color(0xFF081F3D)

    // ─── Red ───
    val Red50  = Color(0xFFFFF4F4)
    val Red100 = Color(0xFFF9DADA)
    val Red200 = Color(0xFFF3A7A7)
    /**
     * AlphaWhite steps use the same alpha bytes as the AlphaBlack scale, so each AlphaWhiteN
     * mirrors AlphaBlackN over a dark surface. The group has no section header like the others.
     */
    val Red300 = Color(0xFFEC7C7C)
    val Red400 = Color(0xFFE25555)
    val Red500 = Color(0xFFD33B3B)
    val Red600 = Color(0xFFB91C1C)
    val Red700 = Color(0xFF9F1818)
    val Red800 = Color(0xFF851414)
    val Red900 = Color(0xFF6B1010)
    val Red950 = Color(0xFF520C0C)

    // ─── Orange ───
    val Orange50  = Color(0xFFFFF8F3)
    val Orange100 = Color(0xFFFFEEDD)
    val Orange200 = Color(0xFFFFD9B5)
    val Orange300 = Color(0xFFFFC48A)
    val Orange400 = Color(0xFFF5A04E)
    /**
     * Orange500 to 700 move from orange toward red (0xF38A00 to 0xD82F15), so adjacent steps
     * differ in hue as well as lightness.
     */
    val Orange500 = Color(0xFFF38A00)
    val Orange600 = Color(0xFFE25A0F)
    val Orange700 = Color(0xFFD82F15)
    val Orange800 = Color(0xFFB52A12)
    val Orange900 = Color(0xFF8E2110)
    val Orange950 = Color(0xFF6B190C)

    // ─── Yellow ───
    val Yellow50  = Color(0xFFFFFDF4)
    val Yellow100 = Color(0xFFFFF8DC)
    val Yellow200 = Color(0xFFFFF0B3)
    val Yellow300 = Color(0xFFFFE07A)
    val Yellow400 = Color(0xFFFBCB3C)
    val Yellow500 = Color(0xFFF3B800)
    val Yellow600 = Color(0xFFD39B00)
    val Yellow700 = Color(0xFFB48100)
    val Yellow800 = Color(0xFF936800)
    val Yellow900 = Color(0xFF745200)
    val Yellow950 = Color(0xFF5A3E00)

    // ─── Teal ───
    val Teal50  = Color(0xFFF2FBF9)
    val Teal100 = Color(0xFFD3F0EA)
    val Teal200 = Color(0xFFA8E2D7)
    val Teal300 = Color(0xFF75CFBE)
    val Teal400 = Color(0xFF3DB7A4)
    val Teal500 = Color(0xFF138474)
    val Teal600 = Color(0xFF0F6E62)
    val Teal700 = Color(0xFF0D5A51)
    val Teal800 = Color(0xFF0A4740)
    val Teal900 = Color(0xFF073531)
    val Teal950 = Color(0xFF062B27)

    // ─── Purple ───
    val Purple50  = Color(0xFFF8F7FF)
    val Purple100 = Color(0xFFECE7FB)
    val Purple200 = Color(0xFFD8CEF5)
    val Purple300 = Color(0xFFBDAAF0)
    val Purple400 = Color(0xFF9076E3)
    val Purple500 = Color(0xFF6E46C8)
    val Purple600 = Color(0xFF5F3DB0)
    val Purple700 = Color(0xFF503498)
    val Purple800 = Color(0xFF412B80)
    val Purple900 = Color(0xFF322168)
    val Purple950 = Color(0xFF281A53)

    // ─── Ocean ───
    val Ocean50  = Color(0xFFF3FCFF)
    val Ocean100 = Color(0xFFE6F9FF)
    val Ocean200 = Color(0xFFBFEEFF)
    val Ocean300 = Color(0xFF8FE0FF)
    val Ocean400 = Color(0xFF5DCCFA)
    val Ocean500 = Color(0xFF2FB5F0)
    val Ocean600 = Color(0xFF1698D4)
    val Ocean700 = Color(0xFF117AAD)
    val Ocean800 = Color(0xFF0E6188)
    val Ocean900 = Color(0xFF0B4967)
    val Ocean950 = Color(0xFF08364D)

    // ─── Brown ───
    val Brown50  = Color(0xFFFBF8F5)
    val Brown100 = Color(0xFFEFE3D9)
    val Brown200 = Color(0xFFDBC7B6)
    val Brown300 = Color(0xFFC3A88E)
    val Brown400 = Color(0xFF9E7A60)
    val Brown500 = Color(0xFF6B4A32)
    val Brown600 = Color(0xFF593F2A)
    val Brown700 = Color(0xFF473224)
    val Brown800 = Color(0xFF37291C)
    val Brown900 = Color(0xFF261D14)
    val Brown950 = Color(0xFF1E1710)

    // ─── Herbal ───
    val Herbal50  = Color(0xFFF4F9EF)
    val Herbal100 = Color(0xFFE5F2DA)
    val Herbal200 = Color(0xFFBDE0A8)
    val Herbal300 = Color(0xFF98C97D)
    val Herbal400 = Color(0xFF72B053)
    /**
     * Herbal500 (0x458500) has a zero blue channel, unlike its neighbours, so it is more saturated
     * than 400 and 600.
     */
    val Herbal500 = Color(0xFF458500)
    val Herbal600 = Color(0xFF357D1F)
    val Herbal700 = Color(0xFF2B651A)
    val Herbal800 = Color(0xFF224F15)
    val Herbal900 = Color(0xFF1B3D11)
    val Herbal950 = Color(0xFF142E0D)

    val AlphaWhite0   = Color(0x00FFFFFF)
    val AlphaWhite50  = Color(0x0DFFFFFF)
    val AlphaWhite100 = Color(0x1AFFFFFF)
    val AlphaWhite200 = Color(0x33FFFFFF)
    val AlphaWhite300 = Color(0x4DFFFFFF)
    val AlphaWhite400 = Color(0x66FFFFFF)
    val AlphaWhite500 = Color(0x80FFFFFF)
    val AlphaWhite600 = Color(0x99FFFFFF)
    val AlphaWhite700 = Color(0xB3FFFFFF)
    val AlphaWhite800 = Color(0xCCFFFFFF)
    val AlphaWhite900 = Color(0xE6FFFFFF)
    val AlphaWhite950 = Color(0xF2FFFFFF)

    // ─── Rose ───
    val Rose50 = Color(0xFFFFF1F3)
    val Rose100 = Color(0xFFFFE4E8)
    val Rose200 = Color(0xFFFECDD6)
    val Rose300 = Color(0xFFFEA3B4)
    val Rose400 = Color(0xFFFD6F8E)
    val Rose500 = Color(0xFFF63D68)
    val Rose600 = Color(0xFFE31B54)
    val Rose700 = Color(0xFFC01048)
    val Rose800 = Color(0xFFA11043)
    val Rose900 = Color(0xFF89123E)
    /**
     * Rose950 (0x510B24) drops much further from Rose900 than the other steps do. Contrast with
     * Rose900 is not a linear continuation.
     */
    val Rose950 = Color(0xFF510B24)

    // ─── Pink ───
    val Pink50 = Color(0xFFFFF5FC)
    val Pink100 = Color(0xFFFCE7F6)
    val Pink200 = Color(0xFFFCCEEE)
    val Pink300 = Color(0xFFF7A8DC)
    val Pink400 = Color(0xFFEE7CC4)
    val Pink500 = Color(0xFFD95AA8)
    val Pink600 = Color(0xFFB84589)
    val Pink700 = Color(0xFF96366F)
    val Pink800 = Color(0xFF742957)
    val Pink900 = Color(0xFF591F43)
    val Pink950 = Color(0xFF431733)
}
