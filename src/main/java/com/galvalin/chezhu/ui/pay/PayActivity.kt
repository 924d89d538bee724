/*
 * Lets the user pay for one goods order with either WeChat Pay or Alipay. initData reads the
 * address id, goods id and amount from the intent. It wires two rows that switch the payment
 * checkboxes, and the pay button starts the flow for the checked one. Both flows ask
 * MainViewModel.shoppingPay for order data using the shared goodsId and addressId, passing "1" for
 * WeChat and "0" for Alipay. WeChat's signed fields are copied into a PayReq and sent through
 * msgApi, while Alipay's order string is paid on a background thread whose result is posted to
 * mHandler on the main thread.
 */
package com.galvalin.chezhu.ui.pay

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.widget.Toast

import cn.droidlover.xdroidmvp.mvp.DPresent
import cn.droidlover.xdroidmvp.mvp.XActivity

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.galvalin.chezhu.R
import com.galvalin.chezhu.common.Resource
import com.galvalin.chezhu.common.Status
import com.galvalin.chezhu.net.Constants
import com.galvalin.chezhu.net.response.WxPayResponse
import com.galvalin.chezhu.utils.AppUtils
import com.galvalin.chezhu.view.MainViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_pay.*

/**
 * 类的作用：在线支付
 */
class PayActivity : XActivity<DPresent>() {
    override fun newP(): DPresent? {
        return DPresent()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pay
    }

    // Created and registered in initData; payWx sends through it, and the safe call skips sending
    // while it is null.
    private var msgApi: IWXAPI? = null
    lateinit var viewModel: MainViewModel
    // Message.what codes that mHandler switches on; payAli posts SDK_PAY_FLAG with the Alipay
    // result map.
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    // Filled from intent extras in initData and passed unchanged to each shoppingPay call.
    private var addressId = ""
    private var goodsId = ""

    override fun initData(savedInstanceState: Bundle?) {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        // The API object is registered with Constants.WXKEY right after creation, before any pay
        // click can reach payWx.
        msgApi = WXAPIFactory.createWXAPI(this, null)
        viewModel = MainViewModel()
        msgApi?.registerApp(Constants.WXKEY)

        addressId = intent.getStringExtra("addressId")
        goodsId = intent.getStringExtra("id")
        // The amount is only displayed; shoppingPay receives goodsId and addressId, not this
        // value.
        payMoney.text = "¥" + intent.getStringExtra("money")

        //支付宝支付
        AliPayLinear.setOnClickListener {
            // Tapping a row checks its own box and clears the other, so the rows leave one method
            // selected.
            WxPayCheck.isChecked = false
            AliPayCheck.isChecked = true
        }

        //微信支付
        wxPayLinear.setOnClickListener {
            WxPayCheck.isChecked = true
            AliPayCheck.isChecked = false
        }

        //立即支付
        pay.setOnClickListener {
            // WeChat is tried first if both boxes are checked; with neither checked, only a toast
            // asks the user to choose.
            if (WxPayCheck.isChecked) {
                wxPayService()
            } else if (AliPayCheck.isChecked) {
                payMoneyCard()
            } else {
                ToastUtils.showShort("请选择一种支付方式")
            }
        }
    }

