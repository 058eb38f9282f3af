/*
 * Shows an ad label badge whose visibility, label text, colors and typeface come from an
 * AdBadgeOption looked up through a dependency-injection scope. After construction, init must be
 * called with a parent scope id; it binds the scope, resolves the option and styles the inflated
 * label. destroy unbinds that scope.
 */
package com.zendevia.player.common.widget.adbadge

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdBadgeTextType
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.R
import com.zendevia.player.common.databinding.FwPlayerCommonViewAdBadgeBinding

class AdBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ScopeComponent {

    override val scope: DiScope = EmptyScope()

    private val binding = FwPlayerCommonViewAdBadgeBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun destroy() {
        unbindDi()
    }

    fun init(parentScopeId: String) {
        bindDi(parentScopeId)

        // If the lookup returns null, init throws IllegalStateException rather than falling back
        // to defaults.
        val adBadgeOption = (scope.provideOrNull(createKey("", AdBadgeOption::class.java), ParametersHolder())
            ?: throw IllegalStateException("No value found for type ${AdBadgeOption::class.java}")) as AdBadgeOption

        val isAdBadgeHidden = adBadgeOption.adBadgeIsHidden ?: false

        // Each null option field falls back to a default; here a null label uses
        // DEFAULT_AD_BADGE_LABEL before mapping to a string resource.
        val labelStringId = when (adBadgeOption.adBadgeLabel ?: AdBadgeOption.DEFAULT_AD_BADGE_LABEL) {
            AdBadgeTextType.SPONSORED -> R.string.fw_player_common__sponsored
            AdBadgeTextType.AD -> R.string.fw_player_common__ad
        }

        val textColor = adBadgeOption.adBadgeTextColor ?: Color.WHITE
        val backColor = adBadgeOption.adBadgeBackColor ?: 0xF65178EE.toInt()
        val adBadgeTypeface = adBadgeOption.adBadgeTypeface ?: AdBadgeOption.DEFAULT_AD_BADGE_FONT

        binding.adBadge.apply {
            // GONE also removes the badge's layout space.
            visibility = if (isAdBadgeHidden) View.GONE else View.VISIBLE
            setText(labelStringId)
            // The same string resource feeds the accessibility description, so spoken and visible
            // labels match.
            contentDescription = context.getString(labelStringId)
            setTextColor(textColor)
            background = ColorDrawable(backColor)
            typeface = adBadgeTypeface
        }
    }

}
