/*
 * Supplies a RecyclerView with the rows of a player's option menu, either the main menu or the
 * subtitle detail list. setData swaps the whole item list and the screen type together, then asks
 * for a full redraw. getItemViewType gives every position the layout id of the current screen, and
 * onCreateViewHolder maps that id back to one of two holders. Each holder's bind fills its row
 * from string resources or a localized language name and routes clicks to one callback on the
 * listener. When the action button option carries a text colour, rows are tinted with it through
 * setButtonStyle.
 */
package com.zendevia.player.pager.optionmenu

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.player.ActionButtonOption
import com.zendevia.player.pager.R
import com.zendevia.player.pager.databinding.FwPlayerPagerMenuSelectionItemBinding
import com.zendevia.player.pager.databinding.FwPlayerPagerSubtitleSelectionItemBinding
import com.zendevia.player.pager.optionmenu.internal.MoreOptionsType
import com.zendevia.player.pager.optionmenu.internal.OptionMenuScreenType
import com.zendevia.player.pager.optionmenu.internal.OptionMenuSelectionItem
import com.zendevia.utility.setOnSingleClick
import java.util.Locale

/**
 * The locale is the display language for language names. When actionButtonOption is null or has no
 * text colour, rows keep the colours from their layouts.
 */
internal class OptionMenuAdapter(
    private val locale: Locale,
    private val onMoreOptionItemClickListener: OnMoreOptionItemClickListener,
    private val actionButtonOption: ActionButtonOption?,
) :
    RecyclerView.Adapter<OptionMenuAdapter.ViewHolder>() {

    /**
     * The adapter owns this list and fills it only in setData. Because the elements are copied in
     * with addAll, later changes to the caller's list do not change which rows are shown.
     */
    private val items: MutableList<OptionMenuSelectionItem> = mutableListOf()

    /**
     * This is set only in setData, alongside the items, so the view type and the bound data always
     * describe the same screen.
     */
    private var _optionMenuScreenType: OptionMenuScreenType = OptionMenuScreenType.MENUS
    val optionMenuScreenType: OptionMenuScreenType
        get() = _optionMenuScreenType

    @Suppress("ReturnCount")
    override fun getItemViewType(position: Int): Int {
        // The result depends on the screen type, not the position, so all rows in one list share a
        // layout. The layout resource id also serves as the view type.
        return when (optionMenuScreenType) {
            OptionMenuScreenType.MENUS -> {
                R.layout.fw_player_pager__menu_selection_item
            }
            OptionMenuScreenType.SUBTITLE_DETAILS -> {
                R.layout.fw_player_pager__subtitle_selection_item
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position, items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // The view type received here is one of the two layout ids returned by getItemViewType.
        @LayoutRes
        val layoutId = viewType
        return when (layoutId) {
            R.layout.fw_player_pager__menu_selection_item -> {
                val binding = FwPlayerPagerMenuSelectionItemBinding.inflate(layoutInflater, parent, false)
                MenuSelectionViewHolder(binding)
            }
            R.layout.fw_player_pager__subtitle_selection_item -> {
                val binding = FwPlayerPagerSubtitleSelectionItemBinding.inflate(layoutInflater, parent, false)
                SubtitleSelectionViewHolder(binding)
            }
            else -> {
                // getItemViewType can only return the two ids above, so this branch is reached
                // only if those two methods stop agreeing.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * Keeps the part of the code before the first hyphen and rebuilds a Locale from it, whose
     * constructor lowercases the code. The name of that language is then given in the adapter's
     * locale. For example, "en-US" becomes "en" and shows as "English" in an English locale or
     * "anglais" in a French one. A null language yields "".
     */
    private fun languageToDisplayName(locale: Locale, language: String?): String {
        if (language == null) return ""
        val languageFromRawValue = language
            .split("-")
            .getOrNull(0)
        return Locale(languageFromRawValue.orEmpty())
            .toString()
            .let { Locale(it).getDisplayLanguage(locale) }
    }

    /**
     * The screen type is stored before notifyDataSetChanged, so the rebind that follows uses the
     * new view type for every row.
     */
    fun setData(data: List<OptionMenuSelectionItem>, optionMenuScreenType: OptionMenuScreenType) {
        items.clear()
        items.addAll(data)

        _optionMenuScreenType = optionMenuScreenType
        notifyDataSetChanged()
    }

    /**
     * Both holders bind through this single method, so onBindViewHolder does not need to know
     * which layout it holds.
     */
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: OptionMenuSelectionItem, position: Int, size: Int)
    }

    /**
     * Each row here is a single title text. The click listener sits on that text, not on the row
     * root.
     */
    inner class SubtitleSelectionViewHolder(private val binding: FwPlayerPagerSubtitleSelectionItemBinding) : ViewHolder(binding.root) {
        @Suppress("ComplexMethod")
        override fun bind(item: OptionMenuSelectionItem, position: Int, size: Int) {
            val resources: Resources = binding.root.context.resources

            // Item types outside these four return right away, so setButtonStyle is not applied to
            // them.
            when (item.type) {
                MoreOptionsType.OFF -> {
                    binding.tvSubtitleSelectionTitle.text = resources.getString(R.string.fw_player_pager__btn_off)
                    binding.tvSubtitleSelectionTitle
                        .setOnClickListener {
                            onMoreOptionItemClickListener.onSubtitleOff()
                        }
                }

                MoreOptionsType.DEFAULT -> {
                    binding.tvSubtitleSelectionTitle.text = resources.getString(R.string.fw_player_pager__btn_default)
                    binding.tvSubtitleSelectionTitle
                        .setOnClickListener {
                            onMoreOptionItemClickListener.onSubtitleDefault()
                        }
                }

                // The label is the localized name, but the callback receives the raw code. For
                // example, the label shows "English" while "en-US" is passed on.
                MoreOptionsType.LANGUAGE -> {
                    val languageDisplayName = languageToDisplayName(locale, item.language)
                    binding.tvSubtitleSelectionTitle.text = languageDisplayName
                    binding.tvSubtitleSelectionTitle
                        .setOnClickListener {
                            onMoreOptionItemClickListener.onSubtitleChangeLanguage(item.language)
                        }
                }

                // The label names the action a click performs, not the current state. When
                // captions are enabled it reads Off, and clicking sends false (!isEnabled).
                MoreOptionsType.LIVE_CAPTION_OPTION -> {
                    if (item.isEnabled) {
                        binding.tvSubtitleSelectionTitle.text = resources.getString(R.string.fw_player_pager__btn_off)
                    } else {
                        binding.tvSubtitleSelectionTitle.text = resources.getString(R.string.fw_player_pager__btn_on)
                    }
                    binding.tvSubtitleSelectionTitle
                        .setOnClickListener {
                            onMoreOptionItemClickListener.onLiveCaptionOptionChanged(!item.isEnabled)
                        }
                }

                else -> return
            }
            // The tint is applied once here, after any of the four handled cases.
            binding.tvSubtitleSelectionTitle.setButtonStyle()
        }
    }

    /**
     * Each main menu row has a title, an optional result text and a right arrow. Clicks are set on
     * the whole row.
     */
    inner class MenuSelectionViewHolder(private val binding: FwPlayerPagerMenuSelectionItemBinding) : ViewHolder(binding.root) {
        @Suppress("ComplexMethod")
        override fun bind(item: OptionMenuSelectionItem, position: Int, size: Int) {
            val resources: Resources = binding.root.context.resources

            when (item.type) {
                MoreOptionsType.SHARE -> {
                    binding.tvOptionMenuSelectionTitle.text = resources.getString(R.string.fw_player_pager__btn_share)
                    binding.ivArrowRight.isVisible = false
                    binding.tvOptionMenuSelectionResult.isVisible = false
                    binding.tvOptionMenuSelectionTitle.setButtonStyle()
                    // itemCount is the adapter's count, since this is an inner class. A share row
                    // centres its title when it is the only row and aligns it to the start
                    // otherwise.
                    if (itemCount > 1) {
                        binding.tvOptionMenuSelectionTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    } else {
                        binding.tvOptionMenuSelectionTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    }
                    binding.root.setOnSingleClick { onMoreOptionItemClickListener.onShareItemClick() }
                }
                MoreOptionsType.SUBTITLE -> {
                    binding.tvOptionMenuSelectionTitle.text = resources.getString(R.string.fw_player_pager__btn_subtitle)
                    binding.tvOptionMenuSelectionTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    binding.ivArrowRight.isVisible = true
                    binding.tvOptionMenuSelectionResult.isVisible = true

                    // isDefault takes precedence over the language, and an empty language means
                    // Off. For example, isDefault false with "fr-CA" under a French locale gives
                    // "français", which replaceFirstChar turns into "Français".
                    val resultValue = if (item.isDefault) {
                        resources.getString(R.string.fw_player_pager__btn_default)
                    } else if (item.language.isNotEmpty()) {
                        languageToDisplayName(locale, item.language).replaceFirstChar {
                            it.uppercase()
                        }
                    } else {
                        resources.getString(R.string.fw_player_pager__btn_off)
                    }
                    binding.tvOptionMenuSelectionResult.text = resultValue
                    binding.tvOptionMenuSelectionTitle.setButtonStyle(
                        binding.tvOptionMenuSelectionResult,
                        binding.ivArrowRight,
                    )
                    binding.root.setOnSingleClick { onMoreOptionItemClickListener.onSubtitleItemClick() }
                }
                // The result shows the current caption state, On or Off. A click calls the same
                // onSubtitleItemClick as the subtitle row.
                MoreOptionsType.LIVE_CAPTION -> {
                    binding.tvOptionMenuSelectionTitle.text = resources.getString(R.string.fw_player_pager__btn_caption)
                    binding.tvOptionMenuSelectionTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    binding.ivArrowRight.isVisible = true
                    binding.tvOptionMenuSelectionResult.isVisible = true

                    if (item.isEnabled) {
                        binding.tvOptionMenuSelectionResult.text = resources.getString(R.string.fw_player_pager__btn_on)
                    } else {
                        binding.tvOptionMenuSelectionResult.text = resources.getString(R.string.fw_player_pager__btn_off)
                    }
                    binding.tvOptionMenuSelectionTitle.setButtonStyle(
                        binding.tvOptionMenuSelectionResult,
                        binding.ivArrowRight,
                    )
                    binding.root.setOnSingleClick { onMoreOptionItemClickListener.onSubtitleItemClick() }
                }

                else -> {
                }
            }
        }
    }

    /**
     * If any link in the chain to a text colour is null, the function returns without changing
     * anything. Otherwise the same colour goes to the title, the optional result text and the
     * arrow's colour filter.
     */
    private fun TextView.setButtonStyle(
        tvResult: AppCompatTextView? = null,
        ivArrowRight: AppCompatImageView? = null,
    ) {
        val color = actionButtonOption?.actionButton?.textColor?.toInt() ?: return

        this.setTextColor(color)
        tvResult?.setTextColor(color)
        ivArrowRight?.setColorFilter(color)
    }

    /**
     * Each callback maps to one row action above. onLiveCaptionOptionChanged receives the desired
     * new state, and onSubtitleChangeLanguage receives the item's raw language code.
     */
    interface OnMoreOptionItemClickListener {
        fun onShareItemClick()
        fun onSubtitleItemClick()
        fun onSubtitleChangeLanguage(language: String)
        fun onLiveCaptionOptionChanged(isVisible: Boolean)
        fun onSubtitleOff()
        fun onSubtitleDefault()
    }
}
