/*
 * Builds a shopping screen with three parts: a banner carousel of slides, a row of category tiles
 * and a list of items for sale. initData creates the view model and subscribes to one stream per
 * part, with the fragment as lifecycle owner. Each observer switches on Status: on SUCCESS it
 * feeds an adapter or the banner, and on ERROR it toasts the error code. Banner slides are kept in
 * three index-aligned lists, so a click position can be mapped back to its slide.
 */
package com.galvalin.chezhu.ui.shopping

import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.mvp.DPresent
import cn.droidlover.xdroidmvp.mvp.XFragment

import com.galvalin.chezhu.R
import com.galvalin.chezhu.common.Status
import com.galvalin.chezhu.databinding.AdapterShoppingTopBinding
import com.galvalin.chezhu.net.response.GetSlideResponse
import com.galvalin.chezhu.net.response.GetTypeResponse
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder
import com.galvalin.chezhu.ui.adapter.ShoppingTitleAdapter
import com.galvalin.chezhu.utils.GlideImageLoader
import com.galvalin.chezhu.utils.ToastUtils
import com.galvalin.chezhu.view.MainViewModel
import com.youth.banner.listener.OnBannerListener
import kotlinx.android.synthetic.main.activity_shopping.*

class ShoppingFragment:XFragment<DPresent>(){
    // images, links and likeList are filled in the same loop, so index i in each refers to the
    // same slide; the banner click handler relies on this alignment.
    private  val images = ArrayList<String>()
    private  val links = ArrayList<String>()
    private val stringList= ArrayList<String>()
    private val likeList= ArrayList<GetSlideResponse>()
    // Assigned in initData; every loader dereferences it with !!, so none may run before initData.
    private var viewModel: MainViewModel ?=null
    private var titleAdapter:MyTitleAdapter?=null
    private var adapter:ShoppingTitleAdapter?=null
    override fun initData(savedInstanceState: Bundle?) {
        // The view model must exist before initViewPager runs. Both adapters must be attached
        // before getType and getSellShopping, whose observers call titleAdapter!! and adapter!!.
        viewModel= MainViewModel()
        initViewPager()
        titleAdapter= MyTitleAdapter()
        topRecycler.adapter=titleAdapter
        adapter=ShoppingTitleAdapter(activity)
        shoppingRecycler.adapter=adapter
        getType()
        getSellShopping()
    }

    override fun newP(): DPresent? {
        return  DPresent()
    }


    private fun getSellShopping() {
        // Only this stream drives the progress view: LOADING shows it, and both SUCCESS and ERROR
        // hide it again.
        viewModel!!.getShoppingSell("1").observe(this, Observer {
            assert(it != null)
             when(it!!.status){
                 Status.SUCCESS->{progress.visibility=View.GONE
                     val listData = it.data
                     adapter!!.upDate(listData)
                 }
                 Status.ERROR->{progress.visibility=View.GONE
                     ToastUtils.errMake(activity, it.errorCode)}
                 Status.LOADING->{progress.visibility=View.VISIBLE}
             }
        })
    }

    private fun getType() {
        // Fills the category tiles; LOADING falls into the empty else branch and changes nothing.
        viewModel!!.getShoppingType().observe(this, Observer{
            assert(it!=null)
            when(it!!.status){
                Status.SUCCESS->{val listData = it.data
                    titleAdapter!!.upDate(listData)}
                Status.ERROR->{ToastUtils.errMake(activity, it.errorCode)}
                else -> {}
            }
        } )
    }



    private fun initViewPager() {
        viewModel!!.getSlide().observe(this, Observer {
            assert(it != null)
             when(it!!.status){
                 Status.SUCCESS->{val listData = it.data
                     // Each SUCCESS appends to the three slide lists rather than replacing them,
                     // then reconfigures and restarts the banner with all accumulated images.
                     if (listData != null) {
                         likeList.addAll(listData)
                         for (i in listData.indices) {
                             images.add(listData[i].cover)
                             links.add(listData[i].link)
                         }
                         showViewpage()
                     }}
                 Status.ERROR->{ToastUtils.errMake(activity, it.errorCode)}
                 else -> {}
             }
        } )
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_shopping
    }

    private fun showViewpage() {
        // Slides advance every 3000 ms, and each image URL is rendered through GlideImageLoader.
        banner.setDelayTime(3000)
        banner.setImages(images)
        banner.setImageLoader(GlideImageLoader())
        banner.setOnBannerListener(object :OnBannerListener{
            override fun OnBannerClick(position: Int) {
              val slideResponse = likeList[position]
                // "market" links carry the category id after the '='
                if (!TextUtils.isEmpty(slideResponse.link)&&slideResponse.link.contains("market")){
                    // For a link such as "x?market=12", the split gives ["x?market", "12"], so the
                    // id is "12". dropLastWhile strips trailing empty pieces, so "x?market="
                    // yields one part and no screen opens.
                    val linkParts = slideResponse.link.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                  if (linkParts.size>1){
                      // The title extra is a fixed string whatever the slide; only the id comes
                      // from the link.
                      startActivity(Intent(activity,ShoppingMoreActivity::class.java).putExtra("title","家用电器").putExtra("id",linkParts[1]))
                  }

                }
            }

        })
        banner.start()
    }
    private fun getNotice() {
        // On SUCCESS, appends the content of every notice to stringList; errors are toasted like
        // the other loaders.
        viewModel!!.notice().observe(this, Observer {
            assert(it != null)
             when (it!!.status){
                 Status.SUCCESS->{val listData = it.data
                     if (listData != null) {
                         for (i in listData.indices) {
                             stringList.add(listData[i].content)
                         }}}
                Status.ERROR->{ToastUtils.errMake(activity, it.errorCode)}
                 else -> {}
             }
        } )
    }
   // Inner class, so its click listener can use the fragment's startActivity and activity.
   inner class MyTitleAdapter:RecyclerView.Adapter<DataBoundViewHolder<AdapterShoppingTopBinding>>(){
        var data:List<GetTypeResponse>?=null
        /**
         * Replaces the whole list, null included, and rebinds every row.
         */
        fun upDate(data:List<GetTypeResponse>?){
            this.data=data
            notifyDataSetChanged()
        }
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DataBoundViewHolder<AdapterShoppingTopBinding> {
            return   DataBoundViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context),
                    R.layout.adapter_shopping_top,viewGroup,false))
        }

        override fun onBindViewHolder(holder: DataBoundViewHolder<AdapterShoppingTopBinding>, position: Int) {
            // data is non-null here, because getItemCount reports 0 when it is null, so no row is
            // ever bound.
            holder.binding.titles.text=data!![position].title
            ILFactory.getLoader().loadNet(holder.binding.iv,data!![position].icon)
            holder.itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {
                    // The listener captures the position from bind time and opens the category
                    // screen with that tile's title and id.
                    startActivity(Intent(activity,ShoppingMoreActivity::class.java).putExtra("title",data!![position].title).putExtra("id",data!![position].id))
                }

            })
        }

        override fun getItemCount(): Int {
          // Returns 0 for both null and empty data; otherwise it returns the list size.
          return  if (data.isNullOrEmpty()) 0 else data!!.size
        }

    }
}
