/*
 * Gives the messaging token repository the name ShareService for callers.
 */
package sharing

typealias ShareService = messaging.FcmTokenRepository
