/*
 * Shared NONE marker, which StateHolder stores in place of a null initial value.
 */
package flowinternal;

import markers.Marker;

public final class Symbols {
    public static final Marker NONE = new Marker("NONE");
}
