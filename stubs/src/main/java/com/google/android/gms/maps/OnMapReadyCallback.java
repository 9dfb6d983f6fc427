// Stand-in for play-services-maps OnMapReadyCallback (public name of K3.h_2).
package com.google.android.gms.maps;

public interface OnMapReadyCallback extends K3.h_2 {
}
