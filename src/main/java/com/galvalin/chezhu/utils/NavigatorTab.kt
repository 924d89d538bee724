/*
 * Holds a tab's two icon resource ids and title, returning them through the tab library's
 * CustomTabEntity getters.
 */
package com.galvalin.chezhu.utils

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * The properties are mutable, so each getter returns whatever value was last assigned.
 */
class NavigatorTab(var unselectIcon: Int, var selectIcon: Int, var title: String) : CustomTabEntity {
    override fun getTabUnselectedIcon(): Int {
        return unselectIcon
    }

    override fun getTabSelectedIcon(): Int {
        return selectIcon
    }

    override fun getTabTitle(): String {
        return title
    }

}
