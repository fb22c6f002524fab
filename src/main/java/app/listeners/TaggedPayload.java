/*
 * Holds an int kind and a payload object, both set once.
 */
package app.listeners;

public final class TaggedPayload {

    public final int kind;

    public final Object payload;

    public TaggedPayload(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
