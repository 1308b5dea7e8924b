/*
 * Immutable target size for one view id. Both dimensions are doubles, so fractional logical sizes
 * pass through without rounding.
 */
package viewchannel;

/** A new size for a view, in logical pixels. */
public final class ViewResizeRequest {
    public final int viewId;
    public final double width;
    public final double height;

    public ViewResizeRequest(int viewId, double width, double height) {
        this.viewId = viewId;
        this.width = width;
        this.height = height;
    }
}
