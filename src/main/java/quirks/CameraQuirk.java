/*
 * Quirk type that the tests look up both by its exact class and through a subclass.
 */
package quirks;

import androidx.camera.core.impl.Z_2;

public class CameraQuirk implements Z_2 {
}
