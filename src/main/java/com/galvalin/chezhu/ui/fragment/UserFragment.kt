/*
 * Builds the user tab, where most navigation requires a login and the fuel card panel is refreshed
 * on each resume. initData wires the click listeners. Gated taps call
 * SharedPreferencesUtils.isLogin and show a login dialog instead of opening the target screen.
 * onResume either loads profile, coupon and card data through MainViewModel LiveData bound to this
 * fragment's lifecycle, or resets the view to the logged-out state. getUserInfo caches membership
 * fields in SharedPreferencesUtils and then calls setUserMemberView, which redraws the badge. The
 * card panel is filled from getCard's first row or from SelectOilActivity's result, and each shown
 * code path sets selectLinear and unSelectLinear to opposite visibilities.
 */
package com.galvalin.chezhu.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import cn.droidlover.xdroidmvp.mvp.DPresent
import cn.droidlover.xdroidmvp.mvp.XFragment

import com.blankj.utilcode.util.TimeUtils
import com.galvalin.chezhu.R
import com.galvalin.chezhu.common.Resource
import com.galvalin.chezhu.common.Status
import com.galvalin.chezhu.net.Constants
import com.galvalin.chezhu.net.response.CouponResponse
import com.galvalin.chezhu.net.response.UserCardResponse
import com.galvalin.chezhu.net.response.UserInfoResponse
import com.galvalin.chezhu.ui.home.WebNewsActivity
import com.galvalin.chezhu.ui.pay.SelectOilActivity
import com.galvalin.chezhu.ui.shopping.AddressMangerActivity
import com.galvalin.chezhu.ui.user.CouponUserActivity
import com.galvalin.chezhu.ui.user.OilUserCardActivity
import com.galvalin.chezhu.ui.user.OrderInfoShoppingActivity
import com.galvalin.chezhu.ui.user.SelectOrderActivity
import com.galvalin.chezhu.ui.user.UserInfoActivity
import com.galvalin.chezhu.utils.DialogLoginUtils
import com.galvalin.chezhu.utils.MessageSkipUtils
import com.galvalin.chezhu.utils.SharedPreferencesUtils
import com.galvalin.chezhu.utils.ToastUtils
import com.galvalin.chezhu.view.MainViewModel

import kotlinx.android.synthetic.main.fragemtn_user.*
import org.jetbrains.anko.support.v4.startActivity

