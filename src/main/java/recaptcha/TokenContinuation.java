/*
 * Single-method hook that returns the continued call's result for a given token.
 */
package recaptcha;

/** Goes on with a call once its reCAPTCHA token is known. */
public interface TokenContinuation {
    Object continueWithToken(String token);
}
