/*
 * Plain mutable holder for a version, timestamp, label and raw-typed attribute map.
 */
package app.scheduling.tasks;

import java.util.Date;
import java.util.Map;

public final class CachedResult {
    public int version;
    public Date timestamp;
    public String label;
    public Map attributes;
}
