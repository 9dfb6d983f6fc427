// Stand-in for firebase-firestore model.mutation.PatchMutation: plain, only the members CallbackAdapter uses.
package H5;

public class m_2 {
}
