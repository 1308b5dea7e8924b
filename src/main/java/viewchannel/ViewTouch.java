/*
 * Mutable record of a touch that a platform view should replay as a motion event. It covers
 * timing, action, pointer count, the per-pointer lists, meta and button state, precision, device,
 * edge flags, source and flags. The lists are raw types, so readers must cast each entry to the
 * Double or Integer layout described above.
 */
package viewchannel;

import java.util.List;

/**
 * A touch for a platform view. Each pointerCoordsList entry holds nine Doubles (orientation,
 * pressure, size, toolMajor, toolMinor, touchMajor, touchMinor, x, y; the last six logical); each
 * pointerPropertiesList entry two Integers (id, toolType).
 */
public final class ViewTouch {
    public int viewId;
    public long motionEventId;
    public long downTime;
    public long eventTime;
    public int action;
    public int pointerCount;
    public List pointerPropertiesList;
    public List pointerCoordsList;
    public int metaState;
    public int buttonState;
    public float xPrecision;
    public float yPrecision;
    public int deviceId;
    public int edgeFlags;
    public int source;
    public int flags;
}
