/*
 * Builds thirteen fixed vector icons for Compose. Each is exposed as an extension property on
 * MelvovanIcons.Communication and backed by its own private nullable field. On the first read, a
 * getter creates an ImageVector.Builder with a 48 by 48 unit viewport and a 48 by 48 dp default
 * size, adds filled paths inside apply, calls build, stores the result and returns it; later reads
 * return that stored instance. Every path uses the same solid fill and no stroke, so lines and
 * outlines are closed filled shapes with their own thickness, and holes come from a second subpath
 * wound against the outer one under the NonZero rule. JvmName keeps the Java facade class named
 * CommunicationIconsKt rather than the CommunicationIconsKtKt that this file name would otherwise
 * give.
 */
@file:JvmName("CommunicationIconsKt")

package com.melvovan.design.icons.generated

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.melvovan.design.icons.MelvovanIcons

/**
 * Cache for AIChatbot; null means the icon has not been built yet. The field is private to this
 * file and is only ever assigned a built ImageVector, so once it is set, nothing here turns it
 * back to null.
 */
private var _aIChatbot: ImageVector? = null
/**
 * The getter never reads its receiver, so every MelvovanIcons.Communication receiver shares this
 * one cached icon. The first read pays for building the paths, and each later read is only a field
 * check. Java callers reach it as the static getAIChatbot on CommunicationIconsKt.
 */
public val MelvovanIcons.Communication.AIChatbot: ImageVector
    get() {
        // Fast path: once the icon exists, the Builder and every path call below are skipped.
        if (_aIChatbot != null) {
            // The !! cannot throw here, because the check just above saw a non-null value and no
            // code in this file ever assigns null.
            return _aIChatbot!!
        }
        // Viewport and default size are both 48, so one path unit is one dp at the default size.
        // Drawn at 24.dp, each unit becomes 0.5 dp and the 3-unit bands used for lines below come
        // out 1.5 dp wide.
        _aIChatbot = Builder(name = "Melvovan.Communication.AIChatbot", defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // First path: a four-pointed star outline. With stroke null and strokeLineWidth 0,
            // nothing is stroked, so the cap, join and miter arguments have no visible effect.
            // Only the fill is drawn, and NonZero decides which regions count as inside.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The outer contour starts just left of the top tip and runs clockwise on screen
                // through the right, bottom and left tips.
                moveTo(33.4512f, 3.76374f)
                // The top tip is a cubic whose two control points sit at y 2.07875, above both
                // ends at 3.76374. At t = 0.5 its height is (3.76374 + 3·2.07875 + 3·2.07875 +
                // 3.76374) / 8 = 2.5, so the peak reaches y 2.5 and not the control height.
                curveTo(33.7956f, 2.07875f, 36.2044f, 2.07875f, 36.5488f, 3.76374f)
                lineTo(36.6289f, 4.12409f)
                // Edge from the top tip to the right tip. The control points lie on the side of
                // the chord facing the centre (35, 13), so the edge bows inward and the star gets
                // its pinched sides.
                curveTo(37.5292f, 7.8217f, 40.4856f, 10.6846f, 44.2354f, 11.4512f)
                lineTo(44.3887f, 11.4893f)
                curveTo(45.8706f, 11.9292f, 45.8706f, 14.071f, 44.3887f, 14.5108f)
                lineTo(44.2354f, 14.5489f)
                curveTo(40.3648f, 15.3402f, 37.34f, 18.3655f, 36.5488f, 22.2364f)
                curveTo(36.2044f, 23.9214f, 33.7956f, 23.9214f, 33.4512f, 22.2364f)
                lineTo(33.3711f, 21.876f)
                curveTo(32.4999f, 18.2977f, 29.7031f, 15.5005f, 26.125f, 14.629f)
                lineTo(25.7646f, 14.5489f)
                curveTo(24.0784f, 14.2048f, 24.0784f, 11.7953f, 25.7646f, 11.4512f)
                lineTo(26.125f, 11.3712f)
                curveTo(29.8222f, 10.4706f, 32.6847f, 7.51369f, 33.4512f, 3.76374f)
                close()
                // Second subpath: the hole. It visits top (35, 8.08991), left (30.0898, 13.0001),
                // bottom (35, 17.9092) and right (39.9092, 13.0001), which turns opposite to the
                // outer contour. Under NonZero the winding counts cancel inside it, so it stays
                // empty. If both subpaths turned the same way, the count inside would be 2 and the
                // star would fill solid.
                moveTo(35.0f, 8.08991f)
                curveTo(33.8448f, 10.1448f, 32.1447f, 11.8448f, 30.0898f, 13.0001f)
                curveTo(32.1445f, 14.1552f, 33.8448f, 15.8547f, 35.0f, 17.9092f)
                curveTo(36.1551f, 15.8549f, 37.8549f, 14.1551f, 39.9092f, 13.0001f)
                curveTo(37.8547f, 11.8448f, 36.1551f, 10.1446f, 35.0f, 8.08991f)
                close()
            }
            // Second path: a speech-bubble outline drawn as one filled band 3 units thick, with a
            // round cap at each end and no hole subpath. The outer edge runs out along one side
            // and the inner edge comes back along the other.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(42.5f, 21.0001f)
                // Round cap at the band's right end: two quarter arcs of radius 1.5 around (44,
                // 21). The control offset 0.8284 is 1.5 times about 0.5523, the factor that makes
                // a cubic follow a quarter circle closely.
                curveTo(42.5f, 20.1716f, 43.1716f, 19.5001f, 44.0f, 19.5001f)
                curveTo(44.8284f, 19.5001f, 45.5f, 20.1716f, 45.5f, 21.0001f)
                // The outer edge runs down the right side at x 45.5 and around the lower-right
                // corner toward the bottom at y about 39.3.
                curveTo(45.5f, 22.549f, 45.473f, 25.0734f, 45.4209f, 26.5518f)
                curveTo(45.2606f, 31.0986f, 45.2338f, 34.1746f, 42.8047f, 36.6221f)
                curveTo(41.5843f, 37.8517f, 40.1989f, 38.4757f, 38.5176f, 38.8155f)
                curveTo(36.914f, 39.1395f, 34.9461f, 39.2199f, 32.5518f, 39.3223f)
                curveTo(31.0718f, 39.3857f, 29.5394f, 39.4331f, 27.9668f, 39.463f)
                curveTo(26.3729f, 39.4931f, 25.9466f, 39.5224f, 25.5977f, 39.6553f)
                curveTo(25.2477f, 39.7887f, 24.9226f, 40.0404f, 23.7451f, 41.0499f)
                lineTo(23.7441f, 41.0489f)
                // Outer side of the tail: a straight diagonal from (23.7441, 41.0489) down-left to
                // (19.3867, 44.7872). The tip is then rounded through (17.46, 45.5001).
                lineTo(19.3867f, 44.7872f)
                curveTo(18.8505f, 45.2468f, 18.1668f, 45.5f, 17.46f, 45.5001f)
                curveTo(15.8253f, 45.5001f, 14.5f, 44.1747f, 14.5f, 42.5401f)
                // Straight left side of the tail at x 14.5, from the tip back up to y 39.2794,
                // where the outer edge resumes around the lower-left corner.
                verticalLineTo(39.2794f)
                curveTo(12.5284f, 39.1918f, 10.8691f, 39.0957f, 9.48242f, 38.8155f)
                curveTo(7.8011f, 38.4757f, 6.41569f, 37.8517f, 5.19531f, 36.6221f)
                curveTo(2.76615f, 34.1748f, 2.73949f, 31.0995f, 2.5791f, 26.5528f)
                curveTo(2.52721f, 25.0819f, 2.5f, 23.559f, 2.5f, 22.0001f)
                curveTo(2.5f, 20.4411f, 2.52721f, 18.9182f, 2.5791f, 17.4473f)
                curveTo(2.73949f, 12.9007f, 2.76617f, 9.82541f, 5.19531f, 7.378f)
                curveTo(6.4157f, 6.14845f, 7.80108f, 5.52447f, 9.48242f, 5.18464f)
                curveTo(11.086f, 4.86057f, 13.0539f, 4.78024f, 15.4482f, 4.6778f)
                // The outer edge ends its top run at (24, 4.5), halfway across. The upper-right
                // quarter of the bubble has no outline, and the star from the first path occupies
                // roughly that open area, x 24.5 to 45.5 and y 2.5 to 23.5.
                curveTo(18.1483f, 4.56228f, 21.0212f, 4.50007f, 24.0f, 4.50007f)
                // Round cap at the top-left end of the band, radius 1.5 around (24, 6), turning
                // from the outer edge at y 4.5 onto the inner edge at y 7.5.
                curveTo(24.8284f, 4.50007f, 25.5f, 5.17164f, 25.5f, 6.00007f)
                curveTo(25.5f, 6.8285f, 24.8284f, 7.50007f, 24.0f, 7.50007f)
                // The inner edge retraces the bubble 3 units inside the outer one: x 5.5 against
                // 2.5 on the left, and y 7.5 against 4.5 at the top.
                curveTo(21.0624f, 7.50007f, 18.232f, 7.56124f, 15.5762f, 7.67487f)
                curveTo(13.0897f, 7.78125f, 11.3967f, 7.85842f, 10.0771f, 8.12507f)
                curveTo(8.83575f, 8.37594f, 8.03535f, 8.77594f, 7.3252f, 9.49128f)
                curveTo(5.8929f, 10.9343f, 5.75167f, 12.6068f, 5.57715f, 17.5538f)
                curveTo(5.52652f, 18.9888f, 5.5f, 20.4759f, 5.5f, 22.0001f)
                curveTo(5.5f, 23.5242f, 5.52652f, 25.0113f, 5.57715f, 26.4464f)
                curveTo(5.75167f, 31.3934f, 5.89294f, 33.0649f, 7.3252f, 34.5079f)
                curveTo(8.03534f, 35.2233f, 8.83578f, 35.6242f, 10.0771f, 35.8751f)
                curveTo(11.3966f, 36.1417f, 13.0897f, 36.2189f, 15.5762f, 36.3253f)
                curveTo(15.7357f, 36.3322f, 15.8973f, 36.3382f, 16.0605f, 36.3448f)
                curveTo(16.8647f, 36.3773f, 17.5f, 37.039f, 17.5f, 37.8438f)
                // Inner side of the tail, at x 17.5 from y 37.8438 down to 42.4522. That is 3
                // units right of the outer tail side at 14.5. The edge then rises straight to
                // (21.793, 38.7716).
                verticalLineTo(42.4522f)
                lineTo(21.793f, 38.7716f)
                lineTo(22.5146f, 38.1563f)
                curveTo(23.204f, 37.5789f, 23.816f, 37.1237f, 24.5303f, 36.8516f)
                curveTo(25.4837f, 36.4886f, 26.5398f, 36.4888f, 27.9102f, 36.463f)
                curveTo(29.4594f, 36.4336f, 30.9674f, 36.3875f, 32.4229f, 36.3253f)
                curveTo(34.9095f, 36.2189f, 36.6033f, 36.1417f, 37.9229f, 35.8751f)
                curveTo(39.1644f, 35.6242f, 39.9647f, 35.2242f, 40.6748f, 34.5089f)
                curveTo(42.1072f, 33.0657f, 42.2484f, 31.3933f, 42.4229f, 26.4464f)
                // The inner edge rises back to (42.5, 21.0001), the start point, and close joins
                // the band into one loop.
                curveTo(42.4731f, 25.0187f, 42.5f, 22.534f, 42.5f, 21.0001f)
                close()
            }
        }
            .build()
        // Returns the value just stored; from now on, calls take the early return above.
        return _aIChatbot!!
    }

/**
 * Cache for Answer. It follows the same lazy scheme as AIChatbot but has its own field, so
 * building one icon never builds another.
 */
private var _answer: ImageVector? = null
/**
 * Java callers see this as the static getAnswer on CommunicationIconsKt, taking a receiver that
 * the getter never reads.
 */
public val MelvovanIcons.Communication.Answer: ImageVector
    get() {
        // A null field means this is the first read since the facade class was loaded; only then
        // does the Builder work below run.
        if (_answer != null) {
            return _answer!!
        }
        _answer = Builder(name = "Melvovan.Communication.Answer", defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // First path: a rounded bubble ring with a tail at the lower right, made from an inner
            // and an outer subpath.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Inner contour, clockwise on screen. It goes from the left point (5.5, 23) over
                // the top at y 6.5 to the right point (42.5, 23), then down and back along the
                // bottom at y 39.5.
                moveTo(5.5f, 23.0f)
                curveTo(5.5f, 18.1725f, 6.41561f, 14.1304f, 9.00977f, 11.2822f)
                curveTo(11.5812f, 8.4591f, 16.0899f, 6.5f, 24.0f, 6.5f)
                curveTo(31.6283f, 6.5f, 36.1551f, 8.45073f, 38.8027f, 11.2939f)
                curveTo(41.4682f, 14.1564f, 42.5f, 18.2103f, 42.5f, 23.0f)
                curveTo(42.5f, 26.8628f, 41.8277f, 30.2546f, 40.168f, 32.9199f)
                lineTo(40.0039f, 33.1748f)
                lineTo(39.9883f, 33.2002f)
                // The inner edge of the tail dips to (38.791, 41.0635), below the body's bottom at
                // 39.5, then curves back up through (36.1055, 39.7461).
                curveTo(38.2083f, 36.0229f, 38.0211f, 38.8646f, 38.791f, 41.0635f)
                curveTo(37.63f, 40.7206f, 36.7525f, 40.2234f, 36.1055f, 39.7461f)
                curveTo(34.8486f, 38.8189f, 33.1511f, 38.288f, 31.4463f, 38.7061f)
                curveTo(29.3682f, 39.2156f, 26.9064f, 39.5f, 24.0f, 39.5f)
                curveTo(17.1487f, 39.5f, 12.5785f, 37.5707f, 9.71777f, 34.6738f)
                curveTo(6.84966f, 31.7696f, 5.5f, 27.6909f, 5.5f, 23.0f)
                close()
                // Outer contour, counterclockwise on screen. It starts at (2.5, 23) and goes down
                // first, the reverse of the inner contour. NonZero therefore leaves the inside of
                // the inner contour empty and fills only the 3-unit ring between them: x 2.5 to
                // 5.5 at the sides, y 3.5 to 6.5 at the top.
                moveTo(2.5f, 23.0f)
                curveTo(2.5f, 28.2503f, 4.01753f, 33.1718f, 7.58301f, 36.7822f)
                curveTo(11.1558f, 40.4f, 16.5858f, 42.5f, 24.0f, 42.5f)
                curveTo(27.097f, 42.5f, 29.8043f, 42.1977f, 32.1602f, 41.6201f)
                curveTo(32.821f, 41.458f, 33.6208f, 41.6413f, 34.3242f, 42.1602f)
                // Tail tip at (42, 44.5). The next two curves round it through (43.4346, 43.4375)
                // and back up into the tail's right side.
                curveTo(35.9404f, 43.3523f, 38.4221f, 44.5f, 42.0f, 44.5f)
                curveTo(42.6599f, 44.5f, 43.2421f, 44.0687f, 43.4346f, 43.4375f)
                curveTo(43.6269f, 42.8061f, 43.3838f, 42.1229f, 42.8359f, 41.7549f)
                curveTo(41.6401f, 40.9513f, 40.3663f, 38.2473f, 42.5098f, 34.8252f)
                lineTo(42.7139f, 34.5059f)
                curveTo(44.7825f, 31.1847f, 45.5f, 27.1633f, 45.5f, 23.0f)
                curveTo(45.5f, 17.8485f, 44.399f, 12.9023f, 40.998f, 9.25f)
                curveTo(37.5793f, 5.57857f, 32.1059f, 3.5f, 24.0f, 3.5f)
                curveTo(15.6447f, 3.5f, 10.1532f, 5.57021f, 6.79102f, 9.26172f)
                curveTo(3.4516f, 12.9282f, 2.5f, 17.8864f, 2.5f, 23.0f)
                close()
            }
            // Second path: three dots of radius 2 on y 23, centred at x 16, 24 and 32, eight units
            // apart.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(16.0f, 21.0f)
                // Each dot is four quarter arcs. The control offset 1.1045 is 2 times about
                // 0.5523, the cubic quarter-circle factor, applied to radius 2.
                curveTo(17.1045f, 21.0f, 18.0f, 21.8953f, 18.0f, 23.0f)
                curveTo(18.0f, 24.1047f, 17.1045f, 25.0f, 16.0f, 25.0f)
                curveTo(14.8955f, 25.0f, 14.0f, 24.1047f, 14.0f, 23.0f)
                curveTo(14.0f, 21.8953f, 14.8955f, 21.0f, 16.0f, 21.0f)
                close()
                // The middle dot starts 0.2041 units right of its top point and has short straight
                // joins at (22, 23) and back at (24.2041, 21.0107). Its outline still passes
                // through (26, 23), (24, 25) and (22, 23), the same 2-unit radius around (24, 23).
                moveTo(24.2041f, 21.0107f)
                curveTo(25.2126f, 21.1132f, 26.0f, 21.9644f, 26.0f, 23.0f)
                curveTo(26.0f, 24.1045f, 25.1044f, 24.9998f, 24.0f, 25.0f)
                curveTo(22.9648f, 25.0f, 22.112f, 24.2132f, 22.0098f, 23.2041f)
                lineTo(22.0f, 23.0f)
                lineTo(22.0098f, 22.7959f)
                curveTo(22.112f, 21.7868f, 22.9648f, 21.0f, 24.0f, 21.0f)
                lineTo(24.2041f, 21.0107f)
                close()
                moveTo(32.0f, 21.0f)
                curveTo(33.1046f, 21.0f, 34.0f, 21.8954f, 34.0f, 23.0f)
                curveTo(34.0f, 24.1046f, 33.1046f, 25.0f, 32.0f, 25.0f)
                curveTo(30.8954f, 25.0f, 30.0f, 24.1046f, 30.0f, 23.0f)
                curveTo(30.0f, 21.8954f, 30.8954f, 21.0f, 32.0f, 21.0f)
                close()
            }
        }
            .build()
        // Every later read gets this same ImageVector instance.
        return _answer!!
    }

