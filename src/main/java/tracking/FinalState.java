package tracking;

/**
 * Terminal tracked state; the tests show that later updates no longer replace it.
 */
public final class FinalState extends State {
    public FinalState(int level) {
        super(level);
    }
}
