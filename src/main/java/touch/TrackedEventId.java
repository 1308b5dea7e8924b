package touch;

/**
 * Wraps a tracked motion event id as an object.
 */
public final class TrackedEventId {
    public final long id;

    public TrackedEventId(long id) {
        this.id = id;
    }
}
