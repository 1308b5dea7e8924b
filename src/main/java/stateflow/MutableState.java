package stateflow;

/**
 * Atomic compare-and-set contract over an untyped value.
 */
public interface MutableState {
    boolean compareAndSet(Object expect, Object update);
}
