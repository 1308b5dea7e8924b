package platformviews;

/** Takes the platform view requests of the view channel. */
public interface ViewRequestHandler {
}
