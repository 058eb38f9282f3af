/*
 * Shows return solutions as a single-choice list in which each row has a checkbox and title, and
 * binding opens one of four detail panels chosen by the item's id. The chosen row is kept only as
 * an index in selectedPosition. setItemSelect presets it from an item. A tap on a row's checkbox
 * or title moves it, rebinds every row and hands the tapped item to the callback. Each method
 * catches its own exceptions and reports them to HandleExceptionUtils under its name, so a failing
 * row or call is logged rather than thrown.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.RmaSectionFindASolutionItemBinding
import com.melvovan.mobile.myaccount.rma.v2.model.RmaSolutionData
import com.melvovan.mobile.myaccount.rma.v2.model.ShippingAddress

class RmaSolutionListAdapter(
    private val fragment: RmaChooseItemsFragment,
    private var list: List<RmaSolutionData>,
    private val callback: (RmaSolutionData) -> Unit
) : RecyclerView.Adapter<RmaSolutionListAdapter.RmaSectionFindASolutionItemBindingViewHolder>() {

    /**
     * Index in list of the checked row. NO_POSITION (-1) matches no adapter position, so no row is
     * checked.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Finds the item by equality with indexOf. An item not in the list gives -1, which clears the
     * check, while null leaves the selection as it was. Nothing is notified here, so rows already
     * on screen show the change only at their next bind.
     */
    fun setItemSelect(option: RmaSolutionData?) {
        try {
            if (option != null) {
                selectedPosition = list.indexOf(option)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setItemSelect", e, "MyAccount")
        }
    }

    /**
     * Visibility for each of the four detail views. Every field defaults to GONE, so a case names
     * only the views it shows and the no-argument instance hides them all.
     */
    data class SolutionViewState(
        val dummy: Int = View.GONE,
        val rewardsOrSC: Int = View.GONE,
        val original: Int = View.GONE,
        val reship: Int = View.GONE
    ) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RmaSectionFindASolutionItemBindingViewHolder {
        // Stays null if inflation throws, because the holder is only created inside the apply
        // block.
        var viewHolder: RmaSectionFindASolutionItemBindingViewHolder? = null
        try {
            // attachToParent is false because RecyclerView adds the row view to the parent itself.
            RmaSectionFindASolutionItemBinding.inflate(
                LayoutInflater.from(fragment.context),
                parent,
                false
            ).apply {
                viewHolder = RmaSectionFindASolutionItemBindingViewHolder(this)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "MyAccount")
        }
        return viewHolder!!
    }

    override fun onBindViewHolder(viewHolder: RmaSectionFindASolutionItemBindingViewHolder, position: Int) {
        try {
            val data = list[position]

            val vh = viewHolder.apply {
                tvTitle.text = data.name
            }
            // A null id becomes null here and falls to else, as does any id string that matches
            // none of the SolutionType values. Every branch sets all four panels and the
            // store-credit styling, because recycled holders would otherwise keep what an earlier
            // item left on them.
            when (data.id?.toString()) {
                SolutionType.RefundToOriginal.type -> with(vh) {
                    updateContainer(
                        SolutionViewState(
                            original = View.VISIBLE,
                        )
                    )
                    updateStoreCredit(false)
                    if (fragment.context != null) {
                        // A null subtitle shows as empty text. When the fragment has no context,
                        // the text is not set and the holder keeps whatever it showed before.
                        tvRefundToPayment.text = HtmlCompat.fromHtml(data.subtitle ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                }

                SolutionType.Reship.type -> with(vh) {
                    updateContainer(
                        SolutionViewState(
                            reship = View.VISIBLE,
                        )
                    )
                    updateStoreCredit(false)
                    // Fills the address rows. With a null address they keep the previous item's
                    // text.
                    showAddress(data.shippingAddress)
                }

                // Rewards and store credit share one panel plus the spacer view. They differ only
                // in the image and in the store-credit styling flag.
                SolutionType.RefundToReward.type -> with(vh) {
                    updateContainer(
                        SolutionViewState(
                            dummy = View.VISIBLE,
                            rewardsOrSC = View.VISIBLE
                        )
                    )
                    updateStoreCredit(false)
                    val context = fragment.context
                    if (context != null) {
                        tvRewardsDes.text = HtmlCompat.fromHtml(data.subtitle ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                        // Sets the drawable as the view background, not as the image source.
                        ivRewards.background = ContextCompat.getDrawable(context, R.drawable.rewards_art)
                    }
                }

                SolutionType.RefundToStoreCredit.type -> with(vh) {
                    updateContainer(
                        SolutionViewState(
                            dummy = View.VISIBLE,
                            rewardsOrSC = View.VISIBLE
                        )
                    )
                    updateStoreCredit(true)
                    val context = fragment.context
                    if (context != null) {
                        tvRewardsDes.text = HtmlCompat.fromHtml(data.subtitle ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                        ivRewards.background = ContextCompat.getDrawable(context, R.drawable.ic_store_credit_house)
                    }
                }

                else -> with(vh) {
                    updateContainer(SolutionViewState())
                    updateStoreCredit(false)
                }
            }
            vh.apply {
                // Recomputed on every bind, so a recycled row never keeps another row's check.
                cbSolutionType.isChecked = position == selectedPosition
            }
            // The listener captures this bind's position. Because each tap calls
            // notifyDataSetChanged, every row is rebound and gets fresh listeners. For example,
            // tapping row 2 sets selectedPosition to 2, rebinding unchecks the other rows, and the
            // callback receives list[2].
            listOf(vh.cbSolutionType, vh.tvTitle).forEach {
                it.setOnClickListener {
                    try {
                        selectedPosition = position
                        notifyDataSetChanged()
                        callback.invoke(list[position])
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$5\$lambda\$4", e, "MyAccount")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "MyAccount")
        }
    }

    /**
     * Copies each visibility from state onto its view. The labeled receiver makes clear the views
     * belong to the holder, not to state.
     */
    private fun RmaSectionFindASolutionItemBindingViewHolder.updateContainer(state: SolutionViewState) {
        try {
            this.apply {
                with(state) {
                    this@updateContainer.viewDummyMargin.visibility = dummy
                    this@updateContainer.clReturnToRewardsOrSc.visibility = rewardsOrSC
                    this@updateContainer.clReturnToOriginalPayment.visibility = original
                    this@updateContainer.clReshipAddress.visibility = reship
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateContainer", e, "MyAccount")
        }
    }

    /**
     * True gives the rewards container its background and shows the separator. False removes both,
     * so a holder first bound as store credit does not carry that look to another solution.
     */
    private fun RmaSectionFindASolutionItemBindingViewHolder.updateStoreCredit(isStoreCredit: Boolean) {
        try {
            this.apply {
                if (isStoreCredit) {
                    clRefundToRewards.background = Utils.getDrawable(fragment.context, R.drawable.bg_rma_option_rewards)
                    sepView.visibility = View.VISIBLE
                } else {
                    clRefundToRewards.background = null
                    sepView.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateStoreCredit", e, "MyAccount")

        }
    }

    /**
     * The address views are hidden here when blank and shown again when they have text. A recycled
     * holder that once had a blank field shows that view again when bound to an address that has
     * the field. A null address leaves whatever text and visibility the holder already had.
     */
    private fun RmaSectionFindASolutionItemBindingViewHolder.showAddress(shippingAddress: ShippingAddress?) {
        try {
            shippingAddress?.apply {
                // The elvis branch runs when the field is null or blank. When text is set, the run
                // block yields Unit, which is non-null, so the view is not hidden again.
                fullName?.takeIf { it.isNotBlank() }?.run {
                    tvReshipAddressUserName.text = this
                    tvReshipAddressUserName.visibility = View.VISIBLE
                } ?: run {
                    tvReshipAddressUserName.visibility = View.GONE
                }

                addressLine1?.takeIf { it.isNotBlank() }?.run {
                    tvReshipAddressLine1.text = this
                    tvReshipAddressLine1.visibility = View.VISIBLE
                } ?: run {
                    tvReshipAddressLine1.visibility = View.GONE
                }

                addressLine2?.takeIf { it.isNotBlank() }?.run {
                    tvReshipAddressLine2.text = this
                    tvReshipAddressLine2.visibility = View.VISIBLE
                } ?: run {
                    tvReshipAddressLine2.visibility = View.GONE
                }

                addressLine3?.takeIf { it.isNotBlank() }?.run {
                    tvReshipAddressLine3.text = this
                    tvReshipAddressLine3.visibility = View.VISIBLE
                } ?: run {
                    tvReshipAddressLine3.visibility = View.GONE
                }

                // Built from whichever parts are non-blank: city "A", region "B" and postcode
                // "123" give "A, B 123", while a missing region gives "A, 123". A city alone gives
                // "A, " with its separator, which is still non-blank and so shown.
                var cityRegionPostcode = ""
                city?.takeIf { it.isNotBlank() }?.run {
                    cityRegionPostcode += "$this, "
                }
                regionName?.takeIf { it.isNotBlank() }?.run {
                    cityRegionPostcode += "$this "
                }
                postalCode?.takeIf { it.isNotBlank() }?.run {
                    cityRegionPostcode += this
                }

                // Hidden only when all three parts were null or blank.
                cityRegionPostcode.takeIf { it.isNotBlank() }?.run {
                    tvReshipAddressCity.text = this
                    tvReshipAddressCity.visibility = View.VISIBLE
                } ?: run {
                    tvReshipAddressCity.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showAddress", e, "MyAccount")
        }
    }

    /**
     * Falls back to 0 so a failure shows an empty list instead of throwing.
     */
    override fun getItemCount(): Int = try {
        list.size
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemCount", e, "MyAccount")
        0
    }

    /**
     * Holds the binding's views in fields so bind code and the extension helpers read them
     * directly. tvTitle is the binding's cbSolutionTitle view, and it is tappable alongside the
     * checkbox.
     */
    inner class RmaSectionFindASolutionItemBindingViewHolder(binding: RmaSectionFindASolutionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val root: LinearLayoutCompat = binding.root
        val tvTitle: TextView = binding.cbSolutionTitle
        val clReturnToRewardsOrSc: ConstraintLayout = binding.clReturnToRewardsOrSc
        val clReshipAddress: ConstraintLayout = binding.clReshipAddress
        val tvReshipAddressCity: CustomTextView = binding.tvReshipAddressCity
        val tvReshipAddressLine1: CustomTextView = binding.tvReshipAddressLine1
        val tvReshipAddressLine2: CustomTextView = binding.tvReshipAddressLine2
        val tvReshipAddressLine3: CustomTextView = binding.tvReshipAddressLine3
        val tvReshipAddressUserName: CustomTextView = binding.tvReshipAddressUserName
        val cbSolutionType: CheckBox = binding.cbSolutionType
        val clRefundToRewards: ConstraintLayout = binding.clRefundToRewards
        val tvRewardsDes: TextView = binding.tvRewardsDes
        val sepView: View = binding.sepView
        val ivRewards: AppCompatImageView = binding.ivRewards
        val clReturnToOriginalPayment: ConstraintLayout = binding.clReturnToOriginalPayment
        val viewDummyMargin: View = binding.viewDummyMargin
        val tvRefundToPayment: TextView = binding.tvRefundToPayment
    }
}
