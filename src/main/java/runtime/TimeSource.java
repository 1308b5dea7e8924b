/*
 * Clock abstraction; the example supplies System::currentTimeMillis.
 */
package runtime;

/** A clock. */
public interface TimeSource {
    long getTime();
}
