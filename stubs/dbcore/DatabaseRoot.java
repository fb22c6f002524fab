// Stand-in for Firebase Database's Repo: the in-memory tree (nested sorted maps), push keys and value listeners.
package dbcore;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import listeners.DataListener;
import snapshot.DataSnapshot;

public class DatabaseRoot {
    private Object data;
    private long lastKey;
    private final List<Object[]> listeners = new ArrayList<>();

    public synchronized String pushKey() {
        // Keys are '-' plus a rising number seeded from clock microseconds, not Firebase's
        // 20-character push ids.
        lastKey = Math.max(lastKey + 1, System.currentTimeMillis() * 1000);
        return "-" + lastKey;
    }

    public synchronized void set(String path, Object value) {
        data = put(data, path.isEmpty() ? new String[0] : path.split("/"), 0, value);
        for (Object[] l : listeners) {
            String p = (String) l[0];
            // Overlapping listeners are told again even when their data is unchanged, while
            // Firebase skips unchanged values.
            if (p.isEmpty() || path.isEmpty() || (p + "/").startsWith(path + "/") || (path + "/").startsWith(p + "/")) post(p, (DataListener) l[1]);
        }
    }

    public synchronized void listen(String path, DataListener l) {
        listeners.add(new Object[] {path, l});
        post(path, l);
    }

    public void post(String path, DataListener l) {
        DataSnapshot s = new DataSnapshot(path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1), copy(at(data, path)));
        new Handler(Looper.getMainLooper()).post(() -> l.onDataChange(s));
    }

    public static Object at(Object node, String path) {
        for (String k : path.split("/")) {
            if (k.isEmpty()) continue;
            node = node instanceof Map ? ((Map<?, ?>) node).get(k) : null;
        }
        return node;
    }

    private static Object put(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) return copy(value);
        Map<String, Object> m = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>();
        Object c = put(m.get(keys[i]), keys, i + 1, value);
        if (c == null) m.remove(keys[i]); else m.put(keys[i], c);
        return m.isEmpty() ? null : m;
    }

    private static Object copy(Object v) {
        if (!(v instanceof Map)) return v;
        Map<String, Object> m = new TreeMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
            Object c = copy(e.getValue());
            if (c != null) m.put(String.valueOf(e.getKey()), c);
        }
        return m.isEmpty() ? null : m;
    }
}