/**
 * Cache for Chat. Chat and Message draw near-identical bubble rings, but each has its own field
 * and builds its own ImageVector; the instances are not shared.
 */
private var _chat: ImageVector? = null
public val MelvovanIcons.Communication.Chat: ImageVector
    get() {
        // Null only before the first read of Chat.
        if (_chat != null) {
            return _chat!!
        }
        _chat = Builder(name = "Melvovan.Communication.Chat", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // First path: a bubble outline with a tail at the lower left, built as a ring from an
            // outer and an inner subpath.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Outer contour, clockwise on screen: right along the top from x 19.5596 to
                // 28.4404, then down the right side, which reaches x about 45.5.
                moveTo(19.5596f, 3.64543f)
                curveTo(22.474f, 3.45173f, 25.5201f, 3.45132f, 28.4404f, 3.64543f)
                curveTo(37.5737f, 4.25255f, 44.8201f, 11.6251f, 45.416f, 20.8446f)
                // A short straight piece on the right edge, from y 20.8446 to 21.4941, joins the
                // upper arc to the lower one.
                lineTo(45.4531f, 21.4941f)
                curveTo(45.5262f, 23.0145f, 45.5134f, 24.569f, 45.416f, 26.078f)
                curveTo(44.8201f, 35.2975f, 37.5737f, 42.6703f, 28.4404f, 43.2773f)
                curveTo(25.52f, 43.4715f, 22.474f, 43.471f, 19.5596f, 43.2773f)
                curveTo(18.4298f, 43.2022f, 17.1999f, 42.935f, 16.1172f, 42.4892f)
                curveTo(15.6417f, 42.2933f, 15.3175f, 42.1628f, 15.0811f, 42.0761f)
                // Where the bottom edge reaches the tail, the contour bends down-left to the tail
                // tip near (6.26, 44.37). It then climbs the tail's left side toward (5.95, 35.1).
                curveTo(14.9185f, 42.1878f, 14.7016f, 42.3446f, 14.3877f, 42.5761f)
                curveTo(12.8029f, 43.7447f, 10.8015f, 44.5652f, 7.96191f, 44.496f)
                curveTo(7.38832f, 44.4821f, 6.76537f, 44.4722f, 6.26269f, 44.3749f)
                curveTo(5.68928f, 44.2639f, 4.98019f, 43.9861f, 4.53613f, 43.2294f)
                curveTo(4.05278f, 42.4054f, 4.24611f, 41.5716f, 4.43359f, 41.0468f)
                curveTo(4.61858f, 40.529f, 4.94545f, 39.9174f, 5.27343f, 39.2958f)
                curveTo(6.2138f, 37.5138f, 6.46949f, 36.0605f, 5.9541f, 35.0976f)
                curveTo(4.29536f, 32.5887f, 2.80518f, 29.5006f, 2.58398f, 26.078f)
                curveTo(2.47254f, 24.3534f, 2.47253f, 22.5693f, 2.58398f, 20.8446f)
                curveTo(3.17981f, 11.6251f, 10.4263f, 4.25255f, 19.5596f, 3.64543f)
                close()
                // Inner contour, counterclockwise on screen, running left along the top at y about
                // 6.64. The reverse turn makes it a hole under NonZero and leaves a ring about 3
                // units thick: y 3.65 against 6.64 at the top, x 45.45 against 42.42 on the right.
                moveTo(28.2422f, 6.63859f)
                curveTo(25.4543f, 6.45328f, 22.54f, 6.45367f, 19.7578f, 6.63859f)
                curveTo(12.1593f, 7.14392f, 6.078f, 13.2884f, 5.57714f, 21.038f)
                curveTo(5.47401f, 22.6339f, 5.47403f, 24.2888f, 5.57714f, 25.8847f)
                curveTo(5.75296f, 28.605f, 6.96658f, 31.209f, 8.5039f, 33.5175f)
                curveTo(8.52688f, 33.552f, 8.54929f, 33.5877f, 8.56933f, 33.6239f)
                // Inner side of the tail. It descends to the inner tip (7.51953, 41.4794), runs
                // right along y about 41.5, then rises back toward the bubble's bottom.
                curveTo(9.90577f, 36.0439f, 8.92503f, 38.8034f, 7.92675f, 40.6952f)
                curveTo(7.76398f, 41.0037f, 7.63051f, 41.258f, 7.51953f, 41.4794f)
                curveTo(7.67005f, 41.4846f, 7.8393f, 41.4922f, 8.03515f, 41.497f)
                curveTo(10.1725f, 41.549f, 11.5282f, 40.9578f, 12.6074f, 40.162f)
                curveTo(12.9685f, 39.8958f, 13.2953f, 39.6536f, 13.5644f, 39.4794f)
                curveTo(13.7906f, 39.3331f, 14.205f, 39.0744f, 14.708f, 39.0126f)
                lineTo(14.9043f, 38.9989f)
                curveTo(15.3581f, 38.9911f, 15.7768f, 39.1382f, 16.0f, 39.2167f)
                curveTo(16.3351f, 39.3345f, 16.7641f, 39.5116f, 17.2598f, 39.7157f)
                curveTo(18.0184f, 40.0282f, 18.926f, 40.2288f, 19.7578f, 40.2841f)
                curveTo(22.5397f, 40.4691f, 25.4536f, 40.4694f, 28.2412f, 40.2841f)
                curveTo(35.8397f, 39.7789f, 41.922f, 33.6343f, 42.4228f, 25.8847f)
                curveTo(42.513f, 24.4881f, 42.5237f, 23.0464f, 42.4561f, 21.6386f)
                lineTo(42.4228f, 21.038f)
                curveTo(41.9219f, 13.2884f, 35.8407f, 7.14393f, 28.2422f, 6.63859f)
                close()
            }
            // Second path: three dots on y 24 at x about 16, 24 and 32. They have the same spacing
            // of 8 as the dots in Answer but sit one unit lower.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Each dot is two half circles of radius 2 joined by flat runs 0.0176 units long
                // (16.0172 minus 15.9996). The result is a pill barely wider than a circle.
                moveTo(16.0172f, 21.9999f)
                curveTo(17.1218f, 21.9999f, 18.0172f, 22.8953f, 18.0172f, 23.9999f)
                curveTo(18.0172f, 25.1045f, 17.1218f, 25.9999f, 16.0172f, 25.9999f)
                horizontalLineTo(15.9996f)
                curveTo(14.8951f, 25.9999f, 13.9996f, 25.1045f, 13.9996f, 23.9999f)
                curveTo(13.9996f, 22.8953f, 14.8951f, 21.9999f, 15.9996f, 21.9999f)
                horizontalLineTo(16.0172f)
                close()
                moveTo(24.0084f, 21.9999f)
                curveTo(25.113f, 21.9999f, 26.0084f, 22.8953f, 26.0084f, 23.9999f)
                curveTo(26.0084f, 25.1045f, 25.113f, 25.9999f, 24.0084f, 25.9999f)
                horizontalLineTo(23.9908f)
                curveTo(22.8863f, 25.9999f, 21.9908f, 25.1045f, 21.9908f, 23.9999f)
                curveTo(21.9908f, 22.8953f, 22.8863f, 21.9999f, 23.9908f, 21.9999f)
                horizontalLineTo(24.0084f)
                close()
                moveTo(31.9996f, 21.9999f)
                curveTo(33.1042f, 21.9999f, 33.9996f, 22.8954f, 33.9996f, 23.9999f)
                curveTo(33.9996f, 25.1045f, 33.1042f, 25.9999f, 31.9996f, 25.9999f)
                horizontalLineTo(31.9821f)
                curveTo(30.8775f, 25.9999f, 29.9821f, 25.1045f, 29.9821f, 23.9999f)
                curveTo(29.9821f, 22.8953f, 30.8775f, 21.9999f, 31.9821f, 21.9999f)
                horizontalLineTo(31.9996f)
                close()
            }
        }
            .build()
        // Returns the cached Chat icon built above.
        return _chat!!
    }

/**
 * Cache for CustomerService. Its first path draws the bubble-with-tail outline from AIChatbot's
 * second path, one unit higher and closed all round as a ring.
 */
private var _customerService: ImageVector? = null
/**
 * Java sees this as getCustomerService on CommunicationIconsKt; the receiver is not read.
 */
public val MelvovanIcons.Communication.CustomerService: ImageVector
    get() {
        if (_customerService != null) {
            return _customerService!!
        }
        _customerService = Builder(name = "Melvovan.Communication.CustomerService", defaultWidth =
                48.0.dp, defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // First path: the bubble ring, with the inner contour written first and the outer
            // contour second.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Inner contour from (42.5, 21), counterclockwise on screen: up the right side,
                // left along the top at y 6.5, down the left side at x 5.5, then back along the
                // bottom and tail.
                moveTo(42.5f, 21.0f)
                curveTo(42.5f, 19.476f, 42.4734f, 17.9888f, 42.4229f, 16.5537f)
                curveTo(42.2484f, 11.6068f, 42.1071f, 9.93428f, 40.6748f, 8.49121f)
                curveTo(39.9647f, 7.77587f, 39.1643f, 7.37588f, 37.9229f, 7.125f)
                curveTo(36.6033f, 6.85836f, 34.9102f, 6.78118f, 32.4238f, 6.6748f)
                curveTo(29.7679f, 6.56117f, 26.9376f, 6.5f, 24.0f, 6.5f)
                curveTo(21.0624f, 6.5f, 18.232f, 6.56117f, 15.5762f, 6.6748f)
                curveTo(13.0897f, 6.78118f, 11.3967f, 6.85835f, 10.0771f, 7.125f)
                curveTo(8.83575f, 7.37587f, 8.03535f, 7.77587f, 7.3252f, 8.49121f)
                curveTo(5.8929f, 9.93428f, 5.75167f, 11.6067f, 5.57715f, 16.5537f)
                curveTo(5.52652f, 17.9887f, 5.5f, 19.4759f, 5.5f, 21.0f)
                curveTo(5.5f, 22.5241f, 5.52652f, 24.0112f, 5.57715f, 25.4463f)
                curveTo(5.75167f, 30.3933f, 5.89294f, 32.0648f, 7.3252f, 33.5078f)
                curveTo(8.03534f, 34.2232f, 8.83578f, 34.6241f, 10.0771f, 34.875f)
                curveTo(11.3966f, 35.1417f, 13.0897f, 35.2188f, 15.5762f, 35.3252f)
                curveTo(15.7357f, 35.3321f, 15.8973f, 35.3381f, 16.0605f, 35.3447f)
                curveTo(16.8647f, 35.3773f, 17.5f, 36.0389f, 17.5f, 36.8438f)
                // Inner side of the tail: vertical at x 17.5 down to y 41.4521, then a straight
                // rise to (21.793, 37.7715), where the bottom edge resumes.
                verticalLineTo(41.4521f)
                lineTo(21.793f, 37.7715f)
                lineTo(22.5146f, 37.1562f)
                curveTo(23.204f, 36.5789f, 23.816f, 36.1236f, 24.5303f, 35.8516f)
                curveTo(25.4837f, 35.4885f, 26.5398f, 35.4888f, 27.9102f, 35.4629f)
                curveTo(29.4594f, 35.4335f, 30.9674f, 35.3875f, 32.4229f, 35.3252f)
                curveTo(34.9095f, 35.2188f, 36.6033f, 35.1416f, 37.9229f, 34.875f)
                curveTo(39.1644f, 34.6241f, 39.9647f, 34.2241f, 40.6748f, 33.5088f)
                curveTo(42.1072f, 32.0656f, 42.2484f, 30.3933f, 42.4229f, 25.4463f)
                curveTo(42.4734f, 24.0112f, 42.5f, 22.5241f, 42.5f, 21.0f)
                close()
                // Outer contour from (45.5, 21), clockwise on screen and 3 units outside the inner
                // one. Its opposite turn is what makes the inner area a hole under NonZero.
                moveTo(45.5f, 21.0f)
                curveTo(45.5f, 22.5589f, 45.4727f, 24.0811f, 45.4209f, 25.5518f)
                curveTo(45.2606f, 30.0985f, 45.2338f, 33.1746f, 42.8047f, 35.6221f)
                curveTo(41.5843f, 36.8516f, 40.1989f, 37.4756f, 38.5176f, 37.8154f)
                curveTo(36.914f, 38.1395f, 34.9461f, 38.2198f, 32.5518f, 38.3223f)
                curveTo(31.0718f, 38.3856f, 29.5394f, 38.4331f, 27.9668f, 38.4629f)
                curveTo(26.3729f, 38.493f, 25.9466f, 38.5224f, 25.5977f, 38.6553f)
                curveTo(25.2477f, 38.7886f, 24.9226f, 39.0404f, 23.7451f, 40.0498f)
                lineTo(23.7441f, 40.0488f)
                // Outer tail: a straight diagonal from (23.7441, 40.0488) down to (19.3867,
                // 43.7871). The tip is rounded through (17.46, 44.5), then the edge climbs the
                // straight side at x 14.5.
                lineTo(19.3867f, 43.7871f)
                curveTo(18.8505f, 44.2467f, 18.1668f, 44.5f, 17.46f, 44.5f)
                curveTo(15.8253f, 44.5f, 14.5f, 43.1747f, 14.5f, 41.54f)
                verticalLineTo(38.2793f)
                curveTo(12.5284f, 38.1918f, 10.8691f, 38.0957f, 9.48242f, 37.8154f)
                curveTo(7.8011f, 37.4756f, 6.41569f, 36.8516f, 5.19531f, 35.6221f)
                curveTo(2.76615f, 33.1747f, 2.73949f, 30.0994f, 2.5791f, 25.5527f)
                curveTo(2.52721f, 24.0819f, 2.5f, 22.559f, 2.5f, 21.0f)
                curveTo(2.5f, 19.441f, 2.52721f, 17.9181f, 2.5791f, 16.4473f)
                curveTo(2.73949f, 11.9006f, 2.76617f, 8.82534f, 5.19531f, 6.37793f)
                curveTo(6.41571f, 5.14838f, 7.80108f, 4.52441f, 9.48242f, 4.18457f)
                curveTo(11.086f, 3.8605f, 13.0539f, 3.78017f, 15.4482f, 3.67773f)
                curveTo(18.1483f, 3.56221f, 21.0212f, 3.5f, 24.0f, 3.5f)
                curveTo(26.9788f, 3.5f, 29.8517f, 3.56221f, 32.5518f, 3.67773f)
                curveTo(34.9461f, 3.78017f, 36.914f, 3.8605f, 38.5176f, 4.18457f)
                curveTo(40.1989f, 4.5244f, 41.5844f, 5.14834f, 42.8047f, 6.37793f)
                curveTo(45.2339f, 8.82534f, 45.2606f, 11.9006f, 45.4209f, 16.4473f)
                curveTo(45.4727f, 17.9179f, 45.5f, 19.4412f, 45.5f, 21.0f)
                close()
            }
            // Second path: a curved band that opens upward, below the bubble's centre, 3 units
            // thick with round ends centred on (16, 24) and (32, 24).
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The left round end starts at (15.0996, 22.8008), 1.5 units from (16, 24). It
                // turns through the point (17.1992, 23.0996), also 1.5 units away, onto the inner
                // edge.
                moveTo(15.0996f, 22.8008f)
                curveTo(15.762f, 22.3034f, 16.7018f, 22.4373f, 17.1992f, 23.0996f)
                // Inner edge from (17.1992, 23.0996) through (24, 26.5) to (30.8008, 23.0996). The
                // outer edge returns through (24, 29.5), so the band is 3 units deep at its
                // middle.
                curveTo(18.7524f, 25.1674f, 21.2205f, 26.5f, 24.0f, 26.5f)
                curveTo(26.7795f, 26.5f, 29.2477f, 25.1674f, 30.8008f, 23.0996f)
                curveTo(31.2982f, 22.4373f, 32.238f, 22.3034f, 32.9004f, 22.8008f)
                curveTo(33.5627f, 23.2982f, 33.6966f, 24.238f, 33.1992f, 24.9004f)
                curveTo(31.1039f, 27.6901f, 27.7632f, 29.5f, 24.0f, 29.5f)
                curveTo(20.2368f, 29.5f, 16.8961f, 27.6901f, 14.8008f, 24.9004f)
                curveTo(14.3034f, 24.238f, 14.4373f, 23.2982f, 15.0996f, 22.8008f)
                close()
            }
        }
            .build()
        // Later reads return this cached instance.
        return _customerService!!
    }

