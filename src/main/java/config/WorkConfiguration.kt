package config

/** WorkManager's Configuration under the renamed package config. */
typealias WorkConfiguration = androidx.work.Configuration
