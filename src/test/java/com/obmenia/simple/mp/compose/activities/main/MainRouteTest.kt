/*
 * Drives the Main route of MainActivity over a loaded library. It covers the bottom tabs, the home
 * list with its sort menu, a song's options, and the menu's About and Settings entries. Before
 * each test it waits for PlayerViewModel to load and for HomeScreenVM to hold every song, so the
 * home list is complete when tests read its first row.
 */
package com.obmenia.simple.mp.compose.activities.main

import android.content.Context
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.home.screen.HomeScreenVM
import app.player.PlayerViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.MediaLibraryRule

/** The Main route's tabs, the home song list and its menu, About and the routes opened from home. */
@RunWith(RobolectricTestRunner::class)
class MainRouteTest {
    @get:Rule(order = 0)
    val library = MediaLibraryRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val player get() = ViewModelProvider(rule.activity)[PlayerViewModel::class.java]
    /**
     * Both view models come from the activity's ViewModelProvider, so they are the instances the
     * screens share.
     */
    private val home get() = ViewModelProvider(rule.activity)[HomeScreenVM::class.java]
    private val songs get() = player.songsData.value!!.songs

    @Before
    fun loaded() {
        rule.waitUntil(20_000) { !player.loadingSongs.value && player.songsData.value != null }
        // The player finishing its load is not enough: home fills its own list afterwards.
        rule.waitUntil(5_000) { home.currentSongs.value?.size == songs.size }
    }

    /**
     * Opens the top menu and picks an entry, then waits for the change to settle.
     */
    private fun menu(item: String) {
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText(item).performClick()
        rule.waitForIdle()
    }

    private fun assertFirstRow(title: String) =
        rule.onNode(hasScrollAction()).onChildren().onFirst().assert(hasText(title))

    @Test
    fun tabsSwitchAndTheSelectedItemFollows() {
        rule.onNodeWithContentDescription("Home").assertIsSelected()
        rule.onNodeWithContentDescription("Artists").performClick()
        rule.onNodeWithContentDescription("Artists").assertIsSelected()
        rule.onNodeWithContentDescription("Home").assertIsNotSelected()
        rule.onNodeWithText(player.songsData.value!!.artists.first().name).assertExists()
        rule.onNodeWithContentDescription("Albums").performClick()
        rule.onNodeWithContentDescription("Albums").assertIsSelected()
        rule.onNodeWithContentDescription("Artists").assertIsNotSelected()
    }

    @Test
    fun homeListsTheSongsAndATapPlaysIt() {
        // With the default sort, the newest song is first.
        val recent = songs.sortedByDescending { it.modificationDate }
        assertFirstRow(recent.first().title)
        val tapped = recent[1]
        // onFirst is needed because a title can show in more than one node.
        rule.onAllNodesWithText(tapped.title).onFirst().performClick()
        rule.waitUntil(5_000) { player.currentSong.value == tapped }
        // Tapping a row queues the whole list in the order shown, not just that song.
        assertEquals(recent, player.queue.value)
    }

    @Test
    fun sortTogglesReorderTheListAndAreStored() {
        // Sort choices are kept in the preferences file named after the package.
        val prefs = rule.activity.getSharedPreferences(rule.activity.packageName, Context.MODE_PRIVATE)
        // From the default recent, Modification date gives oldest. The steps below then go from
        // oldest to ascendent, ascendent to descendent, and descendent back to recent.
        menu("Modification date")
        assertEquals("oldest", prefs.getString("HomeSort", null))
        assertFirstRow(songs.minBy { it.modificationDate }.title)
        menu("Sort alphabetically")
        assertEquals("ascendent", prefs.getString("HomeSort", null))
        // Titles are compared case-insensitively, as lowercase.
        assertFirstRow(songs.minBy { it.title.lowercase() }.title)
        menu("Sort alphabetically")
        assertEquals("descendent", prefs.getString("HomeSort", null))
        assertFirstRow(songs.maxBy { it.title.lowercase() }.title)
        menu("Modification date")
        assertEquals("recent", prefs.getString("HomeSort", null))
        assertFirstRow(songs.maxBy { it.modificationDate }.title)
    }

    @Test
    fun anOptionOpensItsRoute() {
        val song = songs.maxBy { it.modificationDate }
        // The Options button on the first row belongs to the newest song.
        rule.onAllNodesWithContentDescription("Options").onFirst().performClick()
        rule.onNodeWithText("Album").performClick()
        // The album route hides the navbar and shows that song's album title.
        rule.onNodeWithTag("navbar").assertDoesNotExist()
        rule.onNodeWithText(player.songsData.value!!.albums.first { it.id == song.albumID }.title).assertExists()
    }

    @Test
    fun theDetailsOptionShowsTheTrack() {
        val song = songs.maxBy { it.modificationDate }
        rule.onAllNodesWithContentDescription("Options").onFirst().performClick()
        rule.onNodeWithText("Details").performClick()
        val album = player.songsData.value!!.albums.first { it.id == song.albumID }.title
        // Each field the details list shows must appear as text; Back then returns to the tabbed
        // route.
        for (text in listOf(song.title, album, song.year.toString(), song.genre, song.path)) rule.onNodeWithText(text).assertExists()
        rule.onNodeWithText("Back").performClick()
        rule.onNodeWithTag("navbar").assertExists()
    }

    @Test
    fun settingsAndAboutOpen() {
        menu("About")
        rule.onNodeWithText("Version 1.0").assertExists()
        rule.onNodeWithText("Back").performClick()
        rule.onNodeWithTag("navbar").assertExists()
        menu("Settings")
        // Settings opens without the navbar.
        rule.onNodeWithTag("navbar").assertDoesNotExist()
        rule.onNodeWithText("Settings").assertExists()
    }
}
