// Room's Migration under the renamed package schema.
package schema

typealias Migration = androidx.room.migration.Migration
