// Stand-in (stubs/) for the engine's virtual-display platform view: its size and last touch.
package io.flutter.plugin.platform;

import android.view.MotionEvent;

public final class p_2 {
    public int w;
    public int h;
    public MotionEvent e;

    public void a(int w, int h) {
        this.w = w;
        this.h = h;
    }

    public void b(MotionEvent e) {
        this.e = e;
    }
}
