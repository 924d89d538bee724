// Stand-in for Flexbox (com.google.android.flexbox): the FlexWrap value the app uses.
package com.google.android.flexbox;

public interface FlexWrap {
    int WRAP = 1;
}
