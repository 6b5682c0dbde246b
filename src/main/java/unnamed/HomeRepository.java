package unnamed;

/**
 * The lottery goods page's data source; HomeViewModel2 holds one. The page's requests are made by
 * the view model itself, so it has no members yet.
 */
public class HomeRepository {
}
