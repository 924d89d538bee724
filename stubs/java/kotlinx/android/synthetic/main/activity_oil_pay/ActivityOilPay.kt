// Stands in for the Kotlin Android Extensions' generated synthetic views of layout activity_oil_pay
// (the compiler plugin can't run here): the properties PayOilActivity.kt uses.
package kotlinx.android.synthetic.main.activity_oil_pay

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.galvalin.chezhu.R

/**
 * Each property looks its id up on the activity at every read and throws at once if the view is
 * absent. The plugin instead caches found views and yields null for a missing one.
 */
val Activity.pay: TextView get() = findViewById<TextView>(R.id.pay)!!
val Activity.payAdd: ImageView get() = findViewById<ImageView>(R.id.payAdd)!!
val Activity.payAllPrice: TextView get() = findViewById<TextView>(R.id.payAllPrice)!!
val Activity.payCouponLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.payCouponLayout)!!
val Activity.payCouponNum: TextView get() = findViewById<TextView>(R.id.payCouponNum)!!
val Activity.payDel: ImageView get() = findViewById<ImageView>(R.id.payDel)!!
val Activity.payInfoLayout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.payInfoLayout)!!
val Activity.payIv: TextView get() = findViewById<TextView>(R.id.payIv)!!
val Activity.payMoney: EditText get() = findViewById<EditText>(R.id.payMoney)!!
val Activity.payMonth: TextView get() = findViewById<TextView>(R.id.payMonth)!!
val Activity.payPriceInfo: TextView get() = findViewById<TextView>(R.id.payPriceInfo)!!
val Activity.payRecycler: RecyclerView get() = findViewById<RecyclerView>(R.id.payRecycler)!!
val Activity.paySave: TextView get() = findViewById<TextView>(R.id.paySave)!!
val Activity.progress: ProgressBar get() = findViewById<ProgressBar>(R.id.progress)!!
val Activity.selectLinear: LinearLayout get() = findViewById<LinearLayout>(R.id.selectLinear)!!
val Activity.startReciveCard: SuperTextView get() = findViewById<SuperTextView>(R.id.startReciveCard)!!
val Activity.unSelectLinear: RelativeLayout get() = findViewById<RelativeLayout>(R.id.unSelectLinear)!!
