/*
 * Base tracked state. Subclasses differ only in their type and an immutable level.
 */
package tracking;

/** A tracked state; its level orders progress states. */
public abstract class State {
    public final int level;

    protected State(int level) {
        this.level = level;
    }
}
