/*
 * Hands out EventBus's process-wide default instance, so posters and subscribers share one bus.
 */
package app.event;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus: events posted here reach the EventBus subscribers. */
public class EventDispatcher {
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
