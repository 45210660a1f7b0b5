/*
 * Read-only view of stored hashed credentials, where each property reads one field of xd in its
 * own legacyTransactional block.
 */
package jetbrains.jetpass.dao.dnq.api.mergeDetails

import jetbrains.jetpass.api.authority.login.AuthHubCredentials
import jetbrains.jetpass.dnq.legacyTransactional
import jetbrains.jetpass.userManagement.persistence.dnq.login.XdHashedCoreCredentials

class JetPassAuthHubCredentials(val xd: XdHashedCoreCredentials) : AuthHubCredentials {
    override val username: String
        get() = legacyTransactional {
            xd.username
        }

    override val passwordHash: String?
        get() = legacyTransactional {
            xd.passwordHash
        }

    override val error: String?
        get() = legacyTransactional {
            xd.errorId
        }

    override fun toString(): String {
        // Gives, for example, JetPassAuthHubCredentials[user1 | error: e1], and drops the error
        // part when it is null; the password hash is never printed.
        return "${javaClass.simpleName}[$username${error?.let { " | error: $it" } ?: ""}]"
    }
}
