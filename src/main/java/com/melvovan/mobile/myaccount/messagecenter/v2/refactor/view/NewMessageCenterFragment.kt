/*
 * Fragment whose view is a ComposeView that renders MessageCenterScreen inside
 * MessageCenterComposeTheme, handing it the hosting activity. The AllMessageViewModel is obtained
 * through viewModels(), so it is created lazily on first access and scoped to this fragment.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.melvovan.aop.plugin.WrapperTimberLog
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.AllMessageViewModel
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview.MessageCenterComposeTheme

@WrapperTimberLog
class NewMessageCenterFragment : HomeFragment(),MyAccountComponent {
    /**
     * viewModels() keeps one instance per fragment across configuration changes instead of
     * creating a new one with each view.
     */
    val viewModel: AllMessageViewModel by viewModels()

    @WrapperTimberLog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @WrapperTimberLog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MessageCenterComposeTheme() {
                // If the fragment is detached or its activity is not an AppCompatActivity, the
                // theme renders nothing instead of failing on the cast.
                val host = activity as? AppCompatActivity
                    ?: return@MessageCenterComposeTheme
                MessageCenterScreen(
                    host = host,
                )
            }
        }
    }

    @WrapperTimberLog
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
