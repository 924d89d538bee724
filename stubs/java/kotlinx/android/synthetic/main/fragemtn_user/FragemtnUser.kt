// Stands in for the Kotlin Android Extensions' generated synthetic views of layout fragemtn_user
// (the compiler plugin can't run here): the properties UserFragment.kt uses.
package kotlinx.android.synthetic.main.fragemtn_user

import android.support.v4.app.Fragment
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galvalin.chezhu.R

/**
 * Each property reads the fragment's view, so it throws before onCreateView or after
 * onDestroyView, and looks the id up again at every read. The plugin instead caches views and
 * yields null when the fragment has no view.
 */
val Fragment.commodityOrderLinear: TextView get() = view!!.findViewById<TextView>(R.id.commodityOrderLinear)!!
val Fragment.imgUserMember: ImageView get() = view!!.findViewById<ImageView>(R.id.imgUserMember)!!
val Fragment.mineAboutLinear: TextView get() = view!!.findViewById<TextView>(R.id.mineAboutLinear)!!
val Fragment.mineAddress: TextView get() = view!!.findViewById<TextView>(R.id.mineAddress)!!
val Fragment.mineCard: TextView get() = view!!.findViewById<TextView>(R.id.mineCard)!!
val Fragment.mineCoupon: TextView get() = view!!.findViewById<TextView>(R.id.mineCoupon)!!
val Fragment.mineHelpLinear: TextView get() = view!!.findViewById<TextView>(R.id.mineHelpLinear)!!
val Fragment.mineOrder: TextView get() = view!!.findViewById<TextView>(R.id.mineOrder)!!
val Fragment.minePhone: TextView get() = view!!.findViewById<TextView>(R.id.minePhone)!!
val Fragment.mineServiceLinear: TextView get() = view!!.findViewById<TextView>(R.id.mineServiceLinear)!!
val Fragment.mineSet: TextView get() = view!!.findViewById<TextView>(R.id.mineSet)!!
val Fragment.oilCardLinear: TextView get() = view!!.findViewById<TextView>(R.id.oilCardLinear)!!
val Fragment.selectCard: TextView get() = view!!.findViewById<TextView>(R.id.selectCard)!!
val Fragment.selectImg: ImageView get() = view!!.findViewById<ImageView>(R.id.selectImg)!!
val Fragment.selectLinear: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.selectLinear)!!
val Fragment.selectName: TextView get() = view!!.findViewById<TextView>(R.id.selectName)!!
val Fragment.tvUserMemberEndTime: TextView get() = view!!.findViewById<TextView>(R.id.tvUserMemberEndTime)!!
val Fragment.unSelectLinear: TextView get() = view!!.findViewById<TextView>(R.id.unSelectLinear)!!
val Fragment.userAgreement: TextView get() = view!!.findViewById<TextView>(R.id.userAgreement)!!
val Fragment.userAgreement2: TextView get() = view!!.findViewById<TextView>(R.id.userAgreement2)!!
