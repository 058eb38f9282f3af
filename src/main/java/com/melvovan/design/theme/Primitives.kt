/*
 * Defines the raw colour palette as constants on one object: fifteen ramps of Compose Color
 * values, written as 32-bit ARGB hex literals. In each literal the top byte is alpha and the next
 * three are red, green and blue. The capitalized properties hold the values. The lower-case
 * properties at the end store nothing of their own and read a capitalized one on each access, so
 * each pair yields the same Color. Nothing is computed at runtime beyond those reads, and no call
 * order matters.
 */
package com.melvovan.design.theme

import androidx.compose.ui.graphics.Color

/** Raw colour values. */
object Primitives {
    // ─── Green ───
    val Green50 = Color(0xFFF3F7F2)
    /**
     * Green has eleven steps, 50 to 950, and gets darker as the number rises. Green50 has alpha FF
     * and channels F3, F7, F2, which is near white. Green950 ends in 09, 2E, 1E, which is near
     * black.
     */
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
    /**
     * Neutral adds a step 0 that is opaque white, with all four bytes FF, so this ramp has twelve
     * values. Its three channels stay within a few units of each other, so the ramp reads as
     * near-grey; Neutral50, for example, is FA, FA, F8.
     */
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
     * The black overlays keep all three channels at 00 and vary only the alpha byte. The step
     * number divided by ten gives the opacity in percent, roughly. For example, 0x0D is 13 of 255,
     * about 5 percent, for step 50, and 0x1A is 26 of 255, about 10 percent, for step 100.
     * AlphaBlack0 has alpha 0 and is fully transparent.
     */
    val AlphaBlack50  = Color(0x0D000000)
    val AlphaBlack100 = Color(0x1A000000)
    val AlphaBlack200 = Color(0x33000000)
    val AlphaBlack300 = Color(0x4D000000)
    val AlphaBlack400 = Color(0x66000000)
    /**
     * From 0x80000000 upward a literal no longer fits in a Kotlin Int, so it is typed as Long,
     * while the smaller literals above are Ints. Compose's Color accepts both types and reads the
     * same ARGB layout, so the mixed literal types still give consistent colours.
     */
    val AlphaBlack500 = Color(0x80000000)
    val AlphaBlack600 = Color(0x99000000)
    val AlphaBlack700 = Color(0xB3000000)
    val AlphaBlack800 = Color(0xCC000000)
    val AlphaBlack900 = Color(0xE6000000)
    /**
     * 0xF2 is 242 of 255, so the strongest black overlay is about 95 percent opaque rather than
     * fully solid.
     */
    val AlphaBlack950 = Color(0xF2000000)

    // ─── Blue ───
    val Blue50  = Color(0xFFF4F8FD)
    /**
     * Blue and every chromatic ramp after it use the same eleven step names, 50, 100 through 900,
     * and 950. The same step can therefore be named in any hue with the same pattern.
     */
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
     * Orange500 (F3, 8A, 00) and Yellow500 (F3, B8, 00) share their red and blue bytes and differ
     * only in green, so the two ramps sit close together at this step.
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
    /**
     * From Yellow500 through Yellow950 the blue byte stays 00 while red and green fall together.
     * The darker yellows therefore lose brightness without gaining any blue.
     */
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
    /**
     * Equal step numbers do not mean equal lightness across hues. Ocean500 (2F, B5, F0) is far
     * lighter than Brown500 (6B, 4A, 32), so a colour picked by step number alone can give very
     * different contrast in two ramps.
     */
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
     * Herbal500 (45, 85, 00) has the same green byte as Green500 (3D, 85, 4F); the two differ
     * mainly in blue, which is 00 here and 4F in Green500.
     */
    val Herbal500 = Color(0xFF458500)
    val Herbal600 = Color(0xFF357D1F)
    val Herbal700 = Color(0xFF2B651A)
    val Herbal800 = Color(0xFF224F15)
    val Herbal900 = Color(0xFF1B3D11)
    val Herbal950 = Color(0xFF142E0D)

