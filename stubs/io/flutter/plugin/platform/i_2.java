// Stand-in (stubs/) for the engine's platform views controller: it keeps the views by id.
package io.flutter.plugin.platform;

import android.content.Context;
import android.util.SparseArray;

import touch.MotionTracker;

import viewchannel.ViewCreationRequest;

public class i_2 {
    public final Context b;
    /** The attached view and texture registry; null while detached. */
    public Object c;
    public Object d;
    public final SparseArray<p_2> h = new SparseArray<>();
    public final SparseArray<Object> j = new SparseArray<>();
    public final SparseArray<g_2> m = new SparseArray<>();
    public final MotionTracker s = new MotionTracker();

    public i_2(Context b) {
        this.b = b;
    }

    public boolean j(int id) {
        return h.get(id) != null;
    }

    /** Logical pixels to physical ones, rounded. */
    public int i(double logical) {
        return (int) Math.round(logical * b.getResources().getDisplayMetrics().density);
    }

    public static void a(i_2 controller, ViewCreationRequest request) {
        if (request.direction != 0 && request.direction != 1) {
            throw new IllegalStateException("Trying to create a view with unknown direction value: "
                    + request.direction + "(view id: " + request.viewId + ")");
        }
    }

    public void c(ViewCreationRequest request) {
        final p_2 view = new p_2();
        h.put(request.viewId, view);
        m.put(request.viewId, new g_2(view));
    }

    /** Before a resize; the stand-in holds no input connection to release. */
    public static void b(i_2 controller, p_2 view) {
    }
}