/**
 * Cache for Headset, one of three icons here with four paths: two ear cups, an arch between them,
 * and a hooked band below the right cup.
 */
private var _headset: ImageVector? = null
public val MelvovanIcons.Communication.Headset: ImageVector
    get() {
        if (_headset != null) {
            return _headset!!
        }
        _headset = Builder(name = "Melvovan.Communication.Headset", defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // First path: the right ear cup, a rounded block from x 32.5 to about 45.5 and y 16.5
            // to 35.5, with a hole.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Outer contour, clockwise on screen, starting at (37.6728, 16.5137) on the top
                // edge.
                moveTo(37.6728f, 16.5137f)
                curveTo(38.4676f, 16.4494f, 39.2717f, 16.6191f, 39.9697f, 17.0107f)
                curveTo(40.4716f, 17.2924f, 40.8465f, 17.6704f, 41.1172f, 17.9805f)
                curveTo(41.3353f, 18.2304f, 41.667f, 18.6637f, 41.7734f, 18.793f)
                curveTo(42.7025f, 19.9214f, 43.453f, 20.8305f, 44.0078f, 21.6182f)
                curveTo(44.5731f, 22.4207f, 45.0016f, 23.1854f, 45.2383f, 24.0518f)
                curveTo(45.5876f, 25.3302f, 45.5876f, 26.6698f, 45.2383f, 27.9482f)
                curveTo(44.9121f, 29.1422f, 44.2549f, 30.1698f, 43.5996f, 31.0273f)
                curveTo(42.9858f, 31.8306f, 42.1709f, 32.7252f, 41.6777f, 33.3242f)
                curveTo(41.1551f, 33.959f, 40.6542f, 34.6051f, 39.9697f, 34.9893f)
                curveTo(39.2717f, 35.3809f, 38.4676f, 35.5505f, 37.6728f, 35.4863f)
                curveTo(36.9025f, 35.424f, 36.1692f, 35.0666f, 35.3799f, 34.707f)
                curveTo(34.7153f, 34.4043f, 33.2273f, 33.8282f, 32.6826f, 32.2158f)
                curveTo(32.5315f, 31.7683f, 32.5042f, 31.2954f, 32.5f, 30.8398f)
                // Straight inner-left wall of the cup at x 32.5, from y 30.8398 up to 21.1602.
                verticalLineTo(21.1602f)
                curveTo(32.5042f, 20.7046f, 32.5315f, 20.2317f, 32.6826f, 19.7842f)
                curveTo(33.2274f, 18.1715f, 34.7163f, 17.5957f, 35.3809f, 17.293f)
                curveTo(36.1698f, 16.9336f, 36.9025f, 16.576f, 37.6728f, 16.5137f)
                close()
                // Hole contour, counterclockwise on screen. It starts at (35.5, 30.3906), runs
                // right along the bottom and up the right side near x 42.5, then back along the
                // top. Because it turns opposite to the outer contour, NonZero leaves it empty,
                // and the cup's left wall stays 3 units thick (32.5 to 35.5).
                moveTo(35.5f, 30.3906f)
                curveTo(35.5f, 30.7542f, 35.5002f, 30.9605f, 35.5098f, 31.1152f)
                curveTo(35.5152f, 31.2031f, 35.5226f, 31.2429f, 35.5254f, 31.2559f)
                curveTo(35.5551f, 31.344f, 35.6013f, 31.4177f, 35.7471f, 31.5234f)
                curveTo(35.9374f, 31.6614f, 36.1843f, 31.7772f, 36.624f, 31.9775f)
                curveTo(37.6302f, 32.4359f, 37.7958f, 32.4864f, 37.915f, 32.4961f)
                curveTo(38.13f, 32.5133f, 38.3369f, 32.4656f, 38.5019f, 32.373f)
                curveTo(38.5779f, 32.3304f, 38.6803f, 32.2442f, 39.3613f, 31.417f)
                curveTo(40.0454f, 30.5861f, 40.6142f, 29.9933f, 41.2158f, 29.2061f)
                curveTo(41.776f, 28.4729f, 42.1665f, 27.8062f, 42.3437f, 27.1572f)
                curveTo(42.5516f, 26.3965f, 42.5516f, 25.6035f, 42.3437f, 24.8428f)
                curveTo(42.2352f, 24.4455f, 42.019f, 24.0049f, 41.5547f, 23.3457f)
                curveTo(41.0799f, 22.6717f, 40.4155f, 21.8621f, 39.458f, 20.6992f)
                curveTo(39.156f, 20.3325f, 39.0839f, 20.2125f, 38.8574f, 19.9531f)
                curveTo(38.6835f, 19.7539f, 38.5722f, 19.6664f, 38.5019f, 19.627f)
                curveTo(38.3368f, 19.5343f, 38.1292f, 19.4865f, 37.9141f, 19.5039f)
                curveTo(37.7949f, 19.5137f, 37.629f, 19.5647f, 36.624f, 20.0225f)
                curveTo(36.1845f, 20.2227f, 35.9374f, 20.3386f, 35.7471f, 20.4766f)
                curveTo(35.6013f, 20.5823f, 35.5551f, 20.6561f, 35.5254f, 20.7441f)
                curveTo(35.5226f, 20.7571f, 35.5152f, 20.7969f, 35.5098f, 20.8848f)
                curveTo(35.5002f, 21.0395f, 35.5f, 21.2458f, 35.5f, 21.6094f)
                // Closing straight side of the hole at x 35.5, back down to its start at y
                // 30.3906.
                verticalLineTo(30.3906f)
                close()
            }
            // Second path: the left ear cup, placed as the mirror of the right cup across x 24 (x
            // 2.5 to 15.5 against 32.5 to 45.5). Here the hole subpath is written first.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Hole first, counterclockwise on screen from (12.5, 21.6094): left along the top,
                // down near x 5.5, right along the bottom, then up the straight side at x 12.5.
                moveTo(12.5f, 21.6094f)
                curveTo(12.5f, 21.1554f, 12.4874f, 20.9177f, 12.4434f, 20.7393f)
                curveTo(12.4135f, 20.6184f, 12.3766f, 20.5544f, 12.2871f, 20.4766f)
                curveTo(12.2353f, 20.4316f, 12.1428f, 20.3727f, 11.376f, 20.0234f)
                curveTo(10.3695f, 19.565f, 10.2042f, 19.5136f, 10.085f, 19.5039f)
                curveTo(9.83744f, 19.484f, 9.67947f, 19.5401f, 9.48242f, 19.6875f)
                curveTo(9.21519f, 19.8874f, 8.96371f, 20.188f, 8.54199f, 20.7002f)
                curveTo(7.58448f, 21.8632f, 6.91911f, 22.6727f, 6.44433f, 23.3467f)
                curveTo(5.98022f, 24.0056f, 5.76472f, 24.4457f, 5.65624f, 24.8428f)
                curveTo(5.44836f, 25.6038f, 5.4484f, 26.3974f, 5.65624f, 27.1582f)
                curveTo(5.83358f, 27.8071f, 6.22405f, 28.473f, 6.78417f, 29.2061f)
                curveTo(7.38606f, 29.9937f, 7.95425f, 30.5866f, 8.63867f, 31.418f)
                curveTo(9.02838f, 31.8913f, 9.27127f, 32.1642f, 9.51269f, 32.3359f)
                curveTo(9.69143f, 32.4631f, 9.84278f, 32.5165f, 10.085f, 32.4971f)
                lineTo(10.1953f, 32.4766f)
                curveTo(10.339f, 32.4367f, 10.6201f, 32.3217f, 11.376f, 31.9775f)
                lineTo(12.0996f, 31.6367f)
                curveTo(12.2249f, 31.5728f, 12.2612f, 31.5469f, 12.2871f, 31.5244f)
                curveTo(12.3767f, 31.4465f, 12.4135f, 31.3817f, 12.4434f, 31.2607f)
                curveTo(12.4874f, 31.0824f, 12.5f, 30.8454f, 12.5f, 30.3916f)
                verticalLineTo(21.6094f)
                close()
                // Outer contour from (15.5, 30.3916), clockwise on screen. The wall at x 15.5
                // against the hole side at 12.5 gives the same 3-unit thickness as the right cup.
                moveTo(15.5f, 30.3916f)
                curveTo(15.5f, 31.2087f, 15.5304f, 32.6797f, 14.2559f, 33.7881f)
                curveTo(13.7958f, 34.1881f, 13.2101f, 34.4392f, 12.6201f, 34.708f)
                curveTo(11.93f, 35.0223f, 11.2814f, 35.3351f, 10.6143f, 35.4502f)
                lineTo(10.3271f, 35.4873f)
                curveTo(8.17918f, 35.6609f, 7.00204f, 34.1499f, 6.32226f, 33.3242f)
                curveTo(5.82929f, 32.7254f, 5.01393f, 31.8303f, 4.40038f, 31.0273f)
                curveTo(3.74511f, 30.1698f, 3.08789f, 29.1422f, 2.76171f, 27.9482f)
                curveTo(2.41253f, 26.6699f, 2.41251f, 25.3302f, 2.76171f, 24.0518f)
                curveTo(2.99843f, 23.1854f, 3.42692f, 22.4206f, 3.99218f, 21.6182f)
                curveTo(4.54702f, 20.8306f, 5.29757f, 19.9213f, 6.22656f, 18.793f)
                curveTo(6.88515f, 17.993f, 8.09046f, 16.3328f, 10.3271f, 16.5137f)
                curveTo(11.0974f, 16.576f, 11.8301f, 16.9336f, 12.6191f, 17.293f)
                curveTo(13.2093f, 17.5618f, 13.7957f, 17.8127f, 14.2559f, 18.2129f)
                curveTo(15.5305f, 19.3214f, 15.5f, 20.7925f, 15.5f, 21.6094f)
                verticalLineTo(30.3916f)
                close()
            }
            // Third path: an arch between the cups, 3 units thick with flat-cut ends.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Inner edge of the arch, from (36.5, 18) up over (24, 7.5) to (11.5, 18), then a
                // straight leg down to y 19.5.
                moveTo(36.5f, 18.0f)
                curveTo(36.5f, 12.4096f, 31.1288f, 7.5f, 24.0f, 7.5f)
                curveTo(16.8712f, 7.5f, 11.5f, 12.4096f, 11.5f, 18.0f)
                verticalLineTo(19.5f)
                // The left end is a flat cut from x 11.5 to 8.49999 at y 19.5, inside the left
                // cup's area. Separate paths are each filled on their own in the same color, so
                // the overlap needs no cut.
                horizontalLineTo(8.49999f)
                verticalLineTo(18.0f)
                // Outer edge of the arch over (24, 4.5), 3 units above the inner edge's 7.5, to
                // (39.5, 18), then down to y 19.5 and back across to x 36.5.
                curveTo(8.49999f, 10.3356f, 15.6648f, 4.5f, 24.0f, 4.5f)
                curveTo(32.3352f, 4.5f, 39.5f, 10.3356f, 39.5f, 18.0f)
                verticalLineTo(19.5f)
                horizontalLineTo(36.5f)
                verticalLineTo(18.0f)
                close()
            }
            // Fourth path: a hooked band below the right cup, 3 units thick, with a round cap at
            // each end.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Starts on the inner side at (36.5, 35.5996) and rises to y 34. A half circle of
                // radius 1.5 around (38, 34) then turns onto the outer side at x 39.5.
                moveTo(36.5f, 35.5996f)
                verticalLineTo(34.0f)
                curveTo(36.5f, 33.1716f, 37.1716f, 32.5f, 38.0f, 32.5f)
                curveTo(38.8284f, 32.5f, 39.5f, 33.1716f, 39.5f, 34.0f)
                verticalLineTo(35.5996f)
                // Outer edge curves from (39.5, 35.5996) down to (30, 43.5), then runs left to x
                // 26.
                curveTo(39.5f, 40.2577f, 34.917f, 43.5f, 30.0f, 43.5f)
                horizontalLineTo(26.0f)
                // Rounded left end: a half circle of radius 1.5 around (26, 42), joining the outer
                // edge at y 43.5 to the inner edge at y 40.5.
                curveTo(25.1716f, 43.5f, 24.5f, 42.8284f, 24.5f, 42.0f)
                curveTo(24.5f, 41.1716f, 25.1716f, 40.5f, 26.0f, 40.5f)
                // Inner edge back right to x 30, then up the curve to (36.5, 35.5996), where close
                // ends the band.
                horizontalLineTo(30.0f)
                curveTo(33.9194f, 40.5f, 36.5f, 38.0107f, 36.5f, 35.5996f)
                close()
            }
        }
            .build()
        // Later reads return this cached instance.
        return _headset!!
    }

