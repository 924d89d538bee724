/*
 * Builds the app's home screen: initData wires fixed click targets, then subscribes to
 * MainViewModel LiveData sources for the banner index, the meal list, a startup message and system
 * notices, and it also starts a location request whose province drives an oil-price lookup. Each
 * subscription uses this fragment as lifecycle owner, and most observers write straight into views
 * found from the fragment's root view with view!!. The hot-meal request runs again on every
 * onResume, and its single HomeMealBean fans out to ten setters that each fill, show or hide one
 * card. The time-limit carousel turns only between onResume and onPause, and onDestroy stops its
 * holder and tears down the location client.
 */
package com.galvalin.chezhu.ui.fragment

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter
import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.mvp.DPresent
import cn.droidlover.xdroidmvp.mvp.XFragment
import cn.droidlover.xrecyclerview.XRecyclerAdapter
import cn.droidlover.xrecyclerview.XRecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bigkoo.convenientbanner.ConvenientBanner
import com.galvalin.chezhu.App
import com.galvalin.chezhu.R
import com.galvalin.chezhu.common.Resource
import com.galvalin.chezhu.common.Status
import com.galvalin.chezhu.net.response.GetHomeMealNewResponse
import com.galvalin.chezhu.net.response.GetOilInfoResponse
import com.galvalin.chezhu.net.response.HomeMealBean
import com.galvalin.chezhu.net.response.IndexResponse
import com.galvalin.chezhu.net.response.QuestionResponse
import com.galvalin.chezhu.net.response.SystemCommuniqueResponse
import com.galvalin.chezhu.ui.adapter.HomeMealAdapter
import com.galvalin.chezhu.ui.find.ActiveListActivity
import com.galvalin.chezhu.ui.find.CommuniqueListActivity
import com.galvalin.chezhu.ui.groupbuy.GroupBugActivity
import com.galvalin.chezhu.ui.home.BannerShareActivity
import com.galvalin.chezhu.ui.home.BannerViewActivity
import com.galvalin.chezhu.ui.home.HomeLimitBannerHolder
import com.galvalin.chezhu.ui.home.WebNewsActivity
import com.galvalin.chezhu.ui.shopping.ShoppingMainActivity
import com.galvalin.chezhu.utils.DialogLoginUtils
import com.galvalin.chezhu.utils.GlideImageLoader
import com.galvalin.chezhu.utils.MessageSkipUtils
import com.galvalin.chezhu.utils.SharedPreferencesUtils
import com.galvalin.chezhu.utils.ToastUtils
import com.galvalin.chezhu.view.MainViewModel
import com.sunfusheng.marqueeview.MarqueeView
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

class HomeFragment : XFragment<DPresent>() {
    /**
     * Banner image URLs from the index response, filled in the same loop as links so that banner
     * page i pairs with links[i].
     */
    private val images = ArrayList<String>()

    /**
     * Click targets for banner pages, read at the clicked position; "share" and "security" are
     * matched as keywords, and any other value is passed on as a page URL.
     */
    private val links = ArrayList<String>()
    private var mHomeLimitBannerHolder: HomeLimitBannerHolder? = null
    /**
     * Carousel for time-limited offers, bound in initData, given pages in setLimitData and started
     * or stopped in onResume/onPause; the null-safe calls do nothing while it is unbound.
     */
    private var mConvenientBanner: ConvenientBanner<HomeMealBean.TimeLimitBean>? = null
    private lateinit var viewModel: MainViewModel

    /**
     * Created in initData before getHomeMeal subscribes, because the meal observer dereferences it
     * with !!.
     */
    internal var mealAdapter: HomeMealAdapter? = null

    /**
     * Icons for the four-cell function grid; MyAdapter indexes this array and name by the same
     * position and takes its item count from here, so both arrays need the same length and order.
     */
    private val icons = intArrayOf(R.drawable.oil_package, R.drawable.oil_straght_charge, R.drawable.shop, R.drawable.take_oil_card)

    private val name = arrayOf("油卡套餐", "油卡直充", "领取油卡", "新手视频")
    private val stringList = ArrayList<String>()

    /**
     * Keeps the floating advert closed once dismissed: setWindowData shows it only while this is
     * true, and the close button sets it false for the fragment's lifetime, even though the
     * hot-meal data reloads on each resume.
     */
    internal var isFirstWindow = true

