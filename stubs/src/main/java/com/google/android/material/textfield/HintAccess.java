// Not a stand-in: reaches TextInputLayout's package-private collapsing hint helper (the object its own hint animator
// drives) for AnimatorUpdateHandler's default kind.
package com.google.android.material.textfield;

import com.google.android.material.internal.CollapsingTextHelper;

public final class HintAccess {
    public static CollapsingTextHelper hintHelper(TextInputLayout layout) {
        return layout.collapsingTextHelper;
    }
}