class UserFragment : XFragment<DPresent>() {
    /**
     * Assigned only in initData; getUserInfo, getCoupon and getCard read it, so calling them
     * before initData throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MainViewModel

    override fun initData(savedInstanceState: Bundle?) {
        viewModel = MainViewModel()
        // When logged in, this tap does nothing; it only offers the login dialog to a logged-out
        // user.
        minePhone.setOnClickListener {
            if (!SharedPreferencesUtils.isLogin()) {
                DialogLoginUtils().dialogLogin(activity!!)
            }
        }
        // Each gated listener shows the dialog and returns from the lambda, so the target activity
        // starts only when isLogin is true.
        mineCard.setOnClickListener {
            if (!SharedPreferencesUtils.isLogin()) {
                DialogLoginUtils().dialogLogin(activity!!)
                return@setOnClickListener
            }
            startActivity<OilUserCardActivity>()
        }
        mineOrder.setOnClickListener {
            if (!SharedPreferencesUtils.isLogin()) {
                DialogLoginUtils().dialogLogin(activity!!)
                return@setOnClickListener
            }
            startActivity<SelectOrderActivity>()
        }
        mineCoupon.setOnClickListener {
            if (!SharedPreferencesUtils.isLogin()) {
                DialogLoginUtils().dialogLogin(activity!!)
                return@setOnClickListener
            }
            startActivity<CouponUserActivity>()
        }
        mineAddress.setOnClickListener {
            if (!SharedPreferencesUtils.isLogin()) {
                DialogLoginUtils().dialogLogin(activity!!)
                return@setOnClickListener
            }
            // The address screen is opened with the extra "check" set to true.
            startActivity<AddressMangerActivity>("check" to true)
        }
        mineHelpLinear.setOnClickListener {
            startActivity(Intent(activity!!, WebNewsActivity::class.java)
                    .putExtra("url", "http://wap.carapp.example/#/helpList")
                    .putExtra("title", "帮助中心"))
        }
        // Needs no login; the tap is passed to MessageSkipUtils with the key
        // "customerServiceOnline".
        mineServiceLinear.setOnClickListener { MessageSkipUtils.messageSkil(activity!!, "customerServiceOnline") }
        mineAboutLinear.setOnClickListener {
            startActivity(Intent(activity!!, WebNewsActivity::class.java)
                    .putExtra("url", "http://wap.carapp.example/#/aboutUs")
                    .putExtra("title", "详情"))
        }
        // This gate tests for an empty stored USER_TOKEN directly instead of calling isLogin.
        // Request code 100 is the one onActivityResult matches to fill the card panel.
        unSelectLinear.setOnClickListener {
            if (TextUtils.isEmpty(SharedPreferencesUtils.getString(context, Constants.USER_TOKEN, ""))) {
                DialogLoginUtils().dialogLogin(context)
                return@setOnClickListener
            } else {
                startActivityForResult(Intent(context, SelectOilActivity::class.java), 100)
            }
        }
        // Settings opens without any login check.
        mineSet.setOnClickListener {
            startActivity<UserInfoActivity>()
        }
        commodityOrderLinear.setOnClickListener {
            if (!SharedPreferencesUtils.isLogin()) {
                DialogLoginUtils().dialogLogin(activity!!)
                return@setOnClickListener
            }
            // The same activity serves both order lists, told apart by the extras; type 0 with
            // this title is product orders, and type 1 below is card orders.
            startActivity<OrderInfoShoppingActivity>("title" to "商品订单", "type" to 0)
        }
        oilCardLinear.setOnClickListener {
            if (!SharedPreferencesUtils.isLogin()) {
                DialogLoginUtils().dialogLogin(activity!!)
                return@setOnClickListener
            }
            startActivity<OrderInfoShoppingActivity>("title" to "领卡订单", "type" to 1)
        }
        // The agreement and privacy pages open in WebNewsActivity without a login check.
        userAgreement.setOnClickListener {
            startActivity(Intent(activity, WebNewsActivity::class.java)
                    .putExtra("url", "http://wap.carapp.example/#/agreement")
                    .putExtra("title", "详情"))
        }
        this.userAgreement2.setOnClickListener {
            startActivity(Intent(activity, WebNewsActivity::class.java)
                    .putExtra("url", "http://img.carapp.example/privacy-policy.html")
                    .putExtra("title", "详情"))
        }
    }

    override fun newP(): DPresent? = DPresent()

    override fun getLayoutId(): Int = R.layout.fragemtn_user


    /**
     * Runs on every resume, so returning from login or card screens refreshes the view.
     * setUserMemberView runs in both branches from cached preferences, and getUserInfo calls it
     * again once fresh data arrives.
     */
    override fun onResume() {
        super.onResume()
        if (SharedPreferencesUtils.isLogin()) {
            getUserInfo()
            getCoupon()
            getCard()
        } else {
            minePhone.text = "登录/注册"
            selectLinear.visibility=View.GONE
            unSelectLinear.visibility=View.VISIBLE
        }
        setUserMemberView()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 100 changes the panel; a null Intent returns
        // early and leaves both panels as they were.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data == null) return
            selectLinear.visibility = View.VISIBLE
            unSelectLinear.visibility = View.GONE
            val type = data.getStringExtra("type")
            // Type "0" selects the zsh image and name; any other value, including a missing extra,
            // falls to the zsy branch. getCard uses the same mapping.
            if ("0" == type) {
                selectImg.setImageResource(R.drawable.zsh)
                selectName.text = "中国石化"
            } else {
                selectImg.setImageResource(R.drawable.zsy)
                selectName.text = "中国石油"
            }
            val cardNo: String? = data.getStringExtra("num")
            selectCard.text = "卡号: $cardNo"
        }
    }

    /**
     * Only member types "0", "1" and "2" set the badge image. Any other type leaves imgUserMember
     * with its earlier visibility and image, while the end time is still written. Non-members get
     * a hidden badge and empty text.
     */
    private fun setUserMemberView() {
        if (SharedPreferencesUtils.isMember()) {
            val memberType = SharedPreferencesUtils.getMemberType()

            Log.e("member", "memberType:" + memberType)
            if (memberType.equals("0")) {
                imgUserMember.visibility = View.VISIBLE
                imgUserMember.setImageResource(R.drawable.ic_user_member_huangjin)
            } else if (memberType.equals("1")) {
                imgUserMember.visibility = View.VISIBLE
                imgUserMember.setImageResource(R.drawable.ic_user_member_baijin)
            } else if (memberType.equals("2")) {
                imgUserMember.visibility = View.VISIBLE
                imgUserMember.setImageResource(R.drawable.ic_user_member_zhuanshi)
            }
            val memberEndTime = SharedPreferencesUtils.getMemberEndTime()
            // memberEndTime is treated as epoch milliseconds and formatted with TimeUtils' default
            // pattern.
            tvUserMemberEndTime.text = TimeUtils.millis2String(memberEndTime)
        } else {
            imgUserMember.visibility = View.GONE
            tvUserMemberEndTime.text = ""
        }
    }

    /**
     * The observer is bound to this fragment, so updates are delivered only while it is at least
     * started.
     */
    private fun getUserInfo() = viewModel.getUserInfo().observe(
            this, android.arch.lifecycle.Observer<Resource<UserInfoResponse>> { resource ->
        assert(resource != null)
        // A null Resource passes the assert when assertions are off and then throws here on the
        // !!.
        when (resource!!.status) {
            Status.SUCCESS -> {
                resource.data?.let {
                    minePhone.text = String.format("%s", it.mobile)
                    // Phone, membership and credit fields are saved before setUserMemberView is
                    // called at the end of this block, which then redraws the badge through
                    // SharedPreferencesUtils.
                    SharedPreferencesUtils.saveString(context, "phone", it.mobile)

                    SharedPreferencesUtils.saveString(context, "isMember", it.isMember)
                    Log.e("member", "data!!.memberType:" + it.memberType)

                    SharedPreferencesUtils.saveString(context, "memberType", it.memberType)
                    SharedPreferencesUtils.saveLong(context, "memberEndTime", it.memberEndTime)
                    SharedPreferencesUtils.saveInt(context, "creditConditions", it.creditConditions)
                    Log.e("member", "data!!.creditConditions:" + it.creditConditions)
                    SharedPreferencesUtils.saveInt(context, "creditAmount", it.creditAmount)
                    Log.e("member", "data!!.creditAmount:" + it.creditAmount)
                    setUserMemberView()
                }
            }
            // Errors are shown as a toast built from the error code; every other status, such as
            // loading, changes nothing.
            Status.ERROR ->
                ToastUtils.errMake(activity, resource.errorCode)
            else -> {}
        }
    })

    /**
     * Requested with the arguments 1, 100 and 0. A failure is toasted the same way as in
     * getUserInfo.
     */
    private fun getCoupon() = viewModel.getCoupon(
            1, 100, 0).observe(
            this, android.arch.lifecycle.Observer<Resource<CouponResponse>> { resource ->
        assert(resource != null)
        when (resource!!.status) {
            Status.SUCCESS -> {
                resource.data?.let {
                    val data = it.rows
                }
            }
            Status.ERROR ->
                ToastUtils.errMake(activity, resource.errorCode)
            else -> {}
        }
    })

    /**
     * Requested with the arguments 1 and 100, and only the first returned row is displayed. Unlike
     * the other two loaders, errors reach the else branch and leave the panel unchanged with no
     * toast.
     */
    private fun getCard() = viewModel.getUserCard(1, 100).observe(
            this, android.arch.lifecycle.Observer<Resource<UserCardResponse>> { resource ->
        assert(resource != null)
        when (resource!!.status) {
            Status.SUCCESS -> {
                // A successful response with null data leaves the panel as it was.
                val data = resource.data ?: return@Observer
                val rows = data.rows
                // An empty list shows the unselected panel and returns, so rows[0] is only read
                // when at least one card exists.
                if (rows.isNotEmpty()) {
                    selectLinear.visibility = View.VISIBLE
                    unSelectLinear.visibility = View.GONE
                } else {
                    selectLinear.visibility = View.GONE
                    unSelectLinear.visibility = View.VISIBLE
                    return@Observer
                }
                val type = rows[0].type
                if ("0" == type) {
                    selectImg.setImageResource(R.drawable.zsh)
                    selectName.text = "中国石化"
                } else {
                    selectImg.setImageResource(R.drawable.zsy)
                    selectName.text = "中国石油"
                }
                val cardNo: String? = rows[0].cardNo
                selectCard.text = "卡号: $cardNo"
            }
            else -> {}
        }
    })


}
