// Stand-in for Firebase's component factory interface (library internal).
package components;

import container.DependencyContainer;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
