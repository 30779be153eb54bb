/*
 * An eagerly created singleton; callers reach it only through getInstance and pass each accid to
 * addChatTarget.
 */
package wf;

/** Told of each user written to in private chat, for the chat tasks; nothing here counts them. */
public class ChatTaskManager {
    private static final ChatTaskManager instance = new ChatTaskManager();

    public static ChatTaskManager getInstance() {
        return instance;
    }

    public void addChatTarget(int accid) {
    }
}
