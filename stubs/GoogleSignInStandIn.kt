// Stand-in for Google sign-in (the Credential Manager and Google's sign-in servers): it answers
// as a user who cancels the account picker, unless a test sets the account that is picked.
package stubs

object GoogleSignInStandIn {
    /** The account the user picks; null means the user cancels. */
    @Volatile var account: String? = null

    /** The Google ID token of the picked account, or null when the user cancelled. */
    fun requestIdToken(): String? = account?.let { "google-id-token:$it" }
}
