// Stand-in for Firebase components' ComponentContainer: looks a component up by qualified type.
package app.container;

import app.components.QualifiedType;

public interface ComponentContainer {
    Object get(QualifiedType type);
}
