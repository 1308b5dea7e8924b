/*
 * Single-value atomic cell. The volatile field changes only through the STATE field updater. A
 * null initial value is replaced by the Symbols.NONE marker, so an empty holder never holds null.
 */
package stateflow;

import flowinternal.Symbols;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Holds one value, swapped atomically; an empty holder stores Symbols.NONE. */
public final class StateHolder implements MutableState {
    public static final AtomicReferenceFieldUpdater<StateHolder, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "value");
    private volatile Object value;

    public StateHolder(Object initial) {
        value = initial == null ? Symbols.NONE : initial;
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        // Compares by reference: expect must be the exact object held, for example Symbols.NONE
        // itself, not an equal copy.
        return STATE.compareAndSet(this, expect, update);
    }
}
