package errors;

/** Thrown for a state of no known kind. */
public class UnmatchedStateException extends RuntimeException {
}
