/*
 * Plain holder of stored authentication results: the owner, the target user, a query of found
 * users, attempts without a user, and optional hashed credentials.
 */
package jetbrains.jetpass.userManagement.persistence.dnq.login

import jetbrains.jetpass.userManagement.persistence.dnq.XdUser
import kotlinx.dnq.query.XdQuery

class XdAuthResults(
        val owner: XdUser,
        val targetUser: XdUser,
        val foundUsers: XdQuery<XdAuthFoundUser>,
        val noUserAttempts: List<XdAuthAttempt>,
        val coreCredentials: XdHashedCoreCredentials?
)
