/*
 * Drives a single-choice list of frequency strings in a RecyclerView. updateData copies the given
 * strings into the adapter's own list, and each row shows a radio button and a title whose checked
 * state and color come from checkedPosition. Tapping a row or calling setSelectedFrequency moves
 * checkedPosition and redraws every row, so at most one row shows as checked. getSelectedFrequency
 * reads the chosen string back.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ItemViewSubscribeCheckoutBinding

class SelectFrequencyAdapter(
    var context: Context,
    var items: List<String>? = null
) : RecyclerView.Adapter<SelectFrequencyAdapter.ViewHolder>() {
    
    /**
     * The adapter's own copy of the rows; the items property is read only at construction, so
     * later changes go through updateData.
     */
    private val subscribeStorage: ArrayList<String> = arrayListOf()
    
    // 当前选中的item位置
    var checkedPosition = -1
    
    init {
        // Fills the rows from the constructor list; a null list leaves them empty.
        updateData(items)
    }
    
    fun updateData(items: List<String>?) {
        // A null argument keeps the current rows, while an empty list clears them; checkedPosition
        // is left as is, so it may point at a different string afterwards.
        items?.let {
            subscribeStorage.clear()
            subscribeStorage.addAll(it)
            notifyDataSetChanged()
        }
    }
    
    /**
     * 设置选中的频率状态
     * @param selectedContent 频率字符串内容
     */
    fun setSelectedFrequency(selectedContent: String?) {
        // indexOf gives the first matching position, or -1 when the string or null is absent,
        // which leaves no row checked; e.g. in ["Weekly", "Monthly"], "Monthly" gives 1.
        checkedPosition = subscribeStorage.indexOf(selectedContent)
        notifyDataSetChanged()
    }
    
    fun getSelectedFrequency(): String? {
        // 获取当前选中的频率内容
        return if (checkedPosition in 0 until subscribeStorage.size) {
            subscribeStorage[checkedPosition]
        } else {
            null
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewSubscribeCheckoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 检查位置有效性
        if (itemCount < position) return
        
        holder.onBind(subscribeStorage[position])
    }
    
    override fun getItemCount(): Int {
        return subscribeStorage.size
    }
    
    inner class ViewHolder(val binding: ItemViewSubscribeCheckoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(content: String?) {
            binding.itemSubscribeContainer.setOnClickListener {
                // 只有在选择不同item时才更新
                if (checkedPosition != adapterPosition) {
                    checkedPosition = adapterPosition
                    // A full redraw is needed so the previously checked row also loses its radio
                    // state and highlight.
                    notifyDataSetChanged()
                }
            }
            
            // 设置选中状态，确保只有一个选项可以被选中
            binding.radioButtonView.isChecked = (checkedPosition == adapterPosition)
            
            if (checkedPosition == adapterPosition) {
                // 设置颜色高亮
                binding.titleView.textColor = ContextCompat.getColor(context, R.color.ColorPrimary)
            } else {
                binding.titleView.textColor = ContextCompat.getColor(context, R.color.ColorTextPrimary)
            }
            
            binding.titleView.text = content
        }
    }
    
}
