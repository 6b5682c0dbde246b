/*
 * saveLoginInfo writes the token, user id and name into AppCache before posting a "login"
 * LoginEvent on the default EventBus. Subscribers that read AppCache on that event therefore see
 * the new values.
 */
package unnamed;

import com.example.baselibrary.AppCache;
import com.garberel.dianshang.bean.LogInBean;

import org.greenrobot.eventbus.EventBus;

/**
 * The signed-in user: keeps what a sign-in answered in AppCache (memory and preferences), so
 * that later requests carry the token, and tells the screens.
 */
public class UserManager {

    public static void saveLoginInfo(LogInBean data) {
        AppCache.setAccessToken(data.getAccessToken());
        AppCache.setUserId(data.getUserId());
        AppCache.setUserName(data.getUserName());
        EventBus.getDefault().post(LoginEvent.create("login"));
    }
}
