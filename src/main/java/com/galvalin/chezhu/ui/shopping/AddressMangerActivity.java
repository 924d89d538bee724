/*
 * Lists the user's saved delivery addresses and lets them be picked, edited or deleted. Each
 * onResume fetches the list through MainViewModel, and its LOADING, SUCCESS and ERROR states drive
 * the progress bar, the adapter and error toasts. A row tap returns the chosen address to the
 * caller as an OK result and closes the screen, unless the "check" extra is true. A long press
 * opens an edit/delete dialog, and a successful delete reloads the list. The add menu item opens
 * AddressActivity with the current address count.
 */
package com.galvalin.chezhu.ui.shopping;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityAddressMangerBinding;
import com.galvalin.chezhu.databinding.AdapterAddressMangerBinding;
import com.galvalin.chezhu.net.response.GetAddressResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder;
import com.galvalin.chezhu.ui.home.AddressActivity;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.List;

public class AddressMangerActivity extends BaseActivity {


    private ActivityAddressMangerBinding mangerBinding;
    private MainViewModel viewModel;
    private MyAdapter adapter;
    /**
     * Read from the "check" intent extra, false when absent; when true, row taps do nothing
     * instead of returning a selection.
     */
    private boolean check;
    /**
     * Count of addresses from the last successful load, 0 until one arrives; it is forwarded to
     * AddressActivity as "size".
     */
    private int size;

    @Override
    public void setContentLayout() {
        mangerBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_manger);
        viewModel = new MainViewModel();

    }


    @Override
    public void initView() {
        setSupportActionBar(mangerBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void initData() {
        check = getIntent().getBooleanExtra("check",false);
        adapter = new MyAdapter();
        mangerBinding.mangerRecycler.setAdapter(adapter);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_address, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The list is refetched every time the screen returns to the foreground, including after
        // coming back from AddressActivity.
        getAddressList();

    }

    private void getAddressList() {

        viewModel.getAddress().observe(this, addressResource -> {

                    switch (addressResource.status){
                        case SUCCESS:
                            mangerBinding.progress.setVisibility(View.GONE);
                            List<GetAddressResponse> addresses = addressResource.data;
                            // A null list leaves size and the adapter holding whatever the
                            // previous load gave them.
                            if(addresses==null) return;
                            size=addresses.size();
                            // upDate swaps the adapter's list reference and redraws every row, so
                            // the adapter reads from this same list object.
                            adapter.upDate(addresses);
                            break;
                        case ERROR:
                            mangerBinding.progress.setVisibility(View.GONE);
                            ToastUtils.errMake(this, addressResource.errorCode);
                            break;
                        case LOADING:
                            mangerBinding.progress.setVisibility(View.VISIBLE);
                            break;
                    }

                }

        );

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            // Passes the count from the last load, e.g. 3 after three addresses came back, or 0 if
            // no load has succeeded yet.
            startActivity(new Intent(AddressMangerActivity.this, AddressActivity.class).putExtra("size",size));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The negative button opens AddressActivity with the address serialized under "address"; the
     * positive button deletes the address by its id.
     */
    public void mangerAddress(GetAddressResponse address) {
       new AlertDialog.Builder(ct)
               .setMessage("编辑地址")
               .setNegativeButton("编辑",(dialog, which) -> {
                   dialog.dismiss();
                   Bundle bundle = new Bundle();
                   bundle.putSerializable("address",address);
                   Intent intent = new Intent(ct, AddressActivity.class);
                   intent.putExtras(bundle);
                   startActivity(intent);
               }).setPositiveButton("删除",(dialog, which) -> {
            dialog.dismiss();
            delAddress(address.id);
        }).show();
    }

    private void delAddress(String id) {
        // Only SUCCESS and ERROR are handled, so no progress shows while the delete runs; success
        // reloads the whole list rather than removing the row locally.
        viewModel.delAddress(id).observe(this,resource -> {
            switch (resource.status){
                case SUCCESS:
                    getAddressList();
                    break;
                case ERROR:
                    ToastUtils.errMake(this,resource.errorCode);
                    break;
            }
        });
    }

    /**
     * Binds each GetAddressResponse to an adapter_address_manger row; data stays null until the
     * first upDate, and getItemCount treats null as empty.
     */
    class MyAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterAddressMangerBinding>> {


        List<GetAddressResponse> data;

        void upDate(List<GetAddressResponse> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DataBoundViewHolder<AdapterAddressMangerBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DataBoundViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(ct),
                    R.layout.adapter_address_manger, parent, false));

        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterAddressMangerBinding> holder, int position) {
            holder.binding.mangerName.setText(data.get(position).consignee);
            holder.binding.mangerPhone.setText(data.get(position).mobilePhone);
            // Area and detailed address are joined with no separator, e.g. area "AB" and detail
            // "12" give "AB12".
            holder.binding.mangerAdd.setText(String.format("%s%s", data.get(position).area, data.get(position).detailedAddress));
            // Only a tag of exactly "0" hides the default marker; any other value, including null,
            // shows it.
            if ("0".equals(data.get(position).tag)) {
                holder.binding.mangerDefault.setVisibility(View.GONE);
            } else {
                holder.binding.mangerDefault.setVisibility(View.VISIBLE);
            }
            // The listeners capture position at bind time and read data.get(position) from
            // whichever list is current when the row is clicked.
            holder.itemView.setOnClickListener(view -> {
                if(check) return;
                Bundle bundle = new Bundle();
                bundle.putSerializable("address", data.get(position));
                Intent result = new Intent();
                result.putExtras(bundle);
                // The address goes back as a Serializable extra under "address", which
                // ShoppingAddressActivity reads in onActivityResult.
                setResult(RESULT_OK, result);
                finish();
            });
            holder.itemView.setOnLongClickListener(view -> {
                mangerAddress(data.get(position));
                return true;
            });

        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }
    }


}
