package unnamed;

/**
 * Stand-in for the analytics service, which is not rebuilt here. start() and stop() mark a
 * session's bounds and send nothing.
 */
public final class AnalyticsSession {

    public static void start() {
    }

    public static void stop() {
    }
}
