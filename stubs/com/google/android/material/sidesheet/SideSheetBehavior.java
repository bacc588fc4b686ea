// Stand-in for material's side sheet behavior (absent from material 1.6.0) used by DeferredAction: only setState.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public void setState(int state) {
    }
}
