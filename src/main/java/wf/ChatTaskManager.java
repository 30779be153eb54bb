package wf;

import java.util.LinkedHashSet;
import java.util.Set;

/** The users written to in private chat since start-up, which the chat tasks count. */
public class ChatTaskManager {
    private static final ChatTaskManager instance = new ChatTaskManager();
    private final Set<Integer> targets = new LinkedHashSet<>();

    public static ChatTaskManager getInstance() {
        return instance;
    }

    public synchronized void addChatTarget(int accid) {
        targets.add(accid);
    }

    public synchronized int getChatTargetCount() {
        return targets.size();
    }
}
