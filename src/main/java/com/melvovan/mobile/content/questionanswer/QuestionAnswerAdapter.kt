/*
 * Feeds a RecyclerView from a mutable list of QuestionAnswerBase items. onCreateViewHolder
 * inflates question_answer_item and gives every QAViewHolder the same callback, answers flag and
 * modifiable, and onBindViewHolder passes the item at the given position to bind. The list is
 * shared state: clearItems, addItem and setItems change it, getItems exposes it, and getItemCount
 * reads its current size.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.product.questionanswer.models.QuestionAnswerBase
import com.melvovan.mobile.content.questionanswer.question.Modifiable

class QuestionAnswerAdapter(
    private var items: ArrayList<QuestionAnswerBase>,
    private val callback: QAListener,
    private val answers: Boolean,
    private val modifiable: Modifiable,
    private val limitSize: Int = -1
) : RecyclerView.Adapter<QAViewHolder>() {

    @WholeApp
    override fun onBindViewHolder(holder: QAViewHolder, position: Int) {
        holder.bind(items[position])
    }

    @WholeApp
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QAViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.question_answer_item,
            parent,
            false
        )

        return QAViewHolder(view, parent.context, callback, answers, modifiable)
    }

    @WholeApp
    override fun getItemCount(): Int = items.size

    @WholeApp
    fun clearItems() {
        items.clear()
    }

    // A limitSize of -1 means the list is unbounded
    @WholeApp
    fun addItem(item: QuestionAnswerBase){
       // Example: with limitSize 5 and five items held, a new item is dropped without notice; with
       // four held, it is appended.
       if (limitSize != -1) {
           if (items.size == limitSize){
               return
           }
           items.add(item)
       }
        else {
            items.add(item)
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it change the adapter's
     * items and count.
     */
    @WholeApp
    fun getItems(): ArrayList<QuestionAnswerBase> = items

    /**
     * Swaps the list reference, so the adapter stops reading the old list.
     */
    @WholeApp
    fun setItems(items: ArrayList<QuestionAnswerBase>) {
        this.items = items
    }

    @WholeApp
    fun getCallback(): QAListener = callback

    @WholeApp
    fun getAnswers(): Boolean = answers
}
