package viewchannel;

/**
 * Immutable request that pairs a view id with an integer direction value.
 */
public final class ViewCreationRequest {
    public final int viewId;
    public final int direction;

    public ViewCreationRequest(int viewId, int direction) {
        this.viewId = viewId;
        this.direction = direction;
    }
}
