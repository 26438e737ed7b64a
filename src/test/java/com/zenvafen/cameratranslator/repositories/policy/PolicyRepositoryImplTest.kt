/*
 * Checks that policy acceptance is off on a first run and is stored, so a new repository on a
 * later start reads it as agreed.
 */
package com.zenvafen.cameratranslator.repositories.policy

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PolicyRepositoryImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun firstRunIsNotAgreedAndAgreementIsKeptForLaterStarts() = runBlocking {
        // Nothing is stored on a first run, so isAgree is false.
        assertFalse(PolicyRepositoryImpl(context).isAgree())

        PolicyRepositoryImpl(context).agree()

        // A new repository, as on the next start, reads the stored acceptance.
        assertTrue(PolicyRepositoryImpl(context).isAgree())
    }
}
