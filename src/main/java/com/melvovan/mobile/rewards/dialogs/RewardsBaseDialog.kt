package com.melvovan.mobile.rewards.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.melvovan.mobile.rewards.CustomerRewardsViewModel
import org.koin.java.KoinJavaComponent

/**
 * Base of the rewards dialogs: inflates the subclass's layout, hands the view to bindView, and
 * shares the rewards view model, whose loaded state the dialogs read.
 */
abstract class RewardsBaseDialog : AppCompatDialogFragment() {

    /**
     * The Koin singleton that loaded the rewards data before the dialog was chosen.
     */
    protected val viewModel: Lazy<CustomerRewardsViewModel> =
        KoinJavaComponent.inject(CustomerRewardsViewModel::class.java)

    protected abstract val layoutRes: Int

    /**
     * Called with the inflated layout, before onViewCreated.
     */
    protected abstract fun bindView(v: View)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutRes, container, false).also { bindView(it) }
}
