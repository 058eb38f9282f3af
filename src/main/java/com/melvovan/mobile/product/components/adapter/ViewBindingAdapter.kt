/*
 * Serves a RecyclerView from three ordered sections (heads, then data items, then feet), each item
 * stored as a pair of a view-type id and its value. Each bind call registers one ViewDisposable of
 * create and bind callbacks under a fresh id, and tags every value it gets with that id. The id
 * therefore doubles as the view type. Adapter positions are mapped to a section and an index
 * within it, and the matching callbacks build and fill the row.
 */
package com.melvovan.mobile.product.components.adapter

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.util.forEach
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.util.concurrent.atomic.AtomicInteger

/**
 * Builds a binding from the parent view group.
 */
typealias OnCreate<T> = (ViewGroup) -> T
/**
 * Receives the holder's binding, the index within the item's own section, and the item value.
 */
typealias OnBind<T, V> = (T?, Int, V) -> Unit

class ViewBindingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Data section: pairs of view-type id and value, shown after the heads and before the feet.
     */
    private val mDataSource: MutableList<Pair<Int, Any>> = mutableListOf()
    /**
     * Callbacks for data items, keyed by the id from bindData; heads and feet keep theirs in their
     * own arrays.
     */
    private val mMultiDisposables = SparseArray<ViewDisposable<Any>>()

    private val mHeadSource: MutableList<Pair<Int, Any>> = mutableListOf()
    private val mHeadDisposables = SparseArray<ViewDisposable<Any>>()

    private val mFootDisposables = SparseArray<ViewDisposable<Any>>()
    private val mFootSource: MutableList<Pair<Int, Any>> = mutableListOf()

    /**
     * One counter serves all three sections, so ids never collide across them, and resetDataSource
     * does not restart it.
     */
    private val mAtomicInteger = AtomicInteger()
    /**
     * Created on first call to getRecyclerViewPool, which then returns the same instance; the
     * adapter itself never attaches it to a view.
     */
    private val mInnerRecycledViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    /**
     * 是否已经设置数据
     */
    var isDataSet: Boolean = false

    fun getRecyclerViewPool(): RecyclerView.RecycledViewPool? {
        return mInnerRecycledViewPool
    }

    /**
     * Adds every value as a data item with the same view type; with no values the callbacks are
     * still registered. Example: bindData(layout, c, b, x, y) appends (id, x) and (id, y).
     */
    fun bindData(
        @LayoutRes layout: Int,
        onCreate: (OnCreate<ViewBinding>)? = null,
        onBind: (OnBind<ViewBinding, Any>)? = null,
        vararg dataSource: Any
    ) {
        val id = mAtomicInteger.getAndIncrement()
        mMultiDisposables.put(id, ViewDisposable(layout, onCreate, onBind))
        val map = dataSource.map {
            id to it
        }
        mDataSource.addAll(map)
    }

    fun bindHead(
        @LayoutRes layout: Int,
        onCreate: (OnCreate<ViewBinding>)? = null,
        onBind: (OnBind<ViewBinding, Any>)? = null,
        vararg dataSource: Any
    ) {
        val id = mAtomicInteger.getAndIncrement()
        mHeadDisposables.put(id, ViewDisposable(layout, onCreate, onBind))
        val map = dataSource.map {
            id to it
        }
        mHeadSource.addAll(map)
    }

    fun bindFeet(
        @LayoutRes layout: Int,
        onCreate: (OnCreate<ViewBinding>)? = null,
        onBind: (OnBind<ViewBinding, Any>)? = null,
        vararg dataSource: Any
    ) {
        val id = mAtomicInteger.getAndIncrement()
        mFootDisposables.put(id, ViewDisposable(layout, onCreate, onBind))
        val map = dataSource.map {
            id to it
        }
        mFootSource.addAll(map)
    }

    /**
     * Replaces values in place and keeps each item's view type, but only when the new list has
     * exactly as many entries as the data section; otherwise nothing changes.
     */
    fun updateDataSource(dataSource: List<Any>) {
        if (dataSource.size == mDataSource.size) {
            mDataSource.forEachIndexed { index, pair ->
                mDataSource[index] = pair.copy(second = dataSource[index])
                // Index is a data index, so the head count is added to get the adapter position.
                notifyItemChanged(index + mHeadSource.size)
            }
        }

    }

    /**
     * viewType is a bind id, so it is looked up in the head array, then the data array, then the
     * foot array to find its callbacks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val disposable = if (mHeadDisposables.containsKey(viewType)) {
            mHeadDisposables[viewType]
        } else if (mMultiDisposables.containsKey(viewType)) {
            mMultiDisposables[viewType]
        } else {
            mFootDisposables[viewType]
        }
        // Without an onCreate callback the binding is null and ViewHolder falls back to an empty
        // View.
        val binding = disposable.onCreate?.invoke(parent)
        return ViewHolder(parent.context, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both offsets are computed for every position, but only the one matching the item's
        // section is used.
        val pos = getDataSourcePosition(position)
        val footPosition = getFootPosition(position)
        val viewType = getItemViewType(position)
        val disposable = if (mHeadDisposables.containsKey(viewType)) {
            mHeadDisposables[viewType]
        } else if (mMultiDisposables.containsKey(viewType)) {
            mMultiDisposables[viewType]
        } else {
            mFootDisposables[viewType]
        }
        // Heads start at adapter position 0, so position indexes mHeadSource directly.
        val pair = if (mHeadDisposables.containsKey(viewType)) {
            mHeadSource[position]
        } else if (mMultiDisposables.containsKey(viewType)) {
            mDataSource[pos]
        } else {
            mFootSource[footPosition]
        }
        val index = if (mHeadDisposables.containsKey(viewType)) {
            position
        } else if (mMultiDisposables.containsKey(viewType)) {
            pos
        } else {
            footPosition
        }
        // The bind callback gets the index within the section. For example, with 2 heads and 3
        // data items, position 4 passes index 2.
        disposable.onBind?.invoke((holder as ViewHolder).dataBinding, index, pair.second)
    }

    /**
     * Example with 2 heads, 3 data items and 1 foot: positions 0 to 1 are heads, 2 to 4 are data,
     * and 5 is foot index 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position <= mHeadSource.size - 1) {
            mHeadSource[position].first
        } else if (position >= mHeadSource.size + mDataSource.size) {
            mFootSource[getFootPosition(position)].first
        } else {
            mDataSource[getDataSourcePosition(position)].first
        }
    }

    override fun getItemCount(): Int {
        return mDataSource.size + mHeadSource.size + mFootSource.size
    }

    /**
     * Detaching clears every section and releases all callbacks, so items must be bound again
     * before the adapter is reused.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        resetDataSource()
    }

    /**
     * The head index equals the adapter position. A null position does nothing.
     */
    fun removeHead(position: Int? = null) {
        position?.let {
            val remove = mHeadSource.removeAt(position)
            // Heads bound in one call share their callbacks, so they go only with the last of them.
            if (mHeadSource.none { it.first == remove.first }) {
                val disposable = mHeadDisposables[remove.first]
                disposable.onDestroy()
                mHeadDisposables.remove(remove.first)
            }
            notifyItemRemoved(position)
        }
    }

    /**
     * A null position does nothing. The callbacks are released only with the last foot of their
     * bind id.
     */
    fun removeFeet(position: Int? = null) {
        position?.let {
            val remove = mFootSource.removeAt(position)
            if (mFootSource.none { it.first == remove.first }) {
                val disposable = mFootDisposables[remove.first]
                disposable.onDestroy()
                mFootDisposables.remove(remove.first)
            }
            // Position is the index within the foot list; heads and data come before the feet.
            notifyItemRemoved(mHeadSource.size + mDataSource.size + position)
        }
    }

    /**
     * Releases every callback set before clearing, then empties all six collections without
     * notifying the view.
     */
    fun resetDataSource() {
        mFootDisposables.forEach { _, value ->
            value.onDestroy()
        }
        mMultiDisposables.forEach { _, value ->
            value.onDestroy()
        }
        mHeadDisposables.forEach { _, value ->
            value.onDestroy()
        }
        mDataSource.clear()
        mMultiDisposables.clear()
        mHeadDisposables.clear()
        mHeadSource.clear()
        mFootDisposables.clear()
        mFootSource.clear()
    }

    /**
     * Position is a data index; adding the head count gives the adapter position.
     */
    fun notifyDataSourceChanged(position: Int) {
        notifyItemChanged(position + mHeadSource.size)
    }

    /**
     * Negative for head positions.
     */
    private fun getDataSourcePosition(position: Int): Int {
        return position - mHeadSource.size
    }

    /**
     * Example: with 2 heads and 3 data items, position 5 maps to foot index 0.
     */
    private fun getFootPosition(position: Int): Int {
        return position - mHeadSource.size - mDataSource.size
    }


    /**
     * Keeps the possibly null binding that is passed to onBind; the context only serves to build
     * the fallback View.
     */
    class ViewHolder(context: Context, val dataBinding: ViewBinding?) :
        RecyclerView.ViewHolder(dataBinding?.root ?: View(context))
}
