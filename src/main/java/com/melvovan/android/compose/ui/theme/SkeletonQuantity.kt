package com.melvovan.android.compose.ui.theme

/** How many placeholder rows the skeleton loading drawable of MelvoVanIcons.SkeletonLoading shows. */
enum class SkeletonQuantity {
    One,
    Two,
    Three,
    Four,
}
