package com.melvovan.android.compose.ui.product

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokenColors

/**
 * V5 商品卡片尺寸/样式配置。
 *
 * @property width 卡片宽度
 * @property imagePadding 图片区内边距
 * @property imageBgColor 图片区背景色
 * @property singleLineFlag 是否以单行展示 flag
 * @property descriptionColor 描述文字颜色，默认 Unspecified
 * @property imageHeight 图片高度，默认 Unspecified
 * @property verticalSpacing 横向卡片信息区的行间距
 * @property size 图片尺寸档位，决定骨架卡片大小
 */
data class ProductCardV5Style(
    val width: Dp,
    val imagePadding: Dp,
    val imageBgColor: Color = ICLTokenColors.Light.productImage.bgGray,
    val singleLineFlag: Boolean = false,
    val descriptionColor: Color = Color.Unspecified,
    val imageHeight: Dp = Dp.Unspecified,
    val verticalSpacing: Dp = 0.dp,
    val size: ImageSize = ImageSize.Large,
)
