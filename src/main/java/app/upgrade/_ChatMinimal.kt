// Smallest form for the chat issue; the subscription screens own UpgradeReason.
package app.upgrade

sealed interface UpgradeReason {
    data object RateLimit : UpgradeReason
}
