package app.credentials

/** The credential store under the name the root reads it by. */
typealias CredentialsProvider = CredentialsRepository
