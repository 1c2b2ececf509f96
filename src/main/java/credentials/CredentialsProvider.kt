package credentials

import auth.Credential

// Smallest form (analytics issue): the sign-in issue owns the credential store.

interface CredentialsProvider {
    suspend fun fetchCredential(): Credential?
}

interface CredentialsRepository : CredentialsProvider
