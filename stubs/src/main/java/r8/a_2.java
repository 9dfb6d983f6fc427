// Stand-in for a lifecycle/loader event base type (R8 name): plain, only the members app.store.sqlite.Dispatcher uses.
package r8;

public class a_2 {
}
