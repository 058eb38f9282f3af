package com.melvovan.mobile.product.storelanding.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.product.MelvovanImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.mobile.product.plplanding.models.Product

@Composable
internal fun MoreSectionHeaderSkeleton(
) {
	// The two weighted lines split whatever width the icon and spacers leave, so the icon stays
	// centred. At 360dp wide, each line gets (360 - 8 - 21.22 - 8) / 2 = 161.39dp.
	Row(
		modifier = Modifier.fillMaxWidth(),
		verticalAlignment = Alignment.CenterVertically
	) {
		// 前置线
		SkeletonBox(
			modifier = Modifier
				.weight(1f)
				.height(1.dp)
		)

		Spacer(
			modifier = Modifier.width(8.dp)
		)

		// 中间图标骨架
		SkeletonBox(
			modifier = Modifier.size(21.22.dp, 16.dp),
		)

		Spacer(
			modifier = Modifier.width(8.dp)
		)

		// 后置线
		SkeletonBox(
			modifier = Modifier
				.weight(1f)
				.height(1.dp)
		)
	}
}

@Composable
internal fun PricePreview(
) {
	Box(
		modifier = Modifier
			.fillMaxWidth()
	) {
		SkeletonText(
			modifier = Modifier
				.width(60.dp),
		)
	}
}

@Composable
internal fun Product.ProductFlag(
	modifier: Modifier = Modifier,
) {
}

@Composable
internal fun Product.ProductImage(
	// 外部可自定义修饰符，比如控制大小/padding
	modifier: Modifier = Modifier,
	imageSize: ImageSize,
) {
	// The clip comes after the caller's modifier, so the rounded corners follow the caller's size
	// and padding. The 1:1 ratio keeps the image square.
	MelvovanImage(
		modifier = modifier.clip(RoundedCornerShape(8.dp)),
		imageUrl = imageUrl,
		imageSize = imageSize,
		imageRatio = "1:1",
	)
}
