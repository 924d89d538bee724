/*
 * Shows a two-column grid of products for one category, with a category picker and a sort picker
 * that drop down below the filter bar. The starting category id comes from the launching intent
 * and is used both to look up the category title and to load the product list. Each successful
 * load keeps the unsorted list in infoList and gives the adapter a copy sorted by the current
 * shoopSortEnums. Changing the sort only re-sorts that stored list, while choosing a category
 * reloads from the view model. Tapping a product opens ShoppingPayActivity with that product's id.
 */
package com.galvalin.chezhu.ui.shopping;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityShoppingMoreBinding;
import com.galvalin.chezhu.databinding.AdapterShoppingInfoBinding;
import com.galvalin.chezhu.enums.ShoopSortEnums;
import com.galvalin.chezhu.net.response.GetShoppingInfoResponse;
import com.galvalin.chezhu.net.response.GetTypeResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.CategoryListAdapter;
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder;
import com.galvalin.chezhu.ui.adapter.ShoopSortListAdapter;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShoppingMoreActivity extends BaseActivity {
    private ActivityShoppingMoreBinding moreBinding;

    private MainViewModel viewModel;

    /**
     * Current sort choice, which the sort popup replaces. DEFAULT keeps the order the server
     * returned.
     */
    private ShoopSortEnums shoopSortEnums = ShoopSortEnums.DEFAULT;

    private MyAdapter adapter;
    /**
     * Last unsorted list delivered by getInfo. The sort popup re-sorts this list, and it stays
     * null until the first successful load.
     */
    private List<GetShoppingInfoResponse> infoList;


    @Override
    public void setContentLayout() {
        // Keeps the binding, plus a new view model that every loader below observes.
        moreBinding=DataBindingUtil.setContentView(this, R.layout.activity_shopping_more);
        viewModel=new MainViewModel();
    }

    @Override
    public void initView() {
        moreBinding.toolbar.setTitle("商品分类");
        moreBinding.tvScreenSort.setText(shoopSortEnums.getName());
        setSupportActionBar(moreBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Each tap on the category button requests the type list again and shows the popup only
        // when that request succeeds.
        moreBinding.cbScreenCategory.setOnClickListener(view->getType());

        moreBinding.cbScreenSort.setOnClickListener(view->showShoopSortPopwindow());

    }

    @Override
    public void initData() {
        // Category id that selects both the category label text and the first product load.
        String id=getIntent().getStringExtra("id");
        initTitle(id);
        adapter=new MyAdapter();
        // Two columns, scrolling vertically.
        GridLayoutManager manager=new GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false);
        moreBinding.moreRecycler.setLayoutManager(manager);
        moreBinding.moreRecycler.setAdapter(adapter);
        getInfo(id);
    }

    private void getInfo(String id){
        // The progress view is shown on LOADING and hidden on both SUCCESS and ERROR.
        viewModel.getShoppingInfo(id).observe(this,resource -> {
            switch (resource.status){
                case LOADING:
                    moreBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    moreBinding.progress.setVisibility(View.GONE);
                    List<GetShoppingInfoResponse> data=resource.data;
                    // A null payload only shows a toast and leaves the grid and infoList
                    // untouched. An empty list does replace them, which clears the grid, and then
                    // also shows the toast.
                    if (data==null){
                        Toast.makeText(ct, "暂无数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The raw list is stored so a later sort change can reorder it without a new
                    // request.
                    infoList=data;
                    adapter.upDate(setShoopSort(data));
                    if (data.size()==0){
                        Toast.makeText(ct, "暂无数据", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case ERROR:
                    moreBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this,resource.errorCode);
                    break;
            }
        });
    }



    /**
     * Writes the title of the category whose id equals id into the category label. If no entry
     * matches, the label keeps its layout text. id must be non-null because equals is called on
     * it.
     */
    private void initTitle(String id) {
        viewModel.getShoppingType().observe(this, resource -> {
            switch (resource.status){
                case SUCCESS:
                    List<GetTypeResponse> data=resource.data;
                    for (GetTypeResponse getTypeResponse:data) {
                        if (id.equals(getTypeResponse.id)){
                            moreBinding.tvScreenCategory.setText(getTypeResponse.title);
                            break;
                        }
                    }
                    break;
                case ERROR:
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }


    private void getType(){
        viewModel.getShoppingType().observe(this, resource -> {
            switch (resource.status){
                case SUCCESS:
                    List<GetTypeResponse> data=resource.data;
                    showCategoryPopWindow(data);
                    break;
                case ERROR:
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * Builds a category list popup anchored under the screen bar. Picking an entry dismisses it,
     * updates the label and reloads products for that category id, and the reloaded list is then
     * sorted by the current sort.
     */
    private void showCategoryPopWindow(List<GetTypeResponse> data) {
        View moreView= LayoutInflater.from(this).inflate(R.layout.layout_shopping_more_screen_list,null);
        RecyclerView recyclerView=moreView.findViewById(R.id.rv_screen);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CategoryListAdapter categoryListAdapter=new CategoryListAdapter();
        recyclerView.setAdapter(categoryListAdapter);
        categoryListAdapter.setNewData(data);

        // With outside-touchable and focusable set, the popup closes on a tap outside it or on
        // back.
        PopupWindow popupWindow = new PopupWindow(moreView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,false);
        popupWindow.setContentView(moreView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        categoryListAdapter.setOnItemClickListener((adapter, view, position) -> {
            GetTypeResponse response=categoryListAdapter.getItem(position);
            popupWindow.dismiss();
            moreBinding.tvScreenCategory.setText(response.title);
            getInfo(response.id);
        });

        // The vieDismiss view in the popup layout closes it without changing the filter.
        moreView.findViewById(R.id.vieDismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAsDropDown(moreBinding.layoutScreenBar);
    }


    /**
     * Returns a sorted copy so that infoList keeps the server order. A null list returns null, and
     * DEFAULT returns the copy unchanged.
     */
    private List<GetShoppingInfoResponse> setShoopSort(List<GetShoppingInfoResponse> list) {
            if (list==null) return null;
            list=new ArrayList<>(list);
            switch (shoopSortEnums){
                // Prices are strings compared as BigDecimal, so PRICE_DOWN on "12.5", "3", "40"
                // gives 40, 12.5, 3. Each price must parse as a decimal number or the sort throws
                // NumberFormatException.
                case PRICE_DOWN:
                    Collections.sort(list, (first, second) -> {
                        BigDecimal firstPrice=new BigDecimal(first.price);
                        BigDecimal secondPrice=new BigDecimal(second.price);
                        return secondPrice.compareTo(firstPrice);
                    });
                    break;
                // Same comparison with the arguments reversed, cheapest first. Equal prices keep
                // their incoming order because Collections.sort is stable.
                case PRICE_UP:
                    Collections.sort(list, (first, second) -> {
                        BigDecimal firstPrice=new BigDecimal(first.price);
                        BigDecimal secondPrice=new BigDecimal(second.price);
                        return firstPrice.compareTo(secondPrice);
                    });
                    break;
                // Sales counts are strings parsed as int and sorted highest first, so "10", "250",
                // "7" becomes 250, 10, 7. A non-numeric count throws NumberFormatException.
                case SALES_VOLUME:
                    Collections.sort(list, (first, second) -> {
                        int num1=Integer.valueOf(first.sales);
                        int num2=Integer.valueOf(second.sales);
                        if (num1 > num2) {
                            return -1;
                        } else if (num1 < num2) {
                            return 1;
                        } else {
                            return 0;
                        }
                    });
                    break;
            }
            return list;
        }

    /**
     * Builds the sort-option popup under the screen bar, using the same layout as the category
     * popup.
     */
    private void showShoopSortPopwindow() {
        View moreView= LayoutInflater.from(this).inflate(R.layout.layout_shopping_more_screen_list,null);
        RecyclerView recyclerView=moreView.findViewById(R.id.rv_screen);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ShoopSortListAdapter sortListAdapter=new ShoopSortListAdapter();
        recyclerView.setAdapter(sortListAdapter);

        PopupWindow popupWindow = new PopupWindow(moreView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,false);
        popupWindow.setContentView(moreView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        sortListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stores the chosen option, then re-sorts the last loaded list with no new request.
            // Before any load infoList is null, so the grid is set to zero items.
            shoopSortEnums=sortListAdapter.getItem(position);
            popupWindow.dismiss();
            moreBinding.tvScreenSort.setText(shoopSortEnums.getName());
            this.adapter.upDate(setShoopSort(infoList));
        });

        moreView.findViewById(R.id.vieDismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAsDropDown(moreBinding.layoutScreenBar);
    }

    /**
     * Grid adapter over whatever list upDate last received. A null list counts as zero items.
     */
    class MyAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterShoppingInfoBinding>>{
        List<GetShoppingInfoResponse> data;

        /**
         * Replaces the list reference and redraws every cell.
         */
        void upDate(List<GetShoppingInfoResponse> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DataBoundViewHolder<AdapterShoppingInfoBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterShoppingInfoBinding binding=DataBindingUtil.inflate(LayoutInflater.from(ct),R.layout.adapter_shopping_info,parent,false);
            return new DataBoundViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterShoppingInfoBinding> holder, int position) {
            // Each cell shows sales as 已售N件, the price with a ¥ prefix, the title, and the cover
            // image loaded from its URL.
            holder.binding.infoNum.setText(String.format("已售%s件",data.get(position).sales));
            holder.binding.infoPrice.setText(String.format("¥%s",data.get(position).price));
            holder.binding.infoTitle.setText(data.get(position).title);
            ILFactory.INSTANCE.getLoader().loadNet(holder.binding.infoIv,data.get(position).cover);
            // Tapping a cell opens the detail screen for that product's id.
            holder.itemView.setOnClickListener(view->{
                startActivity(new Intent(ct,ShoppingPayActivity.class).putExtra("id",data.get(position).id));
            });
        }

        @Override
        public int getItemCount() {
            return data==null?0:data.size();
        }

        public List<GetShoppingInfoResponse> getData() {
            return data;
        }
    }


}
