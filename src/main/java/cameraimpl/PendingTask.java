/*
 * Runnable that acts according to an integer kind. It casts a to f0_2 and b to i0_2 and passes b
 * to a, and it does this only for kind 7.
 */
package cameraimpl;

import androidx.camera.core.impl.f0_2;
import androidx.camera.core.impl.i0_2;

/** A task posted for the camera; kind 7 tells an error listener of its session config. */
public final class PendingTask implements Runnable {
    private final int kind;
    private final Object a;
    private final Object b;

    public PendingTask(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        // Every other kind does nothing; for kind 7, wrong types in a or b raise a
        // ClassCastException when the task runs.
        if (kind == 7) {
            ((f0_2) a).a((i0_2) b);
        }
    }
}
