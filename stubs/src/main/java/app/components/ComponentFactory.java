// Stand-in for Firebase components' ComponentFactory: makes a component from the container.
package app.components;

import app.container.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
