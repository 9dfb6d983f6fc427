// Stand-in for a lifecycle/loader event type (R8 name): plain, only the members app.store.sqlite.Dispatcher uses.
package a1;

public class w_2 extends r8.a_2 {
}
