/*
 * Lists the user's fuel cards and lets them add or delete one. A manage toggle shows per-card
 * check boxes and the addOil button. select holds the checked card's position (-1 for none) and
 * delId its id, and the button opens AddCardActivity when nothing is selected or calls delCard
 * otherwise. The list reloads in onResume, so a card added elsewhere appears on return, and again
 * after a successful delete, which also clears the selection.
 */
package com.galvalin.chezhu.ui.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityUserCardBinding;
import com.galvalin.chezhu.databinding.AdapterUserCardBinding;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.response.UserCardResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.List;

public class OilUserCardActivity extends BaseActivity {

    private ActivityUserCardBinding cardBinding;
    private MainViewModel viewModel;
    /**
     * -1 means no card chosen; the adapter compares it with each row's position to draw the check,
     * and the addOil click branches on it.
     */
    private int select = -1;
    /**
     * Written together with select when a card is checked; delCard reads it, so it only has
     * meaning while select is not -1.
     */
    private String delId;

    @Override
    public void setContentLayout() {
        cardBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_card);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(cardBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private MyAdapter adapter;

    @Override
    public void initData() {
        adapter = new MyAdapter();
        cardBinding.oilRecycler.setAdapter(adapter);
        // Checked means manage mode: the label changes, addOil appears and the adapter shows check
        // boxes; unchecking reverses all three. getUserCard also unchecks it when the list comes
        // back empty, which runs this same listener.
        cardBinding.oilCheckManger.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cardBinding.oilCheckManger.setText("取消");
                cardBinding.addOil.setVisibility(View.VISIBLE);
                adapter.upDate(true);
            } else {
                cardBinding.oilCheckManger.setText("管理");
                cardBinding.addOil.setVisibility(View.GONE);
                adapter.upDate(false);
            }
        });
        cardBinding.addOil.setOnClickListener(v -> {
            if (select == -1) {
                startActivity(new Intent(ct, AddCardActivity.class));
            } else {
                delCard();
            }
        });
    }

    private void delCard() {
        viewModel.delUserCard(delId).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    // setProgress gets false while a request runs and true once it ends, the same
                    // convention getUserCard uses.
                    cardBinding.setProgress(false);
                    break;
                case SUCCESS:
                    cardBinding.setProgress(true);
                    // Selection is reset before the reload, so the refreshed list draws no check
                    // and the button returns to adding.
                    select = -1;
                    cardBinding.addOil.setText("添加油卡");
                    getUserCard();
                    Toast.makeText(ct, "删除成功", Toast.LENGTH_SHORT).show();
                    break;
                case ERROR:
                    cardBinding.setProgress(true);
                    ToastUtils.errMake(this,resource.errorCode);
                    break;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after AddCardActivity finishes.
        getUserCard();
    }

    private void getUserCard() {
        viewModel.getUserCard(1, 100).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    cardBinding.setProgress(false);
                    break;
                case SUCCESS:
                    cardBinding.setProgress(true);
                    UserCardResponse response = resource.data;
                    if (response == null) return;
                    List<UserCardResponse.Rows> rows = response.rows;
                    adapter.change(rows);
                    // With no cards, the selection and button label are reset and the manage
                    // toggle is turned off, whose listener then hides the button and check boxes.
                    if (rows.size() == 0) {
                        select = -1;
                        cardBinding.addOil.setText("添加油卡");
                        cardBinding.oilCheckManger.setChecked(false);
                        Toast.makeText(ct, "暂无油卡", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case ERROR:
                    cardBinding.setProgress(true);
                    ToastUtils.errMake(this,resource.errorCode);
                    break;
            }
        });
    }


    /**
     * show mirrors the manage toggle; change and upDate each set one of rows and show and redraw
     * every row.
     */
    class MyAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterUserCardBinding>> {

        private List<UserCardResponse.Rows> rows;
        private boolean show;

        private void change(List<UserCardResponse.Rows> rows) {
            this.rows = rows;
            notifyDataSetChanged();
        }

        private void upDate(boolean show) {
            this.show = show;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DataBoundViewHolder<AdapterUserCardBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterUserCardBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.adapter_user_card, parent, false);
            return new DataBoundViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterUserCardBinding> holder, int position) {
            if (select == position) {
                holder.binding.cardCheck.setChecked(true);
            } else {
                holder.binding.cardCheck.setChecked(false);
            }

            if (show) {
                holder.binding.cardCheck.setVisibility(View.VISIBLE);
            } else {
                holder.binding.cardCheck.setVisibility(View.GONE);
            }
            // The card type is compared as text: "0" gets the first label and background, any
            // other value gets the second.
            if (rows.get(position).type.equals(String.valueOf(Constants.OLI_CARD_ZSH))) {
                //中石化
                holder.binding.cardTitle.setText("中石化");
                holder.binding.cardBg.setBackgroundResource(R.drawable.bg_card_zsh);
            } else {
                //中石油
                holder.binding.cardTitle.setText("中石油");
                holder.binding.cardBg.setBackgroundResource(R.drawable.bg_card_zsy);
            }
            holder.binding.cardId.setText(rows.get(position).cardNo);

            holder.binding.cardCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // isPressed filters out changes not made by touch, such as the setChecked calls
                // above firing a listener left on this recycled view by an earlier bind.
                if (!holder.binding.cardCheck.isPressed()) {
                    return;
                }
                // Checking a card records it and redraws every row, clearing any other checked
                // box, so at most one card is selected; unchecking just clears the selection.
                if (isChecked) {
                    select = position;
                    delId = rows.get(position).id;
                    cardBinding.addOil.setText("删除油卡");
                    notifyDataSetChanged();
                } else {
                    select = -1;
                    cardBinding.addOil.setText("添加油卡");
                }
            });
        }


        @Override
        public int getItemCount() {
            // Zero until the first successful load, because rows starts null.
            return rows == null ? 0 : rows.size();
        }
    }


}
