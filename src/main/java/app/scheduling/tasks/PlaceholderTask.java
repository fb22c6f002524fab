/*
 * Declares a final task type that adds nothing to AbstractTask.
 */
package app.scheduling.tasks;

import base.AbstractTask;

public final class PlaceholderTask extends AbstractTask {
}
