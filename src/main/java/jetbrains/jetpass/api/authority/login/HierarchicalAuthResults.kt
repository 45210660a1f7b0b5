/*
 * Authentication results: found users, attempts without a user, optional hashed credentials, and
 * nullable owner and target users.
 */
package jetbrains.jetpass.api.authority.login

import jetbrains.jetpass.api.authority.User

interface HierarchicalAuthResults {
    val foundUsers: Iterable<FoundUser>
    val noUserAttempts: Iterable<AuthAttempt>
    val hashedCoreCredentials: AuthHubCredentials?
    val owner: User?
    val targetUser: User?
}
