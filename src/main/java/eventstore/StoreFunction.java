/*
 * Untyped one-argument function; callers cast the input and the result themselves.
 */
package eventstore;

public interface StoreFunction {
    Object apply(Object input);
}
