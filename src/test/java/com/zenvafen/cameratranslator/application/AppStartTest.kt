package com.zenvafen.cameratranslator.application

import com.zenvafen.cameratranslator.repositories.policy.PolicyRepositoryImpl
import com.zenvafen.cameratranslator.sections.main.MainActivity
import com.zenvafen.cameratranslator.sections.policy.PolicyActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private lateinit var servers: List<() -> Unit>

    @Before
    fun startServers() {
        servers = AppStart.startServers()
    }

    @After
    fun stopServers() = servers.forEach { it() }

    @Test
    fun theLauncherOpensThePolicyOnTheFirstRunAndMainOnceItIsAccepted() {
        assertTrue(RuntimeEnvironment.getApplication() is Application)
        assertEquals(PolicyActivity::class.java, AppStart.launch().javaClass)

        runBlocking { PolicyRepositoryImpl(RuntimeEnvironment.getApplication()).agree() }
        assertEquals(MainActivity::class.java, AppStart.launch().javaClass)
    }
}
