// Stand-in for play-services-maps MarkerOptions (public name of M3.d_2).
package com.google.android.gms.maps.model;

public class MarkerOptions extends M3.d_2 {
}
