/*
 * Shows a scrolling list of recorded event strings. onCreate sets the layout and then calls
 * initViewAndData, which attaches a SimpleLogAdapter to the RecyclerView and observes the
 * EventViewModel's live data. Each list the view model emits is assigned to the adapter's
 * dataList, whose setter redraws every row. Rows come from a platform list-item layout and are
 * filled through SimpleTextViewHolder. Each callback catches its exceptions and hands them to
 * HandleExceptionUtils with the method name and package.
 */
package com.melvovan.app.other.eventviewer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity

import org.koin.android.viewmodel.ext.android.viewModel

class EventViewActivity : BaseToolBarActivity() {

    /**
     * Obtained through Koin's viewModel delegate, so the same EventViewModel, with its buffered
     * events, outlives configuration changes of this activity.
     */
    private val viewModel by viewModel<EventViewModel>()

    private lateinit var recyclerView: RecyclerView
    private lateinit var logAdapter: SimpleLogAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The layout must be set before initViewAndData runs, because findViewById looks up
            // recycler_logs inside it.
            setContentView(R.layout.activity_event_log)
            initViewAndData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "com.melvovan.app.other.eventviewer")
        }
    }

    private fun initViewAndData() {
        try {
            logAdapter = SimpleLogAdapter()
            recyclerView = findViewById(R.id.recycler_logs)
            recyclerView.adapter = logAdapter
            recyclerView.layoutManager = LinearLayoutManager(this)

            // The observer is tied to this activity's lifecycle. The view model republishes the
            // same mutable list it appends to, so this assignment is what triggers
            // notifyDataSetChanged on each update.
            viewModel.eventLiveData.observe(this, Observer { eventList ->
                try {
                    logAdapter.dataList = eventList
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initViewAndData\$lambda\$0", e, "com.melvovan.app.other.eventviewer")
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initViewAndData", e, "com.melvovan.app.other.eventviewer")
        }
    }

    class SimpleLogAdapter : RecyclerView.Adapter<SimpleTextViewHolder>() {

        var dataList: List<String>? = null
        set(value) {
            try {
                field = value
                notifyDataSetChanged()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setDataList", e, "com.melvovan.app.other.eventviewer")
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleTextViewHolder {
            try {
                // The row is inflated with a null parent, so it gets no layout params from the
                // RecyclerView.
                val view = View.inflate(parent.context, android.R.layout.activity_list_item, null)
                return SimpleTextViewHolder(view)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onCreateViewHolder", e, "com.melvovan.app.other.eventviewer")
                // Rethrown because this method must return a holder and there is no fallback view.
                throw e
            }
        }

        override fun onBindViewHolder(holder: SimpleTextViewHolder, position: Int) {
            try {
                // Guards against a missing list or a position past its end. In those cases the
                // recycled holder keeps whatever text it showed before.
                if (dataList != null && !dataList!!.isEmpty() && dataList!!.size > position) {
                    holder.textView?.setText(dataList!![position])
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onBindViewHolder", e, "com.melvovan.app.other.eventviewer")
            }
        }

        override fun getItemCount(): Int {
            try {
                return dataList?.size ?: 0
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getItemCount", e, "com.melvovan.app.other.eventviewer")
            }
            // Reached only when the try block threw.
            return 0
        }
    }

    class SimpleTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable because the row may lack a text1 view. Binding then does nothing for that row.
         */
        val textView: TextView? = itemView.findViewById(android.R.id.text1)
    }
}
