/*
 * Callback contract reporting a boolean result for a work item identified by id.
 */
package app.scheduling.work;

public interface ResultListener {
    void onResult(String id, boolean result);
}
