// Stand-in for firestore Mutation: plain, only the members ResponseDispatcher uses.
package app.mutation;

public class Mutation {
}
