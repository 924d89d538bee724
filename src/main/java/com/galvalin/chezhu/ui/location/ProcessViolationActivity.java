/*
 * Lists the violation-processing records for the id passed in the intent extra "id".
 * setContentLayout binds the layout and creates the view model, initView sets up the toolbar, and
 * initData attaches the adapter and starts the request. The observed status switches the progress
 * bar and fills the adapter. setContentLayout must run before the other two, because both use the
 * binding it sets.
 */
package com.galvalin.chezhu.ui.location;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityProcessViolationBinding;
import com.galvalin.chezhu.databinding.AdapterProcessViolationBinding;
import com.galvalin.chezhu.net.response.GetProcessInfoResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.List;

public class ProcessViolationActivity extends BaseActivity {
    private ActivityProcessViolationBinding violationBinding;
    private MainViewModel viewModel;
    private MyAdapter adapter;

    @Override
    public void setContentLayout() {
        violationBinding = DataBindingUtil.setContentView(ProcessViolationActivity.this, R.layout.activity_process_violation);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        // The toolbar must be installed before getSupportActionBar is called, or that call has no
        // action bar to return.
        setSupportActionBar(violationBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        // The id is null if the extra is absent, and it is passed to the request unchanged.
        String id = getIntent().getStringExtra("id");

        // The adapter is attached before the request starts, so the list shows zero rows until
        // data arrives.
        adapter = new MyAdapter();
        violationBinding.processRecycler.setAdapter(adapter);
        getProcess(id);

    }

    private void getProcess(String id) {
        // Loading shows the progress bar, and both success and error hide it before handling the
        // result.
        viewModel.getProcessInfo(id).observe(this, listResource -> {
            switch (listResource.status) {
                case LOADING:
                    violationBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    violationBinding.progress.setVisibility(View.GONE);
                    List<GetProcessInfoResponse> data = listResource.data;
                    // A null list is accepted, because the adapter reports zero items for it.
                    adapter.upDate(data);
                    break;
                case ERROR:
                    violationBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(ProcessViolationActivity.this, listResource.errorCode);
                    break;
            }
        });
    }

    /**
     * Binds each processing record to one row, using the list reference last given to upDate.
     */
    class MyAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterProcessViolationBinding>> {
        List<GetProcessInfoResponse> data;


        /**
         * Replaces the list reference without copying it, and notifyDataSetChanged rebinds every
         * visible row.
         */
        public void upDate(List<GetProcessInfoResponse> dataItem) {
            this.data = dataItem;
            notifyDataSetChanged();
        }


        @NonNull
        @Override
        public DataBoundViewHolder<AdapterProcessViolationBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterProcessViolationBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_process_violation,
                    parent,
                    false
            );
            return new DataBoundViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterProcessViolationBinding> holder, int position) {
            holder.binding.processTime.setText(data.get(position).date);
            holder.binding.processNum.setText(data.get(position).licensePlateNum);
            holder.binding.processCity.setText(data.get(position).wzcity);
            holder.binding.processLocation.setText(data.get(position).area);
            holder.binding.processInfo.setText(data.get(position).act);
            // Points and fine get unit suffixes; for example, fen "3" shows "3分" and money "200"
            // shows "200元".
            holder.binding.processDeduction.setText(String.format("%s分", data.get(position).fen));
            holder.binding.processMoney.setText(String.format("%s元", data.get(position).money));
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, which is the state before the first successful
            // response.
            return data == null ? 0 : data.size();
        }

    }

}