/**
 * Cache for MailOpen. Its four paths are all solid-fill bands or pills, and none of them uses a
 * hole subpath.
 */
private var _mailOpen: ImageVector? = null
public val MelvovanIcons.Communication.MailOpen: ImageVector
    get() {
        if (_mailOpen != null) {
            return _mailOpen!!
        }
        _mailOpen = Builder(name = "Melvovan.Communication.MailOpen", defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // First path: an open-topped body outline, a U-shaped band 3 units thick whose two
            // upper ends are cut on a slant.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Outer edge from the upper-right end (41.2705, 14.377), down the right side to x
                // about 45.5, around the bottom near y 45.4 and up the left side.
                moveTo(41.2705f, 14.377f)
                lineTo(42.4473f, 15.1709f)
                curveTo(42.8049f, 15.419f, 43.1267f, 15.6535f, 43.4082f, 15.8818f)
                curveTo(43.9955f, 16.3581f, 44.493f, 16.8731f, 44.8564f, 17.5547f)
                curveTo(45.2193f, 18.2356f, 45.3703f, 18.9344f, 45.4385f, 19.6856f)
                curveTo(45.5038f, 20.4049f, 45.4995f, 21.2698f, 45.4961f, 22.2861f)
                curveTo(45.4875f, 24.805f, 45.4646f, 27.3785f, 45.3994f, 29.9854f)
                curveTo(45.3238f, 33.0147f, 45.266f, 35.4527f, 44.9209f, 37.4092f)
                curveTo(44.5634f, 39.436f, 43.8769f, 41.085f, 42.4687f, 42.4932f)
                curveTo(41.0577f, 43.9044f, 39.3956f, 44.5902f, 37.3516f, 44.9473f)
                curveTo(35.3758f, 45.2924f, 32.9081f, 45.35f, 29.8369f, 45.4268f)
                curveTo(25.9351f, 45.5242f, 22.0671f, 45.5242f, 18.165f, 45.4268f)
                curveTo(15.094f, 45.35f, 12.6261f, 45.2924f, 10.6504f, 44.9473f)
                curveTo(8.60624f, 44.5902f, 6.94338f, 43.9044f, 5.53222f, 42.4932f)
                curveTo(4.12417f, 41.085f, 3.43753f, 39.4359f, 3.08008f, 37.4092f)
                curveTo(2.73502f, 35.4527f, 2.67815f, 33.0147f, 2.60254f, 29.9854f)
                curveTo(2.53746f, 27.3785f, 2.51433f, 24.8052f, 2.50586f, 22.2861f)
                curveTo(2.50245f, 21.2698f, 2.49723f, 20.4049f, 2.5625f, 19.6856f)
                curveTo(2.63064f, 18.9345f, 2.78171f, 18.2365f, 3.14453f, 17.5557f)
                curveTo(3.50793f, 16.8739f, 4.00551f, 16.3581f, 4.59277f, 15.8818f)
                curveTo(5.15585f, 15.4252f, 5.88065f, 14.9442f, 6.73144f, 14.377f)
                lineTo(9.16894f, 12.752f)
                // Left end cut from (9.16894, 12.752) to (10.833, 15.248): a step of 1.664 across
                // and 2.496 down. Its length is √(2.769 + 6.230) ≈ 3.0, matching the band's
                // thickness.
                lineTo(10.833f, 15.248f)
                // The inner edge starts here and follows the outer edge about 3 units inside, for
                // example x 5.5 against 2.5 on the left side.
                lineTo(8.3955f, 16.873f)
                curveTo(7.49888f, 17.4708f, 6.91143f, 17.864f, 6.48242f, 18.2119f)
                curveTo(6.07801f, 18.5399f, 5.90197f, 18.7605f, 5.79199f, 18.9668f)
                curveTo(5.68157f, 19.1741f, 5.59746f, 19.4424f, 5.55078f, 19.957f)
                curveTo(5.50121f, 20.5037f, 5.50226f, 21.205f, 5.50586f, 22.2764f)
                curveTo(5.5143f, 24.7847f, 5.53724f, 27.3345f, 5.60156f, 29.9111f)
                curveTo(5.67942f, 33.0305f, 5.73737f, 35.2045f, 6.03418f, 36.8877f)
                curveTo(6.31863f, 38.5005f, 6.80085f, 39.5195f, 7.65332f, 40.3721f)
                curveTo(8.5029f, 41.2217f, 9.52906f, 41.7062f, 11.166f, 41.9922f)
                curveTo(12.8715f, 42.2901f, 15.0784f, 42.3487f, 18.2393f, 42.4277f)
                curveTo(22.0915f, 42.5239f, 25.9097f, 42.5239f, 29.7617f, 42.4277f)
                lineTo(31.9609f, 42.3682f)
                curveTo(33.9949f, 42.3043f, 35.5559f, 42.2156f, 36.835f, 41.9922f)
                curveTo(38.4721f, 41.7062f, 39.498f, 41.2218f, 40.3477f, 40.3721f)
                curveTo(41.2003f, 39.5195f, 41.6823f, 38.5007f, 41.9668f, 36.8877f)
                curveTo(42.2636f, 35.2045f, 42.3216f, 33.0306f, 42.3994f, 29.9111f)
                curveTo(42.4638f, 27.3346f, 42.4875f, 24.7849f, 42.4961f, 22.2764f)
                curveTo(42.4997f, 21.205f, 42.5007f, 20.5037f, 42.4512f, 19.957f)
                curveTo(42.4045f, 19.4423f, 42.3194f, 19.1742f, 42.209f, 18.9668f)
                lineTo(42.1123f, 18.8076f)
                curveTo(41.9974f, 18.6432f, 41.8221f, 18.4581f, 41.5186f, 18.2119f)
                curveTo(41.0896f, 17.864f, 40.5031f, 17.4707f, 39.6064f, 16.873f)
                lineTo(37.1689f, 15.248f)
                // Right end cut from (37.1689, 15.248) up to (38.833, 12.752), the mirror of the
                // left cut across x 24 (10.833 + 37.1689 ≈ 48). Close then rejoins the start.
                lineTo(38.833f, 12.752f)
                lineTo(41.2705f, 14.377f)
                close()
            }
            // Second path: a V-shaped band 3 units thick, running from the left side down to the
            // middle and back up to the right, drawn as a single contour.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The upper edge starts at the right end (44.7715, 21.2861), slopes down to the
                // low point near (24, 32.5029), then rises to the left end.
                moveTo(44.7715f, 21.2861f)
                lineTo(30.9453f, 29.582f)
                curveTo(29.4674f, 30.4688f, 28.2648f, 31.1927f, 27.2207f, 31.6836f)
                curveTo(26.1457f, 32.189f, 25.1289f, 32.5029f, 24.0f, 32.5029f)
                curveTo(22.871f, 32.5029f, 21.8543f, 32.189f, 20.7793f, 31.6836f)
                curveTo(19.7352f, 31.1927f, 18.5326f, 30.4688f, 17.0547f, 29.582f)
                lineTo(3.22851f, 21.2861f)
                // Left end: a straight cut from (3.22851, 21.2861) to (4.77148, 18.7139). With
                // 1.543 across and 2.572 up, its length is about 3.0.
                lineTo(4.77148f, 18.7139f)
                lineTo(18.5977f, 27.0098f)
                curveTo(20.1273f, 27.9276f, 21.1805f, 28.5573f, 22.0557f, 28.9688f)
                // The inner point at (24, 29.5029) is exactly 3 units above the outer point at y
                // 32.5029, so the band keeps its thickness at the centre.
                curveTo(22.9001f, 29.3658f, 23.4669f, 29.5029f, 24.0f, 29.5029f)
                curveTo(24.533f, 29.5029f, 25.0999f, 29.3658f, 25.9443f, 28.9688f)
                curveTo(26.8195f, 28.5573f, 27.8727f, 27.9276f, 29.4023f, 27.0098f)
                lineTo(43.2285f, 18.7139f)
                lineTo(44.7715f, 21.2861f)
                close()
            }
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Third path: an upside-down U with rounded top corners, spanning x 8.5 to 39.5
                // and y 2.5 to 24, 3 units thick. Its legs stop at y 24, inside the body from the
                // first path.
                moveTo(36.5f, 12.0f)
                curveTo(36.5f, 10.072f, 36.4971f, 8.77662f, 36.3672f, 7.81055f)
                curveTo(36.2431f, 6.88778f, 36.0282f, 6.49303f, 35.7676f, 6.23243f)
                curveTo(35.5069f, 5.9718f, 35.1122f, 5.7569f, 34.1895f, 5.63282f)
                curveTo(33.2234f, 5.50293f, 31.928f, 5.5f, 30.0f, 5.5f)
                horizontalLineTo(18.0f)
                curveTo(16.072f, 5.5f, 14.7766f, 5.50293f, 13.8105f, 5.63282f)
                curveTo(12.8878f, 5.7569f, 12.493f, 5.97181f, 12.2324f, 6.23243f)
                curveTo(11.9718f, 6.49303f, 11.7569f, 6.88777f, 11.6328f, 7.81055f)
                curveTo(11.5029f, 8.77662f, 11.5f, 10.072f, 11.5f, 12.0f)
                verticalLineTo(24.0f)
                // Left leg bottom: a flat cut at y 24 from x 11.5 to 8.5.
                horizontalLineTo(8.5f)
                verticalLineTo(12.0f)
                curveTo(8.5f, 10.1568f, 8.49715f, 8.62357f, 8.66015f, 7.41114f)
                curveTo(8.82896f, 6.15555f, 9.20038f, 5.02226f, 10.1113f, 4.11133f)
                curveTo(11.0223f, 3.20039f, 12.1555f, 2.82897f, 13.4111f, 2.66016f)
                curveTo(14.6236f, 2.49716f, 16.1568f, 2.5f, 18.0f, 2.5f)
                horizontalLineTo(30.0f)
                curveTo(31.8432f, 2.5f, 33.3764f, 2.49716f, 34.5889f, 2.66016f)
                curveTo(35.8445f, 2.82897f, 36.9777f, 3.2004f, 37.8887f, 4.11133f)
                curveTo(38.7996f, 5.02226f, 39.171f, 6.15555f, 39.3398f, 7.41114f)
                curveTo(39.5028f, 8.62357f, 39.5f, 10.1568f, 39.5f, 12.0f)
                verticalLineTo(24.0f)
                // Right leg bottom: a flat cut at y 24 from x 39.5 to 36.5, then back up the inner
                // edge to the start at (36.5, 12).
                horizontalLineTo(36.5f)
                verticalLineTo(12.0f)
                close()
            }
            // Fourth path: two separate pills at y 20 and y 12, each 3 units tall with end centres
            // at x 20 and 28. They do not overlap, so their winding directions do not matter.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(28.0f, 18.5f)
                curveTo(28.8284f, 18.5f, 29.5f, 19.1716f, 29.5f, 20.0f)
                curveTo(29.5f, 20.8284f, 28.8284f, 21.5f, 28.0f, 21.5f)
                horizontalLineTo(20.0f)
                curveTo(19.1716f, 21.5f, 18.5f, 20.8284f, 18.5f, 20.0f)
                curveTo(18.5f, 19.1716f, 19.1716f, 18.5f, 20.0f, 18.5f)
                horizontalLineTo(28.0f)
                close()
                moveTo(28.0f, 10.5f)
                curveTo(28.8284f, 10.5f, 29.5f, 11.1716f, 29.5f, 12.0f)
                curveTo(29.5f, 12.8284f, 28.8284f, 13.5f, 28.0f, 13.5f)
                horizontalLineTo(20.0f)
                curveTo(19.1716f, 13.5f, 18.5f, 12.8284f, 18.5f, 12.0f)
                curveTo(18.5f, 11.1716f, 19.1716f, 10.5f, 20.0f, 10.5f)
                horizontalLineTo(28.0f)
                close()
            }
        }
            .build()
        // Returns the cached MailOpen icon.
        return _mailOpen!!
    }

/**
 * Cache for Mail. Its two paths are filled in the order written, but both use the same color, so
 * the order does not change the picture.
 */
