/*
 * Drives the write-review screen's content-score UI through a fragment's binding. It covers a
 * horizontal keyword list, a score progress bar, colored states on the review input layout, and a
 * disclaimer for pending, frozen or blocked reviews. Keyword updates reach
 * RecyclerView.updateKeywords, which builds the adapter if needed, copies each keyword's selected
 * flag onto the existing items by index, then scrolls to the last matched keyword. Message updates
 * go through updateEditText, which picks colors by message level and hands off to setDefaultColor,
 * getMessageColor and updateWarningMessage. Every function catches its own exceptions and passes
 * them to HandleExceptionUtils.handleException, and a null fragment, binding or context makes most
 * calls do nothing.
 */
package com.melvovan.mobile.product.reviewkt.writereview.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.getClickableHtml
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.reviewkt.writereview.UpdateContentScoreViewState
import com.melvovan.mobile.product.reviewkt.writereview.model.ContentScoreResponse
import com.melvovan.mobile.product.reviewkt.writereview.model.InputTextMessage
import com.melvovan.mobile.product.reviewkt.writereview.model.KeywordStatus
import com.melvovan.mobile.product.reviewkt.writereview.model.KeywordsPresentModel
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import timber.log.Timber

/**
 * Shows a newly received keyword list with every keyword unselected. The container is made visible
 * only for a non-empty list and is not hidden here when the list is empty, but the recycler is
 * updated either way.
 */
internal fun showContentScoreKeywords(
    frag: WriteReviewFragmentR?,
    keywords: List<String>
) = try {
    frag?.mBinding?.let {
        val keywordList = keywords.map {
            KeywordStatus(it, false)
        }
        (keywordList.isNotEmpty()).apply {
            if (this) it.containerContentScoreKeywords.includeContentScoreKeywordsLayout.visibility =
                View.VISIBLE
        }
        val keywordsPresentModel =
            KeywordsPresentModel(keywordList)
        it.containerContentScoreKeywords.contentScoreKeywordsRecyclerview.updateKeywords(
            keywordsPresentModel
        )
    }
    // The explicit Unit makes the try branch evaluate to Unit rather than to the let result.
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException("showContentScoreKeywords", e, "Product")
}

// Invokes [item] for every index from 0 until this value.
fun Int.foreach(item: (Int) -> Unit) = try {
    for (i in 0 until this) {
        item(i)
    }
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException("foreach", e, "Product")
}

/**
 * The order matters: the adapter must exist before the selection sync and the match search,
 * because both read recyclerView.adapter and do nothing unless it is a GroupAdapter.
 */
fun RecyclerView.updateKeywords(keywordsPresentModel: KeywordsPresentModel? = null) {
    try {
        setKeywordsAdapter(this, keywordsPresentModel)
        updateSelectedStatus(this, keywordsPresentModel)
        findMatchedItem(this, keywordsPresentModel)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("updateKeywords", e, "Product")
    }
}

