/*
 * Adapts stored authentication results to HierarchicalAuthResults. Every property opens a
 * daoTransaction on the container, reads from xd and returns JetPass wrappers, with found users
 * nested below. Being a data class, two instances are equal when they hold the same xd and
 * container.
 */
package jetbrains.jetpass.dao.dnq.api.mergeDetails

import jetbrains.jetpass.api.authority.User
import jetbrains.jetpass.api.authority.login.AuthAttempt
import jetbrains.jetpass.api.authority.login.AuthHubCredentials
import jetbrains.jetpass.api.authority.login.FoundUser
import jetbrains.jetpass.api.authority.login.HierarchicalAuthResults
import jetbrains.jetpass.dao.dnq.api.JetPassDAOContainer
import jetbrains.jetpass.dao.dnq.api.authority.JetPassUser
import jetbrains.jetpass.dao.dnq.api.authority.login.JetPassAuthAttempt
import jetbrains.jetpass.dao.dnq.api.canReadOrNull
import jetbrains.jetpass.dao.dnq.api.daoTransaction
import jetbrains.jetpass.userManagement.persistence.dnq.login.XdAuthResults
import kotlinx.dnq.query.asSequence

data class JetPassHierarchicalAuthResults(
        val xd: XdAuthResults,
        val daoContainer: JetPassDAOContainer
) : HierarchicalAuthResults {
    override val foundUsers: Iterable<FoundUser>
        get() = daoContainer.daoTransaction {
            // Each found user receives this container, so its own getters resolve users and
            // attempts through it.
            xd.foundUsers.asSequence().map { JetPassAuthFoundUser(it, daoContainer) }.toList()
        }

    override val noUserAttempts: Iterable<AuthAttempt>
        get() = daoContainer.daoTransaction {
            xd.noUserAttempts.map { JetPassAuthAttempt(it, daoContainer) }.toList()
        }

    override val hashedCoreCredentials: AuthHubCredentials?
        get() = daoContainer.daoTransaction {
            // Null when the results carry no core credentials.
            xd.coreCredentials?.let { JetPassAuthHubCredentials(it) }
        }

    override val owner: User?
        get() = daoContainer.daoTransaction {
            if (xd.owner.canReadOrNull(daoContainer.jetPassUserDAO) != null) JetPassUser(xd.owner, daoContainer) else null
        }

    override val targetUser: User?
        get() = daoContainer.daoTransaction {
            // Unlike owner, this wraps the value canReadOrNull returns rather than the raw field,
            // so a null from that check means no targetUser.
            xd.targetUser.canReadOrNull(daoContainer.jetPassUserDAO)?.let { JetPassUser(it, daoContainer) }
        }
}
