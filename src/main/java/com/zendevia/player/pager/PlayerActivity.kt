/*
 * Hosts a full-screen player pager, launched through intents built by the companion object. It
 * binds a dependency-injection scope chosen by the entry point, then obtains a
 * PlayerActivityViewModel and a PlayerSharedViewModel and collects their action flows. Those
 * actions toggle a loader, show a pager fragment, open an option menu or finish the activity.
 * initPlayerPager runs from both onCreate and onNewIntent, so each new intent rebinds the scope,
 * cancels the previous collectors and starts new ones. Most lifecycle callbacks first finish the
 * activity when the SDK is not initialized or the activity was re-created after process death, and
 * onDestroy undoes the fullscreen, keep-screen-on and scope state that initialization set up.
 */
package com.zendevia.player.pager

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.zendevia.common.PlayerMode
import com.zendevia.common.SdkStateHolder
import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.common.toggleKeepScreenOn
import com.zendevia.common.di.ParentScopeHolder
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.android.summonFactory
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.feed.fullscreen.FullscreenStateController
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.pip.PipSupportFragmentActivity
import com.zendevia.player.common.storyblock.StoryBlockCommander
import com.zendevia.player.pager.databinding.FwPlayerPagerActivityPlayerBinding
import com.zendevia.player.pager.internal.PlayerActivityViewModel
import com.zendevia.player.pager.optionmenu.OptionMenuSheetDialogFragment
import com.zendevia.viewoptions.ViewOptions
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class PlayerActivity : PipSupportFragmentActivity() {

    private lateinit var binding: FwPlayerPagerActivityPlayerBinding
    override var embedInstanceId: String? = null
    /**
     * Starts as an EmptyScope until bindDiScopeForEntryPoint assigns a scope for FEED_VIEW,
     * DEEP_LINK or STORY_BLOCK; a REORDER_TO_FRONT intent never replaces it.
     */
    override var scope: DiScope = EmptyScope()
    internal var playerSharedViewModel: PlayerSharedViewModel? = null

    private var viewModel: PlayerActivityViewModel? = null

    private val localeProvider by lazyInject<LocaleProvider>()
    /**
     * These are getters, not stored values: each read calls getDiOrNull again, so after a rebind
     * they resolve against the new binding, and every caller must handle null.
     */
    private val fullscreenStateController: FullscreenStateController?
        get() = getDiOrNull()
    private val parentScopeHolder: ParentScopeHolder?
        get() = getDiOrNull()

    internal val storyBlockCommander: StoryBlockCommander?
        get() = getDiOrNull()

    /**
     * Holds the two collector jobs launched by initPlayerPager; they are cancelled and cleared
     * before relaunching, so a second intent does not leave an older collector handling each
     * action a second time.
     */
    private val uiActionJobs = mutableListOf<Job>()

    /**
     * Passed as a Serializable extra; REORDER_TO_FRONT only brings an existing instance forward
     * and carries neither a parent scope id nor an embed instance id.
     */
    enum class EntryPoint {
        FEED_VIEW,
        DEEP_LINK,
        STORY_BLOCK,
        REORDER_TO_FRONT,
    }

    companion object {
        private const val SELECTED_INDEX =
            "selected_index"

        private const val ENTRY_POINT_ARG = "entry_point_arg"
        private const val EMBED_INSTANCE_ID_ARG = "embed_instance_id_arg"

        /**
         * FLAG_ACTIVITY_NEW_TASK allows a non-activity context to start this activity; the parent
         * scope id goes under a literal key that bindDiScopeForEntryPoint reads back, so the two
         * strings must stay identical.
         */
        fun getIntent(
            context: Context,
            parentScopeId: String,
            embedInstanceId: String,
            entryPoint: EntryPoint,
            selectedIndex: Int
        ): Intent {
            val intent = Intent(context, PlayerActivity::class.java)

            return intent.apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("DI_PARENT_SCOPE_ID_ARG", parentScopeId)
                putExtra(EMBED_INSTANCE_ID_ARG, embedInstanceId)
                putExtra(SELECTED_INDEX, selectedIndex)
                putExtra(ENTRY_POINT_ARG, entryPoint)
            }
        }

        /**
         * Carries only the entry point: a fresh instance started this way finishes in onCreate,
         * and initPlayerPager returns early for it, so the intent has an effect only when an
         * instance already exists.
         */
        fun getIntentForReorderToFront(
            context: Context,
        ): Intent {
            val intent = Intent(context, PlayerActivity::class.java)

            return intent.apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                putExtra(ENTRY_POINT_ARG, EntryPoint.REORDER_TO_FRONT)
            }
        }
    }

    /**
     * On API 33 and later the typed overload is used; older versions use the deprecated call with
     * a safe cast, so a value of the wrong type yields null rather than a ClassCastException, and
     * a missing key yields null on both paths.
     */
    private inline fun <reified T : Serializable> Intent.getSerializableExtraCompat(key: String): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializableExtra(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializableExtra(key) as? T
        }
    }

    /**
     * Every branch throws IllegalArgumentException when the parent scope id is missing. FEED_VIEW
     * and STORY_BLOCK assign their own scope and bind it under the parent id. DEEP_LINK first
     * binds to the parent only to read its ViewOptions, unbinds, then builds a scope that receives
     * those options directly and binds it without a parent id.
     */
    private fun bindDiScopeForEntryPoint(
        newIntent: Intent,
        entryPoint: EntryPoint,
        newEmbedInstanceId: String
    ) {
        when (entryPoint) {
            EntryPoint.FEED_VIEW -> {
                val scopeId = newIntent.getStringExtra("DI_PARENT_SCOPE_ID_ARG")
                    ?: throw IllegalArgumentException("Cannot proceed without DI Parent Scope ID!")

                this.scope = feedViewPlayerActivityScope(this)
                this.bindDi(scopeId)
            }

            EntryPoint.DEEP_LINK -> {
                val scopeId = newIntent.getStringExtra("DI_PARENT_SCOPE_ID_ARG")
                    ?: throw IllegalArgumentException("Cannot proceed without DI Parent Scope ID!")

                this.bindDi(scopeId)
                val parentViewOptions = getDi<ViewOptions>()
                unbindDi()

                this.scope =
                    deepLinkPlayerActivityScope(this, newEmbedInstanceId, parentViewOptions)
                this.bindDi()
            }

            EntryPoint.STORY_BLOCK -> {
                val diParentScopeId = newIntent.getStringExtra("DI_PARENT_SCOPE_ID_ARG")
                    ?: throw IllegalArgumentException("Cannot proceed without DI Parent Scope ID!")

                this.scope = storyBlockPlayerActivityScope()
                this.bindDi(diParentScopeId)
            }

            else -> return
        }
    }

    private fun initPlayerPager(newIntent: Intent) {
        // A missing extra yields null here; it passes the REORDER_TO_FRONT check and the embed id
        // check, then reaches the !! in the bindDiScopeForEntryPoint call.
        val entryPoint = newIntent.getSerializableExtraCompat<EntryPoint>(ENTRY_POINT_ARG)
        if (entryPoint == EntryPoint.REORDER_TO_FRONT) {
            return
        }
        val newEmbedInstanceId =
            newIntent.getStringExtra(EMBED_INSTANCE_ID_ARG)
                ?: throw IllegalArgumentException("Cannot proceed without EmbedInstanceId!")

        if (entryPoint == EntryPoint.STORY_BLOCK) {
            storyBlockCommander?.onStoryBlockFullScreenChanged(true)
        }

        // Defaults to 0 when the intent has no selected index.
        val index = newIntent.getIntExtra(SELECTED_INDEX, 0)

        // Unbinds only when an earlier id exists and differs: current "a" with new "b" unbinds
        // first; a first call with null, or a repeated "a", skips this step, and
        // bindDiScopeForEntryPoint still runs in both cases.
        if (!embedInstanceId.isNullOrBlank() && newEmbedInstanceId != embedInstanceId) {
            unbindDi()
        }

        bindDiScopeForEntryPoint(newIntent, entryPoint!!, newEmbedInstanceId)

        embedInstanceId = newEmbedInstanceId

        // Marks this embed instance as fullscreen; onDestroy, the Close action and
        // picture-in-picture dismissal reset it with null.
        fullscreenStateController?.setFullscreen(embedInstanceId)

        val viewModelKey = createKey<PlayerActivityViewModel>()
        val viewModelFactory =
            summonFactory(viewModelKey, ParametersHolder()) as ViewModelProvider.Factory
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        // The key combines the view model type with the current scope id, so intents bound to
        // different scope ids get separate PlayerActivityViewModel instances from the same
        // ViewModelStore.
        viewModel = viewModelProvider[getViewModelKey(viewModelKey, scope.scopeId), PlayerActivityViewModel::class.java]

        // Resolved from the newly bound scope, and init() is called on every run of
        // initPlayerPager.
        playerSharedViewModel = getDi<PlayerSharedViewModel>().also { it.init() }


        uiActionJobs.forEach { it.cancel() }
        uiActionJobs.clear()
        uiActionJobs += lifecycleScope.launch {
            viewModel?.actionsFlow?.collect {
                handleViewModelAction(uiAction = it)
            }
        }

        // Resolved once per initialization and captured by the collector lambda below.
        val playerMode = getDi<PlayerMode>()
        uiActionJobs += lifecycleScope.launch {
            // OpenMore shows the option sheet, flagging a livestream only for a Streamable element
            // whose status is ACTIVE. UpdatePlayerStatus is forwarded to updatePlayerState.
            // NotifyFullScreenClicked acts only when this intent's entry point was STORY_BLOCK.
            playerSharedViewModel?.actionFlow?.collect {action ->
                if (action is PlayerSharedViewModel.Action.OpenMore) {
                    val feedElement = action.feedElement
                    OptionMenuSheetDialogFragment.newInstance(
                        scopeId = this@PlayerActivity.scope.scopeId,
                        feedElement = action.feedElement,
                        playerMode = playerMode,
                        isLiveStream = feedElement is Streamable && feedElement.status == LivestreamStatus.ACTIVE,
                    ).show(supportFragmentManager, null)

                } else if (action is PlayerSharedViewModel.Action.UpdatePlayerStatus) {
                    updatePlayerState(
                        playerState = action.isPlaying,
                        streamId = action.contentId,
                        isStoryBlock = action.isStoryBlockCompactView
                    )
                } else if (action is PlayerSharedViewModel.Action.NotifyFullScreenClicked && entryPoint == EntryPoint.STORY_BLOCK) {
                    // The activity finishes before the commander is told that story block
                    // fullscreen has ended.
                    finish()
                    storyBlockCommander?.onStoryBlockFullScreenChanged(false)
                }
            }
        }

        // Sent last, after both collectors have been launched, and carries the index read from the
        // intent.
        viewModel?.onEvent(PlayerActivityViewModel.UiEvent.OnCreated(index = index))
    }

    /**
     * Sets the provider's locale and layout direction on the base context's configuration and
     * returns a context created from it, so resources and layout direction follow the provider's
     * locale.
     */
    private fun updatedLocaleContext(context: Context): Context {
        return context.run {
            val configuration = resources.configuration
            configuration.setLocale(localeProvider.locale)
            configuration.setLayoutDirection(localeProvider.locale)
            return@run createConfigurationContext(configuration)
        }
    }

    override fun attachBaseContext(newBase: Context) =
        super.attachBaseContext(updatedLocaleContext(newBase))

    override fun isPipEnabledForActivePlayer(): Boolean {
        // Looked up by qualifier from DI on every call rather than cached.
        return getDi<Boolean>("ENABLE_PIP_MODE_QUALIFIER")
    }

    /**
     * Delegates to the dispatcher first, then tells the shared view model that back was pressed.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        playerSharedViewModel?.onEvent(PlayerSharedViewModel.UiEvent.OnBackButtonPressed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These guards return before the binding is inflated, so binding stays uninitialized on
        // those paths; onResume and showPlayer repeat the guards before touching it.
        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }

        if (isRecreatedAfterProcessDeath()) {
            finish()
            return
        }

        val entryPoint =
            intent.getSerializableExtraCompat<EntryPoint>(ENTRY_POINT_ARG)
        // A fresh instance created by a reorder intent has nothing to show, so it finishes
        // immediately.
        if (entryPoint == EntryPoint.REORDER_TO_FRONT) {
            finish()
            return
        }

        binding = FwPlayerPagerActivityPlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        initPlayerPager(intent)

        // Registered once per instance, unlike the collectors in initPlayerPager, and forwards
        // OnResumePlayer only while the lifecycle is at least STARTED.
        lifecycleScope.launchWhenStarted {
            resumePlayerEventFlow.collect {
                playerSharedViewModel?.onEvent(PlayerSharedViewModel.UiEvent.OnResumePlayer)
            }
        }
        // Kept on for the activity's lifetime and switched off in onDestroy.
        toggleKeepScreenOn(this, isEnabled = true)
    }

    override fun onDestroy() {
        if (!SdkStateHolder.isSdkInitialized()) {
            super.onDestroy()
            return
        }

        // If this instance is re-created after process death we don't need to clear data since current state is blank
        if (isRecreatedAfterProcessDeath()) {
            super.onDestroy()
            return
        }

        val entryPoint =
            intent.getSerializableExtraCompat<EntryPoint>(ENTRY_POINT_ARG)

        // A finishing STORY_BLOCK activity only notifies the commander; in every other case,
        // including a STORY_BLOCK destroy without isFinishing, the shared view model is destroyed.
        if (entryPoint == EntryPoint.STORY_BLOCK && isFinishing) {
            storyBlockCommander?.onStoryBlockFullScreenChanged(false)
        } else {
            playerSharedViewModel?.destroy()
        }

        // Detaches this scope from its parent and clears its modules only when the parent holder
        // resolves a scope.
        if (parentScopeHolder?.scope != null) {
            scope.setParentScope(null)
            scope.modules.clear()
        }
        fullscreenStateController?.setFullscreen(null)
        toggleKeepScreenOn(this, isEnabled = false)
        super.onDestroy()
    }

    /**
     * setIntent is not called, so the intent read by onDestroy still holds the entry point of the
     * launching intent, not this one.
     */
    override fun onNewIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }

        if (isRecreatedAfterProcessDeath()) {
            finish()
            return
        }

        // Initialization runs before the call to super.onNewIntent.
        initPlayerPager(intent)
        super.onNewIntent(intent)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration?
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }

        if (isRecreatedAfterProcessDeath()) {
            finish()
            return
        }

        // CREATED here means the activity has been stopped, as when the picture-in-picture window
        // is dismissed; the activity then ends story block fullscreen, clears fullscreen state and
        // finishes.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            storyBlockCommander?.onStoryBlockFullScreenChanged(false)
            fullscreenStateController?.setFullscreen(null)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }

        if (isRecreatedAfterProcessDeath()) {
            finish()
            return
        }

        // Applied again on every resume.
        hideSystemNavigationUI()
    }

    private fun hideSystemNavigationUI() {
        // Content draws behind the system bars; the navigation bars are hidden, and a swipe shows
        // them transiently.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.mainContainer).run {
            hide(WindowInsetsCompat.Type.navigationBars())
            systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * ShowLoader and HideLoader swap the visibility of container and loader; Close clears
     * fullscreen state before finishing.
     */
    internal fun handleViewModelAction(uiAction: PlayerActivityViewModel.UiAction) {
        when (uiAction) {
            PlayerActivityViewModel.UiAction.ShowLoader -> {
                binding.container.isGone = true
                binding.loader.isVisible = true
            }

            PlayerActivityViewModel.UiAction.HideLoader -> {
                binding.container.isVisible = true
                binding.loader.isGone = true
            }

            is PlayerActivityViewModel.UiAction.ShowPlayer -> showPlayer(uiAction.index)
            PlayerActivityViewModel.UiAction.Close -> {
                fullscreenStateController?.setFullscreen(null)
                finish()
            }
        }
    }

    private fun showPlayer(selectedIndex: Int) {
        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }

        if (isRecreatedAfterProcessDeath()) {
            finish()
            return
        }

        // Nothing is shown until initPlayerPager has set an embed instance id.
        if (embedInstanceId == null) return

        val playerPagerFragmentInstances = supportFragmentManager
            .fragments
            .filterIsInstance<PlayerPagerFragment>()

        // An existing pager fragment from an earlier initialization is removed synchronously
        // before the new one is added.
        val instance = playerPagerFragmentInstances.firstOrNull()
        // in case of re-initialization
        if (instance != null) {
            supportFragmentManager.beginTransaction().remove(instance).commitNowAllowingStateLoss()
        }

        val playerFragment = PlayerPagerFragment.newInstance(
            selectedIndex = selectedIndex
        )
        // commitNowAllowingStateLoss runs synchronously and does not throw after the state has
        // been saved, so a transaction made then can be lost on restore.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, playerFragment)
            .commitNowAllowingStateLoss()
    }
}
