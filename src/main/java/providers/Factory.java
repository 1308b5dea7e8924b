/*
 * Untyped object supplier; the caller casts what get returns.
 */
package providers;

public interface Factory {
    Object get();
}
