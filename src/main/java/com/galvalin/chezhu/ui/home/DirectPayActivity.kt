/*
 * Runs a fuel-card recharge screen. It loads the recharge meals, the user's cards, the coupon
 * count and a time-limited meal through MainViewModel observables, and shows the price of the meal
 * at index meal minus any chosen coupon. It then starts payment through the Alipay or WeChat SDK.
 * The total text in payAllPrice is shared state: the pay, coupon-select and coupon-count paths all
 * split it on "¥" and read the part after it, so getDirectMeal must fill it first. Card and coupon
 * choices come back through onActivityResult with request codes 100 and 101, and a
 * CleanWechatPayEvent received over EventBus opens the last unpaid order.
 */
package com.galvalin.chezhu.ui.home

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import cn.droidlover.xdroidmvp.mvp.DPresent
import cn.droidlover.xdroidmvp.mvp.XActivity

import com.alipay.sdk.app.PayTask
import com.galvalin.chezhu.R
import com.galvalin.chezhu.common.Status
import com.galvalin.chezhu.databinding.AdapterDirectPayBinding
import com.galvalin.chezhu.event.CleanWechatPayEvent
import com.galvalin.chezhu.net.Constants
import com.galvalin.chezhu.net.response.DirectPayResponse
import com.galvalin.chezhu.net.response.GetCouponNumResponse
import com.galvalin.chezhu.net.response.HomeMealBean
import com.galvalin.chezhu.net.response.WxPayResponse
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder
import com.galvalin.chezhu.ui.fragment.PayOilActivity
import com.galvalin.chezhu.ui.pay.AuthResult
import com.galvalin.chezhu.ui.pay.PayResult
import com.galvalin.chezhu.ui.pay.SelectCouponActivity
import com.galvalin.chezhu.ui.pay.SelectOilActivity
import com.galvalin.chezhu.ui.user.OrderDetailActivity
import com.galvalin.chezhu.utils.AppUtils
import com.galvalin.chezhu.utils.DialogLoginUtils
import com.galvalin.chezhu.utils.SharedPreferencesUtils
import com.galvalin.chezhu.utils.ToastUtils
import com.galvalin.chezhu.view.MainViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.activity_direct_pay.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class DirectPayActivity : XActivity<DPresent>() {

    /**
     * Created in initData and refreshed by getDirectMeal through upDate.
     */
    private var adapter: MyAdapter? = null
    private var addressId: String? = null
    /**
     * Index of the selected meal in the list from directPay; getDirectMeal reads items[meal] for
     * the id and price, and MyAdapter highlights the row at this index.
     */
    internal var meal = 0
    internal var mealId: String? = null
    /**
     * Empty until a coupon comes back with request code 101; while it is empty, setCouponNum keeps
     * overwriting the coupon label with the usable-coupon count.
     */
    internal var couponId: String? = null
    private var msgApi: IWXAPI? = null
    private var viewModel: MainViewModel? = null
    private var token: String? = null
    /**
     * Set either by getCard to the first card returned or by a card picked with request code 100;
     * the pay button refuses to open the payment dialog while it is empty.
     */
    private var cardId:String? = null
    /**
     * Holds indices into couponData whose conditionValue does not exceed the current total;
     * rebuilt from scratch by each setCouponNum call.
     */
    private val couponList = ArrayList<Int>()
    internal var couponPrice:String? = null
    /**
     * Amount saved, computed in getDirectMeal as the meal's originalMoney minus the price actually
     * shown.
     */
    internal var money = 0.0
    internal var couponData: List<GetCouponNumResponse>? = null
    /**
     * Kept so onDestroy can cancel the countdown started in setLimitData.
     */
    private var limitDown: LimitTimeDownTimer? = null


    override fun newP() = DPresent()

    override fun getLayoutId() = R.layout.activity_direct_pay

    /**
     * The viewModel must be created before anything else here, because every later request
     * dereferences it with !!. The no-argument initData then wires the views before the card and
     * time-limited meal requests start.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel = MainViewModel()
       setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        initData()
        getCard()
        getHomeHotMeal()
    }

    /**
     * Reads the login token, sets up the WeChat API and the adapter, and wires the click
     * listeners. Each listener except payReciveCard shows the login dialog and stops when the
     * token is empty. Ends by loading the meal list with no coupon and registering on EventBus.
     */
    fun initData() {
        token = SharedPreferencesUtils.getString(this, Constants.USER_TOKEN, "")

        // The API is created with a null app id and then registered with Constants.WXKEY; payWx
        // relies on msgApi being set here.
        msgApi = WXAPIFactory.createWXAPI(this, null)
        msgApi!!.registerApp(Constants.WXKEY)
        adapter = MyAdapter()
        payRecycler.adapter = adapter
        payReciveCard.setOnClickListener {
            startActivity(Intent(this@DirectPayActivity, ReceiveOilActivity::class.java))
        }

        payIv.setOnClickListener {
            if (TextUtils.isEmpty(token)) {
                DialogLoginUtils().dialogLogin(this@DirectPayActivity)
                return@setOnClickListener
            }
            startActivityForResult(Intent(this, SelectOilActivity::class.java), 100)
        }
        payCouponLayout.setOnClickListener {
            if (TextUtils.isEmpty(token)) {
                DialogLoginUtils().dialogLogin(this@DirectPayActivity)
                return@setOnClickListener
            }
            // Example: "¥100.0" splits into ["", "100.0"], and dropLastWhile removes only trailing
            // empty parts, so index 1 is the bare number sent as the price extra.
            val priceParts = payAllPrice.text.toString().split("¥".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            startActivityForResult(
                Intent(
                    this@DirectPayActivity,
                    SelectCouponActivity::class.java
                ).putExtra("price", priceParts[1]).putExtra("type", 1), 101
            )
        }
        pay.setOnClickListener {
            if (TextUtils.isEmpty(token)) {
                DialogLoginUtils().dialogLogin(this@DirectPayActivity)
                return@setOnClickListener
            }
            // Only reached when logged in; a card may come from getCard or from the picker result.
            if(TextUtils.isEmpty(cardId)){
                Toast.makeText(this@DirectPayActivity,"请选择要充值的油卡",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            showPayDialog()
        }
        selectLinear.setOnClickListener {
            if (TextUtils.isEmpty(token)) {
                DialogLoginUtils().dialogLogin(this@DirectPayActivity)
                return@setOnClickListener
            }
            startActivityForResult(Intent(this@DirectPayActivity, SelectOilActivity::class.java), 100)
        }
        // A coupon price of 0.0 makes the first total equal to the meal's needMoney.
        getDirectMeal(0.0, false)
    // Needed so onCleanWechatPayEvent receives events; onDestroy undoes it.
    EventBus.getDefault().register(this)
    }





    /**
     * The dialog_pay layout offers two rows: aliPay starts payMoneyCard and wxPay starts
     * wxPayService, and each dismisses the dialog right after starting the request.
     */
    private fun showPayDialog() {
        val builder =
            AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null)
        builder.setView(view)
        builder.setMessage("请选择支付方式")
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
        val aliPay = view.findViewById<LinearLayout>(R.id.aliPay)
        val wxPay = view.findViewById<LinearLayout>(R.id.wxPay)
        aliPay.setOnClickListener {
                payMoneyCard()
                alertDialog.dismiss()
        }
        wxPay.setOnClickListener {
            wxPayService()
            alertDialog.dismiss()
        }
    }





    /**
     * Requests an order for the current meal, total, card and coupon with pay type "1". While
     * loading, the progress view is shown. On success the data is read as a map of WeChat fields,
     * copied into a WxPayResponse and handed to payWx. On error the progress view is hidden and
     * the error code is shown.
     */
    private fun wxPayService() {

        val priceParts = payAllPrice.text.toString().split("¥".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        viewModel!!.payMoney(mealId, priceParts[1], cardId, couponId, "1")
            .observe(this, Observer { resource ->
                assert(resource != null)
                when (resource!!.status) {
                    Status.LOADING -> {
                        progress.visibility = View.VISIBLE
                    }
                    Status.SUCCESS -> {
                        progress.visibility = View.GONE
                        // The cast does not check the map's contents; only a null map is caught,
                        // with a toast, and the request then stops.
                        @Suppress("UNCHECKED_CAST")
                        val orderInfo = resource.data as Map<String, String>?
                        if (orderInfo == null) {
                            Toast.makeText(this, "获取支付wx_orderInfo为null", Toast.LENGTH_SHORT).show()
                            return@Observer
                        }

                        // A key that is absent in the map leaves the matching field null in the
                        // request.
                        val appid = orderInfo["appid"]
                        val partnerid = orderInfo["partnerid"]
                        val prepayid = orderInfo["prepayid"]
                        val packageValue = orderInfo["package"]
                        val noncestr = orderInfo["noncestr"]
                        val timestamp = orderInfo["timestamp"]
                        val sign = orderInfo["sign"]
                        val data = WxPayResponse()
                        data.appid = appid
                        data.partnerid = partnerid
                        data.prepayid = prepayid
                        data.packageValue = packageValue
                        data.noncestr = noncestr
                        data.timestamp = timestamp
                        data.sign = sign
                        payWx(data)
                    }
                    Status.ERROR -> {
                        progress.visibility = View.GONE
                        ToastUtils.errMake(this, resource.errorCode)
                    }
                }
            })
    }

    /**
     * Same order request as wxPayService but with pay type "0". A successful result is read as an
     * order string for payAli, and a null or empty string only shows a toast.
     */
    private fun payMoneyCard() {
        val priceParts = payAllPrice.text.toString().split("¥".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        viewModel!!.payMoney(mealId, priceParts[1], cardId, couponId, "0")
            .observe(this, Observer { resource ->
                assert(resource != null)
                when (resource!!.status) {
                    Status.LOADING -> {
                        progress.visibility = View.VISIBLE
                    }
                    Status.SUCCESS -> {
                        progress.visibility = View.GONE
                        val orderInfo = resource.data as String?
                        if (TextUtils.isEmpty(orderInfo)) {
                            Toast.makeText(this, "获取支付orderInfo为null", Toast.LENGTH_SHORT).show()
                            return@Observer
                        }

                        payAli(orderInfo!!)
                    }
                    Status.ERROR -> {
                        progress.visibility = View.GONE
                        ToastUtils.errMake(this, resource.errorCode)
                    }
                }
            })
    }

    /**
     * Built on the main thread when the activity is constructed, so handleMessage runs there; this
     * lets the background payment thread in payAli report results that update the UI. The what
     * code picks the branch: SDK_PAY_FLAG wraps the result map in PayResult, and SDK_AUTH_FLAG
     * wraps it in AuthResult.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> run {
                    @Suppress("UNCHECKED_CAST")
                    val payResult =
                        PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(this@DirectPayActivity, "支付成功", Toast.LENGTH_SHORT).show()
                    } else {
                        // Only the failure path calls gotoOrderInfoAty, which opens the last
                        // unpaid recharge order; a success only shows a toast.
                        Toast.makeText(this@DirectPayActivity, "支付失败", Toast.LENGTH_SHORT).show()
                       gotoOrderInfoAty()
                    }
                }
                SDK_AUTH_FLAG -> run {
                    @Suppress("UNCHECKED_CAST")
                    val authResult =
                        AuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                        Toast.makeText(this@DirectPayActivity, "授权成功", Toast.LENGTH_SHORT).show()
                    } else { // 其他状态值则为授权失败
                        Toast.makeText(this@DirectPayActivity, "授权失败", Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Returns with a toast when Alipay is not installed. Otherwise payV2 runs on a new thread
     * because it blocks until the payment finishes, and its result map is posted to mHandler with
     * what set to SDK_PAY_FLAG.
     */
    private fun payAli(orderInfo: String) {

        if (!AppUtils.checkAliPayInstalled(this)) {
            ToastUtils.makeText(this, "手机未安装支付宝")
            return
        }

        val payRunnable = Runnable {
            val alipay =
                PayTask(this@DirectPayActivity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }


    /**
     * Copies the server-signed fields one to one into a PayReq and sends it through msgApi; no
     * result is returned to this method.
     */
    private fun payWx(data: WxPayResponse) {
        val request = PayReq()
        request.appId = data.appid
        request.partnerId = data.partnerid
        request.prepayId = data.prepayid
        request.packageValue = data.packageValue
        request.nonceStr = data.noncestr
        request.timeStamp = data.timestamp
        request.sign = data.sign
        msgApi!!.sendReq(request)
    }

    /**
     * The token is read again on each resume, so a token saved while another screen was in front
     * is picked up. When it is present, the coupon count is fetched after a 1200 ms delay.
     */
    override fun onResume() {
        super.onResume()
        token = SharedPreferencesUtils.getString(this, Constants.USER_TOKEN, "")
        if (TextUtils.isEmpty(token)) {
            return
        }
        // The lambda only reads the couponAvailable property; reading it runs its getter, and that
        // starts the request.
        Handler().postDelayed({ couponAvailable }, 1200)
    }


    /**
     * A Unit property whose getter has a side effect: each read starts a new coupon-count request
     * with type "1". On success it stores the list in couponData and recounts usable coupons, and
     * on error it shows the error code. The loading state is ignored.
     */
    private val couponAvailable: Unit
        private get() {
            viewModel!!.getCouponNum("1")
                .observe(this, Observer { resource ->
                    assert(resource != null)
                    when (resource!!.status) {

                        Status.SUCCESS -> {
                            couponData = resource.data
                            setCouponNum(couponData)
                        }
                        Status.ERROR -> {
                            ToastUtils.errMake(this, resource.errorCode)
                        }
                        else -> {}
                    }
                })
        }

    /**
     * Counts the coupons usable at the current total. Example: with total "¥100.0" and coupons
     * whose conditionValue is 50, 100 and 150, indices 0 and 1 are kept and the label reads "2张".
     * Null data only clears the list. The label is left alone once a coupon is chosen, so its
     * "%s元" text stays.
     */
    internal fun setCouponNum(data: List<GetCouponNumResponse>?) {
        couponList.clear()
        if (data == null) {
            return
        }
        val priceParts = payAllPrice.text.toString().split("¥".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val size = data.size
        for (i in 0 until size) {
            if (priceParts[1].toDouble() >= data[i].conditionValue) {
                couponList.add(i)
            }
        }
        if (TextUtils.isEmpty(couponId)) {
            payCouponNum.text = String.format("%d张", couponList.size)
        }
    }

    /**
     * Request code 100 is used by both card pickers (payIv and selectLinear) and carries id, type
     * and num. Request code 101 comes from SelectCouponActivity and carries id and price. Results
     * that are cancelled or have no Intent change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data == null) {
                return
            }

            selectLinear.visibility = View.VISIBLE
            unSelectLinear.visibility = View.GONE
            cardId = data.getStringExtra("id")
            val type = data.getStringExtra("type")
            // The type extra is compared as a string, so any other value, null included, takes the
            // else branch.
            if (Constants.OLI_CARD_ZSH.toString() == type) {
                selectImg.setImageResource(R.drawable.zsh)
                selectName.text = "中国石化"
            } else {
                selectImg.setImageResource(R.drawable.zsy)
                selectName.text = "中国石油"
            }
            val cardNum = data.getStringExtra("num")
            selectCard.text = "卡号: $cardNum"


        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data == null) {
                return
            }
            couponId = data.getStringExtra("id")
            couponPrice = data.getStringExtra("price")
             payCouponNum.text = String.format("%s元", couponPrice)
            // Reloads the meal list so the total is recomputed with the coupon. Example: needMoney
            // 100 with coupon "10" shows ¥90.0.
            getDirectMeal(couponPrice!!.toDouble(), true)
        }
    }

    /**
     * On success with rows, the first card is shown as selected and becomes cardId. Empty rows
     * show the unselected layout. Null data and the other statuses leave the views as they are.
     */
    private fun getCard() {

        viewModel!!.getUserCard(1, 100).observe(this, Observer { userCardResponse ->
            assert(userCardResponse != null)
            when (userCardResponse!!.status) {

                Status.SUCCESS -> {
                    val data = userCardResponse.data ?: return@Observer
                    val rows = data.rows
                    if (rows.isNotEmpty()) {
                        selectLinear.setVisibility(View.VISIBLE)
                        unSelectLinear.setVisibility(View.GONE)
                        val type = rows[0].type
                        if (Constants.OLI_CARD_ZSH.toString() == type) {
                            selectImg.setImageResource(R.drawable.zsh)
                            selectName.text = "中国石化"
                        } else {
                            selectImg.setImageResource(R.drawable.zsy)
                            selectName.text = "中国石油"
                        }
                        val cardNum = rows[0].cardNo
                        selectCard.text = "卡号: $cardNum"
                         cardId = rows[0].id
                    } else {
                        selectLinear.setVisibility(View.GONE)
                        unSelectLinear.setVisibility(View.VISIBLE)
                    }

                }
                else -> {}
            }
        })
    }

    /**
     * Reloads the meals, then computes the total and the saving with BigDecimal.valueOf, which
     * uses each double's decimal string form. Example: needMoney 100, originalMoney 120 and coupon
     * 10 give price 90.0, so the total shows "¥90.0" and the saving 120 − 90 shows "省(30.0)". A
     * null or empty list keeps the previous total. The isSelect argument is not read.
     */
    private fun getDirectMeal(couponPrice: Double, isSelect: Boolean) {

        viewModel!!.directPay().observe(this, Observer { resource ->
            assert(resource != null)
            when (resource!!.status) {
                Status.LOADING -> {
                    progress.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    progress.visibility = View.GONE
                    val items = resource.data
                    if (items == null || items.size == 0) {
                      return@Observer
                    }
                    mealId = items[meal].id

                    val price = BigDecimal.valueOf(items[meal].needMoney).subtract(BigDecimal.valueOf(couponPrice)).toDouble()
                    payAllPrice.text = "¥$price"
                    money = BigDecimal.valueOf(items[meal].originalMoney!!).subtract(BigDecimal.valueOf(price)).toDouble()
                    paySave.text = "省(" + money + ")"
                    adapter!!.upDate(items)
                }
                Status.ERROR -> {
                    progress.visibility = View.GONE
                    ToastUtils.errMake(this,resource.errorCode)

                }
            }
        })
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the observer in gotoOrderInfoAty
     * is attached there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCleanWechatPayEvent(event: CleanWechatPayEvent) {
        gotoOrderInfoAty();
    }

    /**
     * Fetches the last unpaid recharge order with type "1". A non-null order opens
     * OrderDetailActivity with its id and the fixed extras type 2, orderType 1 and phone 1. Null
     * data does nothing, and an error hides the progress view and shows the code.
     */
    fun gotoOrderInfoAty() {
        viewModel!!.getLastUnPayRechargeOrder("1").observe(this, Observer { resource ->
            assert(resource != null)
            when (resource!!.status) {
                Status.SUCCESS -> {
                    val order = resource.data ?: return@Observer
                    startActivity(
                        Intent(
                            this,
                            OrderDetailActivity::class.java
                        ).putExtra("id", order.id).putExtra("type", 2).putExtra("orderType", 1).putExtra("phone", 1)
                    )
                }
                Status.ERROR -> {
                    progress.visibility = View.GONE
                    ToastUtils.errMake(this,resource.errorCode)
                }
                else -> {}
            }
        })
    }


    //请求首页限时套餐接口数据
    internal fun getHomeHotMeal() {
        // Only non-null data on success reaches setLimitData; an error shows the code, and loading
        // is ignored.
        viewModel!!.homeHotMeal().observe(this, Observer { resource ->
            assert(resource != null)
            when (resource!!.status) {
                Status.SUCCESS -> {
                    val data = resource.data
                    if (data != null) {
                        setLimitData(data)
                    }
                }
                Status.ERROR ->
                    ToastUtils.errMake(this, resource.errorCode)
                else -> {}
            }
        })
    }

    /**
     * With no timeLimit, the layout is hidden. Otherwise its texts are filled, and a
     * LimitTimeDownTimer is started with the remaining time and a 1000 ms step and stored in
     * limitDown so onDestroy can cancel it. Tapping the layout opens PayOilActivity with the
     * limited meal's id and amount.
     */
    private fun setLimitData(data: HomeMealBean) {

        if (data.timeLimit == null) {
            homeLimitTimeMealLayout.visibility = View.GONE
        } else {
            homeLimitTimeMealLayout.visibility = View.VISIBLE
            tvLimitMonth.text = data.timeLimit!!.months.toString() + "个月加油套餐"
            tvLimitPrice.text = "¥" + data.timeLimit!!.amount + "/元月"
            tvLimitDiscount.text = data.timeLimit!!.discount.toString()
            tvLimitEconomyMoney.text = "(立省" + data.timeLimit!!.economyMoney + "元)"
            val down = LimitTimeDownTimer(this, data, data.timeLimit!!.remainingTime, 1000L)
            down.start()
            limitDown = down
            homeLimitTimeMealLayout.setOnClickListener { v ->
                val intent = Intent(this, PayOilActivity::class.java)
                intent.putExtra("mealId", data.timeLimit!!.id)
                intent.putExtra("price", data.timeLimit!!.amount.toString())
                startActivity(intent)
            }
        }
    }


    /**
     * Writes the four countdown parts as plain numbers with no padding. It returns early when the
     * synthetic limitDay view resolves to null.
     */
    internal fun setLimitText(day: Long, hour: Long, min: Long, second: Long) {

        if (limitDay == null) {
            return
        }
        limitDay.text = day.toString()
        limitHour.text = hour.toString()
        limitMin.text = min.toString()
        limitsecond.text = second.toString()
    }


    /**
     * Undoes the EventBus registration from initData and stops the countdown if one was started.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        limitDown?.cancel()

    }

    companion object {
        var RSA2_PRIVATE = ""
            private set
        var RSA_PRIVATE = ""
            private set
        /**
         * Message what codes that mHandler uses to tell payment results (1) from authorization
         * results (2).
         */
        private var SDK_PAY_FLAG = 1
        private var SDK_AUTH_FLAG = 2
    }
    /**
     * An inner class so that onBindViewHolder can read the activity's meal index to decide which
     * row is highlighted.
     */
    inner class MyAdapter : RecyclerView.Adapter<DataBoundViewHolder<AdapterDirectPayBinding>>() {
        val activity: DirectPayActivity get() = this@DirectPayActivity

        var data: List<DirectPayResponse>? = null
        var couponMoney: Double? = null



        /**
         * Replaces the whole list and redraws every row; getDirectMeal calls it after each
         * successful load.
         */
        fun upDate(data: List<DirectPayResponse>?) {

            this.data = data
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DataBoundViewHolder<AdapterDirectPayBinding> {

            val binding = DataBindingUtil.inflate<AdapterDirectPayBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.adapter_direct_pay,
                viewGroup,
                false
            )

            return DataBoundViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DataBoundViewHolder<AdapterDirectPayBinding>, position: Int) {

            // The row at index meal is enabled, with white text on bg_mine_card; every other row
            // is disabled, with black text on shape_bg_4.
            if (meal == position) {
                holder.binding.directPrice.isEnabled = true
                holder.binding.direct1.isEnabled = true
                holder.binding.directNewPrice.isEnabled = true
                holder.binding.direct2.isEnabled = true
                holder.binding.directBg.setBackgroundResource(R.drawable.bg_mine_card)
                holder.binding.directPrice.setTextColor(Color.WHITE)
                holder.binding.directNewPrice.setTextColor(Color.WHITE)
            } else {
                holder.binding.directPrice.isEnabled = false
                holder.binding.direct1.isEnabled = false
                holder.binding.directNewPrice.isEnabled = false
                holder.binding.direct2.isEnabled = false
                holder.binding.directBg.setBackgroundResource(R.drawable.shape_bg_4)
                holder.binding.directPrice.setTextColor(Color.BLACK)
                holder.binding.directNewPrice.setTextColor(Color.BLACK)
            }


            holder.binding.directPrice.text = String.format("支付%s元", data!![position].originalMoney)
            holder.binding.directNewPrice.text = data!![position].needMoney.toString()

            // A new listener is attached on each bind, carrying this adapter and the bound
            // position.
            holder.itemView.setOnClickListener(DirectPayMealClickListener(this, position))
        }

        override fun getItemCount(): Int {
            // Zero rows until upDate receives a non-null list.
            return data?.size ?: 0
        }
    }

}
