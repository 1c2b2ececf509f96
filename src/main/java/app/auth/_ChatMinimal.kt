// Smallest form for the chat issue; the start issue owns the client options.
package app.auth

interface ClientOptions
