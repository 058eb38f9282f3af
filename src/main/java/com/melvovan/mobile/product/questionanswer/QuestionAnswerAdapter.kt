/*
 * Shows question or answer rows in a RecyclerView, inflating one row layout per holder and handing
 * each QAViewHolder the shared listener, answers flag and Modifiable. The backing list can be
 * cleared or grown under an optional cap, where -1 means unlimited.
 */
package com.melvovan.mobile.product.questionanswer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.adapters.ListDiffCallback
import com.melvovan.mobile.product.databinding.QuestionAnswerItemBinding
import com.melvovan.mobile.product.questionanswer.models.QuestionAnswerBase
import com.melvovan.mobile.product.questionanswer.question.Modifiable

class QuestionAnswerAdapter(
    var items: ArrayList<QuestionAnswerBase>,
    val callback: QAListener,
    val answers: Boolean,
    private val modifiable: Modifiable,
    private val limitSize: Int = -1
) : RecyclerView.Adapter<QAViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it holds the most recently inflated row's
     * binding; each holder gets the one made for its own view.
     */
    private var binding: QuestionAnswerItemBinding? = null

    override fun onBindViewHolder(holder: QAViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QAViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.question_answer_item, parent, false).also {
                binding = QuestionAnswerItemBinding.bind(it)
            }
        return QAViewHolder(
            view,
            parent.context,
            callback,
            answers,
            modifiable,
            binding
        )
    }

    override fun getItemCount() = items.size

    fun clearItems() = items.clear()

    /**
     * Extra items are dropped silently: with limitSize 3 and three items, a fourth call adds
     * nothing.
     */
    fun addItem(item: QuestionAnswerBase) {
        if (limitSize == -1 || items.size < limitSize) { //-1 -> no limit is applied
            items.add(item)
        }
    }

    fun addMoreItems(moreItems: List<QuestionAnswerBase>?) {
        if (moreItems == null) return
        with(ListDiffCallback) { items.applyChangeTo(this@QuestionAnswerAdapter) {
            // The batch is all-or-nothing: with limitSize 5, three items and three more gives 6 >
            // 5, so none are added.
            if (limitSize == -1 || items.size + moreItems.size <= limitSize) {
                it.addAll(moreItems)
            }
        } }
    }
}
