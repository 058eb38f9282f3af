/*
 * Names the progress stages that getProgressColorByValue derives and colors by.
 */
package com.melvovan.android.compose.ui.button

enum class ProgressStatus {
    DEFAULT,
    IN_PROGRESS,
    ALMOST_DONE,
    DONE,
    ERROR
}
