/*
 * Defines the exception raised when merging authentication details into a user fails. The
 * constructor is private, so instances come only from the companion factories, each pairing one
 * code constant with a fixed English message and, for some, named parameters. The init block then
 * copies the code and any parameters onto properties inherited from DataAccessException, so
 * callers can match on the code rather than the message text.
 */
package jetbrains.jetpass.dao.dnq.api.mergeDetails

import jetbrains.jetpass.dao.api.DataAccessException

open class MergeDetailsException private constructor(code: String, message: String, vararg params: Pair<String, String>)
    : DataAccessException(message) {

    companion object {

        /**
         * These code strings are public so callers can compare them against a caught exception's
         * code.
         */
        val WRONG_TARGET_USER = "auth.details.merge.wrongTargetUser"
        val NO_RESULTS = "auth.details.merge.noResults"
        val BUSY_LOGIN = "auth.details.merge.busyLogin"
        val BUSY_EMAIL = "auth.details.merge.busyEmail"
        val AUTH_ERROR = "auth.details.merge.authError"
        val HUB_CREDS_NOT_FOUND = "auth.details.merge.hubCredentialsNotFound"

        /**
         * For example, wrongTargetUser("u1", "u2") yields code WRONG_TARGET_USER with parameters
         * expectedUser=u1 and actualUser=u2.
         */
        fun wrongTargetUser(expectedUser: String, actualUser: String) = MergeDetailsException(
                WRONG_TARGET_USER,
                "Persisted authentication results were saved for user $expectedUser but was requested for $actualUser. It may happen in case of the current user adds credentials for different target users in two browser tabs at the same time.",
                "expectedUser" to expectedUser,
                "actualUser" to actualUser)

        fun noAuthResults() = MergeDetailsException(
                NO_RESULTS,
                "Verification results are not found for the current user. Be sure that the verification is called before the merge and the current user isn't merged into an another user in the meantime.")

        fun busyLogin() = MergeDetailsException(
                BUSY_LOGIN,
                "Can't add Hub credentials. Possibly, a credentials with such a login have been already added by someone else.")

        fun busyEmail() = MergeDetailsException(
                BUSY_EMAIL,
                "Can't add Hub credentials. Possibly, a credentials with such an email have been already added by someone else.")

        fun authErrorEncountered(errorId: String) = MergeDetailsException(
                AUTH_ERROR,
                "Can't add Hub credentials to the current user because of the auth phase error: $errorId",
                "errorId" to errorId)

        fun hubCredentialsNotFound() = MergeDetailsException(
                HUB_CREDS_NOT_FOUND,
                 "Verification results for the requested hub credentials creation are not found. Possibly, the current user already has the requested credentials.")
    }

    init {
        this.code = code
        // Factories with no parameters, such as busyLogin, skip this step, so parameters keeps
        // whatever default the superclass gives it; toMap would keep the last value if a key were
        // repeated.
        if (params.isNotEmpty()) {
            this.parameters = params.toMap()
        }
    }
}
