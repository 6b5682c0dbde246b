/*
 * Carries one string, stored in both type and action so readers of either field see the same
 * value; create is shorthand for the constructor.
 */
package unnamed;

/**
 * Posted on the EventBus when the user's sign-in state changes: type "login" after a sign-in,
 * "sigout" after signing out, "home" to have the home tab reload.
 */
public class LoginEvent {
    public String type;
    /** The same value as type, under the name MeFragment reads. */
    public String action;

    public LoginEvent(String type) {
        this.type = type;
        this.action = type;
    }

    public static LoginEvent create(String type) {
        return new LoginEvent(type);
    }
}
