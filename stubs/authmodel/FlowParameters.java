// Stand-in for FirebaseUI's flow parameters (library internal; compile only).
package authmodel;

public class FlowParameters {
    public String emailLink;
}