private var _mail: ImageVector? = null
public val MelvovanIcons.Communication.Mail: ImageVector
    get() {
        if (_mail != null) {
            return _mail!!
        }
        _mail = Builder(name = "Melvovan.Communication.Mail", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // First path: a V-shaped band across the upper part, a single contour 3 units thick.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Starts at the right end (44.7393, 13.3048) and runs down-left along the lower
                // edge to (30.9131, 21.1388).
                moveTo(44.7393f, 13.3048f)
                lineTo(30.9131f, 21.1388f)
                curveTo(28.3266f, 22.6043f, 26.225f, 23.5001f, 24.0f, 23.5001f)
                curveTo(21.7751f, 23.5001f, 19.6734f, 22.6043f, 17.0869f, 21.1388f)
                lineTo(3.26075f, 13.3048f)
                // Left end cut from (3.26075, 13.3048) to (4.73927, 10.6954). With 1.4785 across
                // and 2.6094 up, its length is √(2.186 + 6.809) ≈ 3.0.
                lineTo(4.73927f, 10.6954f)
                lineTo(18.5654f, 18.5294f)
                // The inner point (24, 20.5001) sits 3 units above the lower edge's (24, 23.5001).
                curveTo(21.076f, 19.9519f, 22.5996f, 20.5001f, 24.0f, 20.5001f)
                curveTo(25.4004f, 20.5001f, 26.9241f, 19.9518f, 29.4346f, 18.5294f)
                lineTo(43.2608f, 10.6954f)
                lineTo(44.7393f, 13.3048f)
                close()
            }
            // Second path: a rounded rectangle ring from two subpaths, outer bounds about x 2.5 to
            // 45.5 and y 5.5 to 42.5.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Outer contour, clockwise on screen, starting with a run right along the top from
                // x 18.1602 to 29.8399.
                moveTo(18.1602f, 5.57336f)
                curveTo(22.0661f, 5.47523f, 25.9339f, 5.47521f, 29.8399f, 5.57336f)
                curveTo(32.9435f, 5.65134f, 35.4352f, 5.71089f, 37.4268f, 6.05773f)
                curveTo(39.4857f, 6.41632f, 41.1595f, 7.10355f, 42.5733f, 8.52257f)
                curveTo(43.981f, 9.93572f, 44.6649f, 11.5859f, 45.0166f, 13.6114f)
                curveTo(45.3559f, 15.5655f, 45.4035f, 17.997f, 45.4678f, 21.0167f)
                curveTo(45.5104f, 23.0095f, 45.5104f, 24.9907f, 45.4678f, 26.9835f)
                curveTo(45.4035f, 30.0035f, 45.3559f, 32.4357f, 45.0166f, 34.3898f)
                curveTo(44.6649f, 36.4152f, 43.9808f, 38.0646f, 42.5733f, 39.4777f)
                curveTo(41.1595f, 40.8967f, 39.4857f, 41.5839f, 37.4268f, 41.9425f)
                curveTo(35.4352f, 42.2893f, 32.9435f, 42.3489f, 29.8399f, 42.4269f)
                curveTo(25.9339f, 42.5251f, 22.0661f, 42.5251f, 18.1602f, 42.4269f)
                curveTo(15.0565f, 42.3489f, 12.5648f, 42.2893f, 10.5733f, 41.9425f)
                curveTo(8.51451f, 41.584f, 6.84136f, 40.8965f, 5.42774f, 39.4777f)
                curveTo(4.02018f, 38.0646f, 3.33518f, 36.4151f, 2.98341f, 34.3898f)
                curveTo(2.64407f, 32.4357f, 2.59663f, 30.0035f, 2.53224f, 26.9835f)
                curveTo(2.48974f, 24.9908f, 2.48974f, 23.0094f, 2.53224f, 21.0167f)
                curveTo(2.59664f, 17.9968f, 2.64407f, 15.5646f, 2.98341f, 13.6105f)
                curveTo(3.33518f, 11.5851f, 4.01915f, 9.9356f, 5.42677f, 8.52257f)
                curveTo(6.84045f, 7.10351f, 8.51435f, 6.41633f, 10.5733f, 6.05773f)
                curveTo(12.5648f, 5.71089f, 15.0565f, 5.65133f, 18.1602f, 5.57336f)
                close()
                // Inner contour, counterclockwise on screen. It starts at (29.7647, 8.57238) and
                // runs left along the top, so under NonZero it cuts the hole and leaves a 3-unit
                // wall (y 5.57 against 8.57 at the top).
                moveTo(29.7647f, 8.57238f)
                curveTo(25.9088f, 8.47549f, 22.0912f, 8.47551f, 18.2354f, 8.57238f)
                curveTo(15.042f, 8.65261f, 12.8104f, 8.71283f, 11.0879f, 9.01281f)
                curveTo(9.43311f, 9.30102f, 8.4012f, 9.78818f, 7.55274f, 10.6398f)
                curveTo(6.69831f, 11.4974f, 6.21864f, 12.5166f, 5.93946f, 14.1241f)
                curveTo(5.64788f, 15.8032f, 5.59761f, 17.9701f, 5.53126f, 21.0812f)
                curveTo(5.48968f, 23.0311f, 5.48968f, 24.9692f, 5.53126f, 26.9191f)
                curveTo(5.5976f, 30.0302f, 5.64788f, 32.197f, 5.93946f, 33.8761f)
                curveTo(6.21864f, 35.4837f, 6.69827f, 36.5027f, 7.55274f, 37.3605f)
                curveTo(8.40119f, 38.212f, 9.43305f, 38.6992f, 11.0879f, 38.9874f)
                curveTo(12.8104f, 39.2874f, 15.042f, 39.3476f, 18.2354f, 39.4278f)
                // A short straight piece along the inner bottom, from x 18.2354 to 19.6797 at y
                // about 39.44, between two curves.
                lineTo(19.6797f, 39.4591f)
                curveTo(23.0462f, 39.5227f, 26.3908f, 39.5127f, 29.7647f, 39.4278f)
                curveTo(32.958f, 39.3476f, 35.1896f, 39.2874f, 36.9121f, 38.9874f)
                curveTo(38.5669f, 38.6992f, 39.5988f, 38.212f, 40.4473f, 37.3605f)
                curveTo(41.3017f, 36.5027f, 41.7814f, 35.4837f, 42.0606f, 33.8761f)
                curveTo(42.3521f, 32.197f, 42.4025f, 30.0302f, 42.4688f, 26.9191f)
                curveTo(42.5105f, 24.9692f, 42.5105f, 23.0311f, 42.4688f, 21.0812f)
                curveTo(42.4025f, 17.9701f, 42.3521f, 15.8032f, 42.0606f, 14.1241f)
                curveTo(41.7814f, 12.5166f, 41.3017f, 11.4974f, 40.4473f, 10.6398f)
                curveTo(39.5988f, 9.78821f, 38.5669f, 9.30101f, 36.9121f, 9.01281f)
                curveTo(35.1897f, 8.71283f, 32.958f, 8.65262f, 29.7647f, 8.57238f)
                close()
            }
        }
            .build()
        // Returns the cached Mail icon.
        return _mail!!
    }

/**
 * Cache for MessageRead. It has three paths: a bubble outline open at the upper right, two text
 * bars, and a check mark in the open corner.
 */
private var _messageRead: ImageVector? = null
public val MelvovanIcons.Communication.MessageRead: ImageVector
    get() {
        if (_messageRead != null) {
            return _messageRead!!
        }
        _messageRead = Builder(name = "Melvovan.Communication.MessageRead", defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // First path: the bubble drawn as one band with round ends rather than a ring, so part
            // of its upper-right outline is absent.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Starts at the top end (22.9775, 4.50007). The first two curves form a round cap
                // of radius about 1.5 around (23, 6) and turn onto the inner edge at y 7.5.
                moveTo(22.9775f, 4.50007f)
                curveTo(23.8058f, 4.48774f, 24.4876f, 5.14933f, 24.5f, 5.97761f)
                curveTo(24.5123f, 6.8059f, 23.8507f, 7.48766f, 23.0224f, 7.50007f)
                curveTo(21.9242f, 7.51642f, 20.8312f, 7.56061f, 19.7588f, 7.6319f)
                // The inner edge goes down the left side, reaching x about 5.5 between y 22 and
                // 27.
                curveTo(12.1602f, 8.1371f, 6.07799f, 14.2824f, 5.57712f, 22.0342f)
                curveTo(5.474f, 23.6305f, 5.47398f, 25.2857f, 5.57712f, 26.8819f)
                curveTo(5.74198f, 29.4328f, 6.81893f, 31.8813f, 8.2197f, 34.0801f)
                lineTo(8.50485f, 34.5167f)
                lineTo(8.5693f, 34.6231f)
                // Inner tail: the edge leaves the bubble side near (8.57, 34.62), runs to the
                // inner tip (7.5195, 42.4796), then goes right along y about 42.5.
                curveTo(9.90538f, 37.0433f, 8.92499f, 39.8032f, 7.92673f, 41.6954f)
                curveTo(7.76392f, 42.0039f, 7.63048f, 42.2581f, 7.5195f, 42.4796f)
                curveTo(7.67002f, 42.4847f, 7.83926f, 42.4924f, 8.03512f, 42.4971f)
                curveTo(10.1722f, 42.5492f, 11.5274f, 41.9579f, 12.6064f, 41.1622f)
                lineTo(13.1201f, 40.7862f)
                curveTo(13.2808f, 40.6705f, 13.4297f, 40.5658f, 13.5644f, 40.4786f)
                curveTo(13.7906f, 40.3322f, 14.2045f, 40.0748f, 14.707f, 40.0128f)
                lineTo(14.9033f, 39.9991f)
                curveTo(15.3581f, 39.991f, 15.7781f, 40.1385f, 16.0009f, 40.2169f)
                curveTo(16.3358f, 40.3346f, 16.7638f, 40.5111f, 17.2588f, 40.7149f)
                curveTo(18.0176f, 41.0275f, 18.9271f, 41.229f, 19.7588f, 41.2842f)
                curveTo(22.5408f, 41.4691f, 25.4534f, 41.4694f, 28.2412f, 41.2842f)
                curveTo(35.8397f, 40.779f, 41.9218f, 34.6337f, 42.4228f, 26.8819f)
                curveTo(42.5259f, 25.2856f, 42.5258f, 23.6305f, 42.4228f, 22.0342f)
                // The inner edge rises on the right to (41.4531, 17.5235) and stops short of the
                // top. The check mark of the third path lies in the space left above it.
                curveTo(42.3205f, 20.4514f, 41.9854f, 18.9365f, 41.4531f, 17.5235f)
                // Round cap at the right end. It crosses from (41.4531, 17.5235) to (44.2607,
                // 16.4659), a distance of √(7.88 + 1.12) ≈ 3, turning from the inner edge back
                // onto the outer edge.
                curveTo(41.1611f, 16.7483f, 41.5529f, 15.8829f, 42.3281f, 15.5909f)
                curveTo(43.1033f, 15.2989f, 43.9686f, 15.6907f, 44.2607f, 16.4659f)
                // The outer edge runs 3 units outside the inner one, down the right side at x
                // about 45.4 and around the bottom.
                curveTo(44.8964f, 18.1533f, 45.2943f, 19.9594f, 45.416f, 21.8409f)
                curveTo(45.5273f, 23.5659f, 45.5273f, 25.3503f, 45.416f, 27.0753f)
                curveTo(44.8201f, 36.2963f, 37.5739f, 43.6701f, 28.4404f, 44.2774f)
                curveTo(25.52f, 44.4714f, 22.474f, 44.4710f, 19.5595f, 44.2774f)
                curveTo(18.4296f, 44.2023f, 17.1997f, 43.9352f, 16.1172f, 43.4893f)
                // Outer tail: it dips to the tip near (6.26, 45.38) and returns up the left side
                // toward (5.96, 36.1).
                curveTo(15.6408f, 43.2932f, 15.3166f, 43.162f, 15.08f, 43.0753f)
                curveTo(15.0197f, 43.1168f, 14.9514f, 43.164f, 14.874f, 43.2198f)
                lineTo(14.3877f, 43.5762f)
                curveTo(12.8028f, 44.7452f, 10.8014f, 45.5653f, 7.96188f, 45.4962f)
                curveTo(7.38844f, 45.4822f, 6.76535f, 45.4723f, 6.26266f, 45.3751f)
                curveTo(5.68894f, 45.264f, 4.97908f, 44.9859f, 4.53513f, 44.2286f)
                curveTo(4.05234f, 43.4048f, 4.24615f, 42.5717f, 4.43356f, 42.0469f)
                curveTo(4.61859f, 41.5289f, 4.94534f, 40.9167f, 5.27341f, 40.295f)
                curveTo(6.21267f, 38.5146f, 6.46827f, 37.063f, 5.95505f, 36.0997f)
                curveTo(4.29555f, 33.5897f, 2.80525f, 30.4997f, 2.58395f, 27.0753f)
                curveTo(2.4725f, 25.3502f, 2.47251f, 23.5659f, 2.58395f, 21.8409f)
                // The outer edge climbs the left side and runs along the top, back to the start at
                // (22.9775, 4.50007).
                curveTo(3.17976f, 12.6198f, 10.426f, 5.24502f, 19.5595f, 4.63776f)
                curveTo(20.6848f, 4.56295f, 21.8293f, 4.51716f, 22.9775f, 4.50007f)
                close()
            }
            // Second path: two pills 3 units thick with round ends. The lower one has end centres
            // at x 17 and 31 on y 30; the upper one at x 17 and 24 on y 20.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(31.0f, 28.5001f)
                curveTo(31.8284f, 28.5001f, 32.5f, 29.1716f, 32.5f, 30.0001f)
                curveTo(32.5f, 30.8285f, 31.8284f, 31.5001f, 31.0f, 31.5001f)
                horizontalLineTo(17.0f)
                curveTo(16.1715f, 31.5001f, 15.5f, 30.8285f, 15.5f, 30.0001f)
                curveTo(15.5f, 29.1716f, 16.1715f, 28.5001f, 17.0f, 28.5001f)
                horizontalLineTo(31.0f)
                close()
                moveTo(24.0f, 18.5001f)
                curveTo(24.8284f, 18.5001f, 25.5f, 19.1716f, 25.5f, 20.0001f)
                curveTo(25.5f, 20.8285f, 24.8284f, 21.5001f, 24.0f, 21.5001f)
                horizontalLineTo(17.0f)
                curveTo(16.1715f, 21.5001f, 15.5f, 20.8285f, 15.5f, 20.0001f)
                curveTo(15.5f, 19.1716f, 16.1715f, 18.5001f, 17.0f, 18.5001f)
                horizontalLineTo(24.0f)
                close()
            }
            // Third path: a check-mark band 3 units thick with a round cap at each end.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Long stroke: from (42.8945, 2.9864), cap curves of radius 1.5 around (44, 4)
                // turn it onto the lower edge, which runs down-left to (34.1054, 17.0137).
                moveTo(42.8945f, 2.9864f)
                curveTo(43.4543f, 2.37589f, 44.403f, 2.33487f, 45.0136f, 2.8946f)
                curveTo(45.6241f, 3.45441f, 45.6652f, 4.40312f, 45.1054f, 5.01374f)
                lineTo(34.1054f, 17.0137f)
                // The bottom corner of the mark is rounded by two curves through (33.0322,
                // 17.5001).
                curveTo(33.829f, 17.3152f, 33.4411f, 17.4912f, 33.0322f, 17.5001f)
                curveTo(32.6233f, 17.5089f, 32.2286f, 17.3498f, 31.9394f, 17.0606f)
                // Short stroke: up-left from (31.9394, 17.0606) to (26.9394, 12.0606), a diagonal
                // of 5 by 5. A round cap of radius 1.5 around (28, 11) then brings it back to
                // (29.0605, 9.93952).
                lineTo(26.9394f, 12.0606f)
                curveTo(26.3536f, 11.4748f, 26.3536f, 10.5253f, 26.9394f, 9.93952f)
                curveTo(27.5252f, 9.35374f, 28.4747f, 9.35374f, 29.0605f, 9.93952f)
                // Inner edge of the short stroke runs to the inner corner (32.9521, 13.8311). From
                // there the inner edge of the long stroke leads back up to the start.
                lineTo(32.9521f, 13.8311f)
                lineTo(42.8945f, 2.9864f)
                close()
            }
        }
            .build()
        // Returns the cached MessageRead icon.
        return _messageRead!!
    }

/**
 * Cache for Message. Its ring matches Chat's bubble to within about 0.0001 in some coordinates,
 * but it has two text pills instead of Chat's dots, and the pills are listed first.
 */
