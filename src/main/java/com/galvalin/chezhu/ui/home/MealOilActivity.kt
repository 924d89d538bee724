/*
 * Lists fuel-card recharge plans fetched through MainViewModel, lets the user set a monthly amount
 * and pick a coupon, computes the price breakdown, and returns the choice to the calling activity.
 * initData wires the views and starts getPayMeal; its success reads the row at index meal into
 * months, discounts, mealId and the tag fields, then calls allPrince to draw the price. onResume
 * loads coupons after a delay, and setCouponNum counts those usable at the current price. Changing
 * the amount runs changePrince and setCouponNum. A chosen coupon comes back through
 * onActivityResult, which fetches the plans again with the coupon value. money, months, discounts,
 * couponId and couponFlag are shared state read by the pricing and coupon code, so most handlers
 * do nothing until months has been filled.
 */
package com.galvalin.chezhu.ui.home

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.coorchice.library.SuperTextView
import com.galvalin.chezhu.R
import com.galvalin.chezhu.common.Status
import com.galvalin.chezhu.databinding.AdapterOilPayBinding
import com.galvalin.chezhu.net.Constants
import com.galvalin.chezhu.net.response.GetCouponNumResponse
import com.galvalin.chezhu.net.response.PayMealResponse
import com.galvalin.chezhu.ui.BaseActivity
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder
import com.galvalin.chezhu.ui.pay.SelectCouponActivity
import com.galvalin.chezhu.utils.DialogLoginUtils
import com.galvalin.chezhu.utils.MealMinuteDialog
import com.galvalin.chezhu.utils.SharedPreferencesUtils
import com.galvalin.chezhu.utils.ToastUtils
import com.galvalin.chezhu.view.MainViewModel
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MealOilActivity : BaseActivity() {

    /**
     * Index of the plan being priced within the fetched rows; getPayMeal reads that row and
     * onBindViewHolder highlights the card at this position.
     */
    var meal: Int = 0
    private var viewModel: MainViewModel? = null
    internal var adapter: MyAdapter? = null
    /**
     * Monthly amount. It starts at 500 and moves in steps of 100 through payAdd and payDel, which
     * refuse to go below 100. For tags "6", "7" and "9" it is overwritten from the row's
     * monthAmount.
     */
    private var money = 500
    /**
     * Plan length as a string copied from the selected row; null until getPayMeal succeeds, and
     * most handlers return early while it is empty.
     */
    var months: String? = null
    /**
     * Discount factor of the selected row, multiplied into the undiscounted total; changePrince
     * dereferences it with !!, so getPayMeal must have set it first.
     */
    internal var discounts: Double? = null
    /**
     * numList and mothList are rebuilt by listAdd before each MealMinuteDialog opens: 1-based
     * month numbers and the matching yyyy-MM-dd dates.
     */
    private val numList = ArrayList<String>()
    private val mothList = ArrayList<String>()
    var mealId: String? = null
    /**
     * Shared by listAdd, which resets its time from the passed date on every loop pass so month
     * offsets do not pile up.
     */
    internal var calendar = Calendar.getInstance()
    internal var sdf = SimpleDateFormat("yyyy-MM-dd")
    private var payId: String? = null
    /**
     * Copied from the selected row; with tag "6", a value of 0 blocks the pay button.
     */
    var rechargeCount: Int = 0
    /**
     * Tag of the selected row; "6", "7" and "9" lock the monthly amount in every handler that
     * changes it.
     */
    var mActivityTag: String? = null
    //获取优惠券列表
    var couponData: List<GetCouponNumResponse>? = null
    /**
     * Indices into couponData of the coupons whose condition holds at the current price; rebuilt
     * by setCouponNum, and only its size is displayed.
     */
    private val couponList = ArrayList<Int>()
    /**
     * couponPrice and couponId are set from SelectCouponActivity's result and cleared by
     * changePrince; a non-empty couponId stops setCouponNum from overwriting the chosen coupon's
     * amount with the count.
     */
    var couponPrice: String? = null
    var couponId: String? = null
    /**
     * Undiscounted total minus the final price, rounded to one decimal, e.g. 1500 - 1375.0 =
     * 125.0.
     */
    private var savePrice: Double = 0.0
    /**
     * From the selected row; "N" disables the coupon picker and forces the shown count to 0.
     */
    var couponFlag: String? = null
    /**
     * Login token from preferences. An empty value means coupons are not loaded and the coupon
     * picker opens the login dialog instead.
     */
    internal var token: String? = null


    override fun setContentLayout() {
        setContentView(R.layout.activity_oil_meal)
        // Every fetch dereferences viewModel with !!, so it has to exist before getPayMeal or
        // getCouponAvailable runs.
        viewModel = MainViewModel()
    }

    override fun initView() {
        // 标题栏设置
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // setSupportActionBar must come first, otherwise supportActionBar is null and the !!
        // throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

    }

    override fun initData() {
        token = SharedPreferencesUtils.getString(this, Constants.USER_TOKEN, "")
        findViewById<SuperTextView>(R.id.reciveCard).setOnClickListener {
            startActivity(Intent(this, ReceiveOilActivity::class.java))
        }

        // 月数列表
        findViewById<LinearLayout>(R.id.payInfoLayout).setOnClickListener {
            // Until getPayMeal has filled months, there is no plan length to list.
            if (TextUtils.isEmpty(months)) {
                return@setOnClickListener
            }
            // Rebuilds numList and mothList from today for the current plan length, so the dialog
            // below receives fresh lists.
            listAdd(Integer.parseInt(months!!), Date())

            val monthText = findViewById<TextView>(R.id.payMonth).text.toString()
            val moneyText = findViewById<EditText>(R.id.payMoney).text.toString()
            val dialog = MealMinuteDialog(this@MealOilActivity, monthText, numList, mothList, moneyText)
            dialog.show()
        }

        //单个消费金额选择
        findViewById<EditText>(R.id.payMoney).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Returns early when the text already equals money. That is the case after
            // setText(money) in the add and delete buttons and after the reset in
            // afterTextChanged, so those writes do not loop back into repricing.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s) || Integer.parseInt(s.toString()) == money) {
                    return
                }
                // For the locked tags the edit is refused here. money stays unchanged, and
                // afterTextChanged then writes it back over the typed text.
                if ("6" == mActivityTag || "7" == mActivityTag || "9" == mActivityTag) {
                    Toast.makeText(ct, "该套餐不支持更改每月油卡到账金额", Toast.LENGTH_SHORT).show()
                    return
                }
                //单个消费金额
                money = Integer.parseInt(s.toString())
                changePrince()
                setCouponNum(couponData)
            }

            override fun afterTextChanged(s: Editable) {
                // Whenever the text differs from money, for example after a refused edit on a
                // locked plan, the field is forced back to money. The replace fires the watcher
                // again, but the values now match, so nothing more happens.
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) != money) {
                    s.replace(0, s.length, money.toString())
                }
            }

        })
        // The adapter is attached here so that a successful getPayMeal can hand it the rows
        // through upDate.
        adapter = MyAdapter()
        val recycler = findViewById<RecyclerView>(R.id.payRecycler)
        recycler.adapter = adapter
        findViewById<TextView>(R.id.payIv).setOnClickListener(NoOpClickListener)
        //单个消费金额加减
        //单个消费金额加
        findViewById<ImageView>(R.id.payAdd).setOnClickListener {
            //秒杀不可更改 ，新人
            if ("6" == mActivityTag) {
                Toast.makeText(this, "该套餐不支持更改每月油卡到账金额", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if ("7" == mActivityTag) {
                Toast.makeText(this, "该套餐不支持更改每月油卡到账金额", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if ("9" == mActivityTag) {
                Toast.makeText(this, "该套餐不支持更改每月油卡到账金额", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // One step of 100 per press, e.g. 500 becomes 600; setText fires the watcher, which
            // returns early because the text now equals money.
            money += 100
            findViewById<EditText>(R.id.payMoney).setText(money.toString())
            // changePrince also clears couponId and couponPrice, so any chosen coupon is dropped
            // and setCouponNum shows the count again.
            changePrince()

            //更新可用优惠券数
            setCouponNum(couponData)
        }

        //单个消费金额减
        findViewById<ImageView>(R.id.payDel).setOnClickListener {
            //秒杀不可更改
            if ("6" == mActivityTag) {
                Toast.makeText(this, "该套餐不支持更改每月油卡到账金额", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            //新人
            if ("7" == mActivityTag) {
                Toast.makeText(this, "该套餐不支持更改每月油卡到账金额", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            //老用户
            if ("9" == mActivityTag) {
                Toast.makeText(this, "该套餐不支持更改每月油卡到账金额", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Floor of 100: a press at 100 is refused because it would give 0, while 200 still
            // goes down to 100.
            if (money <= 100) {
                Toast.makeText(ct, "最少充值100元", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            money -= 100
            findViewById<EditText>(R.id.payMoney).setText(money.toString())
            changePrince()

            //更新可用优惠券数
            setCouponNum(couponData)
        }

        //选择优惠券
        findViewById<LinearLayout>(R.id.payCouponLayout).setOnClickListener {
            //判断是否登录
            if (TextUtils.isEmpty(token)) {
                DialogLoginUtils().dialogLogin(this)
                return@setOnClickListener
            }
            // Coupons are disabled for this plan ("N") or no plan is loaded yet, so the click does
            // nothing.
            if ("N" == couponFlag || TextUtils.isEmpty(months)) {
                return@setOnClickListener
            }
            val allPrice = findViewById<TextView>(R.id.payAllPrice).text.toString()
            val re = "¥".toRegex()
            val split = re.split(allPrice).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Request code 101 is matched in onActivityResult. The price extra is the undiscounted
            // total of money times months, e.g. 500 * 3 gives "1500".
            startActivityForResult(Intent(ct, SelectCouponActivity::class.java)
                    .putExtra("id", mealId)
                    .putExtra("price", (money * Integer.parseInt(months)).toString())
                    .putExtra("type", 1),
                    101)

        }
        //资费详情
        getPayMeal(0.0, false)


        //购买
        findViewById<TextView>(R.id.pay).setOnClickListener {
            if (TextUtils.isEmpty(months)) {
                Toast.makeText(ct, "请选择套餐", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // A tag "6" plan with rechargeCount 0 cannot be bought.
            if ("6" == mActivityTag && rechargeCount == 0) {
                Toast.makeText(ct, "当前套餐已售罄", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Same floor as payDel; money can only fall below 100 through typed input.
            if (money < 100) {
                Toast.makeText(ct, "最少充值100元", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Results go back to the caller as strings read from the views. allPrice therefore
            // keeps its ¥ prefix, and savePrice keeps the "(省…)" wrapper exactly as displayed.
            val intent = Intent()
            intent.putExtra("money", findViewById<EditText>(R.id.payMoney).text.toString())
            intent.putExtra("month", months)
            intent.putExtra("allPrice", findViewById<TextView>(R.id.payAllPrice).text.toString())
            intent.putExtra("savePrice", findViewById<TextView>(R.id.paySave).text.toString())
            intent.putExtra("id", mealId)
            intent.putExtra("couponId", couponId)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so a token stored while the activity was away takes effect;
        // without a token, coupons are not requested.
        token = SharedPreferencesUtils.getString(this, Constants.USER_TOKEN, "")
        if (TextUtils.isEmpty(token)) {
            return
        }

        // The coupon request runs 1200 ms after resume. The Handler is created on the main thread,
        // so the callback runs there too.
        Handler().postDelayed({ getCouponAvailable() }, 1200)
    }

    //获取优惠券总数
    private fun getCouponAvailable() {
        // Called with "0". On success the list is kept in couponData, so amount changes can
        // recount it without another request.
        viewModel!!.getCouponNum(0.toString())
                .observe(this, Observer { response ->
                    assert(response != null)
                    when (response!!.status) {
                        Status.LOADING -> {

                        }
                        Status.SUCCESS -> {
                            couponData = response.data

                            setCouponNum(couponData)
                        }
                        Status.ERROR -> {
                            ToastUtils.errMake(this, response.errorCode)
                        }
                    }
                })
    }

    //设置可用优惠券数
    fun setCouponNum(data: List<GetCouponNumResponse>?) {
        // Cleared before the null check, so a null list leaves no indices, but the label keeps its
        // old text.
        this.couponList.clear()
        if (data == null) {
            return
        }
        val allPrice = findViewById<TextView>(R.id.payAllPrice).text.toString()
        val re = "¥".toRegex()
        // The label looks like "¥1375.0"; splitting on ¥ gives ["", "1375.0"], so split[1] is the
        // final price. This relies on the label having been written by allPrince or changePrince.
        val split = re.split(allPrice).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (i in data.indices) {
            //全场通用券：使用条件为满多少钱可用
            if ("1" == data[i].useType) {
                if (split[1].toDouble() >= data[i].conditionValue) {
                    this.couponList.add(i)
                }
            } else if ("0" == data[i].useType) {//满足月数条件可用
                if (TextUtils.isEmpty(months)) {
                    continue
                }
                if (months!!.toInt() >= data[i].conditionValue) {
                    this.couponList.add(i)
                }
            } else if ("2" == data[i].useType) {//套餐券：满多少钱，满多少月可用
                if (TextUtils.isEmpty(months)) {
                    continue
                }
                if (money >= data[i].monthMoneyValue) {
                    if (months!!.toInt() >= data[i].monthValue) {
                        this.couponList.add(i)
                    }
                }
            }
        }
        // The count is shown only while no coupon is chosen; otherwise the label keeps the amount
        // written in onActivityResult.
        if (TextUtils.isEmpty(couponId)) {
            findViewById<TextView>(R.id.payCouponNum).text = String.format("%d张", this.couponList.size)
        }
        // Applied last, so "N" overrides any count.
        if ("N" == couponFlag) {
            findViewById<TextView>(R.id.payCouponNum).text = String.format("%d张", 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            101 -> when (resultCode) {
                // A chosen coupon stores its id and price and shows the amount instead of the
                // count. It then fetches the plans again so that allPrince subtracts the coupon
                // value.
                Activity.RESULT_OK ->                 //优惠券选择回调
                    if (data == null) {
                        return
                    } else {
                        couponId = data.getStringExtra("id")
                        //选择优惠券金额
                        couponPrice = data.getStringExtra("price")
                        //用多少优惠券
                        findViewById<TextView>(R.id.payCouponNum).text = String.format("%s元", couponPrice)
                        getPayMeal(java.lang.Double.parseDouble(couponPrice!!), true)
                    }
            }
            100 -> when (resultCode) {
                Activity.RESULT_OK -> {

                    if (data == null) {
                        return
                    }
                    //显示所选油卡
                    findViewById<LinearLayout>(R.id.selectLinear).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.unSelectLinear).visibility = View.GONE
                    // Card type "0" gets one image; any other value gets the other.
                    val cardType = data.getStringExtra("type")
                    if ("0".equals(cardType)) {
                        findViewById<ImageView>(R.id.selectImg).setImageResource(R.drawable.zsh)
                    } else {
                        findViewById<ImageView>(R.id.selectImg).setImageResource(R.drawable.zsy)
                    }
                    val cardNum = data.getStringExtra("num")
                    findViewById<TextView>(R.id.selectCard).text = "卡号: " + cardNum
                }
            }
        }
    }


    //月数列表
    internal fun listAdd(months: Int, date: Date) {
        numList.clear()
        mothList.clear()
        for (i in 0 until months) {
            //加一
            numList.add((i + 1).toString())

            //当前日
            calendar.time = date

            //当前日加月份
            if (months == 1) {
                calendar.add(Calendar.MONTH, i + 1)
            } else {
                calendar.add(Calendar.MONTH, i)
            }

            //转化
            val dateText = sdf.format(calendar.time)

            mothList.add(dateText)
        }
    }


    //加油套餐展示
    private fun getPayMeal(couponPrice: Double, isSelect: Boolean) {
        // payMeal is called with the fixed arguments 1 and 10; the observer is tied to this
        // activity's lifecycle.
        viewModel!!.payMeal(1, 10)
                .observe(this, Observer { resource ->
                    assert(resource != null)
                    when (resource!!.status) {
                        Status.LOADING -> {
                            findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                        }
                        Status.SUCCESS -> {
                            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE

                            val data = resource.data
                            if (data == null) {
                                return@Observer
                            }
                            // Every value below comes from the row at index meal, so the rows list
                            // must contain that index.
                            mActivityTag = data.rows!![meal].activityTag
                            rechargeCount = data.rows!![meal].rechargeCount
                            couponFlag = data.rows!![meal].couponFlag


                            adapter!!.upDate(data.rows!!)
                            // allPrince takes months from the row directly because the months
                            // field is only assigned after this call. isChangeMoney is false,
                            // which keeps the current amount for plans without a locked tag.
                            allPrince(data.rows!![meal].discount, data.rows!![meal].months
                                    , couponPrice, data.rows!![meal], false)
                            // These fields are what changePrince, setCouponNum and the click
                            // handlers read afterwards.
                            discounts = data.rows!![meal].discount
                            months = data.rows!![meal].months
                            mealId = data.rows!![meal].id
                        }
                        Status.ERROR -> {
                            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                            ToastUtils.errMake(this, resource.errorCode)
                        }
                    }
                })
    }

    //根据优惠打折后计算价格
    internal fun allPrince(discountPrice: Double?, months: String, couponPrice: Double,
                  data: PayMealResponse.Rows, isChangeMoney: Boolean) {
        // Final price: money times months, times discountPrice, minus discountAmount for tags "6",
        // "7" or "9", minus couponPrice if positive, minus the member credit when its condition
        // holds. It then writes the total, the saving and a breakdown sentence. Empty months draws
        // nothing.
        if (TextUtils.isEmpty(months)) {
            return
        }
        // Locked tags always take the row's monthAmount; other plans reset to 500 only when
        // isChangeMoney is true.
        if ("6" == data.activityTag || "7" == data.activityTag
                || "9" == data.activityTag) {
            money = data.monthAmount
            findViewById<EditText>(R.id.payMoney).setText(money.toString())
        } else {
            if (isChangeMoney) {
                //套餐变更后可用资费为初始值
                money = 500
                findViewById<EditText>(R.id.payMoney).setText(money.toString())
            }
        }
        //所有文字
        val sb = StringBuffer()
        sb.append("充值").append(months).append("个月,  ")

        //充值月数
        findViewById<TextView>(R.id.payMonth)
                .text = String.format("%s个月", months)
        //月份优惠前总价格
        val allPrice = Integer.parseInt(findViewById<EditText>(R.id.payMoney).text.toString()) * Integer.parseInt(months)
        // allPrice is read back from the amount field that was just set, e.g. 500 * 3 = 1500.
        sb.append("原价").append(allPrice).append("元,  ")
        //月份优惠后总价格
        var price = allPrice * discountPrice!!
        sb.append("折扣价")
                .append(java.lang.Double.valueOf(Math.round(price * 10.0) / 10.0))
                .append("元,  ")
        // A row carries a single tag, so at most one of these three deductions applies;
        // discountAmount is only dereferenced with !! for these tags.
        if ("6" == data.activityTag) {
            price -= data.discountAmount!!
            sb.append("特惠套餐优惠")
                    .append(data.discountAmount).append("元,  ")
        }

        if ("7" == data.activityTag) {
            price -= data.discountAmount!!
            sb.append("新人专享优惠")
                    .append(data.discountAmount).append("元,  ")
        }

        if ("9" == data.activityTag) {
            price -= data.discountAmount!!
            sb.append("老用户福利优惠")
                    .append(data.discountAmount).append("元,  ")
        }

        // e.g. a coupon of 50 takes 1425.0 down to 1375.0.
        if (couponPrice > 0) {
            price -= couponPrice
            sb.append("优惠券").append(couponPrice).append("元,  ")
        }

        // The member credit is tested against the price after all earlier deductions, so a coupon
        // can push the price below getCreditConditions() and lose the credit.
        if (SharedPreferencesUtils.isMember()) {
            if (price >= SharedPreferencesUtils.getCreditConditions()) {
                var memberPrice: Int = SharedPreferencesUtils.getCreditAmount()
                price -= memberPrice
                sb.append("会员特惠").append(memberPrice).append("元,  ")
            }
        }

        //支付最终价钱
        val pays = Math.round(price * 10.0) / 10.0
        // pays is rounded to one decimal: 1374.96 * 10 = 13749.6 rounds to 13750, giving 1375.0.
        // The label then reads "¥1375.0", the form setCouponNum splits.
        findViewById<TextView>(R.id.payAllPrice)
                .text = "¥$pays"
        // Saving is the undiscounted total minus pays, e.g. 1500 - 1375.0 = 125.0, then rounded
        // again to one decimal.
        savePrice = allPrice.toDouble() - pays
        savePrice = Math.round(savePrice * 10).toDouble() / 10

        //优惠多少
        findViewById<TextView>(R.id.paySave)
                .text = "(省$savePrice)"

        sb.append("最终售价：").append(java.lang.Double.valueOf(Math.round(pays * 10.0) / 10.0)).append("元,  ")
        sb.append("省").append(savePrice).append("元")
        val spannableString = SpannableStringBuilder(sb)
        // Each digit and dot in the breakdown gets its own #FA5353 colour span, so every number
        // stands out from the text around it.
        for (i in 0 until sb.length) {
            if (Character.isDigit(sb[i]) || sb[i] == '.') {
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FA5353")), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        (findViewById(R.id.payPriceInfo) as TextView).text = spannableString
    }

    /**
     * Binds one card per plan row. The card at index meal is drawn enabled with white text; every
     * other card is drawn disabled with black text.
     */
    inner class MyAdapter : RecyclerView.Adapter<DataBoundViewHolder<AdapterOilPayBinding>>() {
        val activity: MealOilActivity get() = this@MealOilActivity
        var rows: List<PayMealResponse.Rows>? = null
        var couponMoney: Double? = null

        /**
         * Replaces the rows and redraws every card.
         */
        fun upDate(rows: List<PayMealResponse.Rows>) {
            this.rows = rows
            this.notifyDataSetChanged()
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DataBoundViewHolder<AdapterOilPayBinding> {
            val binding = DataBindingUtil.inflate<AdapterOilPayBinding>(LayoutInflater.from(viewGroup.context),
                    R.layout.adapter_oil_pay, viewGroup, false)
            return DataBoundViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DataBoundViewHolder<AdapterOilPayBinding>, position: Int) {
            // Both branches set the enabled state and text colours of each view, because recycled
            // holders keep whatever the previous row set.
            if (meal == position) {
                holder.binding.payOut.setEnabled(true)
                holder.binding.payZhekou.setEnabled(true)
                holder.binding.payZhekouDel.setEnabled(true)
                holder.binding.line.setBackgroundColor(resources.getColor(R.color.white))
                holder.binding.payZhekou.setTextColor(Color.WHITE)
                holder.binding.payZhekouDel.setTextColor(Color.WHITE)
                holder.binding.payOut.setTextColor(Color.WHITE)
                holder.binding.payBg.setBackgroundResource(R.drawable.bg_mine_card)
                holder.binding.tvDiscount.setTextColor(Color.WHITE)
            } else {

                holder.binding.payOut.setEnabled(false)
                holder.binding.payZhekou.setEnabled(false)
                holder.binding.payZhekouDel.setEnabled(false)
                holder.binding.payZhekou.setTextColor(Color.BLACK)
                holder.binding.payZhekouDel.setTextColor(Color.BLACK)
                holder.binding.payOut.setTextColor(Color.BLACK)
                holder.binding.tvDiscount.setTextColor(Color.parseColor("#C5C4C4"))
                // Unselected tag "6" rows get their own background.
                if ("6" == rows!![position].activityTag) {
                    holder.binding.payBg.setBackgroundResource(R.drawable.shape_bg_24)
                } else {
                    holder.binding.payBg.setBackgroundResource(R.drawable.shape_bg_4)
                }
            }

            // Reset to visible first because a recycled holder may still be GONE from a tag "0"
            // row; unknown tags get empty text.
            holder.binding.payTag.visibility = View.VISIBLE
            when {
                "0" == rows!![position].activityTag -> holder.binding.payTag.visibility = View.GONE
                "1" == rows!![position].activityTag -> holder.binding.payTag.text = "热销"
                "2" == rows!![position].activityTag -> holder.binding.payTag.text = "抢购"
                "3" == rows!![position].activityTag -> holder.binding.payTag.text = "专享"
                "4" == rows!![position].activityTag -> holder.binding.payTag.text = "超值"
                "5" == rows!![position].activityTag -> holder.binding.payTag.text = "限时"
                "6" == rows!![position].activityTag -> holder.binding.payTag.text = "秒杀"
                "7" == rows!![position].activityTag -> holder.binding.payTag.text = "新人"
                "9" == rows!![position].activityTag -> holder.binding.payTag.text = "福利"
                else -> holder.binding.payTag.text = ""
            }

            // Discounts are shown on a scale of ten with one decimal: 0.95 gives 0.95f * 1000 =
            // 950, rint 950, / 100 = 9.5, shown as "9.5折".
            val discount = rows!![position].discount!!.toString()
            val originalDiscount = rows!![position].originalDiscount!!.toString()
            val floatDis = discount.toFloat()
            val myDiscount = Math.rint((floatDis * 1000).toDouble()) / 100
            val floatOriginalDis = originalDiscount.toFloat()
            val originalDisCount = Math.rint((floatOriginalDis * 1000).toDouble()) / 100
            val bigDisCount = BigDecimal(discount)
            val bigOriginalDisCount = BigDecimal(originalDiscount)
            val zhe = BigDecimal("10")
            val tenfoldDiscount = bigDisCount.multiply(zhe)
            val tenfoldOriginalDiscount = bigOriginalDisCount.multiply(zhe)
            tenfoldDiscount.setScale(2, BigDecimal.ROUND_HALF_UP)
            tenfoldOriginalDiscount.setScale(2, BigDecimal.ROUND_HALF_UP)
            // Tags "7" and "9" show fixed text at smaller sizes instead of the discount; all other
            // rows show myDiscount.
            if ("7" == rows!![position].activityTag) {
                holder.binding.payZhekou.text = "首购特惠"
                holder.binding.payZhekou.textSize = 11f
            } else if ("9" == rows!![position].activityTag) {
                holder.binding.payZhekou.text = "老用户"
                holder.binding.payZhekou.textSize = 12f
            } else {
                holder.binding.payZhekou.text = StringBuilder().append(myDiscount.toString()).append("折").toString()
                holder.binding.payZhekou.textSize = 15f
            }
            holder.binding.payOut.text = String.format(StringBuilder().append(rows!![position].months).append("个月套餐").toString())
            holder.binding.payZhekouDel.text = StringBuilder().append(originalDisCount.toString()).append("折").toString()
            // Only plans outside tags "6", "7" and "9" show the original discount struck through.
            // The other branches set the flags to 0, which clears a strike-through left by a
            // recycled holder.
            if ("6" == rows!![position].activityTag) {
                holder.binding.tvDiscount.text = StringBuilder()
                        .append("剩余数量:").append(rows!![position].rechargeCount.toString()).toString()
                holder.binding.tvDiscount.paint.flags = 0
            } else if ("7" == rows!![position].activityTag) {
                holder.binding.tvDiscount.text = ""
                holder.binding.tvDiscount.paint.flags = 0
            } else if ("9" == rows!![position].activityTag) {
                holder.binding.tvDiscount.text = "专享"
                holder.binding.tvDiscount.paint.flags = 0
            } else {
                holder.binding.tvDiscount.text = StringBuilder().append(originalDisCount.toString()).append("折").toString()
                holder.binding.tvDiscount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }

            // A new listener is built on each bind, from the adapter and the current position.
            holder.itemView.setOnClickListener(MealOilMealClickListener(this, position))
        }

        override fun getItemCount(): Int {
            // Zero items until upDate has supplied rows.
            return if (rows == null) {
                0
            } else {
                rows!!.size
            }
        }
    }

    //根据优惠打折后计算价格
    internal fun changePrince() {
        // Reprices after a manual amount change, using the same base and member steps as allPrince
        // but without tag or coupon deductions. Its callers return early for tags "6", "7" and
        // "9", so only other plans reach it.
        if (TextUtils.isEmpty(months)) {
            return
        }

        // Dropping the coupon here makes setCouponNum show the count again and removes the coupon
        // value from the price.
        couponPrice = ""
        couponId = ""
        val sb = StringBuffer()
        sb.append("充值").append(months).append("个月,  ")

        //充值月数
        findViewById<TextView>(R.id.payMonth)
                .text = String.format("%s个月", months)
        //月份优惠前总价格
        val allPrice = Integer.parseInt(findViewById<EditText>(R.id.payMoney).text.toString()) * Integer.parseInt(months)
        // e.g. money 600 over 3 months gives 1800.
        sb.append("原价").append(allPrice).append("元,  ")
        //月份优惠后总价格
        var price = allPrice * discounts!!
        sb.append("折扣价")
                .append(java.lang.Double.valueOf(Math.round(price * 10.0) / 10.0))
                .append("元,  ")

        // Same member rule as allPrince, tested on the discounted price.
        if (SharedPreferencesUtils.isMember()) {
            if (price >= SharedPreferencesUtils.getCreditConditions()) {
                var memberPrice: Int = SharedPreferencesUtils.getCreditAmount()
                price -= memberPrice
                sb.append("会员特惠").append(memberPrice).append("元,  ")
            }
        }

        //支付最终价钱
        val pays = Math.round(price * 10.0) / 10.0
        // Writes ¥ plus the rounded total, the form that setCouponNum parses and the pay button
        // returns.
        findViewById<TextView>(R.id.payAllPrice)
                .text = "¥$pays"
        savePrice = allPrice.toDouble() - pays
        savePrice = Math.round(savePrice * 10).toDouble() / 10

        //优惠多少
        findViewById<TextView>(R.id.paySave)
                .text = "(省$savePrice)"
        sb.append("最终售价：").append(java.lang.Double.valueOf(Math.round(pays * 10.0) / 10.0)).append("元,  ")
        sb.append("省").append(savePrice).append("元")


        val spannableString = SpannableStringBuilder(sb)
        // Same digit colouring as in allPrince, applied to this shorter breakdown.
        for (i in 0 until sb.length) {
            if (Character.isDigit(sb[i]) || sb[i] == '.') {
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FA5353")), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        (findViewById(R.id.payPriceInfo) as TextView).text = spannableString
    }
}
