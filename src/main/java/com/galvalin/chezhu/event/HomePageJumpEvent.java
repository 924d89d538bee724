package com.galvalin.chezhu.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks MainActivity to show a tab: 0 home, 1 market, 3 account.
 */
public class HomePageJumpEvent {
    private final int index;

    public HomePageJumpEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public static void post(int index) {
        EventBus.getDefault().post(new HomePageJumpEvent(index));
    }
}
