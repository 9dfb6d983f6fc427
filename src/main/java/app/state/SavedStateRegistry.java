/*
 * Holds restored per-key state Bundles and a linked map of providers keyed by string. Restored
 * data can be read once per key, and only after restored is set. Each key can hold a provider only
 * once.
 */
package app.state;

import android.os.Bundle;

import collection.LinkedEntry;
import collection.LinkedEntryMap;

public final class SavedStateRegistry
{
    /**
     * Must be a LinkedEntryMap before registerSavedStateProvider runs, because that method casts
     * it without checking.
     */
    public Object components;
    public boolean restored;
    public Object restoredState;
    public boolean attached;

    /**
     * Hands out each key's Bundle once: the key is removed after reading, so a repeated call
     * returns null, and restoredState becomes null when its last key is taken.
     */
    public Bundle consumeRestoredStateForKey(String str)
    {
        if ( !restored )
        {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component".toString());
        }
        Bundle bundle = (Bundle) restoredState;
        if ( bundle != null )
        {
            Bundle bundle2 = bundle.getBundle( str );
            Bundle bundle3 = (Bundle) restoredState;
            if ( bundle3 != null )
            {
                bundle3.remove( str );
            }
            Bundle bundle4 = (Bundle) restoredState;
            if ( bundle4 == null || bundle4.isEmpty() )
            {
                restoredState = null;
            }
            return bundle2;
        }
        return null;
    }



    /**
     * A new key is appended at the tail, so entries keep registration order. An existing key
     * throws only when its stored value is non-null; otherwise the call returns without storing
     * the new provider.
     */
    public void registerSavedStateProvider(String str, SavedStateProvider provider)
    {
        LinkedEntryMap impl = (LinkedEntryMap) components;
        LinkedEntry existing = impl.get( str );
        Object found = null;
        Object value;

        if ( existing != null )
        {
            value = existing.value;
        }
        else
        {
            // Append a new entry at the tail of the linked map.
            LinkedEntry newNode = new LinkedEntry( str, provider );
            ++impl.size;
            LinkedEntry tail = impl.tail;

            if ( tail == null )
            {
                impl.head = newNode;
                impl.tail = newNode;
            }
            else
            {
                tail.next = newNode;
                newNode.previous = tail;
                impl.tail = newNode;
            }
            value = found;
        }

        found = (SavedStateProvider) value;

        if ( found != null )
        {
            throw new IllegalArgumentException( "SavedStateProvider with the given key is already registered".toString());
        }
    }
}
