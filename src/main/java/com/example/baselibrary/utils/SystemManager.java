/*
 * Runs shell commands through Runtime.exec. One method prefixes its argument with chmod 777. The
 * other writes a command to a su shell and waits for its exit status.
 */
package com.example.baselibrary.utils;

import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.StringUtils;

public class SystemManager {
    public static void setPermission(String command) {
        String command_ = StringUtils.join("chmod 777 ", command);
        Runtime runtime = Runtime.getRuntime();
        try {
            // Runtime.exec with a single string splits on whitespace and uses no shell. The
            // process is not waited for, so the method returns before chmod finishes.
            runtime.exec(command_);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 以root权限执行命令，返回进程退出码，出错时返回-1
     */
    public static int RootCommand(String cmd) {
        Process process = null;
        DataOutputStream os = null;
        try {
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(cmd + "\n");
            // exit ends the su shell, which lets waitFor return.
            os.writeBytes("exit\n");
            os.flush();
            int i = process.waitFor();
            Log.d("SystemManager", "i:" + i);
            return i;
        } catch (Exception e) {
            Log.d("SystemManager", e.getMessage());
            // Any exception, including su being absent, gives -1.
            return -1;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                process.destroy();
            } catch (Exception e) {
            }
        }
    }
}
