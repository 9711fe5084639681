/*
 * Checks that every Koin definition the running Application registered can be created.
 * StoryDetailsViewModel needs a story id parameter, so the check supplies one.
 */
package com.bravevan.myapplication

import com.bravevan.feeds.details.StoryDetailsViewModel
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.test.check.checkModules
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    @After
    fun tearDown() = stopKoin()

    /** The Application started Koin; every definition of every module must resolve. */
    @Test
    fun everyDefinitionResolves() = KoinContextHandler.get().checkModules {
        create<StoryDetailsViewModel> { parametersOf("storyId") }
    }
}
