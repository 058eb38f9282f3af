package com.melvovan.mobile.video.view

import androidx.media3.common.Player
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.app.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A video of home's social section (its card, by its picture: its product's name is a product card's too) opens the player screen, which plays the video's stream. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SocialVideoPlaysTest {

    @Test
    fun homeVideoPlaysInThePlayerScreen() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "wait 2", "scroll", "wait 1", "scroll", "wait 1", "scroll", "wait 1", "scroll",
            "tap /videos/v-1001/thumbnail.png", "wait 3"))
        val player = (driver.top as VideoPlayerActivity).findViewById<MelvoVanVideoPlayer>(R.id.player_view)!!.getExoPlayer()!!
        val uri = player.currentMediaItem?.localConfiguration?.uri.toString()
        assertTrue("stream $uri, state ${player.playbackState}",
            uri.endsWith("/videos/v-1001/index.m3u8") && player.playWhenReady &&
                player.playbackState in listOf(Player.STATE_BUFFERING, Player.STATE_READY))
    }
}
