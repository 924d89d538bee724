// Stand-in for Flexbox (com.google.android.flexbox): the AlignItems value the app uses.
package com.google.android.flexbox;

public interface AlignItems {
    int STRETCH = 4;
}
