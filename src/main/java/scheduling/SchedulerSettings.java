package scheduling;

import runtime.TimeSource;

import java.util.Map;

/** The scheduler's clock and its config for each priority. */
public record SchedulerSettings(TimeSource clock, Map values) {
}