    override fun newP(): DPresent? {
        return DPresent()
    }

    /**
     * The view model is assigned first because initViewPager and every later loader observe its
     * LiveData; the remaining steps bind adapters and click listeners before the loaders at the
     * end subscribe.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel = MainViewModel()
        initViewPager()
        // The grid adapter needs no data list, since it draws every cell from icons and name.
        view!!.findViewById<RecyclerView>(R.id.homeRecycler).adapter = (MyAdapter(requireContext()))

        mealAdapter = HomeMealAdapter(requireContext())
        // getHomeMeal later hands the meal rows to mealAdapter, which XRecyclerAdapter wraps for
        // this list.
        view!!.findViewById<XRecyclerView>(R.id.homeMealRec).adapter = (XRecyclerAdapter(mealAdapter))
        view!!.findViewById<XRecyclerView>(R.id.homeMealRec).horizontalDivider(R.color.white, R.dimen.g5)
        view!!.findViewById<Banner>(R.id.banner).setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                // Example: with links = ["share", "security", "x"], tapping page 0 opens the share
                // screen, page 1 the long banner image, and page 2 opens the web screen with "x"
                // as its url extra.
                if ("share" == links[position]) {
                    startActivity(Intent(requireActivity(), BannerShareActivity::class.java))
                } else if ("security" == links[position]) {
                    startActivity(
                        Intent(requireActivity(), BannerViewActivity::class.java)
                            .putExtra("imageId", R.drawable.banner_long)
                    )
                } else {
                    startActivity(
                        Intent(requireActivity(), WebNewsActivity::class.java)
                            .putExtra("url", links[position])
                            .putExtra("title", "详情")
                    )
                }
            }
        })
        view!!.findViewById<ImageView>(R.id.imgRecommend1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(
                    Intent(requireActivity(), WebNewsActivity::class.java)
                        .putExtra("url", "http://wap.portal.example/#/zsyOilCard")
                        .putExtra("title", "详情")
                )
            }
        })
        view!!.findViewById<ImageView>(R.id.imgRecommend2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(Intent(requireActivity(), ShoppingMainActivity::class.java))
            }
        })
        view!!.findViewById<ImageView>(R.id.imgRecommend3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(Intent(requireActivity(), ActiveListActivity::class.java))
            }
        })

        mHomeLimitBannerHolder = HomeLimitBannerHolder()
        // Bound once here; setLimitData supplies its pages, and the lifecycle callbacks only start
        // and stop its turning.
        mConvenientBanner = view?.findViewById<View>(R.id.netConvenientBanner) as ConvenientBanner<HomeMealBean.TimeLimitBean>
        // Assigning the flags sets the paint to strike-through alone, so the seckill original
        // price shows crossed out.
        view!!.findViewById<TextView>(R.id.tvSeckillOriginalCost).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // For these two channel values the second recommendation image, which opens the shopping
        // screen, is hidden.
        if (App.getChannel() == "baidu" || App.getChannel() == "vivo") {
            view!!.findViewById<ImageView>(R.id.imgRecommend2).visibility = View.GONE
        }
        // Each loader returns right after subscribing or starting its request; the views are
        // filled later, whenever its source emits.
        getHomeMeal()
        showMsgDialog()
        initLocation()
        getSystemMsg()
    }

    /**
     * Sets the "more" button to open the notice list, then observes systemCommunique and, on
     * success, shows only the first row's title.
     */
    fun getSystemMsg() {
        view!!.findViewById<LinearLayout>(R.id.btnMoreSystemMsg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(Intent(requireActivity(), CommuniqueListActivity::class.java))
            }
        })
        viewModel.systemCommunique.observe(this
            , object : Observer<Resource<SystemCommuniqueResponse>> {
                override fun onChanged(resource: Resource<SystemCommuniqueResponse>?) {
                    when (resource!!.status) {
                        Status.SUCCESS -> {
                            resource.data?.let {
                                // Because let is inline, this return exits onChanged itself, so a
                                // null or empty row list leaves the title already on screen
                                // unchanged.
                                if (it.rows == null || it.rows!!.size == 0) {
                                    return
                                }
                                // Any exception while setting the title is caught and dropped, so
                                // the observer keeps handling later emissions.
                                try {
                                    view!!.findViewById<TextView>(R.id.tvSystemMsgTitle).setText((it.rows!![0]).title)
                                } catch (e: Exception) {

                                }

                            }
                        }
                        Status.ERROR -> {
                            // On error the response's error code goes to ToastUtils; the remaining
                            // statuses are ignored.
                            ToastUtils.errMake(requireActivity(), resource.errorCode)
                        }
                        else -> {}
                    }
                }
            })
    }

    private fun getQuestionList() {
        viewModel.question(1, 2)
            .observe(this, object : Observer<Resource<QuestionResponse>> {
                override fun onChanged(resource: Resource<QuestionResponse>?) {
                    assert(resource != null)
                    when (resource!!.status) {
                        Status.SUCCESS -> {
                            resource.data?.let {
                                val rows = it.rows
                            }
                        }
                        Status.ERROR -> {
                            ToastUtils.errMake(requireActivity(), resource.errorCode)

                        }
                        else -> {}
                    }
                }
            })
    }

    /**
     * The progress bar is hidden on both success and error, so it stays visible until a terminal
     * status arrives; on success non-null data is passed to mealAdapter.upDate.
     */
    private fun getHomeMeal() {
        viewModel.homeMealNew
            .observe(this, object : Observer<Resource<List<GetHomeMealNewResponse>>> {
                override fun onChanged(resource: Resource<List<GetHomeMealNewResponse>>?) {
                    assert(resource != null)
                    when (resource!!.status) {
                        Status.SUCCESS -> {
                            view!!.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                            resource.data?.let {
                                mealAdapter!!.upDate(it)
                            }
                        }
                        Status.ERROR -> {
                            view!!.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                            ToastUtils.errMake(requireActivity(), resource.errorCode)

                        }
                        else -> {}
                    }
                }
            })
    }

    /**
     * viewPage
     */
    private fun initViewPager() {
        // Observes the index request with arguments 1 and 5; on success copies each row's cover
        // and link into images and links, then configures the banner.
        viewModel.index(1, 5)
            .observe(this, object : Observer<Resource<IndexResponse>> {
                override fun onChanged(resource: Resource<IndexResponse>?) {
                    assert(resource != null)
                    when (resource!!.status) {
                        Status.SUCCESS -> {
                            resource?.data?.let {
                                val size = it.rows!!.size
                                // With three rows, i runs 0, 1, 2 and images and links each gain
                                // three entries in the same order; with zero rows the range 0..-1
                                // is empty and the banner starts with no images.
                                for (i in 0..size - 1) {
                                    images.add(it.rows[i].cover)
                                    links.add(it.rows[i].link)
                                }
                                // showViewpage reads the lists filled above, so it has to run
                                // after the loop.
                                showViewpage()
                            }
                        }
                        Status.ERROR -> {
                            ToastUtils.errMake(requireActivity(), resource.errorCode)
                        }
                        else -> {}
                    }
                }

            })
    }

    /**
     * Shows each page for 3000 ms, loading images through GlideImageLoader; start() is called
     * last, after the delay, the image list and the loader are set.
     */
    private fun showViewpage() {
        view!!.findViewById<Banner>(R.id.banner).setDelayTime(3000)
        view!!.findViewById<Banner>(R.id.banner).setImages(images)
        view!!.findViewById<Banner>(R.id.banner).setImageLoader(GlideImageLoader())
        view!!.findViewById<Banner>(R.id.banner).start()
    }

    /**
     * Inner class so it can read the fragment's icons and name arrays directly; it keeps no data
     * list of its own.
     */
    inner class MyAdapter
        (var context: Context) : SimpleRecAdapter<String, SimpleRecAdapter.ViewHolder>(context) {
        // Exposes the enclosing fragment through the adapter, which is what
        // HomeFunctionClickListener receives along with the position.
        val fragment: HomeFragment get() = this@HomeFragment

        override fun newViewHolder(itemView: View): SimpleRecAdapter.ViewHolder {
            return SimpleRecAdapter.ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: SimpleRecAdapter.ViewHolder, position: Int) {
            val view = holder.itemView
            view.findViewById<ImageView>(R.id.homePay).setImageResource(icons[position])
            view.findViewById<TextView>(R.id.homeName).text = name[position]
            // A fresh listener is attached on every bind, carrying the adapter and this cell's
            // position so the click can tell which function was chosen.
            view.setOnClickListener(HomeFunctionClickListener(this, position))
        }

        override fun getLayoutId(): Int {
            return R.layout.adapter_vip_pay
        }

        // The count comes from icons, so every position is a valid index into icons, and into name
        // while name is at least as long.
        override fun getItemCount(): Int {
            return icons.size
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_page
    }


    /**
     * The startup page is requested with channel 2 for a logged-in user and 1 otherwise, and the
     * result goes to HomeMsgDialogObserver with this fragment.
     */
    private fun showMsgDialog() {
        val channel = if (SharedPreferencesUtils.isLogin()) 2 else 1
        viewModel.getStartupPage(channel).observe(this, HomeMsgDialogObserver(this))
    }

    /**
     * Turning restarts at 5000 ms per page, and the hot-meal data is fetched again so the cards
     * reflect any change since the last visit.
     */
    override fun onResume() {
        super.onResume()
        mConvenientBanner?.startTurning(5000)
        getHomeHotMeal()
    }

    override fun onPause() {
        super.onPause()
        // Turning stops while the fragment is paused; onResume starts it again.
        mConvenientBanner?.stopTurning()
    }

    /**
     * On success the same HomeMealBean goes through ten setters in a fixed order; each setter
     * handles its own missing section, so one absent field hides or skips only its own card.
     */
    private fun getHomeHotMeal() {
        viewModel.homeHotMeal().observe(this, object : Observer<Resource<HomeMealBean>> {
            override fun onChanged(resource: Resource<HomeMealBean>?) {
                assert(resource != null)
                when (resource!!.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { data ->
                            setLimitData(data)
                            setHotData(data)
                            setSeckillData(data)
                            setWindowData(data)
                            setNewMealData(data)
                            setOldMealData(data)
                            setAdvertising(data)
                            setAdvertisingTwo(data)
                            setGroupBuyData(data)
                            setNotLoginData(data)
                        }
                    }
                    Status.ERROR -> {
                        ToastUtils.errMake(requireActivity(), resource.errorCode)

                    }
                    else -> {}
                }
            }

        })
    }

    /**
     * Shows the not-logged-in strip only when notLoginHint is present, with its image, remark text
     * and a click that routes urlPath through MessageSkipUtils; otherwise the strip is hidden.
     */
    private fun setNotLoginData(data: HomeMealBean?) {
        if (data?.notLoginHint != null) {
            view!!.findViewById<LinearLayout>(R.id.layoutNotLogin).visibility = View.VISIBLE
            ILFactory.getLoader().loadNet(view!!.findViewById<ImageView>(R.id.imgNotLogin), data.notLoginHint!!.imgPath)
            view!!.findViewById<TextView>(R.id.tvNotLoginHint).text = data.notLoginHint!!.remark
            view!!.findViewById<LinearLayout>(R.id.layoutNotLogin).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    MessageSkipUtils.messageSkil(activity, data.notLoginHint!!.urlPath)
                }
            })
        } else {
            view!!.findViewById<LinearLayout>(R.id.layoutNotLogin).visibility = View.GONE
        }
    }

    /**
     * With groupBuying present the card shows its title, monthly amount and group price, hides the
     * imgGroupZero marker and opens the group-buy screen on click.
     */
    private fun setGroupBuyData(data: HomeMealBean?) {
        if (data?.groupBuying != null) {
            val groupBuying = data!!.groupBuying
            view!!.findViewById<TextView>(R.id.tvGroupBuyTitle).text = groupBuying!!.title
            view!!.findViewById<TextView>(R.id.tvGroupBuyMonthMoney).text =
                "每月到账" + groupBuying!!.monthAmount + "元"
            view!!.findViewById<TextView>(R.id.tvGroupBuyPrice).text =
                "拼团价：" + groupBuying!!.rechargeDiscountPrice + "元"
            view!!.findViewById<ImageView>(R.id.imgGroupZero).visibility = View.GONE
            view!!.findViewById<RelativeLayout>(R.id.layoutHomeGroupBuy).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // A logged-out user gets the login dialog and the group-buy screen is not
                    // opened.
                    if (!SharedPreferencesUtils.isLogin()) {
                        DialogLoginUtils().dialogLogin(requireActivity())
                        return
                    }
                    GroupBugActivity.startAty(groupBuying!!.id)
                }
            })
        } else {
            // Without group-buy data the card shows fixed texts (48 months, 500 per month, price
            // 11488), shows the marker and drops its click listener so tapping does nothing.
            view!!.findViewById<TextView>(R.id.tvGroupBuyTitle).text = "48个月加油套餐"
            view!!.findViewById<TextView>(R.id.tvGroupBuyMonthMoney).text = "每月到账500元"
            view!!.findViewById<TextView>(R.id.tvGroupBuyPrice).text = "拼团价：11488元"
            view!!.findViewById<ImageView>(R.id.imgGroupZero).visibility = View.VISIBLE
            view!!.findViewById<RelativeLayout>(R.id.layoutHomeGroupBuy).setOnClickListener(null)
        }
    }

    /**
     * The first advert image is hidden when the section is absent; otherwise it is shown, loaded
     * from imgPath and routed to urlPath on click.
     */
    private fun setAdvertising(data: HomeMealBean?) {
        if (data?.advertising == null) {
            view!!.findViewById<ImageView>(R.id.advertising).visibility = View.GONE
        } else {
            view!!.findViewById<ImageView>(R.id.advertising).visibility = View.VISIBLE

            ILFactory.getLoader().loadNet(view!!.findViewById<ImageView>(R.id.advertising), data.advertising!!.imgPath)
            view!!.findViewById<ImageView>(R.id.advertising).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    MessageSkipUtils.messageSkil(activity, data.advertising!!.urlPath)
                }

            })
        }
    }

    /**
     * Acts only when advertisingTwo is present; when it is absent the view keeps whatever
     * visibility, image and listener it already had.
     */
    private fun setAdvertisingTwo(data: HomeMealBean?) {
        if (data?.advertisingTwo != null) {
            ILFactory.getLoader().loadNet(view!!.findViewById<ImageView>(R.id.advertisingTwo), data.advertisingTwo!!.imgPath)
            view!!.findViewById<ImageView>(R.id.advertisingTwo).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    MessageSkipUtils.messageSkil(activity, data.advertisingTwo!!.urlPath)
                }

            })
        }
    }

    /**
     * The carousel is shown with pages only for a non-empty time-limit list; a null or empty list
     * hides it.
     */
    private fun setLimitData(data: HomeMealBean?) {
        if (data == null) {
            return
        }
        val timLimitList = data.timLimitList
        if (timLimitList != null && timLimitList != null && timLimitList.size > 0) {
            mConvenientBanner!!.visibility = View.VISIBLE
            // Pages are rendered by the shared mHomeLimitBannerHolder, the indicator is centred
            // horizontally, and item taps go to NoOpBannerItemClickListener.
            mConvenientBanner!!.setPages(mHomeLimitBannerHolder, timLimitList)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(NoOpBannerItemClickListener)
        } else {
            mConvenientBanner!!.visibility = View.GONE
        }
    }

    /**
     * Example: months 12, discount 9.5 and rechargeCount 30 give "12个月加油套餐", "9.5折" and
     * "累计已售：30个". There is no else branch, so a missing sellHot leaves the card as it was.
     */
    private fun setHotData(data: HomeMealBean?) {
        if (data?.sellHot != null) {
            val sellHot = data.sellHot
            view!!.findViewById<TextView>(R.id.tvHotMonths).text =
                sellHot?.months.toString() + "个月加油套餐"
            view!!.findViewById<TextView>(R.id.tvHotDiscount).text =
                sellHot?.discount.toString() + "折"
            view!!.findViewById<TextView>(R.id.tvHotRechargeCount).text =
                "累计已售：" + sellHot?.rechargeCount + "个"
            view!!.findViewById<RelativeLayout>(R.id.layoutHotMeal).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    startActivity(
                        Intent(requireActivity(), PayOilActivity::class.java)
                            .putExtra("mealId", sellHot.id)
                    )
                }
            })
        }
    }

    /**
     * Example: months 24 and monthAmount 500 give "24个月套餐 | 500/月"; the original cost, seckill
     * price and remaining count fill the other three texts.
     */
    private fun setSeckillData(data: HomeMealBean?) {
        if (data?.seckill != null) {
            val seckill = data.seckill
            view!!.findViewById<TextView>(R.id.tvSeckillMonths).text =
                seckill?.months.toString() + "个月套餐 | " + seckill?.monthAmount + "/月"
            view!!.findViewById<TextView>(R.id.tvSeckillDiscount).text =
                seckill?.discount.toString() + "折"
            view!!.findViewById<TextView>(R.id.tvSeckillOriginalCost).text =
                "原价" + seckill?.originalCost + "元"
            view!!.findViewById<TextView>(R.id.tvSeckillShaJia).text =
                "秒杀价：" + seckill?.shaJia + "元"
            view!!.findViewById<TextView>(R.id.tvSeckillRechargeCount).text =
                "剩余数量：" + seckill?.rechargeCount + "个"
            // A remaining count of 0 or less shows the sold-out marker and removes the click; with
            // 3 left the marker is hidden and the card opens the payment screen.
            if (seckill?.rechargeCount!! <= 0) {
                view!!.findViewById<ImageView>(R.id.imgSeckillZero).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.layoutSeckillMeal).setOnClickListener(null)
            } else {
                view!!.findViewById<ImageView>(R.id.imgSeckillZero).visibility = View.GONE
                view!!.findViewById<RelativeLayout>(R.id.layoutSeckillMeal)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            startActivity(
                                Intent(requireActivity(), PayOilActivity::class.java)
                                    .putExtra("mealId", seckill.id)
                                    .putExtra("price", seckill.monthAmount.toString())
                            )
                        }
                    })
            }
        }

    }

    /**
     * Runs only while isFirstWindow is true and a window section exists; with no window the
     * overlay keeps its current visibility.
     */
    private fun setWindowData(data: HomeMealBean?) {
        if (isFirstWindow && data?.window != null) {
            view!!.findViewById<LinearLayout>(R.id.layoutAdvert).visibility = View.VISIBLE
            ILFactory.getLoader().loadNet(view!!.findViewById<ImageView>(R.id.imgAdvert), data.window!!.imgPath)
            view!!.findViewById<ImageView>(R.id.imgAdvert).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    MessageSkipUtils.messageSkil(activity, data.window!!.urlPath)
                }
            })
            // Closing hides the overlay and clears isFirstWindow, so later hot-meal reloads skip
            // this setter's show branch.
            view!!.findViewById<ImageView>(R.id.imgAdvertClose).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    view!!.findViewById<LinearLayout>(R.id.layoutAdvert).visibility = View.GONE
                    isFirstWindow = false;
                }
            })
        }
    }

    /**
     * The exclusive card is shown only when purchasedFlag equals "N"; any other flag, or no
     * exclusive section, hides it.
     */
    private fun setNewMealData(data: HomeMealBean?) {
        if (data?.exclusive != null) {
            val exclusive = data!!.exclusive
            if (exclusive!!.purchasedFlag.equals("N")) {
                view!!.findViewById<RelativeLayout>(R.id.layoutNeMeal).visibility = View.VISIBLE
                // Example: oilCostTotal 12000, shaJia 11488, months 24 and monthAmount 500 give
                // "12000油费", "实付11488元" and "24个月套餐 每月到账500元".
                view!!.findViewById<TextView>(R.id.tvNeMealTitle).text = exclusive!!.oilCostTotal.toString() + "油费"
                view!!.findViewById<TextView>(R.id.tvNewMealShaJia).text =
                    "实付" + exclusive!!.shaJia + "元"
                view!!.findViewById<TextView>(R.id.tvNewMealMonthAmount).text =
                    exclusive!!.months.toString() + "个月套餐 每月到账" + exclusive!!.monthAmount + "元"
                view!!.findViewById<RelativeLayout>(R.id.layoutNeMeal)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            startActivity(
                                Intent(requireActivity(), PayOilActivity::class.java).putExtra(
                                    "mealId",
                                    exclusive!!.id
                                )
                            )
                        }
                    })

            } else {
                view!!.findViewById<RelativeLayout>(R.id.layoutNeMeal).visibility = View.GONE
            }
        } else {
            view!!.findViewById<RelativeLayout>(R.id.layoutNeMeal).visibility = View.GONE
        }

    }

    /**
     * Same rule as setNewMealData for returning users: a non-empty flag equal to "N" shows the
     * card, and anything else hides it.
     */
    private fun setOldMealData(data: HomeMealBean?) {
        if (data?.oldUserRecharge != null) {
            val oldUserRecharge = data.oldUserRecharge
            if (!TextUtils.isEmpty(oldUserRecharge!!.purchasedFlag) && oldUserRecharge!!.purchasedFlag.equals(
                    "N"
                )
            ) {
                view!!.findViewById<RelativeLayout>(R.id.layoutOldMeal).visibility = View.VISIBLE
                // Unlike the new-user card, the total and the amount paid share one title line,
                // e.g. "12000油费  实付11488元".
                view!!.findViewById<TextView>(R.id.tvOldMealTitle).text =
                    oldUserRecharge!!.oilCostTotal.toString() + "油费  实付" + oldUserRecharge!!.shaJia + "元"
                view!!.findViewById<TextView>(R.id.tvOldMealContent).text =
                    oldUserRecharge!!.months.toString() + "个月套餐 每月到账" + oldUserRecharge!!.monthAmount + "元"
                view!!.findViewById<RelativeLayout>(R.id.layoutOldMeal)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            startActivity(
                                Intent(requireActivity(), PayOilActivity::class.java)
                                    .putExtra("mealId", oldUserRecharge.id)
                            )
                        }
                    })
            } else {
                view!!.findViewById<RelativeLayout>(R.id.layoutOldMeal).visibility = View.GONE
            }
        } else {
            view!!.findViewById<RelativeLayout>(R.id.layoutOldMeal).visibility = View.GONE
        }

    }

    /**
     * Clears the carousel holder's running flag, then stops the location client before destroying
     * it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHomeLimitBannerHolder?.setRunning(false)
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }


    /**
     * Created in initLocation, stopped after the first successful fix and destroyed in onDestroy.
     */
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    /**
     * Configures high-accuracy mode with the latest single fix and cached locations allowed,
     * applies the options and starts; the client is built on the App context rather than the
     * fragment's.
     */
    private fun initLocation() {
        //初始化client
        mLocationClient = AMapLocationClient(App.getContext())
        //设置定位回调监听
        mLocationClient!!.setLocationListener(mLocationListener)

        mLocationOption = AMapLocationClientOption()
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption!!.isOnceLocationLatest = true

        mLocationOption!!.isLocationCacheEnable = true

        //给定位客户端对象设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)

        //启动定位
        mLocationClient!!.startLocation()

    }

    /**
     * An errorCode of 0 marks a usable fix; other codes are only logged, and a null result shows a
     * toast asking the user to check the location permission.
     */
    var mLocationListener: AMapLocationListener = AMapLocationListener { aMapLocation ->
        if (aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {
                val curProvince = aMapLocation.province //获取省
                // view?. lets a late fix arrive after the view is gone without touching the label.
                view?.findViewById<TextView>(R.id.tvLoacation)?.text = "「$curProvince」"
                // Splitting on "省" strips that suffix: "广东省" splits into ["广东", ""], the trailing
                // empty piece is dropped, and "广东" is sent; a name without the character, such as
                // "北京市", is sent whole.
                val split = curProvince.split("省".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                getLocationOil(split[0])

                // Stopping after the first successful fix means the oil prices are requested once
                // per location run.
                mLocationClient!!.stopLocation()

            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                    + aMapLocation.errorCode + ", errInfo:"
                    + aMapLocation.errorInfo)
            }
        } else {
            Toast.makeText(context, "定位失败,请查看权限是否开启", Toast.LENGTH_SHORT).show()
        }
    }

    //获取油价显示
    private fun getLocationOil(province: String) {
        viewModel.getOilInfo(province).observe(this, object : Observer<Resource<GetOilInfoResponse>> {
            override fun onChanged(resource: Resource<GetOilInfoResponse>?) {
                assert(resource != null)
                when (resource!!.status) {
                    Status.SUCCESS -> {
                        resource!!.data?.let { data ->
                            val oilPrices = ArrayList<String>()
                            // Example: ninety_two 7.5 gives the line "92#汽油  |  7.5".
                            oilPrices.add("92#汽油  |  " + data.ninety_two)
                            oilPrices.add("95#汽油  |  " + data.ninety_five)
                            oilPrices.add("98#汽油  |  " + data.ninety_eight)
                            view!!.findViewById<MarqueeView>(R.id.findMarquee).startWithList(oilPrices)
                        }
                    }
                    Status.ERROR -> {
                        ToastUtils.errMake(requireActivity(), resource.errorCode)

                    }
                    else -> {}
                }
            }
        });
    }
}
