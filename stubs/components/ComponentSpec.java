// Stand-in for Firebase's component description (library internal).
package components;

public class ComponentSpec {
    public InstanceFactory factory;
}
