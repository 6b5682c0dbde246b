/*
 * Sign-out empties the cached account fields first and posts the event last, so subscribers that
 * react to it run after the fields are cleared.
 */
package unnamed;

import com.example.baselibrary.AppCache;

import org.greenrobot.eventbus.EventBus;

/**
 * The signed-in account of the app.
 */
public class AccountHelper {
    /**
     * Signs the user out: forgets the token, id and name (kept in memory and in the preferences)
     * and tells the screens that show the user ("sigout").
     */
    public static void logout() {
        AppCache.setAccessToken("");
        AppCache.setUserId("");
        AppCache.setUserName("");
        EventBus.getDefault().post(LoginEvent.create("sigout"));
    }
}
