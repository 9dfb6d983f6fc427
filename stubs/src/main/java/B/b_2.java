// Stand-in for ConstraintLayout's ConstraintAttribute.parse (R8 name b_2): the CustomAttribute/CustomMethod tag's
// name and its value go into the constraint's custom attributes.
package B;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

public class b_2 {
    public static void a(Context context, XmlPullParser parser, HashMap custom) {
        String name = null, value = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attr = parser.getAttributeName(i);
            if ("attributeName".equals(attr) || "methodName".equals(attr)) name = parser.getAttributeValue(i);
            else value = parser.getAttributeValue(i);
        }
        if (name != null) custom.put(name, value);
    }
}
