/*
 * Keeps pending motion event ids in a min-heap, so the smallest id comes out first, next to a map
 * from id to the stored event.
 */
package touch;

import android.util.LongSparseArray;
import android.view.MotionEvent;

import java.util.PriorityQueue;

/** The motion events kept for platform views, by tracked id, oldest id first. */
public final class MotionTracker {
    public final PriorityQueue<Long> pendingIds = new PriorityQueue<>();
    public final LongSparseArray<MotionEvent> events = new LongSparseArray<>();
}
