/*
 * Builds a collapsible filter block: a title, a subtitle and a radio group holding one button per
 * ReviewFilterModel option, with the chosen option's id kept in selectionId. The constructor
 * inflates the layout, then sets the title, the collapse toggle and the checked-change listener,
 * and only then adds the options. Each button's tag holds its model, which the listener and
 * checkOption read back to map buttons to ids.
 */
package com.melvovan.mobile.product.pdp.fragment.qnafilter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.core.view.children
import androidx.core.view.isVisible
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemQnaFilterContainerBinding
import com.melvovan.mobile.product.reviewkt.model.ReviewFilterModel
import timber.log.Timber

class FilterOptionsView(
    context: Context,
    private val options: List<ReviewFilterModel>,
    private val title: String,
    private val defaultSelectionId: Int?
) : FrameLayout(context) {

    private lateinit var binding: ItemQnaFilterContainerBinding

    var selectionId: Int? = null

    init {
        initView()
    }

    private fun initView() {
        binding = ItemQnaFilterContainerBinding.inflate(LayoutInflater.from(context), this, true)!!
        initTitle()
        initCollapse()
        initRadioGroup()
        initOptions(options)
    }

    /**
     * The collapsed state is read from the radio group's visibility, not stored, so hiding the
     * group also shows the subtitle and the plus icon.
     */
    private fun initCollapse() = binding.btnCollapse.run {
        setOnClickListener {
            if (binding.rgOptions.isVisible) {
                binding.rgOptions.isVisible = false
                binding.tvSubtitle.isVisible = true
                setImageResource(R.drawable.ic_lined_plus)
            } else {
                binding.rgOptions.isVisible = true
                binding.tvSubtitle.isVisible = false
                setImageResource(R.drawable.ic_lined_minus)
            }
        }
    }

    private fun initTitle() {
        binding.tvTitle.text = title
    }

    private fun initRadioGroup() {
        binding.rgOptions.run {
            setOnCheckedChangeListener { group, checkedId ->
                val radio = children.find {
                    it is RadioButton && it.id == checkedId
                } as? RadioButton

                Timber.v("Filter---OnChecked:${radio?.tag}")
                // Keep the previous selection when the checked option carries no id
                (radio?.tag as? ReviewFilterModel)?.id?.let {
                    selectionId = it
                }
            }
        }
    }

    private fun initOptions(options: List<ReviewFilterModel>) {
        // Any exception while inflating or adding options is logged at verbose level and dropped.
        kotlin.runCatching {
            binding.rgOptions.run {
                removeAllViews()
                options.forEach {
                    val radio = View.inflate(context, R.layout.item_qna_filter_option, null) as RadioButton
                    radio.tag = it
                    radio.text = it.name
                    addView(radio)
                    // If several options are marked default, the last one wins: defaults with ids
                    // 3 and then 5 leave selectionId at 5.
                    if (it.isDefault == true) {
                        selectionId = it.id
                    }
                }
                // A non-null defaultSelectionId replaces any isDefault choice.
                if (defaultSelectionId != null) {
                    selectionId = defaultSelectionId
                }
                selectionId?.let {
                    checkOption(it)
                }
            }
        }.onFailure(Timber::v)
    }

    fun checkOption(id: Int) {
        // Expects every radio child to carry a ReviewFilterModel tag, as initOptions sets; an
        // unknown id checks nothing.
        val radio = binding.rgOptions.children.filterIsInstance<RadioButton>().find {
            (it.tag as ReviewFilterModel).id == id
        }
        Timber.v("Filter---checkOption:${radio?.tag}")
        radio?.isChecked = true
    }
}
