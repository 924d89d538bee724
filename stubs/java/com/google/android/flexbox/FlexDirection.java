// Stand-in for Flexbox (com.google.android.flexbox): the FlexDirection value the app uses.
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
