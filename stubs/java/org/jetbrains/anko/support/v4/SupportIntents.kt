// Stand-in for Anko (org.jetbrains.anko.support.v4): start an activity from a support Fragment with extras.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment

/**
 * Only Boolean, Int, Long and String extras are accepted here; any other type or null throws,
 * which Anko accepts.
 */
inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(requireContext(), T::class.java)
    for ((key, value) in params) {
        when (value) {
            is Boolean -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Unsupported extra $key")
        }
    }
    startActivity(intent)
}
