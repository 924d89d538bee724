/*
 * Lists the user's cars with violation counts, points and fines, and lets the user add, edit or
 * delete a car. onResume fetches the full car list through MainViewModel and hands it to the inner
 * adapter, so the list refreshes whenever the screen returns from ViolationAddCarActivity. Tapping
 * a row's next icon stores that car in selectedCar and id, then opens a popup. The popup's edit
 * item passes selectedCar to ViolationAddCarActivity, and its delete item confirms, deletes by id
 * and reloads. Tapping a row's violation count opens ProcessViolationActivity for that car's id.
 */
package com.galvalin.chezhu.ui.location;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityViolationQueryBinding;
import com.galvalin.chezhu.databinding.AdapterViolationQueryBinding;
import com.galvalin.chezhu.net.response.GetCarAllInfoResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.List;

/**
 * 违章查询
 */
public class ViolationQueryActivity extends BaseActivity {


    private ActivityViolationQueryBinding queryBinding;
    private MyAdapter adapter;
    private MainViewModel viewModel;
    private PopupWindow popupWindow;
    /**
     * Set by a row tap just before the popup opens; read by the popup's edit action.
     */
    private GetCarAllInfoResponse selectedCar;
    /**
     * Id of the tapped car, set together with selectedCar and used by deleterCars.
     */
    private String id;

    @Override
    public void setContentLayout() {
        queryBinding = DataBindingUtil.setContentView(this, R.layout.activity_violation_query);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(queryBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        adapter = new MyAdapter();
        queryBinding.queryRecycler.setAdapter(adapter);
        // The popup is built once here and reused for every row.
        initPopup();
    }


    private void initPopup() {
        View popView = LayoutInflater.from(this).inflate(R.layout.popupwindow_violation_query, null);
        // PopupWindow takes raw pixel sizes, so the width is 250 pixels. Focusable lets the popup
        // receive input while it is shown.
        popupWindow = new PopupWindow(popView, 250, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        TextView popEdit = popView.findViewById(R.id.popEdit);
        TextView popDel = popView.findViewById(R.id.popDel);

        popEdit.setOnClickListener(view -> {
            // Passing the car under "data" opens ViolationAddCarActivity in edit mode.
            startActivity(new Intent(this, ViolationAddCarActivity.class).putExtra("data", selectedCar));
            popupWindow.dismiss();
        });
        popDel.setOnClickListener(view -> {
            // The popup closes as soon as the confirmation dialog opens. The delete itself waits
            // for the dialog's positive button.
            deleterCarDialog();
            popupWindow.dismiss();
        });
    }

    private void deleterCarDialog() {
        new AlertDialog.Builder(this).setMessage("确定删除此车辆?")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    deleterCars();
                }).show();
    }

    private void deleterCars() {
        // On success the list is fetched again, so the deleted row disappears.
        viewModel.deleterCar(id).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    queryBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    queryBinding.progress.setVisibility(View.GONE);
                    getCarInfo();
                    break;
                case ERROR:
                    queryBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up cars added or edited in ViolationAddCarActivity.
        getCarInfo();
    }

    private void getCarInfo() {
        viewModel.getCarAllInfo().observe(this, listResource -> {
            switch (listResource.status) {
                case LOADING:
                    queryBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    queryBinding.progress.setVisibility(View.GONE);
                    List<GetCarAllInfoResponse> resources = listResource.data;
                    // A null list on success leaves the adapter showing its previous rows.
                    if (resources == null) return;
                    adapter.upDate(resources);
                    break;
                case ERROR:
                    queryBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this, listResource.errorCode);
                    break;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_car, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local id is the menu item id and hides the selected-car id field within this
        // method.
        int id = item.getItemId();
        if (id == R.id.add_car) {
            startActivity(new Intent(this, ViolationAddCarActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class MyAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterViolationQueryBinding>> {
        /**
         * Replaced wholesale by upDate. It is null until the first successful load, and
         * getItemCount reports that as zero rows.
         */
        List<GetCarAllInfoResponse> data;

        public void upDate(List<GetCarAllInfoResponse> data) {
            this.data = data;
            // All rows are redrawn, since no per-item difference is computed.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DataBoundViewHolder<AdapterViolationQueryBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            AdapterViolationQueryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.adapter_violation_query, viewGroup, false);
            return new DataBoundViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterViolationQueryBinding> holder, int position) {
            holder.binding.queryCarId.setText(data.get(position).licensePlateNum);
            // Counts, points and fines are formatted with %s, so each value prints through its
            // string form; for example, a count of 3 shows as 3条.
            holder.binding.queryInfoNum.setText(String.format("%s条", data.get(position).violationsNum));
            holder.binding.queryNum.setText(String.format("%s分", data.get(position).fen));
            holder.binding.queryMoney.setText(String.format("%s元", data.get(position).money));
            // The click handlers capture position at bind time and look the car up in the
            // adapter's list when tapped.
            holder.binding.queryNext.setOnClickListener(view -> {
                selectedCar = data.get(position);
                id = data.get(position).id;
                // Drops the popup below the tapped icon, shifted 80 pixels to the left.
                popupWindow.showAsDropDown(view, -80, 0);
            });
            holder.binding.queryInfoNum.setOnClickListener(view -> {
                startActivity(new Intent(ct, ProcessViolationActivity.class).putExtra("id", data.get(position).id));
            });
        }


        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }
    }


}
