/*
 * Lists, under each search result row, the lists that the item belongs to, each one as a tappable
 * name. It keeps MyListItemsAdapter's binding and then rebuilds the row's flFromList flexbox. The
 * flexbox gets a prefix label, then one quoted, link-coloured name per list, with comma views
 * between the names. Tapping a name opens MyListActivity for that folder, marked as coming from
 * global search.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.anko.wrapContent
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.mylist.adapter.MyListItemsAdapter
import com.melvovan.mobile.prepay.mylist.model.MyListItem
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel

class SearchResultItemAdapter(
    activity: Activity,
    keyword: String,
    viewModel: MyListItemsViewModel,
    onEmptyClick: (() -> Unit)
) : MyListItemsAdapter(
    activity,
    keyword,
    viewModel,
    onEmptyClick
) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // The base class binds the row first; everything below only adds to flFromList.
            super.onBindViewHolder(holder, position)
            // Positions at or beyond items.size keep only the base binding.
            if (items.size > position) {
                val myListItem = items[position]
                (holder as? ItemViewHolder)?.apply {
                    // View holders are recycled, so the previous item's names are removed before
                    // new ones are added; without this they would pile up across binds.
                    binding.flFromList.removeAllViews()
                    // The container is shown even when the item has no lists, in which case it
                    // stays empty.
                    binding.flFromList.visibility = View.VISIBLE
                    if (myListItem.fromListsInfo?.isNotEmpty() == true) {
                        // With no context nothing is added.
                        this@SearchResultItemAdapter.context?.also { context ->
                            TextView(context).apply {
                                // The prefix comes from a resource with its {0} placeholder
                                // removed, leaving only the label text.
                                text = context
                                    .getString(R.string.ids_txt_list_search_result_from)
                                    .replace("{0}", "")
                                setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.ColorTextPrimary
                                    )
                                )
                                // Wrap-content flexbox params let the prefix, names and commas
                                // flow and wrap as separate items in flFromList.
                                layoutParams = FlexboxLayout.LayoutParams(
                                    wrapContent,
                                    wrapContent
                                )

                            }.apply {
                                setCustomTypeface()
                                binding.flFromList.addView(this)
                            }

                            // For n lists this adds the prefix plus n names and n - 1 commas, 2n
                            // views in all; for lists A, B, C the order is prefix, "A", ",", "B",
                            // ",", "C".
                            myListItem.fromListsInfo.forEachIndexed { index, item ->
                                TextView(context).apply {
                                    setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.ColorTextPrimary
                                        )
                                    )
                                    // Quotes wrap the name, but the link colour covers only the
                                    // name: for Groceries the text "\"Groceries\"" has length 11
                                    // and the span runs from 1 to 10. The outer quotes stay first
                                    // and last, so quotes inside a name do not shift the range.
                                    val nameText = SpannableString("\"${item.name}\"")
                                    nameText.setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.ColorTextLink
                                            )
                                        ),
                                        nameText.indexOf("\"") + 1,
                                        nameText.lastIndexOf("\""),
                                        0
                                    )
                                    text = nameText
                                    setOnClickListener {
                                        try {
                                            // Each click carries that list's id as folder_id;
                                            // nothing starts when the adapter's context is not a
                                            // FragmentActivity.
                                            Intent(
                                                this@SearchResultItemAdapter.context,
                                                MyListActivity::class.java
                                            ).also { intent ->
                                                intent.putExtra("is_from_global_search", true)
                                                intent.putExtra("folder_id", item.id)
                                                (this@SearchResultItemAdapter.context as? FragmentActivity)
                                                    ?.startActivity(intent)
                                            }
                                        } catch (e: Exception) {
                                            HandleExceptionUtils.handleException(
                                                "onBindViewHolder\$lambda\$0\$0\$1\$0",
                                                e,
                                                "Checkout"
                                            )
                                        }
                                    }
                                    layoutParams = FlexboxLayout.LayoutParams(
                                        wrapContent,
                                        wrapContent
                                    ).apply {
                                        // applyDimension turns 4dp into pixels for the current
                                        // density and toInt truncates, so at a density of 2.0 the
                                        // gap before a name is 8px.
                                        leftMargin = TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_DIP,
                                            4.0f,
                                            context.resources?.displayMetrics
                                        ).toInt()
                                    }
                                }.apply {
                                    setCustomTypeface()
                                    binding.flFromList.addView(this)
                                }
                                // No comma follows the last name.
                                if (index < myListItem.fromListsInfo.size - 1) {
                                    TextView(context).apply {
                                        text = ","
                                        setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.ColorTextPrimary
                                            )
                                        )
                                        layoutParams = FlexboxLayout.LayoutParams(
                                            wrapContent,
                                            wrapContent
                                        ).apply {
                                            // Commas sit 2dp after the previous name, half the gap
                                            // used before names, which is 4px at density 2.0.
                                            leftMargin = TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_DIP,
                                                2.0f,
                                                context.resources?.displayMetrics
                                            ).toInt()
                                        }

                                    }.apply {
                                        setCustomTypeface()
                                        binding.flFromList.addView(this)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
        }
    }

}
