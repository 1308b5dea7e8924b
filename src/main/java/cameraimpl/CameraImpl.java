/*
 * Small camera model with public, mutable fields: a state and its error, a session whose status
 * code callers set directly, an id used in debug logs, and the list of active session configs.
 * State changes go through setState or setStateWithError, which only store the values given.
 */
package cameraimpl;

import android.util.Log;

import androidx.camera.core.impl.i0_2;

import usecases.StateError;

import java.util.ArrayList;
import java.util.List;

/** A camera, its capture session and the session configs of its active use cases. */
public class CameraImpl {
    /**
     * Every new camera starts OPENED; the tests also assign this field directly to reset it.
     */
    public InternalCameraState state = InternalCameraState.OPENED;
    public StateError error;
    public final Session session = new Session();
    public final Info cameraInfo;
    public final AttachState attachState = new AttachState();

    public CameraImpl(String cameraId) {
        cameraInfo = new Info(cameraId);
    }

    public void setState(InternalCameraState state) {
        setStateWithError(state, null, false);
    }

    public void setStateWithError(InternalCameraState state, StateError error, boolean diagnostics) {
        this.state = state;
        // The error is always replaced, so setState clears any earlier error by passing null.
        this.error = error;
    }

    public void debugLog(String message, Throwable t) {
        // Puts the camera id in braces in front of the message under a fixed tag; t may be null.
        Log.d("Camera2CameraImpl", "{" + cameraInfo.cameraId + "} " + message, t);
    }

    public static final class Session {
        public int status;
    }

    public static final class Info {
        public final String cameraId;

        Info(String cameraId) {
            this.cameraId = cameraId;
        }
    }

    public static final class AttachState {
        public final List<i0_2> active = new ArrayList<>();

        public List<i0_2> getActiveConfigs() {
            // Returns a copy, so a caller can iterate it while the live list changes.
            return new ArrayList<>(active);
        }
    }
}
