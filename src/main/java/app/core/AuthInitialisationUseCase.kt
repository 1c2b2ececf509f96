package app.core

/**
 * The auth start-up that the sign-in side implements (CompositeFactory builds it). The backend
 * call helpers take it as their options argument; no caller reads a member of it.
 */
interface AuthInitialisationUseCase
