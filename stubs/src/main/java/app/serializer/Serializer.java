// Stand-in for Firestore's RemoteSerializer/LocalSerializer under the name ResponseDispatcher uses (the class is D5.f_2): plain, only the members ResponseDispatcher uses.
package app.serializer;

public class Serializer extends D5.f_2 {
}
