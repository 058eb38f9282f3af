/*
 * A FrameLayout holding a search box whose current refinement appears either as a bold chip or as
 * hint text. Construction inflates the binding, wires the clear button and text watcher, and then
 * reads the styled attribute that decides whether the box is focusable; that focusability also
 * controls the clear button. updateData is the entry point: with the facet-search flag on, it only
 * rewrites the hint; otherwise it stores the pill, rebuilds the chip group and sets the group's
 * visibility. setChipClickListener must be called before updateData for a new chip to use that
 * listener.
 */
package com.melvovan.mobile.content.plp.view.within

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import androidx.core.text.TextUtilsCompat
import com.google.android.material.chip.Chip
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.SearchWithinViewBinding
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.isAndroidEnableFacetSearchEnhancement
import com.melvovan.mobile.content.plp.view.supplements.SupplementsGroup
import java.util.Locale

class SearchWithinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    class PillData(var isPill: Boolean, var displayName: String?) {
        var name = ""
    }

    private lateinit var binding: SearchWithinViewBinding
    private lateinit var searchText: EditText
    private lateinit var chipGroup: SupplementsGroup
    private var onClickListener: OnClickListener? = null
    /**
     * Only updateData assigns this, and only when the facet flag is off; SearchHelper reads it to
     * decide whether to add a within-search.
     */
    var searchData: PillData? = null

    init {
        bindView()
        // Attributes are read after bindView because searchText is assigned there; with no XML
        // attributes the EditText keeps its default focusability.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.SearchWithinView).use {
                // Defaults to false, so a view declared in XML is not focusable unless
                // swvEditTextEnabled is set.
                searchText.isFocusable =
                    it.getBoolean(R.styleable.SearchWithinView_swvEditTextEnabled, false)
            }
        }
    }

    @HandleException("Product")
    fun setChipClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    @HandleException("Product")
    private fun bindView() {
        binding = SearchWithinViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
        searchText = binding.searchTxtbox
        chipGroup = binding.chipGroupView
        // Computed once at inflation from the default locale, so a later locale change does not
        // alter the margin handling below.
        val isLeftToRight = TextUtilsCompat.getLayoutDirectionFromLocale(
            Locale.getDefault()
        ) == View.LAYOUT_DIRECTION_LTR
        binding.clearButton.setOnClickListener {
            setText("")
        }
        searchText.addTextChangedListener(object : TextWatcher {
            @HandleException("Product")
            override fun afterTextChanged(s: Editable) {}

            @HandleException("Product")
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            @HandleException("Product")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // For example, typing "a" in a focusable box shows the clear button; deleting back
                // to empty, or typing in a non-focusable box, hides it.
                if (s.isNotEmpty() && searchText.isFocusable) {
                    binding.clearButton.visibility = VISIBLE
                    if (isLeftToRight) {
                        // Keep the chips clear of the clear button
                        val margin = binding.horizontalScroll.layoutParams as ViewGroup.MarginLayoutParams
                        // Both the left and end margins take the button width; measuredWidth may
                        // still be 0 if the button has not yet been measured since leaving GONE.
                        margin.leftMargin = binding.clearButton.measuredWidth
                        margin.marginEnd = binding.clearButton.measuredWidth
                        binding.horizontalScroll.layoutParams = margin
                    }
                } else {
                    binding.clearButton.visibility = View.GONE
                }
            }
        })
        initSearchHint()
    }

    @HandleException("Product")
    fun updateData(pillData: PillData) {
        // With the flag on, the pill appears only as hint text, chips stay hidden and searchData
        // is left unchanged.
        if (isAndroidEnableFacetSearchEnhancement()) {
            val displayName = pillData.displayName
            setText(displayName)
            chipGroup.visibility = GONE
        } else {
            searchData = pillData
            chipGroup.removeAllViews()
            if (pillData.isPill && pillData.displayName.isNotNullOrBlank()) {
                val chip = inflateChip(chipGroup.context)
                // A listener set earlier is used instead of close-icon removal; without one,
                // tapping the close icon removes the chip from the group.
                onClickListener?.run {
                    chip.setOnClickListener(this)
                } ?: chip.setOnCloseIconClickListener {
                    chipGroup.removeView(chip)
                }
                chip.text = pillData.displayName
                updateChipUI(chip)
                chipGroup.addView(chip)
            } else {
                setText(pillData.displayName)
            }
            // Visibility follows the group's child count, so an update that goes to the hint hides
            // the group.
            chipGroup.visibility = if (hasPill()) VISIBLE else GONE
        }
    }

    @HandleException("Product")
    fun setText(text: String?) {
        // A non-blank value becomes the hint in the darker colour rather than entered text; blank
        // or null clears any typed text and restores the placeholder.
        if (text.isNotNullOrBlank()) {
            searchText.hint = text
            searchText.setHintTextColor(ContextCompat.getColor(context, R.color.off_black))
        } else {
            searchText.setText("")
            searchText.hint = context.getString(R.string.ids_txt_srch_placeholder)
            searchText.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.default_hint_text_color
                )
            )
        }
    }

    @HandleException("Product")
    fun hasPill(): Boolean {
        // Counts the group's children rather than checking searchData, so a chip removed by its
        // close icon makes this false while searchData still marks a pill.
        return chipGroup.childCount > 0
    }

    @HandleException("Product")
    private fun inflateChip(groupContext: Context): Chip {
        // attachToRoot is false, so the chip gets the group's layout params but is added only
        // later, by updateData.
        return LayoutInflater.from(groupContext).inflate(
            R.layout.chip_within,
            chipGroup, false
        ) as Chip
    }

    @HandleException("Product")
    private fun updateChipUI(view: Chip) {
        view.typeface = Typeface.DEFAULT_BOLD
    }

    @HandleException("Product")
    private fun initSearchHint() {
        searchText.hint = context.getString(R.string.ids_txt_srch_placeholder)
    }


}
