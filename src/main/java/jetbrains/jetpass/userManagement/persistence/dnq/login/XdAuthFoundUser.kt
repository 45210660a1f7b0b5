/*
 * Pairs a user entity with a query over that user's authentication attempts.
 */
package jetbrains.jetpass.userManagement.persistence.dnq.login

import jetbrains.jetpass.userManagement.persistence.dnq.XdUser
import kotlinx.dnq.query.XdQuery

class XdAuthFoundUser(val user: XdUser, val attempts: XdQuery<XdAuthAttempt>)
