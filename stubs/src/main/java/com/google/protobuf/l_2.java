// Stand-in for protobuf-javalite, R8-renamed: plain, only the members ResponseDispatcher uses.
package com.google.protobuf;

public class l_2 {
}
