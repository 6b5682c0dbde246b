/*
 * Message subclass for the AppActiveList active type, reporting message type 5 and no topic, with
 * construction handed straight to BaseMessage.
 */
package unnamed;

import android.content.Context;

import com.xiaomi.push.ho;

/**
 * AppActiveList 类型的消息
 */
public class ActiveAppMessage extends BaseMessage {

    public ActiveAppMessage(Context context, int command) {
        super(context, command);
    }

    @Override
    public ho getActiveType() {
        return ho.AppActiveList;
    }

    @Override
    public int getMessageType() {
        return 5;
    }

    @Override
    public String getTopic() {
        return null;
    }

}
