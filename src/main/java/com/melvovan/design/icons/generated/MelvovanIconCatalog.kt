package com.melvovan.design.icons.generated

import androidx.compose.ui.graphics.vector.ImageVector
import com.melvovan.design.icons.MelvovanIcons

/**
 * Every generated icon category with its icons, as (category name, allIcons of that category),
 * for the icon gallery preview.
 */
fun getMelvovanIconCatalog(): List<Pair<String, List<Pair<String, ImageVector>>>> = listOf(
    "Arrows" to MelvovanIcons.Arrows.allIcons,
    "Communication" to MelvovanIcons.Communication.allIcons,
    "Editing" to MelvovanIcons.Editing.allIcons,
    "HealthGoalsLookFeelYourBest" to MelvovanIcons.HealthGoalsLookFeelYourBest.allIcons,
    "HealthGoalsNutrition" to MelvovanIcons.HealthGoalsNutrition.allIcons,
    "HealthGoalsWellness" to MelvovanIcons.HealthGoalsWellness.allIcons,
    "Multimedia" to MelvovanIcons.Multimedia.allIcons,
    "Navigation" to MelvovanIcons.Navigation.allIcons,
    "Sign" to MelvovanIcons.Sign.allIcons,
)
