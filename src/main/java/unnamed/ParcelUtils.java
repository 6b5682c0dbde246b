package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.RestrictTo;
import androidx.versionedparcelable.ParcelImpl;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for putting and getting a {@link VersionedParcelable} to and from objects such as
 * {@link Intent} and {@link Bundle} that use {@link Parcel}.
 *
 * Usage:
 * <pre>
 * // Putting a VersionedParcelable in a Bundle:
 * MyVersionedParcelable v = new MyVersionedParcelable();
 * Bundle b = new Bundle();
 * ParcelUtils.putParcelable(b, "Key", v);
 *
 * // ... pass the bundle to other component. Using intents, passing through binder, etc
 *
 * // Getting a VersionedParcelable from a Bundle:
 * MyVersionedParcelable v = ParcelUtils.getParcelable(b, "Key");
 * </pre>
 */
public class ParcelUtils {

    /**
     * Key of the one entry inside every wrapper Bundle written here. The put and get methods must
     * use the same key, or reads find nothing and return null.
     */
    public static final String BUNDLE_KEY = "a";

    /**
     * Returns {@link Parcelable} object for the given {@link VersionedParcelable}.
     *
     * @param versionedParcelable {@link VersionedParcelable} object to be converted to
     *                            {@link Parcelable}.
     * @return {@link Parcelable} object converted from the given {@link VersionedParcelable}.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static Parcelable toParcelable(VersionedParcelable versionedParcelable) {
        // fromParcelable reverses this wrap; it accepts only ParcelImpl instances.
        return new ParcelImpl(versionedParcelable);
    }

    /**
     * Inserts a VersionedParcelable value into the mapping of the underlying Bundle, replacing
     * any existing value for the given key. A null value is ignored.
     *
     * @param bundle Bundle in which the value should be inserted.
     * @param key the key with which the VersionedParcelable will be associated.
     * @param value the VersionedParcelable to be inserted.
     */
    public static void putParcelable(@NonNull Bundle bundle, @NonNull String key,
            @Nullable VersionedParcelable value) {
        // A null value leaves the bundle untouched, so an earlier mapping for the key is kept
        // rather than removed.
        if (value == null) {
            return;
        }
        // The value goes into its own Bundle, not straight into the caller's, so getParcelable can
        // set a class loader on this wrapper alone before unparcelling it.
        Bundle wrapper = new Bundle();
        wrapper.putParcelable(BUNDLE_KEY, toParcelable(value));
        bundle.putParcelable(key, wrapper);
    }

    /**
     * Returns the VersionedParcelable value associated with the given key, or null if no mapping of
     * the desired type exists for the given key.
     *
     * @param bundle Bundle in which the desired value is stored.
     * @param key the key to check.
     * @return a VersionedParcelable value if one is associated with the given key or {@code null}
     *         if there is no value or deserialization fails.
     */
    @Nullable
    public static <T extends VersionedParcelable> T getParcelable(@NonNull Bundle bundle,
            @NonNull String key) {
        try {
            // A missing key gives null. A value that is not a Bundle throws ClassCastException,
            // which the catch below turns into null.
            final Bundle wrapper = bundle.getParcelable(key);
            if (wrapper == null) {
                return null;
            }

            // Unparcel the wrapped value with the class loader of this class.
            wrapper.setClassLoader(ParcelUtils.class.getClassLoader());
            // fromParcelable throws IllegalArgumentException if this entry is absent or is not a
            // ParcelImpl. The catch below handles that.
            final Parcelable parcelable = wrapper.getParcelable(BUNDLE_KEY);
            return fromParcelable(parcelable);
        } catch (RuntimeException e) {
            // Any runtime failure while reading is reported as null, the same as an absent key, so
            // callers cannot tell the two apart.
            return null;
        }
    }

    /**
     * Inserts a list of VersionedParcelable values into the mapping of the underlying Bundle,
     * replacing any existing value for the given key.
     *
     * @param bundle Bundle object in which the list will be inserted.
     * @param key the key with which the list will be associated.
     * @param value the list to be inserted.
     */
    public static void putParcelableList(@NonNull Bundle bundle, @NonNull String key,
            @NonNull List<? extends VersionedParcelable> value) {
        // This uses the same wrapper layout as putParcelable, but the entry holds an ArrayList. An
        // empty list is still stored as an empty ArrayList rather than skipped.
        final Bundle wrapper = new Bundle();
        final ArrayList<Parcelable> versionedParcelables = new ArrayList<>();
        for (VersionedParcelable parcelable : value) {
            versionedParcelables.add(toParcelable(parcelable));
        }
        wrapper.putParcelableArrayList(BUNDLE_KEY, versionedParcelables);
        bundle.putParcelable(key, wrapper);
    }

    /**
     * Returns the list of VersionedParcelable value associated with the given key, or {@code null}
     * if no mapping of the desired type exists for the given key.
     *
     * @param bundle Bundle in which the desired value is stored.
     * @param key the key to check.
     * @return a list of VersionedParcelable value if one is associated with the given key or
     *         {@code null} if there is no value or deserialization fails.
     */
    @Nullable
    public static <T extends VersionedParcelable> List<T> getParcelableList(@NonNull Bundle bundle,
            @NonNull String key) {
        final ArrayList<T> result = new ArrayList<>();
        try {
            // There is no null check here. A missing key makes the next call throw
            // NullPointerException, which the catch turns into null.
            final Bundle wrapper = bundle.getParcelable(key);

            // Unparcel the wrapped values with the class loader of this class.
            wrapper.setClassLoader(ParcelUtils.class.getClassLoader());

            final ArrayList<Parcelable> parcelables = wrapper
                    .getParcelableArrayList(BUNDLE_KEY);
            // Elements keep their stored order. If any one element is not a ParcelImpl, the whole
            // call returns null, never a partial list.
            for (Parcelable parcelable : parcelables) {
                result.add(fromParcelable(parcelable));
            }
            return result;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Returns {@link VersionedParcelable} object for the given {@link Parcelable}.
     *
     * @param parcelable {@link Parcelable} object to be converted to
     *                   {@link VersionedParcelable}.
     * @return {@link VersionedParcelable} object converted from the given {@link Parcelable}.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static <T extends VersionedParcelable> T fromParcelable(Parcelable parcelable) {
        // A null argument also fails this check, so null input throws instead of returning null.
        if (!(parcelable instanceof ParcelImpl)) {
            throw new IllegalArgumentException("Invalid parcel");
        }
        return ((ParcelImpl) parcelable).getVersionedParcel();
    }

    /**
     * Pairs with readFromStream. Both sides use VersionedParcelStream, so they share one format.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void writeToStream(VersionedParcelable parcel, OutputStream output) {
        // This stream is created with no input side, so it can only be written.
        final VersionedParcelStream stream = new VersionedParcelStream(null, output);
        stream.writeVersionedParcelable(parcel);
        stream.closeField();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static <T extends VersionedParcelable> T readFromStream(InputStream input) {
        // This stream is created with no output side, so it can only be read.
        final VersionedParcelStream stream = new VersionedParcelStream(input, null);
        return stream.readVersionedParcelable();
    }
}
