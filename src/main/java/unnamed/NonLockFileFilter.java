/*
 * Accepts only non-empty file names that do not end in .lock, ignoring case.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;

public final class NonLockFileFilter implements FilenameFilter {
  @Override
  public boolean accept(File dir, String name) {
    return !TextUtils.isEmpty(name) && !name.toLowerCase().endsWith(".lock");
  }
}
