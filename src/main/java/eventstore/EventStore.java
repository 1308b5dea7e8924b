/*
 * Holds the SQL for the events table, whose rows have an id and an attempt count that starts at
 * zero.
 */
package eventstore;

public final class EventStore {
    /** The events table, for the caller to create before the store is used. */
    public static final String CREATE_EVENTS =
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, num_attempts INTEGER NOT NULL DEFAULT 0)";
}