private var _message: ImageVector? = null
public val MelvovanIcons.Communication.Message: ImageVector
    get() {
        if (_message != null) {
            return _message!!
        }
        _message = Builder(name = "Melvovan.Communication.Message", defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // First path: two pills 3 units thick, one unit higher than the matching pills in
            // MessageRead (y 29 and 19, against 30 and 20).
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(31.0f, 27.4999f)
                curveTo(31.8284f, 27.4999f, 32.5f, 28.1715f, 32.5f, 28.9999f)
                curveTo(32.5f, 29.8283f, 31.8284f, 30.4999f, 31.0f, 30.4999f)
                horizontalLineTo(17.0f)
                curveTo(16.1715f, 30.4999f, 15.5f, 29.8283f, 15.5f, 28.9999f)
                curveTo(15.5f, 28.1715f, 16.1715f, 27.4999f, 17.0f, 27.4999f)
                horizontalLineTo(31.0f)
                close()
                moveTo(24.0f, 17.4999f)
                curveTo(24.8284f, 17.4999f, 25.5f, 18.1715f, 25.5f, 18.9999f)
                curveTo(25.5f, 19.8283f, 24.8284f, 20.4999f, 24.0f, 20.4999f)
                horizontalLineTo(17.0f)
                curveTo(16.1715f, 20.4999f, 15.5f, 19.8283f, 15.5f, 18.9999f)
                curveTo(15.5f, 18.1715f, 16.1715f, 17.4999f, 17.0f, 17.4999f)
                horizontalLineTo(24.0f)
                close()
            }
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Second path: the bubble ring. The outer contour starts at (19.5595, 3.64543) and
                // turns clockwise on screen.
                moveTo(19.5595f, 3.64543f)
                curveTo(22.474f, 3.45173f, 25.52f, 3.45132f, 28.4404f, 3.64543f)
                curveTo(37.5737f, 4.25255f, 44.8201f, 11.6251f, 45.416f, 20.8446f)
                lineTo(45.4531f, 21.4941f)
                curveTo(45.5262f, 23.0145f, 45.5134f, 24.569f, 45.416f, 26.078f)
                curveTo(44.8201f, 35.2975f, 37.5737f, 42.6703f, 28.4404f, 43.2773f)
                curveTo(25.52f, 43.4715f, 22.474f, 43.471f, 19.5595f, 43.2773f)
                curveTo(18.4298f, 43.2022f, 17.1999f, 42.935f, 16.1172f, 42.4892f)
                curveTo(15.6416f, 42.2933f, 15.3175f, 42.1628f, 15.081f, 42.0761f)
                curveTo(14.9185f, 42.1878f, 14.7016f, 42.3446f, 14.3877f, 42.5761f)
                curveTo(12.8028f, 43.7447f, 10.8014f, 44.5652f, 7.96188f, 44.496f)
                curveTo(7.38829f, 44.4821f, 6.76534f, 44.4722f, 6.26266f, 44.3749f)
                curveTo(5.68925f, 44.2639f, 4.98016f, 43.9861f, 4.5361f, 43.2294f)
                curveTo(4.05275f, 42.4054f, 4.24608f, 41.5716f, 4.43356f, 41.0468f)
                curveTo(4.61855f, 40.529f, 4.94542f, 39.9174f, 5.2734f, 39.2958f)
                curveTo(6.21377f, 37.5138f, 6.46946f, 36.0605f, 5.95407f, 35.0976f)
                curveTo(4.29533f, 32.5887f, 2.80515f, 29.5006f, 2.58395f, 26.078f)
                curveTo(2.47251f, 24.3534f, 2.4725f, 22.5693f, 2.58395f, 20.8446f)
                curveTo(3.17978f, 11.6251f, 10.4262f, 4.25255f, 19.5595f, 3.64543f)
                close()
                // Inner contour, counterclockwise on screen; turning against the outer contour
                // makes the interior a hole under NonZero. The pills from the first path fall
                // inside that hole and still show, since each path is filled on its own.
                moveTo(28.2422f, 6.63859f)
                curveTo(25.4543f, 6.45328f, 22.54f, 6.45367f, 19.7578f, 6.63859f)
                curveTo(12.1593f, 7.14392f, 6.07797f, 13.2884f, 5.57711f, 21.038f)
                curveTo(5.47398f, 22.6339f, 5.474f, 24.2888f, 5.57711f, 25.8847f)
                curveTo(5.75293f, 28.605f, 6.96655f, 31.209f, 8.50387f, 33.5175f)
                curveTo(8.52685f, 33.552f, 8.54926f, 33.5877f, 8.5693f, 33.6239f)
                curveTo(9.90574f, 36.0439f, 8.925f, 38.8034f, 7.92672f, 40.6952f)
                curveTo(7.76395f, 41.0037f, 7.63048f, 41.258f, 7.5195f, 41.4794f)
                curveTo(7.67002f, 41.4846f, 7.83927f, 41.4922f, 8.03512f, 41.497f)
                curveTo(10.1725f, 41.549f, 11.5282f, 40.9578f, 12.6074f, 40.162f)
                curveTo(12.9685f, 39.8958f, 13.2953f, 39.6536f, 13.5644f, 39.4794f)
                curveTo(13.7905f, 39.3331f, 14.2049f, 39.0744f, 14.708f, 39.0126f)
                lineTo(14.9043f, 38.9989f)
                curveTo(15.3581f, 38.9911f, 15.7767f, 39.1382f, 16f, 39.2167f)
                curveTo(16.3351f, 39.3345f, 16.7641f, 39.5116f, 17.2597f, 39.7157f)
                curveTo(18.0184f, 40.0282f, 18.926f, 40.2288f, 19.7578f, 40.2841f)
                curveTo(22.5397f, 40.4691f, 25.4536f, 40.4694f, 28.2412f, 40.2841f)
                curveTo(35.8397f, 39.7789f, 41.9219f, 33.6343f, 42.4228f, 25.8847f)
                curveTo(42.513f, 24.4881f, 42.5237f, 23.0464f, 42.456f, 21.6386f)
                lineTo(42.4228f, 21.038f)
                curveTo(41.9219f, 13.2884f, 35.8406f, 7.14393f, 28.2422f, 6.63859f)
                close()
            }
        }
            .build()
        // Returns the cached Message icon.
        return _message!!
    }

/**
 * Cache for Phone. It has two paths: a pair of concentric arc bands and a handset-shaped ring.
 */
private var _phone: ImageVector? = null
public val MelvovanIcons.Communication.Phone: ImageVector
    get() {
        if (_phone != null) {
            return _phone!!
        }
        _phone = Builder(name = "Melvovan.Communication.Phone", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // First path: two quarter-circle bands, each 3 units thick with round ends, written as
            // two subpaths that share no edge.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Larger arc band: the inner edge has radius 14.5 around (26, 22) and runs from
                // (40.5, 22) up to (26, 7.5). Its control offsets of 8.008 are 14.5 times about
                // 0.5523, the cubic quarter-circle factor.
                moveTo(40.5f, 21.9999f)
                curveTo(40.5f, 13.9918f, 34.0082f, 7.49995f, 26.0f, 7.49995f)
                // Round end at the top: radius 1.5 around (26, 6), joining the inner edge at y 7.5
                // to the outer edge at y 4.5.
                curveTo(25.1716f, 7.49995f, 24.5f, 6.82837f, 24.5f, 5.99995f)
                curveTo(24.5f, 5.17152f, 25.1716f, 4.49995f, 26.0f, 4.49995f)
                // Outer edge of the same band, radius 17.5 about the same centre, back down to
                // (43.5, 22). A round end of radius 1.5 around (42, 22) closes it.
                curveTo(35.665f, 4.49995f, 43.5f, 12.335f, 43.5f, 21.9999f)
                curveTo(43.5f, 22.8284f, 42.8284f, 23.4999f, 42.0f, 23.4999f)
                curveTo(41.1716f, 23.4999f, 40.5f, 22.8284f, 40.5f, 21.9999f)
                close()
                // Smaller arc band: the inner edge has radius 6.5 around (27, 21), from (33.5, 21)
                // to (27, 14.5), and the outer edge at radius 9.5 returns from (27, 11.5) to
                // (36.5, 21). That also makes it 3 units thick.
                moveTo(33.5f, 20.9999f)
                curveTo(33.5f, 17.4101f, 30.5898f, 14.4999f, 27.0f, 14.4999f)
                curveTo(26.1716f, 14.4999f, 25.5f, 13.8284f, 25.5f, 12.9999f)
                curveTo(25.5f, 12.1715f, 26.1716f, 11.4999f, 27.0f, 11.4999f)
                curveTo(32.2466f, 11.4999f, 36.5f, 15.7532f, 36.5f, 20.9999f)
                curveTo(36.5f, 21.8284f, 35.8284f, 22.4999f, 35.0f, 22.4999f)
                curveTo(34.1716f, 22.4999f, 33.5f, 21.8284f, 33.5f, 20.9999f)
                close()
            }
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Second path: a ring with the inner contour written first from (40.5, 36.0478).
                // It runs counterclockwise on screen, up and left along the upper edge, down the
                // left end, and back right along the lower edge.
                moveTo(40.5f, 36.0478f)
                curveTo(40.5f, 34.6541f, 40.4838f, 34.276f, 40.3896f, 33.9677f)
                lineTo(40.333f, 33.8007f)
                curveTo(40.1856f, 33.4174f, 39.9461f, 33.075f, 39.6348f, 32.8046f)
                curveTo(39.3914f, 32.5933f, 39.0524f, 32.4256f, 37.7783f, 31.8593f)
                lineTo(35.9658f, 31.0537f)
                curveTo(34.5874f, 30.4412f, 34.2075f, 30.2931f, 33.8574f, 30.2597f)
                curveTo(33.4671f, 30.2226f, 33.0719f, 30.2774f, 32.7061f, 30.4199f)
                curveTo(32.3785f, 30.5475f, 32.0536f, 30.7939f, 30.8945f, 31.7597f)
                curveTo(29.8986f, 32.5896f, 29.1387f, 33.249f, 28.1816f, 33.5986f)
                curveTo(27.3661f, 33.8964f, 26.345f, 34.0008f, 25.4854f, 33.874f)
                curveTo(24.4855f, 33.7265f, 23.7133f, 33.2938f, 22.7197f, 32.7626f)
                curveTo(19.1658f, 30.8636f, 17.1355f, 28.8341f, 15.2363f, 25.2802f)
                curveTo(14.7054f, 24.2868f, 14.2734f, 23.5138f, 14.126f, 22.5136f)
                curveTo(13.9994f, 21.6542f, 14.1033f, 20.6331f, 14.4014f, 19.8173f)
                curveTo(14.751f, 18.8605f, 15.4104f, 18.1012f, 16.2402f, 17.1054f)
                curveTo(17.2062f, 15.9463f, 17.4524f, 15.6214f, 17.5801f, 15.2939f)
                curveTo(17.7225f, 14.9282f, 17.7774f, 14.5333f, 17.7402f, 14.1425f)
                curveTo(17.7069f, 13.7925f, 17.5583f, 13.4124f, 16.9453f, 12.0331f)
                lineTo(16.1406f, 10.2216f)
                curveTo(15.5744f, 8.94762f, 15.4067f, 8.60851f, 15.1953f, 8.36518f)
                curveTo(14.8862f, 8.00939f, 14.4829f, 7.74819f, 14.0322f, 7.6103f)
                curveTo(13.7241f, 7.51602f, 13.3462f, 7.49995f, 11.9521f, 7.49995f)
                curveTo(10.9806f, 7.49995f, 10.3385f, 7.5012f, 9.83789f, 7.54096f)
                curveTo(9.36054f, 7.57889f, 9.11593f, 7.64635f, 8.93652f, 7.72846f)
                curveTo(8.37121f, 7.98737f, 7.80984f, 8.60478f, 7.60644f, 9.19233f)
                curveTo(7.45121f, 9.64114f, 7.46665f, 10.1124f, 7.64258f, 11.9355f)
                // Long inner edge from the upper-left end to the lower-right end: two curves
                // meeting at (15.9629, 32.0371).
                curveTo(8.49254f, 20.7434f, 11.3121f, 27.3862f, 15.9629f, 32.0371f)
                curveTo(20.6137f, 36.6879f, 27.2565f, 39.5074f, 36.0645f, 40.3574f)
                curveTo(37.8874f, 40.5334f, 38.3588f, 40.5487f, 38.8076f, 40.3935f)
                lineTo(39.0293f, 40.3007f)
                curveTo(39.5443f, 40.0495f, 40.0449f, 39.5587f, 40.2715f, 39.0644f)
                curveTo(40.3537f, 38.8848f, 40.421f, 38.6396f, 40.459f, 38.1621f)
                curveTo(40.4988f, 37.6615f, 40.5f, 37.0194f, 40.5f, 36.0478f)
                close()
                // Outer contour from (43.5, 36.0478), 3 units further right and clockwise on
                // screen where the inner one ran counterclockwise. NonZero therefore keeps the
                // inside empty and fills only the wall.
                moveTo(43.5f, 36.0478f)
                curveTo(43.5f, 36.9725f, 43.5016f, 37.7528f, 43.4502f, 38.3994f)
                curveTo(43.397f, 39.069f, 43.2814f, 39.6968f, 42.999f, 40.3134f)
                curveTo(42.399f, 41.6233f, 41.1507f, 42.7571f, 39.7891f, 43.2285f)
                curveTo(38.5834f, 43.6456f, 37.3536f, 43.496f, 35.7764f, 43.3437f)
                curveTo(26.4835f, 42.447f, 19.1147f, 39.4311f, 13.8418f, 34.1581f)
                curveTo(8.56888f, 28.8852f, 5.553f, 21.5165f, 4.65625f, 12.2236f)
                curveTo(4.50406f, 10.6464f, 4.35513f, 9.41658f, 4.77246f, 8.21088f)
                curveTo(5.24382f, 6.84928f, 6.37655f, 5.601f, 7.68652f, 5.00092f)
                curveTo(8.30311f, 4.71853f, 8.93099f, 4.60294f, 9.60059f, 4.54975f)
                curveTo(10.2472f, 4.4984f, 11.0275f, 4.49995f, 11.9521f, 4.49995f)
                curveTo(13.1509f, 4.49995f, 14.07f, 4.4841f, 14.9102f, 4.74116f)
                curveTo(15.8986f, 5.0436f, 16.7821f, 5.61798f, 17.46f, 6.39838f)
                curveTo(18.0361f, 7.06167f, 18.395f, 7.90756f, 18.8818f, 9.00288f)
                lineTo(19.6875f, 10.8154f)
                curveTo(20.2147f, 12.0016f, 20.6368f, 12.9057f, 20.7275f, 13.8593f)
                curveTo(20.809f, 14.716f, 20.6882f, 15.5798f, 20.376f, 16.3818f)
                curveTo(20.0284f, 17.2745f, 19.376f, 18.029f, 18.5449f, 19.0263f)
                curveTo(17.5853f, 20.1778f, 17.3494f, 20.4925f, 17.2197f, 20.8476f)
                curveTo(17.093f, 21.1945f, 17.0399f, 21.7114f, 17.0937f, 22.0771f)
                curveTo(17.15f, 22.4582f, 17.2832f, 22.7442f, 17.8828f, 23.8662f)
                curveTo(19.5023f, 26.8966f, 21.1034f, 28.4978f, 24.1338f, 30.1171f)
                curveTo(25.2556f, 30.7168f, 25.5417f, 30.85f, 25.9229f, 30.9062f)
                curveTo(26.2881f, 30.96f, 26.8053f, 30.9069f, 27.1523f, 30.7802f)
                curveTo(27.5073f, 30.6506f, 27.8219f, 30.4147f, 28.9736f, 29.455f)
                curveTo(29.971f, 28.6239f, 30.7255f, 27.9715f, 31.6182f, 27.624f)
                curveTo(32.4196f, 27.3119f, 33.2831f, 27.1911f, 34.1396f, 27.2724f)
                curveTo(35.0933f, 27.3631f, 35.9981f, 27.7852f, 37.1846f, 28.3124f)
                lineTo(38.9971f, 29.1181f)
                curveTo(40.0923f, 29.6049f, 40.9382f, 29.9638f, 41.6016f, 30.54f)
                lineTo(41.8848f, 30.8037f)
                curveTo(42.4307f, 31.3495f, 42.8558f, 32.004f, 43.1328f, 32.7246f)
                lineTo(43.2588f, 33.0898f)
                curveTo(43.5157f, 33.9298f, 43.5f, 34.8488f, 43.5f, 36.0478f)
                close()
            }
        }
            .build()
        // Returns the cached Phone icon.
        return _phone!!
    }

/**
 * Cache for QA. It has four paths: a hook shape, its dot, an open arc band on the right, and a
 * bubble ring on the left.
 */
