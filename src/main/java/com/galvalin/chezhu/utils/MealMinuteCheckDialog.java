/*
 * Shows a dialog with a title and one row per plan entry. The constructor stores the list and the
 * title. onCreate inflates dialog_meal, sets the title text and attaches the inner adapter. The
 * adapter reads the stored list directly at bind time to fill each data-bound row.
 */
package com.galvalin.chezhu.utils;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.DialogAdapterMealCheckBinding;
import com.galvalin.chezhu.net.response.OrderDetailResponse;
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder;

import java.util.List;

public class MealMinuteCheckDialog extends Dialog {

    private Context context;
    private String title;
    private List<OrderDetailResponse.Plan> plan;

    /**
     * The list reference is kept as given, so rows show its contents as they are when each row is
     * bound. A null list yields an empty dialog through getItemCount.
     */
    public MealMinuteCheckDialog(@NonNull Context context, List<OrderDetailResponse.Plan> plan, String title) {
        super(context);
        this.plan = plan;
        this.context = context;
        this.title = title;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_meal);
        TextView title = findViewById(R.id.title);
        title.setText(this.title);
        RecyclerView dialogRecycler = findViewById(R.id.dialogRecycler);
        dialogRecycler.setAdapter(new MyAdapter());
    }

    class MyAdapter extends RecyclerView.Adapter<DataBoundViewHolder<DialogAdapterMealCheckBinding>> {

        @NonNull
        @Override
        public DataBoundViewHolder<DialogAdapterMealCheckBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            DialogAdapterMealCheckBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.dialog_adapter_meal_check
                            , parent
                            , false);
            return new DataBoundViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<DialogAdapterMealCheckBinding> holder,
                                     int position) {
            // The amount, serial and time fields of the entry at this position go straight into
            // the row's text views.
            holder.binding.money.setText(plan.get(position).topUpAmount);
            holder.binding.num.setText(plan.get(position).serial);
            holder.binding.time.setText(plan.get(position).topUpTime);
            // A state of 0 hides the check view and every other value shows it. Both branches set
            // visibility, so a recycled row never keeps the setting from its previous entry.
            if (plan.get(position).state == 0) {
                holder.binding.check.setVisibility(View.GONE);
            } else {
                holder.binding.check.setVisibility(View.VISIBLE);
            }


        }


        @Override
        public int getItemCount() {
            return plan == null ? 0 : plan.size();
        }
    }
}
