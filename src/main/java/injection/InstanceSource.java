/*
 * Supplier of one untyped instance; the caller casts the result.
 */
package injection;

public interface InstanceSource {
    Object get();
}
