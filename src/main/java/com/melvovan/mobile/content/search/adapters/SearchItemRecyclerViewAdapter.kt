/*
 * Backs a list of search-history and trending strings, where position 0 is inflated with a header
 * layout and the rest with an item layout. Binding writes each string into the row's text view,
 * restores its compound drawables and attaches a touch listener. On finger-up that listener
 * decides whether the tap hit the right drawable or the text, and calls the matching constructor
 * callback. updateList replaces the whole list and redraws it.
 */
package com.melvovan.mobile.content.search.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.content.search.fragments.SearchHistoryAndTrendingTabFragment

/**
 * Only TRENDING_LIST_HEADER_TITLE is compared against during binding; a row whose text equals it
 * gets no drawables and no touch listener.
 */
const val SEARCH_HISTORY_LIST_HEADER_TITLE = "Search History"
const val TRENDING_LIST_HEADER_TITLE = "Trending"

class SearchItemRecyclerViewAdapter(
    private var mValues: List<String>,
    private val mListener: SearchHistoryAndTrendingTabFragment.OnListTab1FragmentInteractionListener?,
    val onDrawableClick: (String) -> Unit,
    val onSearchTextClick: (String) -> Unit,
    val onClearSearchHistoryClick: () -> Unit
) : RecyclerView.Adapter<SearchItemRecyclerViewAdapter.ViewHolder>() {

    private var TYPE_HEADER = 0

    private val TYPE_ITEM = 1
    /**
     * Only position 0 counts as a header, whatever its text, so the first string in mValues is
     * always drawn with the header layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    /**
     * Both layouts must contain a search_item TextView, because ViewHolder looks it up for either
     * view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var holder: ViewHolder? = null
        return when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.fragment_searchitem_header, parent, false)
                holder = ViewHolder(view)
                holder
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.fragment_searchitem, parent, false)
                holder = ViewHolder(view)
                holder
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[position]
        holder.mSearchTextView.text = item
        when (item) {
            // Rows are recycled, so each branch sets the drawables and the touch listener
            // explicitly to undo whatever a previous bind left on the holder.
            TRENDING_LIST_HEADER_TITLE -> {
                holder.mSearchTextView.setCompoundDrawables(null, null, null, null)
                holder.mSearchTextView.setOnTouchListener(null)
                holder.mView.isClickable = false
            }
            else -> {
                // These are the drawables the layout held when the holder was created, so
                // re-applying them restores icons that the Trending branch cleared on an earlier
                // bind.
                val drawables = holder.mDefaultDrawables
                holder.mSearchTextView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
                // the first row is the header
                setTouchListener(holder.mSearchTextView, position == 0)
            }
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val mSearchTextView: TextView = mView.findViewById(R.id.search_item)
        /**
         * Captured once per holder, before any bind changes the drawables.
         */
        val mDefaultDrawables = mSearchTextView.compoundDrawables

        override fun toString(): String {
            return super.toString() + " '" + mSearchTextView.text + "'"
        }
    }

    /**
     * query is read when the listener is attached, after onBindViewHolder has already set the
     * text.
     */
    private fun setTouchListener(textView: TextView, isHeader: Boolean) {
        val query = textView.text.toString()
        textView.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                val touchedView = view as TextView
                val rightOnDraw = touchedView.right
                // right compound drawable
                val drawable = touchedView.compoundDrawables[2]
                if (event.action == MotionEvent.ACTION_UP) {
                    // A release within the right drawable's width of the view's right edge counts
                    // as a drawable tap: on the header it clears history, and on other rows it
                    // hands the query to onDrawableClick.
                    if (event.rawX >= rightOnDraw - drawable?.bounds!!.width()) {
                        if (!isHeader) {
                            onDrawableClick(query)
                        } else {
                            onClearSearchHistoryClick()
                        }
                    } else {
                        onSearchTextClick(query)
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own press and click
                // handling still runs.
                return false
            }
        })
    }

    /**
     * notifyDataSetChanged rebinds every row, since no per-item difference is computed.
     */
    fun updateList(values: List<String>) {
        mValues = values
        notifyDataSetChanged()
    }
}
