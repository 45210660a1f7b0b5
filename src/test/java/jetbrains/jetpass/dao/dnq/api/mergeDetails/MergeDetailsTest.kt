/*
 * Tests the wrappers over stored auth results. They must hand back the same entities, tie user
 * readability to the principal of the global daoContainer, print credentials without the hash, and
 * fill in code and parameters through the merge exception factories. JUnit builds a fresh instance
 * for each test, so the fields start over every time. However, daoContainer is a global that each
 * container call replaces.
 */
package jetbrains.jetpass.dao.dnq.api.mergeDetails

import jetbrains.jetpass.dao.dnq.api.JetPassDAOContainer
import jetbrains.jetpass.dao.dnq.api.authority.JetPassUser
import jetbrains.jetpass.dao.dnq.api.authority.JetPassUserDAO
import jetbrains.jetpass.dao.dnq.api.authority.login.JetPassAuthAttempt
import jetbrains.jetpass.dao.dnq.query.value.daoContainer
import jetbrains.jetpass.userManagement.persistence.dnq.XdUser
import jetbrains.jetpass.userManagement.persistence.dnq.login.XdAuthAttempt
import jetbrains.jetpass.userManagement.persistence.dnq.login.XdAuthFoundUser
import jetbrains.jetpass.userManagement.persistence.dnq.login.XdAuthResults
import jetbrains.jetpass.userManagement.persistence.dnq.login.XdHashedCoreCredentials
import kotlinx.dnq.query.XdQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class MergeDetailsTest {
    private val owner = XdUser()
    private val target = XdUser()
    private val attempt = XdAuthAttempt()
    /**
     * The found user is the owner, and its only attempt is the same instance that is also listed
     * as an attempt without a user.
     */
    private val found = XdAuthFoundUser(owner, XdQuery(listOf(attempt)))
    /**
     * No error id, so toString should show only the username.
     */
    private val credentials = XdHashedCoreCredentials("alice", "5f4dcc3b", null)

    /**
     * Besides returning the container, this replaces the global daoContainer, so the most recent
     * call decides which principal's reads succeed.
     */
    private fun container(principal: XdUser) = JetPassDAOContainer(JetPassUserDAO(principal)).also { daoContainer = it }

    /**
     * Every call resets the principal to owner through container(owner). Passing null credentials
     * tests the absent case.
     */
    private fun results(credentials: XdHashedCoreCredentials?) = JetPassHierarchicalAuthResults(
            XdAuthResults(owner, target, XdQuery(listOf(found)), listOf(attempt), credentials), container(owner))

    @Test
    fun resultsListsAndCredentials() {
        val results = results(credentials)
        // assertSame checks that the wrappers hold the very stored instances, not copies.
        assertSame(found, (results.foundUsers.single() as JetPassAuthFoundUser).xd)
        assertSame(attempt, (results.noUserAttempts.single() as JetPassAuthAttempt).xd)
        assertSame(credentials, (results.hashedCoreCredentials as JetPassAuthHubCredentials).xd)
        // Null stored credentials should give null, not an empty wrapper.
        assertNull(results(null).hashedCoreCredentials)
    }

    @Test
    fun ownerReadableTargetNot() {
        val results = results(credentials)
        // With owner as the principal, canRead passes the owner. Target is a different instance
        // and XdUser compares by identity, so targetUser is expected to be null.
        assertSame(owner, (results.owner as JetPassUser).xd)
        assertNull(results.targetUser)
    }

    @Test
    fun foundUserReadOnlyByItsPrincipal() {
        val user = JetPassAuthFoundUser(found, container(owner))
        assertSame(owner, (user.user as JetPassUser).xd)
        assertSame(attempt, (user.attempts.single() as JetPassAuthAttempt).xd)
        // This switches the global principal to target after the wrapper was built. The next
        // assertion expects the check to use the global container at access time, not the
        // container passed in.
        container(target)
        assertNull(user.user)
    }

    @Test
    fun credentialsHideTheHash() {
        val plain = JetPassAuthHubCredentials(credentials)
        // All three fields pass through unchanged, including the null error.
        assertEquals(listOf("alice", "5f4dcc3b", null), listOf(plain.username, plain.passwordHash, plain.error))
        // The expected format puts the username in brackets and leaves the hash out.
        assertEquals("JetPassAuthHubCredentials[alice]", plain.toString())
        val failed = JetPassAuthHubCredentials(XdHashedCoreCredentials("alice", "5f4dcc3b", "locked"))
        // A non-null error is appended after " | error: ".
        assertEquals("JetPassAuthHubCredentials[alice | error: locked]", failed.toString())
    }

    @Test
    fun exceptionFactoriesSetCodeAndParameters() {
        val wrong = MergeDetailsException.wrongTargetUser("alice", "bob")
        assertEquals(MergeDetailsException.WRONG_TARGET_USER, wrong.code)
        // The first argument fills expectedUser and the second fills actualUser.
        assertEquals(mapOf("expectedUser" to "alice", "actualUser" to "bob"), wrong.parameters)
        assertTrue(wrong.message!!.startsWith("Persisted authentication results were saved for user alice but was requested for bob."))
        val busy = MergeDetailsException.busyLogin()
        assertEquals(MergeDetailsException.BUSY_LOGIN, busy.code)
        // busyLogin takes no arguments and should leave parameters as an empty map.
        assertEquals(emptyMap<String, String>(), busy.parameters)
    }
}
