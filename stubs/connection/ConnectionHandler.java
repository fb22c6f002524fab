// Stand-in for the Galdelia attribution SDK's connection handler: keeps nothing and reaches no host.
package connection;

public class ConnectionHandler {
    public ConnectionHandler(Object dispatcher) {
    }
}
