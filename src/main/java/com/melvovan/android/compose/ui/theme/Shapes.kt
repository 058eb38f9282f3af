/*
 * Top-level read-only properties whose getters return the matching upper-case value from the same
 * package on each read. Nothing is stored here, and each property's type is inferred from its
 * target.
 */
package com.melvovan.android.compose.ui.theme

/** Lower-case names of the sizes and shapes in UIConfig and Theme, as most callers spell them. */
val cornerRadius4 get() = CornerRadius4
val cornerRadius8 get() = CornerRadius8
val cornerRadius16 get() = CornerRadius16
val roundedCorners4 get() = RoundedCorners4
val roundedCorners6 get() = RoundedCorners6
val roundedCorners8 get() = RoundedCorners8
val roundedCorners16 get() = RoundedCorners16
val cornerHalf get() = CornerHalf
/**
 * The font, line-height and button sizes forward in the same way as the shapes, with no unit
 * conversion.
 */
val fontSize14 get() = FontSize14
val fontSize16 get() = FontSize16
val lineHeight20 get() = LineHeight20
val lineHeight24 get() = LineHeight24
val buttonSize20 get() = ButtonSize20
val buttonSize24 get() = ButtonSize24
val buttonSize32 get() = ButtonSize32
val buttonSize40 get() = ButtonSize40
val buttonSize48 get() = ButtonSize48
val topRoundedCorners8 get() = TopRoundedCorners8
val topRoundedCorners16 get() = TopRoundedCorners16
val bottomRoundedCorners8 get() = BottomRoundedCorners8
val bottomRoundedCorners16 get() = BottomRoundedCorners16
val rectangle get() = Rectangle
