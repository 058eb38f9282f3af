/*
 * Displays a list of ConfigViewModel entries as editable rows: a checkable text row for type 1 and
 * a text input row for types 2 and 3. getItemViewType gives each item's type, and
 * onCreateViewHolder uses it to pick the holder. setItems replaces the list and redraws every row.
 * Each holder finds its model by its current adapter position and writes edits back through
 * changeValue, so the models returned by getItems carry the edited values.
 */
package com.melvovan.app.other

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.mobile.app.R
import com.newrelic.agent.android.instrumentation.Trace

internal class RemoteAdapter : RecyclerView.Adapter<RemoteAdapter.ConfigViewHolder>() {

    /**
     * Holds the list passed to setItems; getOrNull lookups keep out-of-range positions from
     * throwing.
     */
    private var configList: List<ConfigViewModel> = listOf()

    @Trace
    override fun onCreateViewHolder(parent: ViewGroup, @ConfigType viewType: Int): ConfigViewHolder {
        return when (viewType) {
            1 -> BoolHolder(parent)
            // Types 2 and 3 share the text row; -1 from a missing item, or any other type, throws
            // here.
            2, 3 -> StringHolder(parent)
            else -> throw IllegalArgumentException("invalid view type")
        }
    }

    @Trace
    override fun onBindViewHolder(holder: ConfigViewHolder, position: Int) {
        // A position with no item leaves the holder unbound.
        holder.bind(getItem(position) ?: return)
    }

    @Trace
    override fun getItemCount(): Int = configList.size

    @Trace
    @ConfigType
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.type ?: -1
    }

    @Trace
    override fun getItemId(position: Int): Long {
        // The type goes in the upper 32 bits and the key hash in the lower bits: type 1 with hash
        // 5 gives 4294967301. A missing item gives -1.
        return getItem(position)?.let {
            (it.type.toLong() shl 32) or it.key.hashCode().toLong()
        } ?: -1L
    }

    @Trace
    private fun getItem(position: Int): ConfigViewModel? {
        return configList.getOrNull(position)
    }

    @Trace
    fun setItems(items: List<ConfigViewModel>) {
        // Every row is rebound, since no difference between the old and new lists is computed.
        configList = items
        notifyDataSetChanged()
    }

    @Trace
    fun getItems(): List<ConfigViewModel> {
        // Returns a copy, so the caller cannot change the adapter's list, but the models inside
        // are the same objects the holders edit.
        return configList.toList()
    }

    abstract inner class ConfigViewHolder(
        parent: ViewGroup,
        @LayoutRes
        val layoutRes: Int
    ) : RecyclerView.ViewHolder(parent.inflateItemView(layoutRes)) {

        @Trace
        abstract fun bind(configViewModel: ConfigViewModel)

        @Trace
        fun getItem(): ConfigViewModel? {
            // When the holder has no position, adapterPosition is NO_POSITION, getOrNull returns
            // null, and the edit is dropped.
            return this@RemoteAdapter.getItem(adapterPosition)
        }
    }

    private inner class BoolHolder(parent: ViewGroup) :
        ConfigViewHolder(parent, R.layout.activity_test_remote_config_line_item) {

        private val checkedTV = itemView as CheckedTextView

        init {
            // Toggles first and then passes the new state, so the model gets the value now shown.
            checkedTV.setOnClickListener {
                checkedTV.toggle()
                getItem()?.changeValue(checkedTV.isChecked)
            }
        }

        override fun bind(configViewModel: ConfigViewModel) {
            checkedTV.text = configViewModel.key
            (configViewModel.value as? Boolean)?.let {
                checkedTV.isChecked = it
            }
        }
    }

    inner class StringHolder(parent: ViewGroup) :
        ConfigViewHolder(parent, R.layout.activity_test_remote_config_string_item) {

        private val tvInputL = itemView as TextInputLayout
        private val etvInput = tvInputL.findViewById<TextInputEditText>(R.id.remote_config_etv)

        init {
            etvInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    return
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    return
                }

                override fun afterTextChanged(s: Editable?) {
                    // The trimmed text is written only if it differs from the stored string. When
                    // bind calls setText with "abc", this fires but matches, so nothing is
                    // written. Typing "abc " also trims to "abc" and is ignored.
                    val text = s?.toString()?.trim()
                    getItem()?.let {
                        if (text != null && !TextUtils.equals(it.value as? String, text)) {
                            it.changeValue(text)
                        }
                    }
                }
            })
        }

        override fun bind(configViewModel: ConfigViewModel) {
            tvInputL.hint = configViewModel.key
            (configViewModel.value as? String)?.let {
                // Only a String value is put in the field, and this setText also triggers the
                // watcher above.
                etvInput.setText(it)
            }
        }
    }

}
