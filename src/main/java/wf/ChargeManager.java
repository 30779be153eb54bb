/*
 * A lazily created singleton that registers itself with the default EventBus on creation. From
 * then on it keeps, per accid, the price the user accepted, updated by each
 * UpdateNeverRemindEvent. Both methods synchronize on the instance, so a check never reads the map
 * mid-update.
 */
package wf;

import com.netease.nim.uikit.common.bean.event.UpdateNeverRemindEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

/** The private chats the user agreed to pay for without being asked again, by accid, at the price agreed. */
public class ChargeManager {
    private static ChargeManager instance;
    private final Map<Integer, Integer> neverRemind = new HashMap<>();

    public static synchronized ChargeManager getInstance() {
        if (instance == null) {
            instance = new ChargeManager();
            EventBus.getDefault().register(instance);
        }
        return instance;
    }

    /** True only while the price is still the one agreed; a new price asks again. */
    public synchronized boolean isNeverRemind(int accid, int price) {
        Integer agreed = neverRemind.get(accid);
        // The Integer is unboxed before comparing: an entry of 10 matches only price 10, so after
        // a price change the user is asked again.
        return agreed != null && agreed == price;
    }

    @Subscribe
    public synchronized void onUpdateNeverRemind(UpdateNeverRemindEvent event) {
        if (event.isNeverRemind()) {
            neverRemind.put(event.getAccid(), event.getPrice());
        } else {
            neverRemind.remove(event.getAccid());
        }
    }
}
