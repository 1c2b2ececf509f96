// Smallest form for the models issue; the sign-in issue owns the credential store. Delete this
// file when it lands.
package app.credentials

interface CredentialsRepository {
    fun hasCredentials(): Boolean
}
