// Stand-in for Play services' API exception mapper handed to the Google Sign-In client.
package signin.callback;

public class ResultCallback {
    public ResultCallback(int kind) {
    }
}
