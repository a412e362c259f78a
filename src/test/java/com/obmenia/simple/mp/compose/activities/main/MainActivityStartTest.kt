/*
 * Holds the library's queries behind a latch so that MainActivity can be seen while it is still
 * loading. GatedMediaStore wraps MediaStoreStandIn and blocks each query until the shared gate
 * opens. A rule registers it for MediaStore's authority before the activity starts. The test sees
 * the spinner with no navbar, opens the gate, then waits for the songs and the navbar.
 */
package com.obmenia.simple.mp.compose.activities.main

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.lifecycle.ViewModelProvider
import app.player.PlayerViewModel
import mediastore.MediaStoreStandIn
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.MediaLibraryRule
import java.util.concurrent.CountDownLatch

/** The program starts, shows the loading screen, then the Main route with the songs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    /** The stand-in library whose queries wait until [gate] opens, so the loading screen can be seen. */
    class GatedMediaStore : ContentProvider() {
        /**
         * Built and started by hand, since it is used as a plain object and not registered as a
         * provider.
         */
        private val library = MediaStoreStandIn().apply { onCreate() }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            gate.await().let { library.query(uri, projection, selection, args, sort) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Kept in the companion because Robolectric creates the provider from its class, so the test
     * cannot hand it a latch. Once opened, the latch stays open for the rest of the run.
     */
    companion object { val gate = CountDownLatch(1) }

    @get:Rule(order = 0)
    val library = MediaLibraryRule()

    @get:Rule(order = 1)
    val gated = object : ExternalResource() {
        // At order 1, after MediaLibraryRule, this is the registration that queries to
        // MediaStore.AUTHORITY reach.
        override fun before() { Robolectric.setupContentProvider(GatedMediaStore::class.java, MediaStore.AUTHORITY) }
    }

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsWithTheLoadingScreenThenShowsTheSongs() {
        val player = ViewModelProvider(rule.activity)[PlayerViewModel::class.java]
        // An indeterminate progress indicator is the loading screen.
        rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).onFirst().assertIsDisplayed()
        rule.onNodeWithTag("navbar").assertDoesNotExist()

        gate.countDown()
        rule.waitUntil(20_000) { !player.loadingSongs.value && player.songsData.value != null }
        rule.onNodeWithTag("navbar").assertIsDisplayed()
        // Home lists the newest song by modification date, so its title must be on screen.
        val newest = player.songsData.value!!.songs.maxBy { it.modificationDate }
        rule.onAllNodesWithText(newest.title).onFirst().assertIsDisplayed()
    }
}
