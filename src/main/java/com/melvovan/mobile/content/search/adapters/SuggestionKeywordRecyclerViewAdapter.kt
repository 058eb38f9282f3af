/*
 * Lists search suggestions, capitalising each word of a suggestion's text and bolding everything
 * around the part that matches the current query, so the typed part stays plain. A secondary label
 * shows the category name for InCategory suggestions and Brands for Brand suggestions, and is
 * hidden otherwise. Taps on the arrow image go to onArrowClick, and taps on either label go to
 * onItemClick, each with the displayed text. updateAdapterState must run before any row is bound,
 * since it sets both the list and the query used for matching.
 */
package com.melvovan.mobile.content.search.adapters

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.content.search.fragments.SuggestionFragment

class SuggestionKeywordRecyclerViewAdapter(
    private var mValues: List<Suggestion>,
    private val mListener: SuggestionFragment.OnSuggestionKeywordListFragmentInteractionListener?,
    private val onArrowClick: (String) -> Unit,
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<SuggestionKeywordRecyclerViewAdapter.ViewHolder>() {

    /**
     * Set only by updateAdapterState; binding a row with non-empty text before that throws,
     * because the property is still uninitialised.
     */
    private lateinit var mSearchKey: String
    private val mOnClickListener: View.OnClickListener = View.OnClickListener { v ->
        val item = v.tag as Suggestion
        mListener?.onSuggestionKeywordListFragmentInteraction(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_suggestion_keyword_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[position]
        // Splits on single spaces and capitalises the first letter of each word, so "red shoes"
        // becomes "Red Shoes"; a null text stays null.
        val text = item.text?.split(' ')?.joinToString(" ") { it.capitalize() }?.trim()
        val span = SpannableString(text)
        if (text != null && text.isNotEmpty() && span.isNotEmpty()) { // bold the text before and after the matched search query
            // The query is escaped so characters like . or + match literally, and only the first
            // match is used. Example: text "Red Shoes" with query "sho" matches 4..6, so [0,4)
            // "Red " and [7,9) "es" are bolded.
            val start = Regex(Regex.escape(mSearchKey.trim()), RegexOption.IGNORE_CASE).find(span)
            start?.range?.let { result ->
                if (result.first > 0)
                    span.setSpan(StyleSpan(Typeface.BOLD), 0, result.first, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // A one-character match at index 0 has last == 0, and its trailing text is
                // bolded too.
                if (result.last >= 0) span.setSpan(
                    StyleSpan(Typeface.BOLD),
                    result.last + 1, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        holder.mIdView.text = span
        holder.mContentView?.apply {
            // Visibility is set in every branch because recycled holders keep the visibility of
            // their previous row.
            this.text = when (item?.type) {
                "InCategory" -> {
                    holder.mContentView.visibility = VISIBLE
                    item.category.name
                }

                "Brand" -> {
                    holder.mContentView.visibility = VISIBLE
                    "Brands"
                }

                else -> {
                    holder.mContentView.visibility = GONE
                    ""
                }
            }
        }
        // Listeners are replaced on every bind and read mIdView's text at click time, so a
        // recycled holder reports its current row; toString drops the bold spans.
        holder.mImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onArrowClick.invoke(holder.mIdView.text.toString())
            }
        })
        holder.mContentView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onItemClick.invoke(holder.mIdView.text.toString())
            }
        })

        holder.mIdView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onItemClick.invoke(holder.mIdView.text.toString())
            }
        })
    }


    override fun getItemCount(): Int = mValues.size

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val mIdView: TextView = mView.findViewById(R.id.item_number)
        val mContentView: TextView = mView.findViewById(R.id.content)
        val mImageView: ImageView = mView.findViewById<ImageView>(R.id.left_arrow_image)

        override fun toString(): String {
            return super.toString() + " '" + mContentView.text + "'"
        }
    }

    /**
     * The query is stored before notifyDataSetChanged so that the rebound rows highlight against
     * the new key.
     */
    fun updateAdapterState(suggestionKeywordList: List<Suggestion>, queryString: String) {
        mValues = suggestionKeywordList
        mSearchKey = queryString
        notifyDataSetChanged()
    }
}
