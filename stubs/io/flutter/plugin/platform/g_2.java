// Stand-in (stubs/) for the engine's platform view parent.
package io.flutter.plugin.platform;

public final class g_2 {
    public final p_2 a;

    public g_2(p_2 a) {
        this.a = a;
    }
}
