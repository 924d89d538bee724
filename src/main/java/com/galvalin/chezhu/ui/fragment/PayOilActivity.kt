/*
 * Runs a screen where the user buys a multi-month fuel-card recharge package and pays for it
 * through Alipay or WeChat. On start it loads the package list, the user's cards and the usable
 * coupons from MainViewModel. Choosing a package, changing the monthly amount or returning from
 * the coupon picker recomputes the price text, and the payment calls read the final amount back
 * from that text. The monthly amount `money`, the selected package index `meal`, and the package
 * fields copied from it (`months`, `discounts`, `mActivityTag`, `couponFlag`) are shared by the
 * list adapter, the price methods and the payment buttons. Alipay results come back through
 * `mHandler`, and WeChat results come back as an EventBus event. Both paths can end on the order
 * detail screen for the last unpaid order.
 */
package com.galvalin.chezhu.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import cn.droidlover.xdroidmvp.mvp.DPresent
import cn.droidlover.xdroidmvp.mvp.IPresent
import cn.droidlover.xdroidmvp.mvp.XActivity

import com.alipay.sdk.app.PayTask
import com.galvalin.chezhu.R
import com.galvalin.chezhu.common.Status
import com.galvalin.chezhu.databinding.AdapterOilPayBinding
import com.galvalin.chezhu.event.CleanWechatPayEvent
import com.galvalin.chezhu.net.Constants
import com.galvalin.chezhu.net.response.GetCouponNumResponse
import com.galvalin.chezhu.net.response.PayMealResponse.Rows
import com.galvalin.chezhu.net.response.WxPayResponse
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder
import com.galvalin.chezhu.ui.home.ReceiveOilActivity
import com.galvalin.chezhu.ui.pay.AuthResult
import com.galvalin.chezhu.ui.pay.PayResult
import com.galvalin.chezhu.ui.pay.SelectCouponActivity
import com.galvalin.chezhu.ui.pay.SelectOilActivity
import com.galvalin.chezhu.ui.user.OrderDetailActivity
import com.galvalin.chezhu.utils.AppUtils
import com.galvalin.chezhu.utils.DialogLoginUtils
import com.galvalin.chezhu.utils.MealMinuteDialog
import com.galvalin.chezhu.utils.SharedPreferencesUtils
import com.galvalin.chezhu.utils.ToastUtils
import com.galvalin.chezhu.view.MainViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.activity_oil_pay.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen that picks a package, a card and an optional coupon, shows the computed price, and starts
 * the chosen payment.
 */
class PayOilActivity : XActivity<DPresent>() {
    /**
     * WeChat API handle; it is created and registered in initData() before payWx() uses it to send
     * the pay request.
     */
    private var msgApi: IWXAPI? = null


    /**
     * Monthly recharge amount in yuan. It starts at 500, changes in steps of 100 from the buttons,
     * and is replaced by the package's monthAmount for tags "6", "7" and "9".
     */
    private var money: Int = 500
    internal var rechargeCount: Int = 0
    internal var selectedMealId: String? = null
    internal var discounts: Double? = null
    internal var months: String? = null

    /**
     * Index into the loaded package rows of the selected package; the adapter highlights this
     * position and the price is computed from it.
     */
    internal var meal: Int = 0
    private var adapter: MyAdapter? = null
    /**
     * Row numbers and formatted month dates for the recharge schedule dialog, rebuilt by listAdd()
     * on every click.
     */
    private val numList: ArrayList<String> = ArrayList()
    private val mothList: ArrayList<String> = ArrayList()
    /**
     * Coupon flag copied from the selected package; the value "N" blocks the coupon picker and
     * forces the coupon count to 0.
     */
    internal var couponFlag: String? = null

    /**
     * Indices into couponData of the coupons that setCouponNum() found usable for the current
     * price, months and amount.
     */
    private val couponList: MutableList<Int> = java.util.ArrayList()
    internal var calendar = Calendar.getInstance()
    internal var sdf = SimpleDateFormat("yyyy-MM-dd")
    internal var couponId: String? = null
    internal var couponPrice: String? = null
    internal var couponData: List<GetCouponNumResponse>? = null

    internal var mActivityTag: String? = null

    /**
     * Amount saved compared with the undiscounted total, rounded to one decimal, as last shown in
     * paySave.
     */
    private var savePrice: Double = 0.0
    private var token: String? = null
    private var mealId: String? = null
    private var cardId: String? = null


