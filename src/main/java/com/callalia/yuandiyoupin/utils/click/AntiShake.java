package com.callalia.yuandiyoupin.utils.click;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Drops a second click on the same target within 500 ms.
 */
public class AntiShake {
    private static final long WINDOW = 500;
    private static final Map<Object, Long> LAST = new HashMap<>();

    /**
     * True when the click repeats one on the same id inside the window and is to be dropped.
     */
    public static boolean check(Object id) {
        long now = SystemClock.elapsedRealtime();
        for (Iterator<Long> it = LAST.values().iterator(); it.hasNext(); ) {
            if (now - it.next() >= WINDOW) {
                it.remove();
            }
        }
        Long last = LAST.put(id, now);
        return last != null && now >= last && now - last < WINDOW;
    }
}
