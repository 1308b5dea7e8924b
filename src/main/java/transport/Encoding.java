package transport;

/** A named encoding of event payloads. */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