    /**
     * Created while the activity is built, so it handles messages on the main thread; payAli()
     * posts the Alipay result here from its worker thread.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        // Dispatches on msg.what: SDK_PAY_FLAG carries a pay result map and SDK_AUTH_FLAG carries
        // an auth result map; each is wrapped and reported with a toast.
        override fun handleMessage(msg: Message) {
            val what = msg.what
            if (what == SDK_PAY_FLAG) {
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as Map<String, String>)

                val resultInfo = payResult.result

                val resultStatus = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(this@PayOilActivity, "支付成功", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@PayOilActivity, "支付失败", Toast.LENGTH_SHORT).show()
                    // A failed or cancelled payment leaves an unpaid order, so the user is sent to
                    // that order's detail screen.
                    gotoOrderInfoAty()
                }
            } else if (what == SDK_AUTH_FLAG) {
                @Suppress("UNCHECKED_CAST")
                val authResult = AuthResult(msg.obj as Map<String, String>, true)
                val resultStatus = authResult.resultStatus

                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                    Toast.makeText(this@PayOilActivity, "授权成功", Toast.LENGTH_SHORT).show()
                } else {
                    // 其他状态值则为授权失败
                    Toast.makeText(this@PayOilActivity, "授权失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private var viewModel: MainViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_oil_pay
    }

    /**
     * The view model must be created before initData() runs, because initData() calls
     * getPayMeal(), which dereferences viewModel; getCard() then fills the card row from the
     * server.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        viewModel = MainViewModel()
        initData()

        getCard()
    }


    override fun newP(): IPresent? {
        return DPresent()
    }


    /**
     * Reads the token and the launch extras, wires every click and text listener, and then loads
     * the package list with or without a preset coupon. It registers this activity on EventBus
     * last.
     */
    fun initData(){
        token = SharedPreferencesUtils.getString(this,Constants.USER_TOKEN,"")
        msgApi = WXAPIFactory.createWXAPI(this,null)
        // Registration must happen before any PayReq is sent through msgApi.
        msgApi!!.registerApp(Constants.WXKEY)

        val intentId = intent.getStringExtra("id")
        mealId = intent.getStringExtra("mealId")
        val price = intent.getStringExtra("price")

        // An optional "price" extra sets the starting monthly amount and the editable amount
        // field.
        if (!TextUtils.isEmpty(price)) {
            money = price.toInt()
            payMoney.setText(price)
        }


        // A "card id" extra only switches the layout to the selected-card row and shows the
        // number; cardId itself is still set by getCard() or by the card picker result.
        if (!TextUtils.isEmpty(intentId)) {
            findViewById<TextView>(R.id.selectCard).setText("卡号: $intentId")
            selectLinear.visibility = View.VISIBLE
            unSelectLinear.visibility = View.GONE
        }else{
            selectLinear.visibility = View.GONE
            unSelectLinear.visibility = View.VISIBLE
        }

        // Opens the schedule dialog only after a package is loaded; for months "3" it lists rows 1
        // to 3 with the dates built by listAdd().
        payInfoLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (TextUtils.isEmpty(months)) {
                    return
                }

                val monthInt = months!!.toInt()

                listAdd(monthInt, Date())

                // 弹出明细dialog
                MealMinuteDialog(this@PayOilActivity,payMonth.text.toString(),numList,mothList,payMoney.text.toString()).show()
            }
        })

        // Both the card icon and the selected-card row open the card picker with request code 100;
        // a missing token shows the login dialog instead.
        payIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (TextUtils.isEmpty(token)) {
                    DialogLoginUtils().dialogLogin(this@PayOilActivity)
                    return
                }
                startActivityForResult(Intent(this@PayOilActivity, SelectOilActivity::class.java), 100)
            }
        })

        selectLinear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (TextUtils.isEmpty(token)) {
                    DialogLoginUtils().dialogLogin(this@PayOilActivity)
                    return
                }
                startActivityForResult(Intent(this@PayOilActivity, SelectOilActivity::class.java), 100)
            }
        })

        // Typed changes to the amount are accepted only for packages whose tag is not "6", "7" or
        // "9". afterTextChanged() writes `money` back whenever the text differs, so a rejected
        // edit reverts.
        payMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Returning when the text already equals `money` stops the setText() calls below and
            // in the buttons from recomputing the price a second time.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s) || s.toString().toInt() == money) {
                    return
                }
                if ("6" == mActivityTag || "7" == mActivityTag || "9" == mActivityTag) {
                    Toast.makeText(this@PayOilActivity, "该套餐不支持更改每月油卡到账金额", Toast.LENGTH_SHORT).show()
                    return
                }

                // Typing a new amount goes through changePrince(), which also drops any chosen
                // coupon, and then the usable coupon count is recounted.
                money = s.toString().toInt()
                changePrince()
                setCouponNum(couponData)
            }

            // For example, with `money` at 500 and a locked tag, typing 600 leaves `money` at 500,
            // and this replaces the text with "500".
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s) && s.toString().toInt() != money) {
                    s.replace(0, s.length, money.toString())
                }
            }
        })

        // The adapter reads `meal` and `rows` from this activity, so it is attached before
        // getPayMeal() fills it.
        adapter = MyAdapter()
        payRecycler.adapter = adapter

        payAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if ("6" == mActivityTag) {
                    Toast.makeText(this@PayOilActivity, "该套餐不支持更改每月油卡到账金额", Toast.LENGTH_SHORT).show()
                    return
                }
                if ("7" == mActivityTag) {
                    Toast.makeText(this@PayOilActivity, "该套餐不支持更改每月油卡到账金额", Toast.LENGTH_SHORT).show()
                    return
                }
                if ("9" == mActivityTag) {
                    Toast.makeText(this@PayOilActivity, "该套餐不支持更改每月油卡到账金额", Toast.LENGTH_SHORT).show()
                    return
                }

                // Each press adds 100 to the monthly amount, for example 500 to 600. The new
                // amount is shown, the price is recomputed without a coupon, and usable coupons
                // are recounted.
                money += 100

                payMoney.setText(money.toString())

                changePrince()

                setCouponNum(couponData)
            }
        })

        payDel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if ("6" == mActivityTag) {
                    Toast.makeText(this@PayOilActivity, "该套餐不支持更改每月油卡到账金额", Toast.LENGTH_SHORT).show()
                    return
                }
                if ("7" == mActivityTag) {
                    Toast.makeText(this@PayOilActivity, "该套餐不支持更改每月油卡到账金额", Toast.LENGTH_SHORT).show()
                    return
                }

                if ("9" == mActivityTag) {
                    Toast.makeText(this@PayOilActivity, "该套餐不支持更改每月油卡到账金额", Toast.LENGTH_SHORT).show()
                    return
                }
                // Blocks going below 100, so a press at 200 gives 100 and a press at 100 is
                // refused.
                if (money <= 100) {
                    Toast.makeText(this@PayOilActivity, "最少充值100元", Toast.LENGTH_SHORT).show()
                    return
                }

                money -= 100

                payMoney.setText(money.toString())

                changePrince()

                setCouponNum(couponData)
            }
        })


        // 选择优惠券
        payCouponLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (TextUtils.isEmpty(token)) {
                    DialogLoginUtils().dialogLogin(this@PayOilActivity)
                    return
                }
                if ("N" == couponFlag || TextUtils.isEmpty(months)) {
                    return
                }

                val strings = payAllPrice.text.toString().split("¥".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()

                // The coupon picker gets the undiscounted total as its price, for example 500 × 3
                // months = "1500", plus the package id; its result comes back with request code
                // 101.
                startActivityForResult(Intent(this@PayOilActivity, SelectCouponActivity::class.java)
                    .putExtra("id", selectedMealId)
                    .putExtra("price", (money * months!!.toInt()).toString())
                    .putExtra("type", 1), 101)
            }
        })

        // 充值
        pay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (TextUtils.isEmpty(token)) {
                    DialogLoginUtils().dialogLogin(this@PayOilActivity)
                    return
                }

                // Before showing the payment choice, the order needs a token, a selected card and
                // an amount of at least 100.
                if (TextUtils.isEmpty(cardId)) {
                    Toast.makeText(this@PayOilActivity, "请选择要充值的油卡", Toast.LENGTH_SHORT).show()
                    return
                }


                if (money < 100) {
                    Toast.makeText(this@PayOilActivity, "最少充值100元", Toast.LENGTH_SHORT).show()
                    return
                }

                var message = "";

                // Only packages tagged "6" check stock: a rechargeCount of 0 shows a sold-out
                // toast instead of the payment dialog.
                if ("6" == mActivityTag) {
                    if (rechargeCount == 0) {
                        message = "当前套餐已售罄"
                    }
                    if (TextUtils.isEmpty(message)) {
                        showPayDialog()
                    } else {
                        Toast.makeText(this@PayOilActivity, message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    showPayDialog()
                }

            }
        })

        // Without both a "couponId" and a "mealId" extra, the packages load with no coupon.
        // Otherwise the passed coupon is applied to the package given by mealId.
        if (TextUtils.isEmpty(intent.getStringExtra("couponId"))
            || TextUtils.isEmpty(intent.getStringExtra("mealId"))
        ) {
            getPayMeal(0.0, false)
        } else {


            // The passed monthly amount only raises `money`; for example 300 leaves a current 500
            // unchanged, while 800 replaces it.
            val monthlyRefuelingAmount = intent.getIntExtra("monthlyRefuelingAmount", 0);
            if(monthlyRefuelingAmount>money){
                money = monthlyRefuelingAmount
                payMoney.setText(money.toString())
            }

            // These are the same fields the coupon picker result sets, so payments send this
            // couponId.
            couponId = intent.getStringExtra("couponId")
            couponPrice = intent.getStringExtra("couponPrice")

            payCouponNum.text = String.format("%s元", couponPrice)

            getPayMeal(couponPrice!!.toDouble(), false)
        }

        startReciveCard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivity(Intent(this@PayOilActivity, ReceiveOilActivity::class.java));
            }
        })
        // Registered here so that onCleanWechatPayEvent() receives WeChat completion events;
        // onDestroy() unregisters it.
        EventBus.getDefault().register(this)
    }

    /**
     * 支付
     */
    private fun showPayDialog() {
        // Builds a dialog from the dialog_pay layout whose two rows start the Alipay or WeChat
        // payment and then close the dialog.
        val builder = android.support.v7.app.AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null)
        builder.setView(view)
        builder.setMessage("请选择支付方式")

        val aliPay = view.findViewById<LinearLayout>(R.id.aliPay)
        val wxPay = view.findViewById<LinearLayout>(R.id.wxPay)
        val dialog = builder.create()
        dialog.show()

        aliPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                payMoneyMeal()
                dialog.dismiss()
            }
        })

        wxPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                wxPayService()
                dialog.dismiss()
            }
        })
    }

    /**
     * 微信支付
     */
    private fun wxPayService() {
        // The final price is read back from the "¥1330.0" text set by allPrince() or
        // changePrince(); splitting on "¥" gives ["", "1330.0"], so index 1 is the amount.
        val strings = payAllPrice.text.toString().split("¥".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        val money = payMoney.text.toString()
        // The last argument "1" asks for WeChat payment data, which comes back as a map of pay
        // fields instead of the order string returned for "0".
        viewModel!!.payMoneyMeal(selectedMealId, strings[1], money.toInt(), cardId, couponId,"1")
        .observe(this, Observer { resource ->
                assert(resource != null)
                when (resource!!.status) {
                    Status.LOADING -> progress.visibility = View.VISIBLE

                    Status.SUCCESS -> {
                        progress.visibility = View.GONE
                        val mapData = resource.data as Map<String,String>?

                        if (mapData == null) {
                            Toast.makeText(this, "获取支付wx_orderInfo为null", Toast.LENGTH_SHORT).show()
                            return@Observer
                        }
                        // The server map keys are copied one to one into the WxPayResponse bean,
                        // and payWx() then copies them into a PayReq.
                        val appid = mapData.get("appid")
                        val partnerid = mapData.get("partnerid")
                        val prepayid = mapData.get("prepayid")
                        val packageValue = mapData.get("package")
                        val noncestr = mapData.get("noncestr")
                        val timestamp = mapData.get("timestamp")
                        val sign = mapData.get("sign")

                        val bean = WxPayResponse()
                        bean.appid=appid

                        bean.partnerid=partnerid
                        bean.prepayid=prepayid
                        bean.packageValue=packageValue
                        bean.noncestr=noncestr
                        bean.timestamp=timestamp
                        bean.sign=sign
                        payWx(bean)
                    }

                    Status.ERROR -> {
                        progress.visibility = View.GONE
                        ToastUtils.errMake(this, resource.errorCode)
                    }
                }
            })
    }

    /**
     * 获取用户油卡列表
     */
    private fun getCard() {
        // Requests the first page of up to 100 cards and shows only the first one as the default
        // card, setting cardId from it. An empty list switches to the "no card" layout.
        viewModel!!.getUserCard(1, 100).observe(this, Observer { resource ->
            assert(resource != null)
            when (resource!!.status) {
                Status.SUCCESS -> {

                    if(null == resource.data) return@Observer

                    val rows = resource.data!!.rows
                    if (!rows.isEmpty()) {
                        selectLinear.visibility = View.VISIBLE
                        unSelectLinear.visibility = View.GONE

                        // Card type "0" shows one brand's image and name; any other type shows the
                        // other brand's.
                        if ("0" == (rows!![0].type).toString()) {
                            findViewById<ImageView>(R.id.selectImg).setImageResource( R.drawable.zsh)
                            findViewById<TextView>(R.id.selectOilName).text = "中国石化"
                        } else {
                            findViewById<ImageView>(R.id.selectImg).setImageResource( R.drawable.zsy)
                            findViewById<TextView>(R.id.selectOilName).text = "中国石油"
                        }

                        val cardNo = rows[0].cardNo
                        cardId = rows[0].id
                        findViewById<TextView>(R.id.selectCard).text = "卡号: $cardNo"
                    } else {
                        selectLinear.visibility = View.GONE
                        unSelectLinear.visibility = View.VISIBLE
                    }
                }
                else -> {
                }
            }
        })
    }

    /**
     * 支付（充值）
     */
    private fun payMoneyMeal() {
        // Sends the package id, the final price from payAllPrice, the monthly amount, the card and
        // the coupon with mode "0". A successful reply carries the Alipay order string.
        val strings = payAllPrice.text.toString().split("¥".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        val money = payMoney.text.toString()

        viewModel!!.payMoneyMeal(selectedMealId, strings[1], money.toInt(), cardId, couponId,"0")
            .observe(this, Observer { resource ->
                assert(resource != null)
                when (resource!!.status) {
                    Status.LOADING -> progress.visibility = View.VISIBLE

                    Status.SUCCESS -> {
                        progress.visibility = View.GONE
                        val orderInfo = resource.data as String?
                        if (TextUtils.isEmpty(orderInfo)) {
                            Toast.makeText(this, "获取支付orderInfo为null", Toast.LENGTH_SHORT).show()
                            return@Observer
                        }

                        // A non-empty order string is handed to the Alipay SDK; an empty one only
                        // shows a toast.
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
     * 调用支付宝
     */
    private fun payAli(orderInfo: String) {
        // Stops with a toast if the Alipay app is not installed.
        if (!AppUtils.checkAliPayInstalled(this)) {
            ToastUtils.makeText(this,"手机未安装支付宝")
            return
        }

        // payV2 blocks until the user finishes paying, so it runs on a new thread, and the result
        // map is passed to mHandler for the main thread.
        val payRunnable = Runnable {
            val alipay = PayTask(this@PayOilActivity)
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
     * 调用微信
     */
    private fun payWx(resultdata: WxPayResponse?) {
        // Copies each server-signed field into the WeChat PayReq unchanged; the outcome arrives
        // later as a CleanWechatPayEvent.
        val request = PayReq()
        request.appId = resultdata!!.appid
        request.partnerId = resultdata!!.partnerid
        request.prepayId= resultdata!!.prepayid
        request.packageValue = resultdata!!.packageValue
        request.nonceStr= resultdata!!.noncestr
        request.timeStamp= resultdata!!.timestamp
        request.sign= resultdata!!.sign
        msgApi!!.sendReq(request)
    }


    /**
     * Shows one card per package row. The row at index `meal` is enabled and drawn in white on the
     * card background; other rows are disabled and drawn in black.
     */
    inner class MyAdapter : RecyclerView.Adapter<DataBoundViewHolder<AdapterOilPayBinding>>() {
        val activity: PayOilActivity get() = this@PayOilActivity

        var rows: List<Rows>? = null
        get() = field
        set(value) {
            field = value
        }

        var couponMoney: Double? = null
            get() = field
            set(value) {
                field = value
            }

        /**
         * Replaces the rows and redraws the whole list; getPayMeal() calls this after each load.
         */
        fun upDate(rows: List<Rows>) {
            this.rows = rows
            notifyDataSetChanged()
        }


        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DataBoundViewHolder<AdapterOilPayBinding> {
            val binding =
                DataBindingUtil.inflate<AdapterOilPayBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_oil_pay, parent, false
                )
            return DataBoundViewHolder(binding)
        }

        /**
         * Colours the row by selection, sets the activity tag label, formats the discount as a
         * tenths value, and attaches a click listener. Tag "6" rows keep a different background
         * even when not selected.
         */
        override fun onBindViewHolder(
            holder: DataBoundViewHolder<AdapterOilPayBinding>,
            position: Int
        ) {

            if (meal == position) {
                holder.binding.payOut.isEnabled = true
                holder.binding.payZhekou.isEnabled = true
                holder.binding.payZhekouDel.isEnabled = true
                holder.binding.line.setBackgroundColor(resources.getColor(R.color.white))
                holder.binding.payZhekou.setTextColor(Color.WHITE)
                holder.binding.payZhekouDel.setTextColor(Color.WHITE)
                holder.binding.payOut.setTextColor(Color.WHITE)
                holder.binding.payBg.setBackgroundResource(R.drawable.bg_mine_card)
                holder.binding.tvDiscount.setTextColor(Color.WHITE)
            } else {
                holder.binding.payOut.isEnabled = false
                holder.binding.payZhekou.isEnabled = false
                holder.binding.payZhekouDel.isEnabled = false
                holder.binding.payZhekou.setTextColor(Color.BLACK)
                holder.binding.payZhekouDel.setTextColor(Color.BLACK)
                holder.binding.payOut.setTextColor(Color.BLACK)
                holder.binding.tvDiscount.setTextColor(Color.parseColor("#C5C4C4"))
                if ("6" == rows!![position].activityTag) {
                    holder.binding.payBg.setBackgroundResource(R.drawable.shape_bg_24)
                } else {
                    holder.binding.payBg.setBackgroundResource(R.drawable.shape_bg_4)
                }
            }

            /**
             * 1热销
             * 2抢购
             * 3专享
             * 4超值
             * 5限时
             * 6秒杀
             * 7新人
             * 9福利
             */
            if ("0" == rows!![position].activityTag) {
                holder.binding.payTag.visibility = View.GONE
            } else {
                holder.binding.payTag.visibility = View.VISIBLE
                if ("1" == rows!![position].activityTag) {
                    holder.binding.payTag.text = "热销"
                } else if ("2" == rows!![position].activityTag) {
                    holder.binding.payTag.text = "抢购"
                } else if ("3" == rows!![position].activityTag) {
                    holder.binding.payTag.text = "专享"
                } else if ("4" == rows!![position].activityTag) {
                    holder.binding.payTag.text = "超值"
                } else if ("5" == rows!![position].activityTag) {
                    holder.binding.payTag.text = "限时"
                } else if ("6" == rows!![position].activityTag) {
                    holder.binding.payTag.text = "秒杀"
                } else if ("7" == rows!![position].activityTag) {
                    holder.binding.payTag.text = "新人"
                } else if ("9" == rows!![position].activityTag) {
                    holder.binding.payTag.text = "福利"
                } else {
                    holder.binding.payTag.text = ""
                }
            }


            // A discount factor becomes a displayed rate by ×1000, rounding and ÷100; for example,
            // 0.85 gives 850 and then 8.5, shown as "8.5折".
            val discount = rows!![position].discount.toString()
            val originalDiscount = rows!![position].originalDiscount.toString()

            val zhekou = Math.rint((java.lang.Float.parseFloat(discount) * 1000).toDouble()) / 100
            val delZhekou = Math.rint((java.lang.Float.parseFloat(originalDiscount) * 1000).toDouble()) / 100

            val bd1 = BigDecimal(zhekou)
            val bd2 = BigDecimal(delZhekou)

            val bd3 = BigDecimal("10")

            val zhekouDouble = bd1.multiply(bd3)
            val delZhekouDouble = bd2.multiply(bd3)

            zhekouDouble.setScale(2, BigDecimal.ROUND_HALF_DOWN)
            delZhekouDouble.setScale(2, BigDecimal.ROUND_HALF_DOWN)

            // Tags "7" and "9" show fixed text instead of the discount rate, at a smaller text
            // size.
            if("7" == rows!![position].activityTag){
                holder.binding.payZhekou.text = "首购特惠"
                holder.binding.payZhekou.textSize = 11.0f
            }else if("9" == rows!![position].activityTag){
                holder.binding.payZhekou.text = "老用户"
                holder.binding.payZhekou.textSize = 12.0f
            } else {
                holder.binding.payZhekou.text = "$zhekou" + "折"
                holder.binding.payZhekou.textSize = 15.0f
            }

            holder.binding.payOut.text = String.format("%s" + "个月套餐", rows!![position].months)

            holder.binding.payZhekouDel.text = "$delZhekou" + "折"

            // The side text shows the remaining stock for tag "6", fixed text for "7" and "9", and
            // otherwise the original rate struck through; the paint flags are reset for reused
            // holders.
            if ("6" == rows!![position].activityTag) {
                holder.binding.tvDiscount.text = "剩余数量:" + rows!![position].rechargeCount.toString()
                holder.binding.tvDiscount.paint.flags = 0
            } else if ("7" == rows!![position].activityTag) {
                holder.binding.tvDiscount.text = ""
                holder.binding.tvDiscount.paint.flags = 0
            }else if ("9" == rows!![position].activityTag) {
                holder.binding.tvDiscount.text = "专享"
                holder.binding.tvDiscount.paint.flags = 0
            } else {
                holder.binding.tvDiscount.text = "$delZhekou" + "折"
                holder.binding.tvDiscount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }



            // Row clicks go to PayOilMealClickListener with this adapter and the row position.
            holder.itemView.setOnClickListener(PayOilMealClickListener(this, position))
        }

        override fun getItemCount(): Int {
            return if (null == rows) 0 else rows!!.size
        }
    }

    /**
     * Fills the schedule lists with one row per month. The calendar is reset to `date` each time,
     * so offsets count from the start: 3 months give offsets 0, 1 and 2, while 1 month gives
     * offset 1.
     */
    internal fun listAdd(months: Int, date: Date) {
        numList.clear()
        mothList.clear()
        for (i in 0 until months) {
            numList.add((i + 1).toString() + "")

            calendar.time = date

            if (months == 1) {
                calendar.add(Calendar.MONTH, i + 1)
            } else {
                calendar.add(Calendar.MONTH, i)
            }

            mothList.add(sdf.format(calendar.time))
        }
    }

    /**
     * Loads page 1 of the packages, up to 10 rows. When `isSelect` is false it picks the package
     * matching mealId, or the first one if there is no mealId. When it is true, as after a coupon
     * is chosen, it keeps the current `meal`. It then prices the package with the coupon and
     * refreshes the list.
     */
    private fun getPayMeal(coupon: Double, isSelect: Boolean) {
        viewModel!!.payMeal(1,10).observe(this, Observer { resource ->
            assert(resource != null)
            when (resource!!.status) {
                Status.LOADING ->

                    progress.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    progress.visibility = View.GONE

                    if(null == resource.data) return@Observer

                    val rows = resource.data!!.rows
                    if (rows.isNullOrEmpty()) return@Observer
                    if (!isSelect) {
                        // If no row matches mealId, `meal` and the copied tag fields keep their
                        // earlier values.
                        if (!TextUtils.isEmpty(mealId)) {
                            val size = rows!!.size
                            for (i in 0 until size) {
                                if (mealId == rows[i].id) {
                                    meal = i

                                    mActivityTag = rows[i].activityTag
                                    rechargeCount = rows[i].rechargeCount
                                    couponFlag = rows[i].couponFlag
                                    break
                                }
                            }
                        } else if (rows != null && rows!!.size > 0) {
                            meal = 0

                            mActivityTag = rows[0].activityTag
                            rechargeCount = rows[0].rechargeCount
                            couponFlag = rows[0].couponFlag
                        }
                    }

                    // Prices the selected package with `isChangeMoney` false, so an amount already
                    // set by the user or by the extras stays unless the tag forces monthAmount.
                    allPrince(rows!![meal].discount, rows!![meal].months, coupon, rows!![meal], false)

                    // These copies are what changePrince(), setCouponNum() and the payment calls
                    // read later.
                    discounts = rows!![meal].discount
                    months = rows!![meal].months
                    selectedMealId = rows!![meal].id

                    adapter!!.upDate(rows)
                }
                Status.ERROR -> {
                    progress.visibility = View.GONE
                    ToastUtils.errMake(this@PayOilActivity, resource.errorCode)
                }
            }
        })
    }

    /**
     * Coupons are fetched only for logged-in users, and only after a 1200 ms delay, each time the
     * screen resumes.
     */
    override fun onResume() {
        super.onResume()
        if (TextUtils.isEmpty(token)) {
            return
        }
        Handler().postDelayed(object : Runnable {
            override fun run() {
                getCouponAvailable()
            }
        }, 1200)
    }

    /**
     * Fetches the user's coupons with status "0", stores them in couponData so later amount
     * changes can recount them, and updates the count.
     */
    private fun getCouponAvailable() {

        viewModel!!.getCouponNum("0")
        .observe(this, Observer { resource ->
            assert(resource != null)
            when (resource!!.status) {
                Status.SUCCESS -> {
                    progress.visibility = View.GONE

                    couponData = resource!!.data
                    setCouponNum(couponData)
                }

                Status.ERROR -> {
                    progress.visibility = View.GONE
                    ToastUtils.errMake(this, resource.errorCode)
                }
                else -> {}
            }
        })
    }

    /**
     * 赋值
     */
    internal fun setCouponNum(coupons: List<GetCouponNumResponse>?) {
        // Recounts usable coupons by useType. For "1" the final price must reach conditionValue.
        // For "0" the months must reach it. For "2" both the monthly amount must reach
        // monthMoneyValue and the months must reach monthValue.
        couponList.clear()
        if (coupons == null) {
            return
        }
        // Uses the same "¥" split as the payment calls, so it depends on the price text already
        // being set.
        val strings = payAllPrice.text.toString().split("¥".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        val size = coupons.size
        for (i in 0 until size) {
            if ("1" == coupons[i].useType) {
                if (strings[1].toDouble() >= coupons[i].conditionValue) {
                    couponList.add(i)
                }
            } else if ("0" == coupons[i].useType) {
                // A coupon that depends on months is skipped until a package is loaded.
                if (TextUtils.isEmpty(months)) {
                    continue
                }
                if (months!!.toInt() >= coupons[i].conditionValue) {
                    couponList.add(i)
                }
            } else if ("2" == coupons[i].useType) {
                if (TextUtils.isEmpty(months)) {
                    continue
                }
                if (money >= coupons[i].monthMoneyValue && months!!.toInt() >= coupons[i].monthValue) {
                    couponList.add(i)
                }
            }
        }
        // The count only replaces the label while no coupon is chosen, so a chosen coupon keeps
        // its "N元" amount text.
        if (TextUtils.isEmpty(couponId)) {
            payCouponNum.text = String.format("%d张", couponList.size)
        }

        if ("N" == couponFlag) {
            payCouponNum.text = String.format("%d张", 0)
        }
    }

    /**
     * Request 100 returns a chosen card (id, type, number). Request 101 returns a chosen coupon,
     * which reloads the packages with that coupon while keeping the selected package.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {

            if(null == data )return

            selectLinear.visibility = View.VISIBLE
            unSelectLinear.visibility = View.GONE

            // The card id from the picker replaces the default card taken from getCard().
            cardId = data!!.getStringExtra("id")
            val type = data.getStringExtra("type")

            if ("0" == type) {
                findViewById<ImageView>(R.id.selectImg).setImageResource( R.drawable.zsh)
                findViewById<TextView>(R.id.selectOilName).text = "中国石化"
            } else {
                findViewById<ImageView>(R.id.selectImg).setImageResource( R.drawable.zsy)
                findViewById<TextView>(R.id.selectOilName).text = "中国石油"
            }

            val num = data.getStringExtra("num")
            findViewById<TextView>(R.id.selectCard).text = "卡号: $num"
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {

            if(null == data )return

            couponId = data!!.getStringExtra("id")
            couponPrice = data.getStringExtra("price")

            payCouponNum.text = String.format("%s元", couponPrice)

            getPayMeal(couponPrice!!.toDouble(), true)
        }
    }


    /**
     * Computes the final price and the breakdown text. It takes amount × months, multiplies by the
     * package discount, then subtracts the tag discount for "6", "7" or "9", the coupon, and the
     * member credit. Tags "6", "7" and "9" force the monthly amount to monthAmount; otherwise
     * `isChangeMoney` resets it to 500.
     */
    internal fun allPrince(
        discounts: Double?,
        months: String,
        couponPrice: Double,
        rows: Rows,
        isChangeMoney: Boolean
    ) {
        if (TextUtils.isEmpty(months)) {
            return
        }

        if ("6" == rows.activityTag) {
            money = rows.monthAmount
            payMoney.setText(money.toString())
        } else if("7" == rows.activityTag){
            money = rows.monthAmount
            payMoney.setText(money.toString())
        } else if("9" == rows.activityTag){
            money = rows.monthAmount
            payMoney.setText(money.toString())
        }  else {
            if (isChangeMoney) {
                money = 500
                payMoney.setText(money.toString())
            }
        }


        val spb = StringBuffer()
        spb.append("充值").append(months).append("个月,  ")

        payMonth.text = String.format("%s个月", months)

        // The total is read from the amount field, which the tag branch above may just have set.
        var all = payMoney.text.toString().toInt() * months.toInt()
        spb.append("原价").append(all).append("元,  ")

        var AllDouble = all.toDouble()

        // For example, 500 × 3 = 1500, and a discount of 0.9 gives 1350.0; a 20 yuan coupon then
        // leaves 1330.0.
        AllDouble = (discounts!!) * AllDouble
        spb.append("折扣价").append(Math.round(AllDouble * 10) / 10.0).append("元,  ")

        if ("6" == rows.activityTag) {
            AllDouble -= rows.discountAmount
            spb.append("特惠套餐优惠").append(rows.discountAmount).append("元,  ")
        }

        if ("7" == rows.activityTag) {
            AllDouble -= rows.discountAmount
            spb.append("新人专享优惠").append(rows.discountAmount).append("元,  ")
        }

        if ("9" == rows.activityTag) {
            AllDouble -= rows.discountAmount
            spb.append("老用户福利优惠").append(rows.discountAmount).append("元,  ")
        }

        // The coupon is subtracted only when its price is above zero; 0.0 is what getPayMeal()
        // passes when no coupon is set.
        if (couponPrice > 0) {
            AllDouble -= couponPrice
            spb.append("优惠券").append(couponPrice).append("元,  ")
        }

        // The member credit applies only when the user is a member and the total so far is at
        // least the stored credit condition.
        if (SharedPreferencesUtils.isMember() && AllDouble >= SharedPreferencesUtils.getCreditConditions()) {
            val memberMoney = SharedPreferencesUtils.getCreditAmount()
            AllDouble -= memberMoney.toDouble()
            spb.append("会员特惠").append(memberMoney).append("元,  ")
        }

        // The amount is rounded to one decimal, so 1330.04 becomes 1330.0. The saving is then the
        // undiscounted total minus this, for example 1500 − 1330.0 = 170.0.
        val str = (Math.round(AllDouble * 10) / 10.0).toString()

        payAllPrice.text = "¥$str"
        savePrice = all.toDouble() - Math.round(AllDouble * 10) / 10.0
        savePrice = Math.round(savePrice * 10) / 10.0

        paySave.text = "(省$savePrice)"

        spb.append("最终售价：").append(Math.round(AllDouble * 10) / 10.0).append("元,  ")

        spb.append("省").append(savePrice).append("元")

        // Each digit and '.' in the breakdown gets its own red colour span, so all numbers stand
        // out from the labels.
        val spannable = SpannableStringBuilder(spb)
        var i = 0
        val length = spb.length

        while (i < length) {

            if (Character.isDigit(spb[i]) || spb[i].equals('.')) {

                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FA5353")),
                    i,
                    i + 1,
                    Spanned.SPAN_MARK_MARK
                )
            }
            i++
        }

        payPriceInfo.text = spannable
    }

    /**
     * Reprices after the user changes the monthly amount. It drops any chosen coupon and applies
     * only the package discount and the member credit, without the tag discounts that allPrince()
     * adds.
     */
    internal fun changePrince() {
        if (TextUtils.isEmpty(months)) {
            return
        }

        // Clearing couponId lets setCouponNum() show the coupon count again and means no coupon is
        // sent with the payment.
        couponPrice = ""
        couponId = ""

        val spb = StringBuffer()
        spb.append("充值").append(months).append("个月,  ")

        payMonth.text = String.format("%s个月", months)

        // With "300" and 3 months the total is 900; with a 0.9 discount it becomes 810.0.
        val all = payMoney.text.toString().toInt() * months!!.toInt()
        spb.append("原价").append(all).append("元,  ")

        var AllDouble = all.toDouble()

        AllDouble = (discounts!!) * AllDouble
        spb.append("折扣价").append(Math.round(AllDouble * 10) / 10.0).append("元,  ")


        if (SharedPreferencesUtils.isMember() && AllDouble >= SharedPreferencesUtils.getCreditConditions()) {
            val memberMoney = SharedPreferencesUtils.getCreditAmount()
            AllDouble -= memberMoney.toDouble()
            spb.append("会员特惠").append(memberMoney).append("元,  ")
        }

        val str = (Math.round(AllDouble * 10) / 10.0).toString()

        payAllPrice.text = "¥$str"
        savePrice = all.toDouble() - Math.round(AllDouble * 10) / 10.0
        savePrice = Math.round(savePrice * 10) / 10.0

        paySave.text = "(省$savePrice)"

        spb.append("最终售价：").append(Math.round(AllDouble * 10) / 10.0).append("元,  ")

        spb.append("省").append(savePrice).append("元")

        val spannable = SpannableStringBuilder(spb)
        var i = 0
        val length = spb.length

        while (i < length) {

            if (Character.isDigit(spb[i]) || spb[i].equals('.')) {

                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FA5353")),
                    i,
                    i + 1,
                    Spanned.SPAN_MARK_MARK
                )
            }
            i++
        }

        payPriceInfo.text = spannable
    }

    /**
     * Delivered on the main thread when a WeChat payment flow reports completion; it opens the
     * last unpaid order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCleanWechatPayEvent(event: CleanWechatPayEvent) {
        gotoOrderInfoAty()
    }

    /**
     * Asks for the latest unpaid recharge order of type "0" and opens its detail screen if one
     * exists; if none is returned, nothing happens.
     */
    fun gotoOrderInfoAty() {
        viewModel!!.getLastUnPayRechargeOrder("0")
        .observe(this, Observer { resource ->
            assert(resource != null)
            when (resource!!.status) {
                Status.SUCCESS -> {
                    val bean = resource.data
                    if (null != bean) {
                        startActivity(
                            Intent(
                                this@PayOilActivity,
                                OrderDetailActivity::class.java
                            ).putExtra("id", bean.id).putExtra(
                                "type",
                                2
                            ).putExtra("orderType", 0).putExtra("phone", 1)
                        )
                    }
                }

                Status.ERROR -> {
                    progress.visibility = View.GONE
                    ToastUtils.errMake(this, resource.errorCode)
                }
                else -> {}
            }
        })
    }

    /**
     * Matches the EventBus registration made at the end of initData().
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        val RSA_PRIVATE = ""
        val RSA2_PRIVATE = ""

        /**
         * The message codes that mHandler checks to tell a payment result from an authorization
         * result.
         */
        private val SDK_PAY_FLAG = 0x01

        private val SDK_AUTH_FLAG = 0x02
    }
}
