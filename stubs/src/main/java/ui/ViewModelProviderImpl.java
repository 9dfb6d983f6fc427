// Stand-in for lifecycle's ViewModelProvider implementation (store + factory + creation extras):
// builds view models through the real ViewModelProvider.
package ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import extras.DefaultExtras;
import kotlinsupport.KClassRef;

public class ViewModelProviderImpl {
    public ViewModelStore store;
    public ViewModelProvider.Factory factory;
    public DefaultExtras extras;

    public ViewModelProviderImpl(ViewModelStore store, ViewModelProvider.Factory factory, DefaultExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /**
     * The extras are ignored here, while the lifecycle provider hands them to the factory when it
     * creates the view model.
     */
    public ViewModel getViewModel(KClassRef classRef, String key) {
        return new ViewModelProvider(store, factory).get(key, (Class<ViewModel>) classRef.jClass);
    }
}
