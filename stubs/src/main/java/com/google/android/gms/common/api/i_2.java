// Stand-in for Play services' Api (R8 name): names an API a GoogleApiClient is built with.
package com.google.android.gms.common.api;

public class i_2 {
    public final String name;

    public i_2(String name) {
        this.name = name;
    }
}
