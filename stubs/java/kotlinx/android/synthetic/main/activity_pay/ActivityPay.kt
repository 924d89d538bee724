// Stands in for the Kotlin Android Extensions' generated synthetic views of layout activity_pay
// (the compiler plugin can't run here): the properties PayActivity.kt uses.
package kotlinx.android.synthetic.main.activity_pay

import android.app.Activity
import android.support.v7.widget.Toolbar
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.galvalin.chezhu.R

val Activity.AliPayCheck: CheckBox get() = findViewById<CheckBox>(R.id.AliPayCheck)!!
val Activity.AliPayLinear: LinearLayout get() = findViewById<LinearLayout>(R.id.AliPayLinear)!!
val Activity.WxPayCheck: CheckBox get() = findViewById<CheckBox>(R.id.WxPayCheck)!!
val Activity.pay: TextView get() = findViewById<TextView>(R.id.pay)!!
val Activity.payMoney: TextView get() = findViewById<TextView>(R.id.payMoney)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.wxPayLinear: LinearLayout get() = findViewById<LinearLayout>(R.id.wxPayLinear)!!
