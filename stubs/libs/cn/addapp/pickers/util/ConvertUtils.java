// Stand-in for AndroidPicker (cn.addapp.pickers), which Maven does not serve: only the members this app calls.
package cn.addapp.pickers.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    /** Reads the stream to its end as UTF-8 and closes it; "" if reading fails. */
    public static String toString(InputStream is) {
        try (InputStream in = is) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
