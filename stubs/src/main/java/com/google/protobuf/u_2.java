// Stand-in for protobuf-javalite's ExtensionRegistryLite (R8 name u_2): plain, empty.
package com.google.protobuf;

public class u_2 {
}
