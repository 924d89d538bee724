// Stand-in for Flexbox (com.google.android.flexbox): the JustifyContent value the app uses.
package com.google.android.flexbox;

public interface JustifyContent {
    int FLEX_START = 0;
}
