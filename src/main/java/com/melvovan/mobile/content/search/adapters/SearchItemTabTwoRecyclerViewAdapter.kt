/*
 * Shows saved search strings, with position 0 inflated from a header layout and every later
 * position from an item layout. Binding only writes the string into the saved_search_item text
 * view, and no click handling is attached here. updateList swaps in a new list, logs it and
 * redraws every row.
 */
package com.melvovan.mobile.content.search.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.content.search.fragments.SearchSavedKeywordsTabFragment
import timber.log.Timber

const val SAVED_SEARCH_HEADER_TITLE = "Saved Search"

class SearchItemTabTwoRecyclerViewAdapter(
    private var mValues: List<String>,
    private val mListener: SearchSavedKeywordsTabFragment.OnListTab2FragmentInteractionListener?
) : RecyclerView.Adapter<SearchItemTabTwoRecyclerViewAdapter.ViewHolder>() {
    private var TYPE_HEADER = 0

    private val TYPE_ITEM = 1
    /**
     * The first string is always drawn with the header layout regardless of its text.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    /**
     * Both layouts must contain a saved_search_item TextView, because the same ViewHolder class
     * serves both view types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        var holder: ViewHolder? = null
        when (viewType) {
            TYPE_HEADER -> {
                val view =  LayoutInflater.from(parent.context)
                    .inflate(R.layout.fragment_searchtabtwo_header_item, parent, false)
                holder = ViewHolder(view)

            }
            else->{
                val view =  LayoutInflater.from(parent.context)
                    .inflate(R.layout.fragment_searchtabtwo_item, parent, false)
                holder = ViewHolder(view)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues[position]
        holder.mSavedSearchTextView.text = item

    }

    /**
     * With an empty list the count is 0, so no header row is drawn either.
     */
    override fun getItemCount(): Int = mValues.size

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val mSavedSearchTextView: TextView = mView.findViewById(R.id.saved_search_item)

        override fun toString(): String {
            return super.toString() + " '" + mSavedSearchTextView.text + "'"
        }
    }

    fun updateList(values: List<String>) {
        mValues = values
        // The log line prints the whole list, not just its size.
        Timber.d( "Number of items $values")
        notifyDataSetChanged()
    }
}
