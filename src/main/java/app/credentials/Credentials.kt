package app.credentials

/** The credential store under the package its model-picker and root callers import. */
typealias CredentialsRepository = credentials.CredentialsRepository
typealias CredentialsProvider = credentials.CredentialsProvider