private var _qA: ImageVector? = null
public val MelvovanIcons.Communication.QA: ImageVector
    get() {
        if (_qA != null) {
            return _qA!!
        }
        _qA = Builder(name = "Melvovan.Communication.QA", defaultWidth = 48.0.dp, defaultHeight = 48.0.dp,
                viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // First path: a hook drawn as one band 3 units thick, with round ends centred at (21,
            // 22) and (17, 15).
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Starts on the left side of the lower end at (19.5, 22). The curve rises to the
                // right through (21.0596, 18.2704).
                moveTo(19.5f, 21.9999f)
                curveTo(19.5f, 20.4509f, 20.3268f, 19.1936f, 21.0596f, 18.2704f)
                curveTo(21.4356f, 17.7967f, 21.8556f, 17.3312f, 22.209f, 16.9286f)
                curveTo(22.5796f, 16.5063f, 22.8911f, 16.1387f, 23.1387f, 15.786f)
                curveTo(23.373f, 15.4522f, 23.4999f, 15.0704f, 23.5f, 14.6669f)
                // Inner edge over the top at (21, 12.5). The outer edge later passes (21,
                // 9.49988), 3 units higher.
                curveTo(23.5f, 13.5904f, 22.5063f, 12.4999f, 21.0f, 12.4999f)
                curveTo(19.6632f, 12.4999f, 18.5f, 13.7587f, 18.5f, 14.9999f)
                // Round end at the upper-left tip: radius 1.5 around (17, 15), from (18.5, 15) to
                // (15.5, 15).
                curveTo(18.5f, 15.8283f, 17.8284f, 16.4999f, 17.0f, 16.4999f)
                curveTo(16.1716f, 16.4999f, 15.5f, 15.8283f, 15.5f, 14.9999f)
                curveTo(15.5f, 12.191f, 17.9185f, 9.49988f, 21.0f, 9.49988f)
                curveTo(23.9121f, 9.49988f, 26.5f, 11.6932f, 26.5f, 14.6669f)
                curveTo(26.4999f, 15.7229f, 26.1616f, 16.7009f, 25.5938f, 17.5096f)
                curveTo(25.2436f, 18.0084f, 24.8355f, 18.4827f, 24.4629f, 18.9071f)
                curveTo(24.0732f, 19.3511f, 23.7262f, 19.7374f, 23.4102f, 20.1356f)
                curveTo(22.7587f, 20.9564f, 22.5f, 21.5239f, 22.5f, 21.9999f)
                // Bottom round end: radius 1.5 around (21, 22), from (22.5, 22) through (21, 23.5)
                // back to the start at (19.5, 22).
                curveTo(22.5f, 22.8283f, 21.8284f, 23.4999f, 21.0f, 23.4999f)
                curveTo(20.1716f, 23.4999f, 19.5f, 22.8283f, 19.5f, 21.9999f)
                close()
            }
            // Second path: a dot of radius 2 around (21, 27) below the hook, drawn as a pill with
            // a 0.0176 flat run like Chat's dots.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(21.0176f, 24.9999f)
                curveTo(22.1222f, 24.9999f, 23.0176f, 25.8953f, 23.0176f, 26.9999f)
                curveTo(23.0176f, 28.1045f, 22.1222f, 28.9999f, 21.0176f, 28.9999f)
                horizontalLineTo(21.0f)
                curveTo(19.8954f, 28.9999f, 19.0f, 28.1045f, 19.0f, 26.9999f)
                curveTo(19.0f, 25.8953f, 19.8954f, 24.9999f, 21.0f, 24.9999f)
                horizontalLineTo(21.0176f)
                close()
            }
            // Third path: an open band 3 units thick, running from a round end near (42.8, 22)
            // down the right side to a tail, then left to a round end around (17, 40).
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Starts on the cap around (42.8, 22). The cap spans from here to (44.1719,
                // 21.3876), a distance of √(7.5 + 1.5) ≈ 3.
                moveTo(42.1904f, 20.6307f)
                curveTo(42.9467f, 20.2928f, 43.8338f, 20.6314f, 44.1719f, 21.3876f)
                curveTo(44.8755f, 22.962f, 45.3144f, 24.6812f, 45.4326f, 26.4872f)
                curveTo(45.5227f, 27.8631f, 45.5227f, 29.2861f, 45.4326f, 30.662f)
                curveTo(45.2505f, 33.4404f, 44.0287f, 35.9312f, 42.6895f, 37.9325f)
                // Outer tail: from (42.6895, 37.9325) the edge turns down to the tip near (42.24,
                // 45.4), then runs left to meet the band's bottom edge.
                curveTo(42.3738f, 38.5352f, 42.5009f, 39.5344f, 43.2422f, 40.9208f)
                lineTo(43.625f, 41.6503f)
                curveTo(43.7458f, 41.8918f, 43.8546f, 42.1274f, 43.9336f, 42.3456f)
                curveTo(44.0942f, 42.7894f, 44.2884f, 43.5692f, 43.8262f, 44.3475f)
                curveTo(43.4068f, 45.0533f, 42.7408f, 45.3003f, 42.2432f, 45.3954f)
                curveTo(41.8122f, 45.4777f, 41.2855f, 45.4862f, 40.8369f, 45.4969f)
                curveTo(38.5004f, 45.553f, 36.8379f, 44.885f, 35.5195f, 43.9257f)
                curveTo(35.3398f, 43.7949f, 35.2028f, 43.6963f, 35.0947f, 43.62f)
                curveTo(35.0481f, 43.6379f, 34.9974f, 43.6568f, 34.9424f, 43.6786f)
                lineTo(34.4141f, 43.8915f)
                curveTo(33.517f, 44.2561f, 32.5028f, 44.473f, 31.5713f, 44.5341f)
                curveTo(29.2271f, 44.688f, 26.7775f, 44.6881f, 24.4287f, 44.5341f)
                // Left end: a round cap of radius 1.5 around (17, 40), from (16.043, 41.1552) on
                // the outer edge to (17.957, 38.8446) on the inner one.
                curveTo(21.19f, 44.3217f, 18.3661f, 43.0787f, 16.043f, 41.1552f)
                curveTo(15.4051f, 40.6268f, 15.3165f, 39.6808f, 15.8447f, 39.0428f)
                curveTo(16.3731f, 38.405f, 17.319f, 38.3164f, 17.957f, 38.8446f)
                curveTo(19.8353f, 40.3997f, 22.0679f, 41.3732f, 24.625f, 41.5409f)
                curveTo(26.843f, 41.6864f, 29.1616f, 41.6862f, 31.375f, 41.5409f)
                curveTo(32.0125f, 41.4991f, 32.7092f, 41.3463f, 33.2852f, 41.1122f)
                curveTo(33.6782f, 40.9525f, 34.0288f, 40.8088f, 34.3057f, 40.7128f)
                curveTo(34.4792f, 40.6526f, 34.8593f, 40.5189f, 35.2832f, 40.5262f)
                lineTo(35.4678f, 40.538f)
                lineTo(35.6406f, 40.5673f)
                curveTo(36.0329f, 40.6528f, 36.3441f, 40.848f, 36.5039f, 40.9501f)
                curveTo(36.7287f, 41.0937f, 36.9994f, 41.292f, 37.2852f, 41.4999f)
                // Inner tail tip at (40.6816, 42.4979). From there the inner edge climbs the right
                // side back to (41.4326, 22.6122) and the cap.
                curveTo(38.0841f, 42.0811f, 39.0855f, 42.5206f, 40.6816f, 42.4979f)
                curveTo(40.6542f, 42.4465f, 40.6268f, 42.392f, 40.5967f, 42.3358f)
                curveTo(39.7933f, 40.8332f, 38.9276f, 38.5088f, 40.0869f, 36.4374f)
                lineTo(40.1523f, 36.3309f)
                curveTo(41.3672f, 34.5306f, 42.3032f, 32.5316f, 42.4385f, 30.4667f)
                curveTo(42.52f, 29.2212f, 42.52f, 27.929f, 42.4385f, 26.6835f)
                curveTo(42.3439f, 25.2383f, 41.9934f, 23.8669f, 41.4326f, 22.6122f)
                curveTo(41.0946f, 21.8559f, 41.4342f, 20.9688f, 42.1904f, 20.6307f)
                close()
            }
            // Fourth path: the left bubble ring. The outer contour turns clockwise on screen and
            // the inner contour counterclockwise, which makes the hole. The hook and dot lie
            // inside that hole (x 5.5 to 36.5, y 5.6 to 33.5).
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(17.2109f, 2.62293f)
                curveTo(19.6974f, 2.45918f, 22.2965f, 2.45887f, 24.7881f, 2.62293f)
                curveTo(32.6559f, 3.14107f, 38.9141f, 9.43634f, 39.4287f, 17.327f)
                curveTo(39.5241f, 18.7902f, 39.5241f, 20.3034f, 39.4287f, 21.7665f)
                curveTo(38.914f, 29.6569f, 32.6566f, 35.9521f, 24.7891f, 36.4706f)
                curveTo(22.2978f, 36.6345f, 19.6983f, 36.6343f, 17.2119f, 36.4706f)
                curveTo(16.2309f, 36.4058f, 15.1615f, 36.176f, 14.2178f, 35.7909f)
                curveTo(13.878f, 35.6522f, 13.6332f, 35.5545f, 13.4482f, 35.4843f)
                // Outer tail: the edge leaves the bubble near (14.22, 35.79), reaches the tip near
                // (5.88, 37.39), then rises up the left side to (5.47, 29.47).
                curveTo(13.3265f, 35.5699f, 13.1697f, 35.6831f, 12.958f, 35.8378f)
                curveTo(11.5731f, 36.8493f, 9.82567f, 37.5553f, 7.36328f, 37.496f)
                curveTo(6.88345f, 37.4844f, 6.33184f, 37.4766f, 5.88282f, 37.3905f)
                curveTo(5.36592f, 37.2913f, 4.68993f, 37.0363f, 4.26465f, 36.3182f)
                curveTo(3.79718f, 35.5286f, 3.99093f, 34.7353f, 4.15821f, 34.2714f)
                curveTo(4.32288f, 33.8147f, 4.61164f, 33.281f, 4.88672f, 32.7645f)
                curveTo(5.67817f, 31.2786f, 5.83666f, 30.1659f, 5.47071f, 29.4735f)
                curveTo(4.05171f, 27.3453f, 2.76307f, 24.7059f, 2.57129f, 21.7665f)
                curveTo(2.47586f, 20.3034f, 2.47588f, 18.7902f, 2.57129f, 17.327f)
                curveTo(3.08602f, 9.43653f, 9.34345f, 3.1413f, 17.2109f, 2.62293f)
                close()
                moveTo(24.5918f, 5.61609f)
                curveTo(22.2315f, 5.46066f, 19.7637f, 5.46097f, 17.4082f, 5.61609f)
                curveTo(11.0538f, 6.03474f, 5.98288f, 11.1231f, 5.56543f, 17.5223f)
                curveTo(5.4785f, 18.8554f, 5.47848f, 20.2381f, 5.56543f, 21.5712f)
                curveTo(5.7018f, 23.6611f, 6.59385f, 25.6819f, 7.77246f, 27.5145f)
                lineTo(8.0127f, 27.8778f)
                lineTo(8.07715f, 27.9843f)
                // Inner tail: down to the inner tip (7.36621, 34.494), then right and back up
                // along the bubble's inner bottom.
                curveTo(9.28038f, 30.1423f, 8.38632f, 32.5748f, 7.53418f, 34.1747f)
                curveTo(7.47286f, 34.2898f, 7.41784f, 34.3963f, 7.36621f, 34.494f)
                curveTo(7.38876f, 34.4946f, 7.41207f, 34.4964f, 7.43555f, 34.497f)
                curveTo(9.20318f, 34.5395f, 10.3091f, 34.0573f, 11.1885f, 33.4149f)
                curveTo(11.4929f, 33.1925f, 11.7778f, 32.9841f, 12.0137f, 32.8329f)
                curveTo(12.2071f, 32.7089f, 12.595f, 32.4657f, 13.0752f, 32.4071f)
                curveTo(13.5785f, 32.3457f, 14.0579f, 32.5147f, 14.2705f, 32.5887f)
                curveTo(14.5621f, 32.6903f, 14.9326f, 32.8426f, 15.3516f, 33.0136f)
                curveTo(15.973f, 33.2671f, 16.7228f, 33.4312f, 17.4092f, 33.4764f)
                curveTo(19.7647f, 33.6315f, 22.2314f, 33.6317f, 24.5918f, 33.4764f)
                curveTo(30.9462f, 33.0577f, 36.0172f, 27.9703f, 36.4346f, 21.5712f)
                curveTo(36.5215f, 20.2381f, 36.5215f, 18.8554f, 36.4346f, 17.5223f)
                curveTo(36.0172f, 11.1231f, 30.9463f, 6.03475f, 24.5918f, 5.61609f)
                close()
            }
        }
            .build()
        // Returns the cached QA icon.
        return _qA!!
    }

/**
 * Cache for Question. It has three paths: a bubble ring with the same coordinates as Message's
 * ring, then a dot and a hook inside it.
 */
