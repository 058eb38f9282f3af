package com.zendevia.player.common.widget.more

import com.zendevia.common.widget.WidgetImage

/**
 * What MoreView shows: the icon, or the default one when null.
 */
internal data class MoreViewUiState(val icon: WidgetImage?)
