package unnamed;

/**
 * The helper MeFragment keeps a field for (MeFragment.helper). The fragment sets and calls nothing
 * on it, so it has no members.
 */
public class MeHelper {
}
