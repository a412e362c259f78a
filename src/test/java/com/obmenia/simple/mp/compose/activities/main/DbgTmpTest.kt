package com.obmenia.simple.mp.compose.activities.main

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.isRoot
import androidx.lifecycle.ViewModelProvider
import app.home.screen.HomeScreenVM
import app.player.PlayerViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.MediaLibraryRule

@RunWith(RobolectricTestRunner::class)
class DbgTmpTest {
    @get:Rule(order = 0) val library = MediaLibraryRule()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()
    @Test fun dbg() {
        val player = ViewModelProvider(rule.activity)[PlayerViewModel::class.java]
        val home = ViewModelProvider(rule.activity)[HomeScreenVM::class.java]
        rule.waitUntil(20_000) { !player.loadingSongs.value && player.songsData.value != null }
        rule.waitForIdle()
        println("CUR " + home.currentSongs.value?.map { it.title } + " prefs " + home.prefs.all)
        println("RECENT " + home.recentSongs.value?.map { it.title + it.modificationDate })
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.waitForIdle()
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { println("ROOT " + it.children.size) }
        println(rule.onAllNodes(isRoot()).onLast().printToString(5))
        rule.onNodeWithText("Modification date").performClick()
        println("A " + home.prefs.all + " " + rule.activity.getSharedPreferences(rule.activity.packageName, 0).all + " " + home.currentSongs.value?.map { it.title })
        rule.waitForIdle()
        println("B " + home.prefs.all + " " + rule.activity.getSharedPreferences(rule.activity.packageName, 0).all + " " + home.currentSongs.value?.map { it.title })
    }
}
