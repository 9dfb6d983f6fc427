// Stand-in for lifecycle ViewModelProvider internals: plain, only the members MultiTypeHandler uses.
package ui;

import extras.DefaultExtras;
import kotlinsupport.KClassRef;

public class ViewModelProviderImpl {
    public androidx.lifecycle.ViewModel getViewModel(KClassRef a0, String a1) { return null; }
    public ViewModelProviderImpl(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, DefaultExtras extras) {}
}
