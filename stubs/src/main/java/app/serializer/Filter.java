// Stand-in for firestore core.Filter: plain, only the members ResponseDispatcher uses.
package app.serializer;

public class Filter extends app.serializer.CompositeFilter {
}
