// Stand-in for Firebase components' Qualified<T>: a type under a qualifier annotation.
package app.components;

public class QualifiedType {
    public final Class qualifier;
    public final Class type;

    public QualifiedType(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedType && ((QualifiedType) o).qualifier == qualifier && ((QualifiedType) o).type == type;
    }

    @Override
    public int hashCode() { return qualifier.hashCode() * 31 + type.hashCode(); }
}
