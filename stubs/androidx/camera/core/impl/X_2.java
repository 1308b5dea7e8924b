// Stand-in (stubs/) for the camera library's option bundle, not served under this name.
package androidx.camera.core.impl;

import cameraimpl.OptionVisitor;

import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class X_2 implements E_2 {
    /**
     * Options keep insertion order here, so g() and o() list them as they were added; CameraX's
     * options bundle keeps them sorted by option id.
     */
    protected final Map<c_2, Map<D_2, Object>> a = new LinkedHashMap<>();

    /** A new bundle holding a copy of every option of config, at each of its priorities. */
    public static X_2 m(E_2 config) {
        final X_2 copy = new X_2();
        for (final Object option : config.g()) {
            for (final Object priority : config.A((c_2) option)) {
                copy.p((c_2) option, (D_2) priority, config.x((c_2) option, (D_2) priority));
            }
        }
        return copy;
    }

    /** Stores the value at that priority, replacing one stored there. */
    protected final void p(c_2 option, D_2 priority, Object value) {
        a.computeIfAbsent(option, k -> new EnumMap<>(D_2.class)).put(priority, value);
    }

    @Override
    public Object b(c_2 option) {
        return x(option, R(option));
    }

    @Override
    public Object S(c_2 option, Object dflt) {
        return i(option) ? b(option) : dflt;
    }

    @Override
    public boolean i(c_2 option) {
        return a.containsKey(option);
    }

    @Override
    public Set g() {
        return Collections.unmodifiableSet(a.keySet());
    }

    @Override
    public Set A(c_2 option) {
        return i(option) ? Collections.unmodifiableSet(a.get(option).keySet()) : Collections.emptySet();
    }

    /** The highest priority the option is stored at. */
    @Override
    public D_2 R(c_2 option) {
        if (!i(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return a.get(option).keySet().iterator().next();
    }

    @Override
    public Object x(c_2 option, D_2 priority) {
        if (!i(option) || !a.get(option).containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + option + " with priority " + priority);
        }
        return a.get(option).get(priority);
    }

    @Override
    public void o(OptionVisitor visitor) {
        for (final c_2 option : a.keySet()) {
            if (!visitor.visit(option)) {
                return;
            }
        }
    }
}
