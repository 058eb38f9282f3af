/*
 * Lists each key in remoteConfigDefaults with its value from the injected config source, lets rows
 * be edited, and writes edited rows back through the source's updater when the screen stops.
 * loadConfigs assigns the lateinit debugAgentSource that saveChanges and clear use, so it has to
 * run first; onCreate does this.
 */
package com.melvovan.app.other

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.mobile.app.databinding.ActivityTestRemoteConfigBinding
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.remoteConfigDefaults
import com.melvovan.mobile.commons.utils.remoteconfig.DebugAgentSource
import com.melvovan.mobile.commons.utils.remoteconfig.RemoteConfigSource
import org.koin.java.KoinJavaComponent

class RemoteConfigTestActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestRemoteConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvLinks.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = remoteAdapter
        }

        binding.enableLocalDebugLd.apply {
            isClickable = true
            // read the saved state
            isChecked = PreferenceManager.getInstance().getBooleanValue("PROPERTY_ENABLE_LD_LOCAL", false)
            // toggle() flips the checked state first, so the value written to preferences is the
            // new one.
            setOnClickListener {
                toggle()
                PreferenceManager.getInstance()
                    .setBooleanValue("PROPERTY_ENABLE_LD_LOCAL", isChecked)
            }
        }

        // Clearing runs before reloading so the rows show what the source returns after the clear.
        binding.btnClear.setOnClickListener {
            clear()
            loadConfigs()
        }

        loadConfigs()
    }


    /**
     * Edits are persisted only here, so leaving the screen is what commits them.
     */
    override fun onStop() {
        saveChanges()
        super.onStop()
    }

    private val remoteConfigDelegate: Lazy<RemoteConfigSource> = KoinJavaComponent.inject(RemoteConfigSource::class.java)
    private fun getRemoteConfig(): RemoteConfigSource? {
        return remoteConfigDelegate.value
    }

    private lateinit var debugAgentSource: DebugAgentSource
    private lateinit var binding: ActivityTestRemoteConfigBinding
    private val remoteAdapter = RemoteAdapter()
    private fun loadConfigs() {
        // The injected source must be a DebugAgentSource, or this cast throws.
        debugAgentSource = getRemoteConfig() as DebugAgentSource
        // Rows come from the defaults map, each taking its current value from the source, and are
        // ordered by key.
        remoteConfigDefaults.map { (key, value) ->
            ConfigViewModel(key, value).apply {
                updateValueFromSource(debugAgentSource)
            }
        }.sortedBy {
            it.key
        }.also(remoteAdapter::setItems)
    }

    private fun saveChanges() {
        debugAgentSource.updater().apply {
            // Only rows flagged changed are written, and done() is called once after all of them.
            remoteAdapter.getItems().filter { it.changed }.forEach {
                it.saveValueToAgent(this)
            }
            done()
        }
    }

    private fun clear() {
        debugAgentSource.updater().apply {
            clear()
            done()
        }
    }
}
