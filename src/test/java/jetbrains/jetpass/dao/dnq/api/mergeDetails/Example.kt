/*
 * Builds stored authentication results in memory, wraps them as JetPassHierarchicalAuthResults and
 * prints what each accessor returns, then prints a merge exception's code and parameters. The
 * owner is both the DAO principal and the found user. Readability therefore follows canRead, which
 * matches only the principal.
 */
package jetbrains.jetpass.dao.dnq.api.mergeDetails

import jetbrains.jetpass.dao.dnq.api.JetPassDAOContainer
import jetbrains.jetpass.dao.dnq.api.authority.JetPassUserDAO
import jetbrains.jetpass.dao.dnq.query.value.daoContainer
import jetbrains.jetpass.userManagement.persistence.dnq.XdUser
import jetbrains.jetpass.userManagement.persistence.dnq.login.XdAuthAttempt
import jetbrains.jetpass.userManagement.persistence.dnq.login.XdAuthFoundUser
import jetbrains.jetpass.userManagement.persistence.dnq.login.XdAuthResults
import jetbrains.jetpass.userManagement.persistence.dnq.login.XdHashedCoreCredentials
import kotlinx.dnq.query.XdQuery

/** Saves a user's auth results as an application would, then prints what each job returns. */
fun main() {
    val owner = XdUser()
    // This must come before the next step, which reads daoContainer; that property is lateinit and
    // throws if it is read before it is assigned.
    daoContainer = JetPassDAOContainer(JetPassUserDAO(owner))
    // The found user is the owner itself, so it should print as readable. The target is a new
    // XdUser, which the owner's DAO cannot read.
    val saved = XdAuthResults(owner, XdUser(),
            XdQuery(listOf(XdAuthFoundUser(owner, XdQuery(listOf(XdAuthAttempt()))))),
            listOf(XdAuthAttempt()),
            XdHashedCoreCredentials("alice", "5f4dcc3b", "auth.error.locked"))
    val results = JetPassHierarchicalAuthResults(saved, daoContainer)
    val found = results.foundUsers.single()
    println("found user readable: ${found.user != null}, its attempts: ${found.attempts.count()}")
    println("attempts that found no user: ${results.noUserAttempts.count()}")
    println("core credentials: ${results.hashedCoreCredentials}")
    println("owner readable: ${results.owner != null}, target user readable: ${results.targetUser != null}")
    val error = MergeDetailsException.wrongTargetUser("alice", "bob")
    println("merge error ${error.code}: ${error.parameters}")
}
