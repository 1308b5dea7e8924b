package cameraimpl;

/**
 * Camera states: new cameras start OPENED, and a successful session callback moves them to
 * CONFIGURED.
 */
public enum InternalCameraState {
    OPENED, CONFIGURED
}