private var _question: ImageVector? = null
public val MelvovanIcons.Communication.Question: ImageVector
    get() {
        if (_question != null) {
            return _question!!
        }
        _question = Builder(name = "Melvovan.Communication.Question", defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // First path: the bubble ring, with the same outer and inner contours as the second
            // path of Message.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(19.5595f, 3.64543f)
                curveTo(22.474f, 3.45173f, 25.52f, 3.45132f, 28.4404f, 3.64543f)
                curveTo(37.5737f, 4.25255f, 44.8201f, 11.6251f, 45.416f, 20.8446f)
                lineTo(45.4531f, 21.4941f)
                curveTo(45.5262f, 23.0145f, 45.5134f, 24.569f, 45.416f, 26.078f)
                curveTo(44.8201f, 35.2975f, 37.5737f, 42.6703f, 28.4404f, 43.2773f)
                curveTo(25.52f, 43.4715f, 22.474f, 43.471f, 19.5595f, 43.2773f)
                curveTo(18.4298f, 43.2022f, 17.1999f, 42.935f, 16.1172f, 42.4892f)
                curveTo(15.6416f, 42.2933f, 15.3175f, 42.1628f, 15.081f, 42.0761f)
                curveTo(14.9185f, 42.1878f, 14.7016f, 42.3446f, 14.3877f, 42.5761f)
                curveTo(12.8028f, 43.7447f, 10.8014f, 44.5652f, 7.96188f, 44.496f)
                curveTo(7.38829f, 44.4821f, 6.76534f, 44.4722f, 6.26266f, 44.3749f)
                curveTo(5.68925f, 44.2639f, 4.98016f, 43.9861f, 4.5361f, 43.2294f)
                curveTo(4.05275f, 42.4054f, 4.24608f, 41.5716f, 4.43356f, 41.0468f)
                curveTo(4.61855f, 40.529f, 4.94542f, 39.9174f, 5.2734f, 39.2958f)
                curveTo(6.21377f, 37.5138f, 6.46946f, 36.0605f, 5.95407f, 35.0976f)
                curveTo(4.29533f, 32.5887f, 2.80515f, 29.5006f, 2.58395f, 26.078f)
                curveTo(2.47251f, 24.3534f, 2.4725f, 22.5693f, 2.58395f, 20.8446f)
                curveTo(3.17978f, 11.6251f, 10.4262f, 4.25255f, 19.5595f, 3.64543f)
                close()
                moveTo(28.2422f, 6.63859f)
                curveTo(25.4543f, 6.45328f, 22.54f, 6.45367f, 19.7578f, 6.63859f)
                curveTo(12.1593f, 7.14392f, 6.07797f, 13.2884f, 5.57711f, 21.038f)
                curveTo(5.47398f, 22.6339f, 5.474f, 24.2888f, 5.57711f, 25.8847f)
                curveTo(5.75293f, 28.605f, 6.96655f, 31.209f, 8.50387f, 33.5175f)
                curveTo(8.52685f, 33.552f, 8.54926f, 33.5877f, 8.5693f, 33.6239f)
                curveTo(9.90574f, 36.0439f, 8.925f, 38.8034f, 7.92672f, 40.6952f)
                curveTo(7.76395f, 41.0037f, 7.63048f, 41.258f, 7.5195f, 41.4794f)
                curveTo(7.67002f, 41.4846f, 7.83927f, 41.4922f, 8.03512f, 41.497f)
                curveTo(10.1725f, 41.549f, 11.5282f, 40.9578f, 12.6074f, 40.162f)
                curveTo(12.9685f, 39.8958f, 13.2953f, 39.6536f, 13.5644f, 39.4794f)
                curveTo(13.7905f, 39.3331f, 14.2049f, 39.0744f, 14.708f, 39.0126f)
                lineTo(14.9043f, 38.9989f)
                curveTo(15.3581f, 38.9911f, 15.7767f, 39.1382f, 16f, 39.2167f)
                curveTo(16.3351f, 39.3345f, 16.7641f, 39.5116f, 17.2597f, 39.7157f)
                curveTo(18.0184f, 40.0282f, 18.926f, 40.2288f, 19.7578f, 40.2841f)
                curveTo(22.5397f, 40.4691f, 25.4536f, 40.4694f, 28.2412f, 40.2841f)
                curveTo(35.8397f, 39.7789f, 41.9219f, 33.6343f, 42.4228f, 25.8847f)
                curveTo(42.513f, 24.4881f, 42.5237f, 23.0464f, 42.456f, 21.6386f)
                lineTo(42.4228f, 21.038f)
                curveTo(41.9219f, 13.2884f, 35.8406f, 7.14393f, 28.2422f, 6.63859f)
                close()
            }
            // Second path: a dot of radius about 1.8 around (24, 32); its height is 33.7997 −
            // 30.2001 = 3.5996. A 0.0176 flat run widens it slightly.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(23.9997f, 30.2001f)
                // The control offset 0.9941 is 1.8 times about 0.5523, which sizes the quarter
                // arcs for this smaller radius.
                curveTo(24.9938f, 30.2001f, 25.8005f, 31.0058f, 25.8005f, 31.9999f)
                curveTo(25.8005f, 32.994f, 24.9938f, 33.7997f, 23.9997f, 33.7997f)
                horizontalLineTo(23.9821f)
                curveTo(22.988f, 33.7997f, 22.1823f, 32.994f, 22.1823f, 31.9999f)
                curveTo(22.1823f, 31.0058f, 22.988f, 30.2001f, 23.9821f, 30.2001f)
                horizontalLineTo(23.9997f)
                close()
            }
            // Third path: a hook band 3 units thick. It is an arc around (24, 19) with inner
            // radius 3.5 and outer radius 6.5, ending in a stem down to a round end at (24, 26).
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // Starts on the stem's left side at (22.5, 26). The bend up through (25.3623,
                // 22.2255) to (27.5, 19) forms the inner edge.
                moveTo(22.5f, 25.9999f)
                curveTo(22.5f, 23.9951f, 24.1293f, 22.7476f, 25.3623f, 22.2255f)
                curveTo(26.6211f, 21.6926f, 27.5f, 20.447f, 27.5f, 18.9999f)
                // Inner arc over the top, from (27.5, 19) through (24, 15.5) to (20.5, 19): radius
                // 3.5 about (24, 19).
                curveTo(27.5f, 17.0669f, 25.9329f, 15.4999f, 24.0f, 15.4999f)
                curveTo(22.067f, 15.4999f, 20.5f, 17.0669f, 20.5f, 18.9999f)
                // Round end at the arc's left tip: radius 1.5 around (19, 19), from (20.5, 19) to
                // (17.5, 19).
                curveTo(20.5f, 19.8283f, 19.8284f, 20.4999f, 19.0f, 20.4999f)
                curveTo(18.1715f, 20.4999f, 17.5f, 19.8283f, 17.5f, 18.9999f)
                // Outer arc from (17.5, 19) through (24, 12.5) to (30.5, 19): radius 6.5, three
                // units outside the inner arc.
                curveTo(17.5f, 15.4101f, 20.4101f, 12.4999f, 24.0f, 12.4999f)
                curveTo(27.5898f, 12.4999f, 30.5f, 15.4101f, 30.5f, 18.9999f)
                curveTo(30.5f, 21.694f, 28.8613f, 24.0023f, 26.5322f, 24.9882f)
                curveTo(26.1879f, 25.134f, 25.8997f, 25.3371f, 25.7158f, 25.5448f)
                curveTo(25.5395f, 25.744f, 25.5f, 25.8944f, 25.5f, 25.9999f)
                // Round end at the stem's bottom: radius 1.5 around (24, 26), from (25.5, 26)
                // through (24, 27.5) back to the start.
                curveTo(25.5f, 26.8283f, 24.8284f, 27.4999f, 24.0f, 27.4999f)
                curveTo(23.1715f, 27.4999f, 22.5f, 26.8283f, 22.5f, 25.9999f)
                close()
            }
        }
            .build()
        // Returns the cached Question icon.
        return _question!!
    }

/**
 * Cache for Welcome. It has three paths: a large outline with several rounded lobes along its top,
 * built as a ring, plus two short curved bands at the lower left and upper right.
 */
private var _welcome: ImageVector? = null
public val MelvovanIcons.Communication.Welcome: ImageVector
    get() {
        if (_welcome != null) {
            return _welcome!!
        }
        _welcome = Builder(name = "Melvovan.Communication.Welcome", defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // First path: the lobed outline as two subpaths, an outer contour and an inner contour
            // about 3 units inside it.
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The outer contour starts at (23.1691, 7.06235), between two lobes, and rises
                // over a lobe that peaks near (17.66, 4.76).
                moveTo(23.1691f, 7.06235f)
                curveTo(22.2306f, 4.98797f, 19.8174f, 3.99177f, 17.6594f, 4.75767f)
                curveTo(15.5046f, 5.52253f, 14.2981f, 7.79796f, 14.9133f, 9.97739f)
                curveTo(14.4528f, 9.98889f, 13.9874f, 10.0712f, 13.5334f, 10.2323f)
                curveTo(11.3784f, 10.997f, 10.1722f, 13.2725f, 10.7873f, 15.452f)
                curveTo(10.3266f, 15.4635f, 9.86065f, 15.5457f, 9.40644f, 15.7069f)
                curveTo(7.13897f, 16.5117f, 5.92029f, 18.9903f, 6.7707f, 21.2684f)
                // Straight run down the lower-left side from (6.7707, 21.2684) to (8.42304,
                // 25.6952).
                lineTo(8.42304f, 25.6952f)
                curveTo(8.42778f, 25.7079f, 8.4346f, 25.7198f, 8.43964f, 25.7323f)
                lineTo(10.8488f, 32.1874f)
                curveTo(11.5603f, 34.0934f, 12.1184f, 35.5899f, 12.6486f, 36.7713f)
                curveTo(13.1842f, 37.9646f, 13.731f, 38.93f, 14.4611f, 39.7508f)
                curveTo(16.4724f, 42.0113f, 19.3342f, 43.3556f, 22.3693f, 43.4891f)
                lineTo(22.6633f, 43.4989f)
                curveTo(23.7667f, 43.5188f, 24.8665f, 43.3095f, 26.1408f, 42.9452f)
                curveTo(27.4033f, 42.5842f, 28.9304f, 42.0423f, 30.8801f, 41.3504f)
                curveTo(32.8807f, 40.6406f, 34.0946f, 40.2181f, 35.1467f, 39.5663f)
                curveTo(36.7036f, 38.6017f, 37.9941f, 37.2706f, 38.8986f, 35.6913f)
                curveTo(39.511f, 34.622f, 39.8782f, 33.4056f, 40.4934f, 31.4168f)
                // Straight run on the right side from (40.4934, 31.4168) up to (43.2932, 22.3661).
                lineTo(43.2932f, 22.3661f)
                curveTo(43.9328f, 20.2983f, 43.0515f, 18.0886f, 41.1994f, 16.9852f)
                curveTo(38.7995f, 15.5555f, 35.6366f, 16.4597f, 34.4269f, 18.9989f)
                lineTo(34.0793f, 19.7293f)
                // A notch: the edge steps in to (34.0793, 19.7293), then runs straight up-left to
                // (30.0529, 8.94419) before rounding the upper-right lobe.
                lineTo(30.0529f, 8.94419f)
                curveTo(29.2096f, 6.6851f, 26.6809f, 5.56631f, 24.4299f, 6.36509f)
                curveTo(23.9617f, 6.53126f, 23.5389f, 6.77f, 23.1691f, 7.06235f)
                close()
                // Inner contour, starting at (18.6633, 7.58482) inside the left-centre lobe, about
                // 3 units from the outer point (17.6594, 4.75767). Its straight runs trace each
                // lobe on the inside.
                moveTo(18.6633f, 7.58482f)
                curveTo(19.4211f, 7.31595f, 20.2199f, 7.71004f, 20.4719f, 8.38462f)
                lineTo(24.7687f, 19.8944f)
                curveTo(25.0585f, 20.6705f, 25.9223f, 21.065f, 26.6984f, 20.7752f)
                curveTo(27.4745f, 20.4855f, 27.869f, 19.6216f, 27.5793f, 18.8456f)
                lineTo(24.6047f, 10.8778f)
                curveTo(24.3599f, 10.222f, 24.6924f, 9.45532f, 25.4338f, 9.19224f)
                curveTo(26.1919f, 8.9235f, 26.9905f, 9.31841f, 27.2424f, 9.99302f)
                // Long inner run from (27.2424, 9.99302) to (32.5061, 24.0936), then a rounded
                // turn through (33.8459, 25.0682) into the run to (37.135, 20.2889).
                lineTo(32.5061f, 24.0936f)
                curveTo(32.7166f, 24.6577f, 33.2444f, 25.0418f, 33.8459f, 25.0682f)
                curveTo(34.4475f, 25.0945f, 35.0068f, 24.7583f, 35.2658f, 24.2147f)
                lineTo(37.135f, 20.2889f)
                curveTo(37.5649f, 19.3865f, 38.7418f, 19.0128f, 39.6643f, 19.5624f)
                curveTo(40.3544f, 19.9736f, 40.6486f, 20.766f, 40.4279f, 21.4793f)
                lineTo(37.6281f, 30.5301f)
                curveTo(36.9727f, 32.649f, 36.7042f, 33.4868f, 36.2951f, 34.201f)
                curveTo(35.6412f, 35.3427f, 34.7044f, 36.3106f, 33.5666f, 37.0155f)
                curveTo(32.8524f, 37.4579f, 32.0032f, 37.7689f, 29.8771f, 38.5233f)
                curveTo(27.8923f, 39.2277f, 26.4678f, 39.7322f, 25.3166f, 40.0614f)
                curveTo(24.1774f, 40.3871f, 23.4002f, 40.5101f, 22.718f, 40.4979f)
                curveTo(20.4002f, 40.456f, 18.2152f, 39.4557f, 16.7033f, 37.7567f)
                curveTo(16.2606f, 37.2591f, 15.8618f, 36.6031f, 15.3859f, 35.5428f)
                curveTo(14.9046f, 34.4705f, 14.3844f, 33.0807f, 13.6594f, 31.1385f)
                lineTo(10.5744f, 22.8749f)
                curveTo(10.5696f, 22.862f, 10.5639f, 22.8494f, 10.5588f, 22.8368f)
                lineTo(9.58125f, 20.2196f)
                curveTo(9.3365f, 19.5639f, 9.66884f, 18.7982f, 10.4103f, 18.535f)
                curveTo(11.1682f, 18.266f, 11.967f, 18.6601f, 12.2189f, 19.3348f)
                lineTo(13.8713f, 23.7616f)
                curveTo(14.161f, 24.5376f, 15.0249f, 24.9319f, 15.801f, 24.6424f)
                curveTo(16.5771f, 24.3527f, 16.9716f, 23.4889f, 16.6818f, 22.7127f)
                lineTo(13.7072f, 14.744f)
                curveTo(13.4627f, 14.0885f, 13.795f, 13.3226f, 14.5363f, 13.0594f)
                curveTo(15.2942f, 12.7904f, 16.093f, 13.1854f, 16.3449f, 13.8602f)
                lineTo(19.3205f, 21.828f)
                curveTo(19.6102f, 22.6041f, 20.4741f, 22.9986f, 21.2502f, 22.7088f)
                curveTo(22.0261f, 22.4191f, 22.4206f, 21.5551f, 22.1311f, 20.7792f)
                lineTo(17.8342f, 9.26939f)
                curveTo(17.5894f, 8.61375f, 17.9218f, 7.84794f, 18.6633f, 7.58482f)
                close()
            }
            // Second path: a short curved band 3 units across with round ends, at the lower left
            // between about (4.8, 26.6) and (8.5, 36).
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(4.81367f, 26.577f)
                curveTo(4.02814f, 26.3148f, 3.17877f, 26.7389f, 2.91621f, 27.5243f)
                // The outer edge sweeps from (2.91621, 27.5243) to (7.48164, 37.4071). The end
                // there spans to (8.51875, 34.5926), a distance of √(1.08 + 7.92) ≈ 3, before the
                // inner edge returns.
                curveTo(1.5833f, 31.5144f, 3.55837f, 35.9618f, 7.48164f, 37.4071f)
                curveTo(8.25895f, 37.6934f, 9.121f, 37.2957f, 9.40742f, 36.5184f)
                curveTo(9.69376f, 35.7411f, 9.29601f, 34.879f, 8.51875f, 34.5926f)
                curveTo(6.21257f, 33.7431f, 4.90975f, 31.0268f, 5.76191f, 28.4754f)
                curveTo(6.02439f, 27.6897f, 5.59941f, 26.8395f, 4.81367f, 26.577f)
                close()
            }
            // Third path: a similar curved band with round ends at the upper right, from about
            // (36.9, 11) round to (44.8, 15.3).
            path(fill = SolidColor(Color(0xFF181B1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(44.7859f, 15.3302f)
                curveTo(45.492f, 14.8971f, 45.7135f, 13.9731f, 45.2805f, 13.267f)
                // Outer edge from (45.2805, 13.267) to (36.8955, 10.9964). The inner edge comes
                // back from (38.3849, 13.6) to (42.7227, 14.8356).
                curveTo(43.5315f, 10.416f, 39.8043f, 9.33217f, 36.8955f, 10.9964f)
                curveTo(36.1765f, 11.4078f, 35.9271f, 12.3239f, 36.3384f, 13.0429f)
                curveTo(36.7498f, 13.7619f, 37.6659f, 14.0113f, 38.3849f, 13.6f)
                curveTo(39.7978f, 12.7915f, 41.7669f, 13.2777f, 42.7227f, 14.8356f)
                curveTo(43.1559f, 15.5416f, 44.0798f, 15.7632f, 44.7859f, 15.3302f)
                close()
            }
        }
            .build()
        // Returns the stored icon. allIcons reads all thirteen getters in turn, so a single read
        // of it builds every icon not yet built.
        return _welcome!!
    }

/**
 * A new list is built on each read, but every icon in it comes from its cache, so each is built
 * only once. The keys match the property names, not the Builder names, which carry the
 * "Melvovan.Communication." prefix. The order is fixed as written here, and a new icon shows up here
 * only if it is added by hand.
 */
public val MelvovanIcons.Communication.allIcons: List<Pair<String, ImageVector>>
    get() = listOf( "AIChatbot" to AIChatbot,
            "Answer" to Answer,
            "Chat" to Chat,
            "CustomerService" to CustomerService,
            "Headset" to Headset,
            "MailOpen" to MailOpen,
            "Mail" to Mail,
            "MessageRead" to MessageRead,
            "Message" to Message,
            "Phone" to Phone,
            "QA" to QA,
            "Question" to Question,
            "Welcome" to Welcome,
       )
