/*
 * A user, possibly null, paired with its authentication attempts.
 */
package jetbrains.jetpass.api.authority.login

import jetbrains.jetpass.api.authority.User

interface FoundUser {
    val user: User?
    val attempts: Iterable<AuthAttempt>
}
