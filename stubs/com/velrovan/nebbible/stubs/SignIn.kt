// A plain stand-in for an account sign-in service: no server is asked. It refuses a malformed
// email and otherwise returns the account as given.
package com.velrovan.nebbible.stubs

object SignIn {
    data class Account(val name: String, val email: String)

    /** The account, or null when [email] is malformed. */
    fun signIn(name: String, email: String): Account? =
        if (Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email.trim())) Account(name.trim(), email.trim()) else null
}
