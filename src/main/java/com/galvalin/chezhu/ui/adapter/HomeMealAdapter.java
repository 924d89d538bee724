/*
 * RecyclerView adapter that uses data binding to show meal offers on the home screen. upDate swaps
 * in a new list and redraws everything, and at most six items are shown. Tapping an item opens
 * PayOilActivity with that meal's id and its monthSspread value.
 */
package com.galvalin.chezhu.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.AdapterHomePayNewBinding;
import com.galvalin.chezhu.net.response.GetHomeMealNewResponse;
import com.galvalin.chezhu.ui.fragment.PayOilActivity;

import java.util.List;

public class HomeMealAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterHomePayNewBinding>> {
    private Context context;
    private List<GetHomeMealNewResponse> rows;

    public HomeMealAdapter(Context context) {
        this.context = context;
    }

    public void upDate(List<GetHomeMealNewResponse> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataBoundViewHolder<AdapterHomePayNewBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        AdapterHomePayNewBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_home_pay_new, viewGroup, false);
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final DataBoundViewHolder<AdapterHomePayNewBinding> viewHolder, final int position) {
        viewHolder.binding.homeMonth.setText(rows.get(position).months);
        viewHolder.binding.homeMonthPrice.setText(rows.get(position).monthly);
        viewHolder.binding.title.setText("立省:" + rows.get(position).economyMoney);
        // discount is shown with every occurrence of 扣后价 removed. It must be non-null, because
        // replace is called on it.
        viewHolder.binding.homeSavePrice.setText(rows.get(position).discount.replace("扣后价", ""));
        viewHolder.itemView.setOnClickListener(view -> {
            // rows is read when the tap happens, using the position captured at bind time.
            context.startActivity(new Intent(context, PayOilActivity.class).putExtra("mealId", rows.get(position).id).putExtra("price", rows.get(position).monthSspread));
        });
    }

    @Override
    public int getItemCount() {

        // The count is capped at six: null gives 0, nine rows give 6, and four rows give 4.
        if (rows == null) {
            return 0;
        } else if (rows.size() > 6) {
            return 6;
        } else {
            // rows is non-null on this branch, so this returns rows.size().
            return rows != null ? rows.size() : 0;
        }
    }
}
