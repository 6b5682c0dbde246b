package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Crash files live in files/crash and are named "<packageName>:<count>".
 */
public class CrashLogStore {
  public static volatile CrashLogStore instance;
  public static final Object lock = new Object();

  public Context context;

  public CrashLogStore(Context context) {
    this.context = context;
  }

  /**
   * Creates the directory if it is missing and returns null in that case. Otherwise returns the
   * first file whose name starts with packageName.
   */
  private File findCrashFile(String packageName) {
    File dir = new File(context.getFilesDir() + "/crash");
    if (!dir.exists()) {
      dir.mkdirs();
      return null;
    }
    File[] files = dir.listFiles();
    for (int i = 0; i < files.length; i++) {
      if (files[i].isFile() && files[i].getName().startsWith(packageName)) {
        return files[i];
      }
    }
    return null;
  }

  /**
   * Double-checked locking on the volatile instance. The context from the first call is kept for
   * good.
   */
  public static CrashLogStore getInstance(Context context) {
    if (instance == null) {
      synchronized (CrashLogStore.class) {
        if (instance == null) {
          instance = new CrashLogStore(context);
        }
      }
    }
    return instance;
  }

  /**
   * The key is the part before ":" only when the name has exactly one colon. Otherwise the key is
   * "".
   */
  public String getFileKey(File file) {
    if (file == null) return "";
    String[] name = file.getName().split(":");
    if (name.length != 2) return "";
    return name[0];
  }

  /**
   * Lists files whose count is at least 1. A non-numeric part after the colon throws
   * NumberFormatException.
   */
  public ArrayList<File> listCrashFiles() {
    ArrayList<File> files = new ArrayList<>();
    File dir = new File(context.getFilesDir() + "/crash");
    if (!dir.exists()) {
      dir.mkdirs();
      return files;
    }
    File[] fs =dir.listFiles();
    for (int i = 0; i < fs.length; i++) {
      String[] name = fs[i].getName().split(":");
      if (name.length >= 2 && Integer.parseInt(name[1]) >= 1 && fs[i].isFile()) {
        files.add(fs[i]);
      }
    }
    return files;
  }

  /**
   * Empty input is ignored. An existing file only gets its count bumped, for example "com.x:3"
   * becomes "com.x:4", and its content is not rewritten. A new file starts at ":1".
   */
  public void saveCrash(String logString, String packageName) {
    if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(logString)) {
      return;
    }
    synchronized (lock) {
      File oldFile = findCrashFile(packageName);
      if (oldFile != null) {
        String[] name = oldFile.getName().split(":");
        if (name.length < 2) {
          return;
        }
        int count = Integer.parseInt(name[1]);
        count++;
        oldFile.renameTo(new File(context.getFilesDir() + "/crash/" + packageName + ":" + String.valueOf(count)));
        return;
      }
      FileOutputStream fileOutputStream = null;
      try {
        fileOutputStream = new FileOutputStream(new File(context.getFilesDir() + "/crash/" + packageName + ":1"));
        fileOutputStream.write(logString.getBytes());
        fileOutputStream.flush();
      } catch (Exception e) {
        AppLogger.logError(e);
      } finally {
        IoUtils.closeQuietly(fileOutputStream);
      }
    }
  }
}
