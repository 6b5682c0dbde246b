// Stand-in for the 7moor customer-service SDK (com.moor.imkf), which no registry serves: a plain
// local stand-in for the chat service; it starts at once, holds no remote messages and has none
// unread.
package com.moor.imkf;

import android.content.Context;

import com.moor.imkf.model.entity.FromToMessage;

import java.util.ArrayList;
import java.util.List;

public class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();
    private final List<FromToMessage> messages = new ArrayList<>();

    public interface HttpUnReadListen {
        void getUnRead(int count);
    }

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String accessId, String userName, String userId, InitListener listener) {
        listener.oninitSuccess();
    }


    /**
     * Does nothing here; the 7moor SDK logs out and stops its chat service.
     */
    public void quitSDk() {
    }

    public void getMsgUnReadCountFromService(HttpUnReadListen listen) {
        listen.getUnRead(0);
    }

    /** The newest messages of the chat, newest first. */
    public List<FromToMessage> getMessages(int count) {
        return new ArrayList<>(messages.subList(0, Math.min(count, messages.size())));
    }
}
