package scheduling;

/**
 * Scheduling constraints: an unmetered network and an idle device.
 */
public enum Flag {
    NETWORK_UNMETERED, DEVICE_IDLE
}
