// Stands in for the Kotlin Android Extensions' generated synthetic views of layout activity_shopping
// (the compiler plugin can't run here): the properties ShoppingFragment.kt uses.
package kotlinx.android.synthetic.main.activity_shopping

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.widget.ProgressBar
import com.galvalin.chezhu.R
import com.youth.banner.Banner

val Fragment.banner: Banner get() = view!!.findViewById<Banner>(R.id.banner)!!
val Fragment.progress: ProgressBar get() = view!!.findViewById<ProgressBar>(R.id.progress)!!
val Fragment.shoppingRecycler: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.shoppingRecycler)!!
val Fragment.topRecycler: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.top_recycler)!!