    private fun wxPayService() {
        // The third argument "1" selects the WeChat order, whose SUCCESS data is expected as a map
        // of signed fields.
        viewModel.shoppingPay(goodsId, addressId, "1").observe(this, Observer {
            assert(it != null)
            when (it!!.status) {
                Status.SUCCESS -> {
                    @Suppress("UNCHECKED_CAST") val wxOrderInfo = it.data as Map<String, String>?
                    if (wxOrderInfo == null) {
                        Toast.makeText(this, "获取支付wx_orderInfo为null", Toast.LENGTH_SHORT).show()
                        return@Observer
                    }
                    // Keys are read by exact names such as "partnerid" and "package"; a missing
                    // key gives a null that is still copied onward.
                    val appid = wxOrderInfo["appid"]
                    val partnerId = wxOrderInfo["partnerid"]
                    val prepayid = wxOrderInfo["prepayid"]
                    val packageValue = wxOrderInfo["package"]
                    val noncestr = wxOrderInfo["noncestr"]
                    val timestamp = wxOrderInfo["timestamp"]
                    val sign = wxOrderInfo["sign"]
                    val wx = WxPayResponse()
                    wx.appid = appid
                    wx.partnerid = partnerId
                    wx.prepayid = prepayid
                    wx.packageValue = packageValue
                    wx.noncestr = noncestr
                    wx.timestamp = timestamp
                    wx.sign = sign

                    payWx(wx)
                }

                // Errors are reported by errorCode; any other status falls into the empty branch
                // and waits for a later update.
                Status.ERROR -> {
                    com.galvalin.chezhu.utils.ToastUtils.errMake(this, it.errorCode)
                }
                else -> {
                }
            }
        })
    }

    // Copies each field one to one into the SDK request; sendReq only hands it to WeChat, and the
    // payment outcome is not handled in this class.
    private fun payWx(data: WxPayResponse) {
        val req = PayReq()
        req.appId = data.appid
        req.partnerId = data.partnerid
        req.prepayId = data.prepayid
        req.packageValue = data.packageValue
        req.nonceStr = data.noncestr
        req.timeStamp = data.timestamp
        req.sign = data.sign
        msgApi?.sendReq(req)
    }


    private fun payMoneyCard() {
        // "0" selects the Alipay order, whose SUCCESS data is a single order string.
        viewModel.shoppingPay(goodsId, addressId, "0").observe(this, Observer<Resource<Any>> {
            assert(it != null)
            when (it!!.status) {
                Status.SUCCESS -> {
                    val orderInfo = it.data as String?
                    if (TextUtils.isEmpty(orderInfo)) {
                        Toast.makeText(this, "获取支付orderInfo为null", Toast.LENGTH_SHORT).show()
                        return@Observer
                    }
                    payAli(orderInfo!!)
                }

                Status.ERROR -> {
                    com.galvalin.chezhu.utils.ToastUtils.errMake(this, it.errorCode)
                }
                else -> {
                }
            }
        })
    }

    private fun payAli(orderInfo: String) {
        // The install check runs on the main thread before any background work starts.
        if (!AppUtils.checkAliPayInstalled(this)) {
            com.galvalin.chezhu.utils.ToastUtils.makeText(this, "手机未安装支付宝")
            return
        }
        val payRunnable =
            Runnable { // 构造PayTask 对象
                // payV2 waits for the user to finish paying, which is why this runs on its own
                // thread instead of the main thread.
                val alipay = PayTask(this@PayActivity)
                // 调用支付接口，获取支付结果
                val result = alipay.payV2(orderInfo, true)
                // The result map travels in msg.obj so the toasts and finish() below run on the
                // main thread through mHandler.
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
        // 在后台线程中调用支付接口
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * 支付异步回调处理
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // A resultStatus of "9000" shows success, sets result code 222 for the caller
                    // and closes the activity; any other value only shows a failure toast and
                    // leaves the activity open.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(this@PayActivity, "支付成功", Toast.LENGTH_SHORT).show()
                        setResult(222)
                        finish()
                    } else {
                        Toast.makeText(this@PayActivity, "支付失败", Toast.LENGTH_SHORT).show()
                    }
                }
                SDK_AUTH_FLAG -> {
                    // Authorization counts as successful only when resultStatus is "9000" and
                    // resultCode is "200"; a mismatch in either one shows the failure toast.
                    val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus = authResult.resultStatus
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode,
                            "200"
                        )
                    ) {
                        Toast.makeText(
                            this@PayActivity,
                            "授权成功",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(
                            this@PayActivity,
                            "授权失败",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                else -> {
                }
            }
        }
    }
}