    /**
     * The white overlays mirror the black ones with FF channels, and their alpha bytes match step
     * for step. AlphaWhite500 and AlphaBlack500, for example, both use 0x80, 128 of 255, about 50
     * percent. AlphaWhite0 is fully transparent.
     */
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
    /**
     * Rose's last step drops more than its neighbours do. The red byte goes from A1 to 89 between
     * 800 and 900, a fall of 24. It then goes from 89 to 51 between 900 and 950, a fall of 56.
     */
    val Rose100 = Color(0xFFFFE4E8)
    val Rose200 = Color(0xFFFECDD6)
    val Rose300 = Color(0xFFFEA3B4)
    val Rose400 = Color(0xFFFD6F8E)
    val Rose500 = Color(0xFFF63D68)
    val Rose600 = Color(0xFFE31B54)
    val Rose700 = Color(0xFFC01048)
    val Rose800 = Color(0xFFA11043)
    val Rose900 = Color(0xFF89123E)
    val Rose950 = Color(0xFF510B24)

    // ─── Pink ───
    val Pink50 = Color(0xFFFFF5FC)
    /**
     * Pink is the last ramp declared; its aliases close the list below.
     */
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

    // Lower-case names of the primitives above, as the design library's callers spell them.
    @get:JvmName("green50") val green50 get() = Green50
    @get:JvmName("green100") val green100 get() = Green100
    @get:JvmName("green200") val green200 get() = Green200
    @get:JvmName("green300") val green300 get() = Green300
    @get:JvmName("green400") val green400 get() = Green400
    @get:JvmName("green500") val green500 get() = Green500
    @get:JvmName("green600") val green600 get() = Green600
    @get:JvmName("green700") val green700 get() = Green700
    @get:JvmName("green800") val green800 get() = Green800
    @get:JvmName("green900") val green900 get() = Green900
    @get:JvmName("green950") val green950 get() = Green950
    /**
     * The neutral group includes neutral0 for the extra white step, so it has twelve entries
     * rather than eleven.
     */
    @get:JvmName("neutral0") val neutral0 get() = Neutral0
    @get:JvmName("neutral50") val neutral50 get() = Neutral50
    @get:JvmName("neutral100") val neutral100 get() = Neutral100
    @get:JvmName("neutral200") val neutral200 get() = Neutral200
    @get:JvmName("neutral300") val neutral300 get() = Neutral300
    @get:JvmName("neutral400") val neutral400 get() = Neutral400
    @get:JvmName("neutral500") val neutral500 get() = Neutral500
    @get:JvmName("neutral600") val neutral600 get() = Neutral600
    @get:JvmName("neutral700") val neutral700 get() = Neutral700
    @get:JvmName("neutral800") val neutral800 get() = Neutral800
    @get:JvmName("neutral900") val neutral900 get() = Neutral900
    @get:JvmName("neutral950") val neutral950 get() = Neutral950
    /**
     * Only the first letter of the capitalized name is lowered, so the overlay aliases keep their
     * inner capital, as in alphaBlack.
     */
    @get:JvmName("alphaBlack0") val alphaBlack0 get() = AlphaBlack0
    @get:JvmName("alphaBlack50") val alphaBlack50 get() = AlphaBlack50
    @get:JvmName("alphaBlack100") val alphaBlack100 get() = AlphaBlack100
    @get:JvmName("alphaBlack200") val alphaBlack200 get() = AlphaBlack200
    @get:JvmName("alphaBlack300") val alphaBlack300 get() = AlphaBlack300
    @get:JvmName("alphaBlack400") val alphaBlack400 get() = AlphaBlack400
    @get:JvmName("alphaBlack500") val alphaBlack500 get() = AlphaBlack500
    @get:JvmName("alphaBlack600") val alphaBlack600 get() = AlphaBlack600
    @get:JvmName("alphaBlack700") val alphaBlack700 get() = AlphaBlack700
    @get:JvmName("alphaBlack800") val alphaBlack800 get() = AlphaBlack800
    @get:JvmName("alphaBlack900") val alphaBlack900 get() = AlphaBlack900
    @get:JvmName("alphaBlack950") val alphaBlack950 get() = AlphaBlack950
    @get:JvmName("blue50") val blue50 get() = Blue50
    @get:JvmName("blue100") val blue100 get() = Blue100
    @get:JvmName("blue200") val blue200 get() = Blue200
    @get:JvmName("blue300") val blue300 get() = Blue300
    @get:JvmName("blue400") val blue400 get() = Blue400
    @get:JvmName("blue500") val blue500 get() = Blue500
    @get:JvmName("blue600") val blue600 get() = Blue600
    @get:JvmName("blue700") val blue700 get() = Blue700
    @get:JvmName("blue800") val blue800 get() = Blue800
    @get:JvmName("blue900") val blue900 get() = Blue900
    @get:JvmName("blue950") val blue950 get() = Blue950
    @get:JvmName("red50") val red50 get() = Red50
    @get:JvmName("red100") val red100 get() = Red100
    @get:JvmName("red200") val red200 get() = Red200
    @get:JvmName("red300") val red300 get() = Red300
    @get:JvmName("red400") val red400 get() = Red400
    @get:JvmName("red500") val red500 get() = Red500
    @get:JvmName("red600") val red600 get() = Red600
    @get:JvmName("red700") val red700 get() = Red700
    @get:JvmName("red800") val red800 get() = Red800
    @get:JvmName("red900") val red900 get() = Red900
    @get:JvmName("red950") val red950 get() = Red950
    @get:JvmName("orange50") val orange50 get() = Orange50
    @get:JvmName("orange100") val orange100 get() = Orange100
    @get:JvmName("orange200") val orange200 get() = Orange200
    @get:JvmName("orange300") val orange300 get() = Orange300
    @get:JvmName("orange400") val orange400 get() = Orange400
    @get:JvmName("orange500") val orange500 get() = Orange500
    @get:JvmName("orange600") val orange600 get() = Orange600
    @get:JvmName("orange700") val orange700 get() = Orange700
    @get:JvmName("orange800") val orange800 get() = Orange800
    @get:JvmName("orange900") val orange900 get() = Orange900
    @get:JvmName("orange950") val orange950 get() = Orange950
    @get:JvmName("yellow50") val yellow50 get() = Yellow50
    @get:JvmName("yellow100") val yellow100 get() = Yellow100
    @get:JvmName("yellow200") val yellow200 get() = Yellow200
    @get:JvmName("yellow300") val yellow300 get() = Yellow300
    @get:JvmName("yellow400") val yellow400 get() = Yellow400
    @get:JvmName("yellow500") val yellow500 get() = Yellow500
    @get:JvmName("yellow600") val yellow600 get() = Yellow600
    @get:JvmName("yellow700") val yellow700 get() = Yellow700
    @get:JvmName("yellow800") val yellow800 get() = Yellow800
    @get:JvmName("yellow900") val yellow900 get() = Yellow900
    @get:JvmName("yellow950") val yellow950 get() = Yellow950
    @get:JvmName("teal50") val teal50 get() = Teal50
    @get:JvmName("teal100") val teal100 get() = Teal100
    @get:JvmName("teal200") val teal200 get() = Teal200
    @get:JvmName("teal300") val teal300 get() = Teal300
    @get:JvmName("teal400") val teal400 get() = Teal400
    @get:JvmName("teal500") val teal500 get() = Teal500
    @get:JvmName("teal600") val teal600 get() = Teal600
    @get:JvmName("teal700") val teal700 get() = Teal700
    @get:JvmName("teal800") val teal800 get() = Teal800
    @get:JvmName("teal900") val teal900 get() = Teal900
    @get:JvmName("teal950") val teal950 get() = Teal950
    @get:JvmName("purple50") val purple50 get() = Purple50
    @get:JvmName("purple100") val purple100 get() = Purple100
    @get:JvmName("purple200") val purple200 get() = Purple200
    @get:JvmName("purple300") val purple300 get() = Purple300
    @get:JvmName("purple400") val purple400 get() = Purple400
    @get:JvmName("purple500") val purple500 get() = Purple500
    @get:JvmName("purple600") val purple600 get() = Purple600
    @get:JvmName("purple700") val purple700 get() = Purple700
    @get:JvmName("purple800") val purple800 get() = Purple800
    @get:JvmName("purple900") val purple900 get() = Purple900
    @get:JvmName("purple950") val purple950 get() = Purple950
    @get:JvmName("ocean50") val ocean50 get() = Ocean50
    @get:JvmName("ocean100") val ocean100 get() = Ocean100
    @get:JvmName("ocean200") val ocean200 get() = Ocean200
    @get:JvmName("ocean300") val ocean300 get() = Ocean300
    @get:JvmName("ocean400") val ocean400 get() = Ocean400
    @get:JvmName("ocean500") val ocean500 get() = Ocean500
    @get:JvmName("ocean600") val ocean600 get() = Ocean600
    @get:JvmName("ocean700") val ocean700 get() = Ocean700
    @get:JvmName("ocean800") val ocean800 get() = Ocean800
    @get:JvmName("ocean900") val ocean900 get() = Ocean900
    @get:JvmName("ocean950") val ocean950 get() = Ocean950
    @get:JvmName("brown50") val brown50 get() = Brown50
    @get:JvmName("brown100") val brown100 get() = Brown100
    @get:JvmName("brown200") val brown200 get() = Brown200
    @get:JvmName("brown300") val brown300 get() = Brown300
    @get:JvmName("brown400") val brown400 get() = Brown400
    @get:JvmName("brown500") val brown500 get() = Brown500
    @get:JvmName("brown600") val brown600 get() = Brown600
    @get:JvmName("brown700") val brown700 get() = Brown700
    @get:JvmName("brown800") val brown800 get() = Brown800
    @get:JvmName("brown900") val brown900 get() = Brown900
    @get:JvmName("brown950") val brown950 get() = Brown950
    @get:JvmName("herbal50") val herbal50 get() = Herbal50
    @get:JvmName("herbal100") val herbal100 get() = Herbal100
    @get:JvmName("herbal200") val herbal200 get() = Herbal200
    @get:JvmName("herbal300") val herbal300 get() = Herbal300
    @get:JvmName("herbal400") val herbal400 get() = Herbal400
    @get:JvmName("herbal500") val herbal500 get() = Herbal500
    @get:JvmName("herbal600") val herbal600 get() = Herbal600
    @get:JvmName("herbal700") val herbal700 get() = Herbal700
    @get:JvmName("herbal800") val herbal800 get() = Herbal800
    @get:JvmName("herbal900") val herbal900 get() = Herbal900
    @get:JvmName("herbal950") val herbal950 get() = Herbal950
    /**
     * The white overlay aliases come after herbal because this list follows the declaration order
     * above; the two overlay ramps are not grouped together here.
     */
    @get:JvmName("alphaWhite0") val alphaWhite0 get() = AlphaWhite0
    @get:JvmName("alphaWhite50") val alphaWhite50 get() = AlphaWhite50
    @get:JvmName("alphaWhite100") val alphaWhite100 get() = AlphaWhite100
    @get:JvmName("alphaWhite200") val alphaWhite200 get() = AlphaWhite200
    @get:JvmName("alphaWhite300") val alphaWhite300 get() = AlphaWhite300
    @get:JvmName("alphaWhite400") val alphaWhite400 get() = AlphaWhite400
    @get:JvmName("alphaWhite500") val alphaWhite500 get() = AlphaWhite500
    @get:JvmName("alphaWhite600") val alphaWhite600 get() = AlphaWhite600
    @get:JvmName("alphaWhite700") val alphaWhite700 get() = AlphaWhite700
    @get:JvmName("alphaWhite800") val alphaWhite800 get() = AlphaWhite800
    @get:JvmName("alphaWhite900") val alphaWhite900 get() = AlphaWhite900
    @get:JvmName("alphaWhite950") val alphaWhite950 get() = AlphaWhite950
    @get:JvmName("rose50") val rose50 get() = Rose50
    @get:JvmName("rose100") val rose100 get() = Rose100
    @get:JvmName("rose200") val rose200 get() = Rose200
    @get:JvmName("rose300") val rose300 get() = Rose300
    @get:JvmName("rose400") val rose400 get() = Rose400
    @get:JvmName("rose500") val rose500 get() = Rose500
    @get:JvmName("rose600") val rose600 get() = Rose600
    @get:JvmName("rose700") val rose700 get() = Rose700
    @get:JvmName("rose800") val rose800 get() = Rose800
    @get:JvmName("rose900") val rose900 get() = Rose900
    @get:JvmName("rose950") val rose950 get() = Rose950
    /**
     * An alias exists only where a line in this list declares one. A primitive added above has no
     * lower-case name until a matching getter is written here.
     */
    @get:JvmName("pink50") val pink50 get() = Pink50
    @get:JvmName("pink100") val pink100 get() = Pink100
    @get:JvmName("pink200") val pink200 get() = Pink200
    @get:JvmName("pink300") val pink300 get() = Pink300
    @get:JvmName("pink400") val pink400 get() = Pink400
    @get:JvmName("pink500") val pink500 get() = Pink500
    @get:JvmName("pink600") val pink600 get() = Pink600
    @get:JvmName("pink700") val pink700 get() = Pink700
    @get:JvmName("pink800") val pink800 get() = Pink800
    @get:JvmName("pink900") val pink900 get() = Pink900
    /**
     * With pink950 the aliases number 168, one for each primitive declared above: twelve ramps of
     * eleven plus three ramps of twelve.
     */
    @get:JvmName("pink950") val pink950 get() = Pink950
}
