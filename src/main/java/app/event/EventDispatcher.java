package app.event;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus: the one the screens register with (EventBus's default bus). */
public class EventDispatcher {

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
