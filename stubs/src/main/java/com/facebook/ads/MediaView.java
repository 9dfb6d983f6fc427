// Stand-in for Meta Audience Network SDK (media view): plain, only the members MultiTypeHandler uses.
package com.facebook.ads;

public class MediaView {
}
