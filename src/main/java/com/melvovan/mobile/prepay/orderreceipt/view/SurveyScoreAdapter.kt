/*
 * Shows an eleven-cell row of scores from 0 to 10 for the NPS survey and tracks the single
 * selected score. Each holder draws its icon and background from three bands (0–6, 7–8, 9–10).
 * After layout it widens itself so that eleven cells fill the screen width. On click it redraws
 * the old and the new selection, then passes the score to onItemClicked. Because the adapter
 * position and the score are the same number, selectedPosition serves both as the chosen score and
 * as the highlighted position.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ItemNpsSurveyBinding
import com.melvovan.mobile.prepay.util.setDrawable

class SurveyScoreAdapter(
    val context: Context,
    val onItemClicked: (Int) -> Unit
) : RecyclerView.Adapter<SurveyScoreAdapter.ScoreHolder>() {
    /**
     * Stays null until the first click, so no cell is highlighted at first.
     */
    var selectedPosition: Int? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreHolder {
        try {
            return ItemNpsSurveyBinding.inflate(LayoutInflater.from(context), parent, false)
                .let { ScoreHolder(it) }
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", th, "Checkout")
        }
        // RecyclerView needs a holder; this is reached only after a logged inflation failure.
        throw IllegalStateException("item_nps_survey could not be inflated")
    }

    override fun onBindViewHolder(holder: ScoreHolder, position: Int) {
        try {
            holder.bind(position)
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", th, "Checkout")
        }
    }

    override fun getItemCount(): Int {
        // Fixed at 11 so that positions 0 through 10 map one to one onto scores.
        return 11
    }

    inner class ScoreHolder(
        private val viewBinding: ItemNpsSurveyBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(score: Int) = try {
            // The icon bands are 0–6 low, 7–8 middle and 9–10 high; the else branch is never
            // reached for the 11 positions.
            val imgId = when (score) {
                in 0..6 -> R.drawable.checkout_score_low
                in 7..8 -> R.drawable.checkout_score_middle
                in 9..10 -> R.drawable.checkout_score_high
                else -> R.drawable.checkout_score_high
            }
            viewBinding.surveyIv.setDrawable(imgId)
            viewBinding.surveyScore.text = score.toString()
            viewBinding.itemContainer.let { container ->
                container.post {
                    try {
                        // This runs inside post, after layout, so the measuredWidth compared below
                        // is already known.
                        val displayWidth = NonBusinessUtils.getScreenWidth(container.context)
                        val recyclerViewPaddings = NonBusinessUtils.dpToPx(32)
                        val spaceBetweenItems = NonBusinessUtils.dpToPx(2) * 10
                        // For example, if the screen is 1080 px and dpToPx returns 96 and 6, the
                        // width is (1080 - 96 - 60) / 11 = 84 px after integer division.
                        val calculatedWidth =
                            (displayWidth - recyclerViewPaddings - spaceBetweenItems) / 11
                        // A cell only ever grows: cells already wider than their share keep their
                        // size, and params that are not ConstraintLayout params are left alone.
                        if (container.measuredWidth < calculatedWidth) {
                            (container.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                                container.layoutParams = params.apply {
                                    width = calculatedWidth
                                }
                                container.requestLayout()
                            }
                        }
                    } catch (th: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$0", th, "Checkout")
                    }
                }
                container.background =
                    when (selectedPosition) {
                        // A cell is highlighted only when its position equals the stored score;
                        // its colour follows the same bands as the icon.
                        bindingAdapterPosition -> {
                            val scoreBgId = when (score) {
                                in 0..6 -> R.drawable.bg_checked_solid_red
                                in 7..8 -> R.drawable.bg_checked_solid_yellow
                                in 9..10 -> R.drawable.bg_checked_solid_green
                                else -> R.drawable.bg_checked_solid_green
                            }
                            Utils.getDrawable(container.context, scoreBgId)
                        }
                        else -> {
                            Utils.getDrawable(container.context, R.drawable.bg_unchecked)
                        }
                    }

                container.setOnClickListener {
                    try {
                        // Redraws the previously selected cell; with no selection yet, cell 0 is
                        // redrawn instead.
                        notifyItemChanged(selectedPosition ?: 0)
                        selectedPosition = score
                        // Schedules a rebind of the new cell so it takes the coloured background;
                        // the callback runs immediately afterward.
                        notifyItemChanged(selectedPosition ?: 0)
                        onItemClicked(score)
                    } catch (th: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$1\$0", th, "Checkout")
                    }
                }
            }
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("bind", th, "Checkout")
        }
    }
}
