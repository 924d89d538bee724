/*
 * Shows a recharge-plan dialog built from parallel lists. onCreate inflates dialog_meal, prefixes
 * the given title with a fixed label and attaches the inner adapter. The adapter makes one
 * data-bound row per entry in numbers.
 */
package com.galvalin.chezhu.utils;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.DialogAdapterMealBinding;
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder;

import java.util.List;

public class MealMinuteDialog extends Dialog {

    private Context context;
    private String title;
    private List<String> numbers;
    private List<String> time;
    private String money;

    /**
     * numbers and time are read by the same index, so time must hold at least as many entries as
     * numbers, or binding throws IndexOutOfBoundsException. money is a single value shared by all
     * rows.
     */
    public MealMinuteDialog(@NonNull Context context, String title, List<String> numbers,
                            List<String> time, String money) {
        super(context);
        this.context = context;
        this.numbers = numbers;
        this.money = money;
        this.title = title;
        this.time = time;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_meal);
        TextView title = findViewById(R.id.title);
        title.setText("充值计划-" + this.title);
        RecyclerView dialogRecycler = findViewById(R.id.dialogRecycler);
        dialogRecycler.setAdapter(new MyAdapter());
    }

    class MyAdapter extends RecyclerView.Adapter<DataBoundViewHolder<DialogAdapterMealBinding>> {

        @NonNull
        @Override
        public DataBoundViewHolder<DialogAdapterMealBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            DialogAdapterMealBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.dialog_adapter_meal
                            , parent
                            , false);
            return new DataBoundViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<DialogAdapterMealBinding> holder,
                                     int position) {
            // Every row shows the same money string; only the number and the time vary by
            // position.
            holder.binding.money.setText(money);
            holder.binding.num.setText(numbers.get(position));
            holder.binding.time.setText(time.get(position));


        }


        @Override
        public int getItemCount() {
            // The row count comes from numbers alone. A null numbers list gives zero rows, so time
            // is never read.
            return numbers == null ? 0 : numbers.size();
        }
    }
}
