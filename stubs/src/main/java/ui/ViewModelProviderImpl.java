// Stand-in for lifecycle ViewModelProvider internals: plain, only the members MultiTypeHandler uses.
package ui;

import kotlinsupport.KClassRef;

public class ViewModelProviderImpl {
    public Object getViewModel(KClassRef a0, String a1) { return null; }
}
