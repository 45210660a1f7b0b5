/*
 * Memberless marker type for an authentication attempt; JetPassAuthAttempt implements it.
 */
package jetbrains.jetpass.api.authority.login

interface AuthAttempt
