/*
 * Named sentinel that only prints its name. Equality is inherited identity, so two markers with
 * the same name are different.
 */
package markers;

/** A named marker object, compared by identity. */
public final class Marker {
    public final String name;

    public Marker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
