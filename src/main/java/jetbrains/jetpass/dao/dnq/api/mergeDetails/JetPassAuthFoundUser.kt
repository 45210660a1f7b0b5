/*
 * Presents a stored found-user record as a FoundUser. Each getter runs its reads inside
 * legacyTransactional and wraps the stored entities in JetPass objects that share the container.
 */
package jetbrains.jetpass.dao.dnq.api.mergeDetails

import jetbrains.jetpass.api.authority.User
import jetbrains.jetpass.api.authority.login.AuthAttempt
import jetbrains.jetpass.api.authority.login.FoundUser
import jetbrains.jetpass.dao.dnq.api.JetPassDAOContainer
import jetbrains.jetpass.dao.dnq.api.JetPassUUIDItem
import jetbrains.jetpass.dao.dnq.api.authority.JetPassUser
import jetbrains.jetpass.dao.dnq.api.authority.login.JetPassAuthAttempt
import jetbrains.jetpass.dao.dnq.api.canReadOrNull
import jetbrains.jetpass.dao.dnq.query.value.daoContainer
import jetbrains.jetpass.dnq.legacyTransactional
import jetbrains.jetpass.userManagement.persistence.dnq.login.XdAuthFoundUser
import kotlinx.dnq.query.asSequence

class JetPassAuthFoundUser(xd: XdAuthFoundUser, daoContainer: JetPassDAOContainer) : JetPassUUIDItem<XdAuthFoundUser>(xd, daoContainer), FoundUser {
    override val user: User?
        get() = legacyTransactional {
            // Yields null when canReadOrNull returns null for xd.user against the user DAO;
            // otherwise wraps xd.user itself.
            if (xd.user.canReadOrNull(daoContainer.jetPassUserDAO) != null) JetPassUser(xd.user, container) else null
        }

    override val attempts: Iterable<AuthAttempt>
        get() = legacyTransactional {
            // toList builds every wrapper inside the block instead of returning a lazy sequence.
            xd.attempts.asSequence().map { JetPassAuthAttempt(it, container) }.toList()
        }
}