private fun updateSelectedStatus(
    recyclerView: RecyclerView,
    keywordsPresentModel: KeywordsPresentModel? = null
) {
    try {
        (recyclerView.adapter as? GroupAdapter<*>)?.let { adapter ->
            adapter.itemCount.foreach { index ->
                try {
                    // Items are paired with model entries by position, so the model's list must be
                    // in the adapter's order. A non-KeywordItem becomes null and is left unchanged
                    // by the helper.
                    val item = adapter.getItem(index) as? KeywordItem
                    updateSelectedStatus(
                        item,
                        keywordsPresentModel?.keywordList?.getOrNull(index)
                    )
                    // Every position is notified, even when its flag did not change.
                    recyclerView.adapter?.notifyItemChanged(index)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("updateSelectedStatus\$lambda\$0\$0", e, "Product")
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("updateSelectedStatus", e, "Product")
    }
}

/**
 * Does nothing when the model or its lastMatchedKeyword is null. Otherwise, each item whose name
 * equals that keyword triggers a smooth scroll to its position and a full refresh.
 */
private fun findMatchedItem(
    recyclerView: RecyclerView,
    keywordsPresentModel: KeywordsPresentModel? = null
) = try {
    if (keywordsPresentModel == null || keywordsPresentModel.lastMatchedKeyword == null) {
    } else {
        (recyclerView.adapter as? GroupAdapter<*>)?.let { adapter ->
            adapter.itemCount.foreach { index ->
                try {
                    val item = adapter.getItem(index) as? KeywordItem
                    if (item?.keywordStatus?.name == keywordsPresentModel.lastMatchedKeyword) {
                        recyclerView.smoothScrollToPosition(index)
                        recyclerView.adapter?.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("findMatchedItem\$lambda\$0\$0", e, "Product")
                }
            }
        }
        Unit
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("findMatchedItem", e, "Product")
}

/**
 * Copies the status's selected flag onto the item. Example: the item is selected and the status is
 * null, so true differs from null and the item becomes unselected, since null == true is false. If
 * the item's own keywordStatus is null, nothing is assigned.
 */
private fun updateSelectedStatus(
    keywordItem1: KeywordItem?,
    keywordStatus: KeywordStatus?
) = try {
    if (keywordItem1?.keywordStatus?.selected != keywordStatus?.selected && keywordItem1 != null) {
        keywordItem1.keywordStatus?.selected = keywordStatus?.selected == true
    }
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException("updateSelectedStatus", e, "Product")
}

/**
 * The adapter is rebuilt only when none exists or the model asks for a reset. On later calls the
 * existing items are kept, and only their flags are synced. A null model yields an empty adapter.
 */
private fun setKeywordsAdapter(
    recyclerView: RecyclerView,
    keywordsPresentModel: KeywordsPresentModel? = null
) = try {
    if (recyclerView.adapter == null || keywordsPresentModel?.isViewNeedReset == true) {
        // Horizontal and not reversed, so keywords read left to right in list order.
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        val data = keywordsPresentModel?.keywordList?.map {
            KeywordItem(
                it
            )
        }.orEmpty()
        recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply {
            addAll(data)
        }
    }
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException("setKeywordsAdapter", e, "Product")
}


/**
 * Hides the score bar and leaves the keyword list as it is.
 */
internal fun hideProgressBar(frag: WriteReviewFragmentR?) = try {
    frag?.mBinding?.includeContentScoreProgress?.contentScoreKeywordsProgressBarLayout?.visibility =
        View.GONE
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException("hideProgressBar", e, "Product")
}

fun updateContentScoreKeywords(
    fragment: WriteReviewFragmentR?,
    viewState: UpdateContentScoreViewState
) = try {
    // Unpacks the view state into the internal overload below.
    updateContentScoreKeywords(
        fragment,
        viewState.contentScoreResponse,
        viewState.isTitle,
        viewState.isBody,
        viewState.keywordsPresentModel
    )
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException("updateContentScoreKeywords", e, "Product")
}

internal fun updateContentScoreKeywords(
    frag: WriteReviewFragmentR?,
    contentScoreResponse: ContentScoreResponse?,
    isTitle: Boolean = false,
    isBody: Boolean = false,
    keywordsPresentModel: KeywordsPresentModel? = null
) = try {
    frag?.mBinding?.let { it ->
        contentScoreResponse?.let { response ->
            (keywordsPresentModel?.keywordList?.isNullOrEmpty() != false).apply {
                if (this) it.containerContentScoreKeywords.includeContentScoreKeywordsLayout.visibility =
                    View.GONE
                else {
                    it.containerContentScoreKeywords.includeContentScoreKeywordsLayout.visibility =
                        View.VISIBLE
                    it.containerContentScoreKeywords.contentScoreKeywordsRecyclerview.updateKeywords(
                        keywordsPresentModel
                    )
                    // The progress bar is shown and set only when keywords exist and a score is
                    // present. A null sum shows as 0. An empty list leaves the bar's visibility
                    // untouched.
                    response.score?.let { score ->
                        it.includeContentScoreProgress.contentScoreKeywordsProgressBarLayout.visibility =
                            View.VISIBLE
                        it.includeContentScoreProgress.contentScoreKeywordsProgressBar.progress =
                            score.sum ?: 0
                    }
                }
            }
            // The title message is applied to the same input layout as the body. The body warning
            // is then redone only when its shown text differs from the new body message, so an
            // unchanged body message is left as it is.
            if (isTitle) {
                updateEditText(
                    frag,
                    response.titleMessage,
                    it.tilReviewContentEdit,
                    it.warningEditTitleTv
                )
                (it.warningEditContentTv.text != response.textMessage?.message).apply {
                    if (this) updateEditText(
                        frag,
                        response.textMessage,
                        it.tilReviewContentEdit,
                        it.warningEditContentTv
                    )
                }
            }
            // isBody is checked separately, so with both flags set the body message can be applied
            // twice.
            if (isBody) updateEditText(
                frag,
                response.textMessage,
                it.tilReviewContentEdit,
                it.warningEditContentTv
            )
        }
    }
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException("updateContentScoreKeywords", e, "Product")
}

/**
 * Levels 2 and 3 give a red stroke and warning colors. Any other level, including null, gives a
 * green stroke, info hint color and gray default stroke. The message text is hidden when it is
 * null or blank. A null message resets the layout to the green state and hides the warning.
 */
fun updateEditText(
    frag: WriteReviewFragmentR?,
    inputTextMessage: InputTextMessage?,
    til: TextInputLayout,
    tv: TextView
) = try {
    if (frag != null && frag.mBinding != null) {
        if (inputTextMessage != null) {
            frag.context?.let { context ->
                when (inputTextMessage.messageLevel) {
                    3, 2 -> {
                        til.boxStrokeColor =
                            context.getColor(R.color.red_x)
                        // Context.getColor on a color-selector resource returns only its default
                        // color, so the hint gets a single color, not the selector's states.
                        til.defaultHintTextColor =
                            ColorStateList.valueOf(
                                context.getColor(
                                    R.color.edit_text_warn_selector
                                )
                            )
                        setDefaultColor(til, context.getColor(R.color.red_x))
                    }
                    else -> {
                        til.boxStrokeColor =
                            context.getColor(R.color.color_green_47a84a)
                        til.defaultHintTextColor =
                            ColorStateList.valueOf(
                                context.getColor(
                                    R.color.edit_text_info_selector
                                )
                            )
                        til.setHintTextAppearance(R.style.primarygreen_12)
                        setDefaultColor(til, context.getColor(R.color.gray30))
                    }
                }
                updateWarningMessage(
                    inputTextMessage.message,
                    tv,
                    getMessageColor(
                        context,
                        inputTextMessage.messageLevel
                    ),
                    inputTextMessage.message.isNullOrBlank()
                )
            }
        } else {
            frag.context?.let { context ->
                til.boxStrokeColor =
                    context.getColor(R.color.color_green_47a84a)
                til.defaultHintTextColor =
                    ColorStateList.valueOf(
                        context.getColor(
                            R.color.edit_text_info_selector
                        )
                    )
                til.setHintTextAppearance(R.style.primarygreen_12)
                setDefaultColor(til, context.getColor(R.color.gray30))
                // The empty message is passed with isHidden true, so the view is only hidden.
                updateWarningMessage(
                    "",
                    tv, getMessageColor(context, null),
                    true
                )
            }
        }
    }
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException("updateEditText", e, "Product")
}

// Sets the layout's private default stroke color by reflection and refreshes the box state.
fun setDefaultColor(til: TextInputLayout, colorInt: Int) = try {
    try {
        // Failures such as a missing field or method are caught as Throwable and logged through
        // Timber, so the outer catch sees only what happens outside this block.
        val defaultColor = TextInputLayout::class.java.getDeclaredField("defaultStrokeColor")
        defaultColor.isAccessible = true
        defaultColor.set(til, colorInt)

        val updateState =
            TextInputLayout::class.java.getDeclaredMethod("updateTextInputBoxState")
        updateState.isAccessible = true
        // Called after the field is set so the new default stroke shows at once, not on the next
        // focus or state change.
        updateState.invoke(til)
    } catch (e: Throwable) {
        Timber.i(e)
    }
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException("setDefaultColor", e, "Product")
}

fun updateWarningMessage(
    msg: String?,
    tv: TextView?,
    colorInt: Int,
    isHidden: Boolean? = true
) = try {
    // Only true hides the view; null or false shows it. When hidden, the text and color are left
    // unchanged, and a null view is ignored.
    if (isHidden == true) tv?.visibility = View.GONE
    else {
        tv?.visibility = View.VISIBLE
        tv?.setTextColor(colorInt)
        tv?.text = msg
    }
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException("updateWarningMessage", e, "Product")
}

/**
 * Example: level 0 gives primary_green, level 1, null or any unknown level gives gray, and levels
 * 2 and 3 give red_x. If resolving fails, 0 is returned, a fully transparent color.
 */
fun getMessageColor(context: Context, messageLevel: Int?) = try {
    when (messageLevel) {
        0 -> context.getColor(R.color.primary_green)
        1 -> context.getColor(R.color.gray)
        2, 3 -> context.getColor(R.color.red_x)
        else -> context.getColor(R.color.gray)
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getMessageColor", e, "Product")
    0
}

/**
 * A null status becomes -1, and that or any status other than 1 or 2 leaves the disclaimer views
 * untouched. A frozen review shows the pending text even when its status is 2.
 */
internal fun showViolationMsg(fragment: WriteReviewFragmentR?, model: ItemsItem, mActivity: FragmentActivity?) = try {
    fragment?.mBinding?.let {
        fragment.context?.let { context ->

            val status = model.status ?: -1
            if (status == 1 || model.isFrozen == true) {
                // pending or frozen review
                it.reviewDisclaimerWrapper.visibility = View.VISIBLE
                it.reviewDisclaimerWrapper.background = ContextCompat.getDrawable(context, R.drawable.review_item_disclaimer_bg_submitted)
                it.reviewDisclaimerText.text = HtmlCompat.fromHtml(context.getString(R.string.ids_my_review_pending), HtmlCompat.FROM_HTML_MODE_LEGACY)
                it.reviewDisclaimerIcon.setImageResource(R.drawable.lined_info)
            } else if (status == 2) {
                // blocked review
                val translatedMessage = model.violationTranslation
                it.reviewDisclaimerWrapper.visibility = View.VISIBLE
                it.reviewDisclaimerWrapper.background = ContextCompat.getDrawable(context, R.drawable.review_item_disclaimer_bg_blocked)

                if (translatedMessage.isNullOrBlank()) {
                    // no translated message: show the generic text that opens the terms page
                    it.reviewDisclaimerText.text = HtmlCompat.fromHtml(context.getString(R.string.ids_my_review_blocked_app), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    // Tapping the generic text opens the terms page through BaseActivityInterface.
                    // If the activity is null or does not implement it, the tap does nothing. The
                    // icon is not changed in this branch.
                    it.reviewDisclaimerText.setOnClickListener {
                        try {
                            (mActivity as? BaseActivityInterface)?.launchWebviewFromReview(
                                "",
                                PreferenceManager.getInstance().mobileWebDomain + "/ugc/terms"
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("showViolationMsg\$lambda\$0\$0\$0", e, "Product")
                        }
                    }
                } else {
                    it.reviewDisclaimerIcon.setImageResource(R.drawable.lined_info_error)
                    it.reviewDisclaimerText.text = getClickableHtml(
                        context,
                        translatedMessage,
                        NonBusinessUtils.getColor(context, R.color.primary_green)
                    )
                    // Lets the TextView pass taps to link spans in the text; without it, links in
                    // the translated message would not react.
                    it.reviewDisclaimerText.movementMethod = LinkMovementMethod.getInstance()
                    it.reviewDisclaimerText.setLinksClickable(true)
                }
            }
        }
    }
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException("showViolationMsg", e, "Product")
}
