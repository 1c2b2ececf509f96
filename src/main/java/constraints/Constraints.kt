// WorkManager's constraint trackers under the renamed package constraints.
package constraints

typealias Trackers = androidx.work.impl.constraints.trackers.Trackers
