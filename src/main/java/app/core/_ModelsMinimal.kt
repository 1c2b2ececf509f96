// Smallest form for the models issue; the start and backend issues own it. Delete this file when
// it lands.
package app.core

interface AuthInitialisationUseCase
