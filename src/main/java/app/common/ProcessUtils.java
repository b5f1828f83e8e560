/*
 * Reads the current process name from /proc/<pid>/cmdline without any Android API; it returns an
 * empty string when the file is missing, empty or unreadable.
 */
package app.common;


import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class ProcessUtils {

    public static String getProcessName() {
        int pid = android.os.Process.myPid();
        String processName = "";
        File cmdFile = new File(new StringBuilder("/proc")
                .append(File.separator).append(pid).append(File.separator).append("cmdline").toString());
        BufferedReader reader = null;
        if (cmdFile.exists() && cmdFile.isFile()) {
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(cmdFile)));
                // Only the first read of up to 1024 chars is used. trim strips the NUL padding
                // after the name, because it removes every char at or below a space.
                char[] cmdlineChars = new char[1024];
                if (reader.read(cmdlineChars) > 0) {
                    processName = new String(cmdlineChars).trim();
                }
            } catch (IOException e) {
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }
        return processName;
    }
}
