/*
 * Mutable holder for a label, an Entry array and a code string.
 */
package app.model;

import app.entries.Entry;

public final class RemoteConfig {
    public String label;
    public Entry[] entries;
    public String code;
}
