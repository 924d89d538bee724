// Stands in for the Kotlin Android Extensions' generated synthetic views of layout activity_direct_pay
// (the compiler plugin can't run here): the properties DirectPayActivity.kt uses.
package kotlinx.android.synthetic.main.activity_direct_pay

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.galvalin.chezhu.R

/**
 * Each property looks its id up on the activity at every read and throws at once if the view is
 * absent. The plugin instead caches found views, yields null for a missing one and names each
 * property after its id, so it would give select_card where this gives selectCard.
 */
val Activity.homeLimitTimeMealLayout: View get() = findViewById<View>(R.id.homeLimitTimeMealLayout)!!
val Activity.limitDay: TextView get() = findViewById<TextView>(R.id.limitDay)!!
val Activity.limitHour: TextView get() = findViewById<TextView>(R.id.limitHour)!!
val Activity.limitMin: TextView get() = findViewById<TextView>(R.id.limitMin)!!
val Activity.limitsecond: TextView get() = findViewById<TextView>(R.id.limitsecond)!!
val Activity.pay: TextView get() = findViewById<TextView>(R.id.pay)!!
val Activity.payAllPrice: TextView get() = findViewById<TextView>(R.id.payAllPrice)!!
val Activity.payCouponLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.payCouponLayout)!!
val Activity.payCouponNum: TextView get() = findViewById<TextView>(R.id.payCouponNum)!!
val Activity.payIv: TextView get() = findViewById<TextView>(R.id.payIv)!!
val Activity.payReciveCard: SuperTextView get() = findViewById<SuperTextView>(R.id.payReciveCard)!!
val Activity.payRecycler: RecyclerView get() = findViewById<RecyclerView>(R.id.payRecycler)!!
val Activity.paySave: TextView get() = findViewById<TextView>(R.id.paySave)!!
val Activity.progress: ProgressBar get() = findViewById<ProgressBar>(R.id.progress)!!
val Activity.selectCard: TextView get() = findViewById<TextView>(R.id.select_card)!!
val Activity.selectImg: ImageView get() = findViewById<ImageView>(R.id.select_img)!!
val Activity.selectLinear: LinearLayout get() = findViewById<LinearLayout>(R.id.select_linear)!!
val Activity.selectName: TextView get() = findViewById<TextView>(R.id.select_name)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.tvLimitDiscount: TextView get() = findViewById<TextView>(R.id.tvLimitDiscount)!!
val Activity.tvLimitEconomyMoney: TextView get() = findViewById<TextView>(R.id.tvLimitEconomyMoney)!!
val Activity.tvLimitMonth: TextView get() = findViewById<TextView>(R.id.tvLimitMonth)!!
val Activity.tvLimitPrice: TextView get() = findViewById<TextView>(R.id.tvLimitPrice)!!
val Activity.unSelectLinear: RelativeLayout get() = findViewById<RelativeLayout>(R.id.un_select_linear)!!
