/*
 * Builds banner pages for a time-limited fuel-package offer. ConvenientBanner asks this creator
 * for the layout id and a holder per page. initView looks up the text views once, and updateUI
 * fills in the offer and starts a one-second countdown. Every holder keeps its own CountDownTimer,
 * which updateUI cancels and replaces each time the page is rebound, while all holders from one
 * creator read the shared isRunning flag. Tapping a page opens PayOilActivity for that offer.
 */
package com.galvalin.chezhu.ui.home;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.net.response.HomeMealBean;
import com.galvalin.chezhu.ui.fragment.PayOilActivity;

public class HomeLimitBannerHolder implements CBViewHolderCreator {
    /**
     * Shared by every MyHolder this creator makes; once it is false, each holder's timer is
     * cancelled on its next tick.
     */
    private boolean isRunning=true;
    @Override
    public Holder createHolder(View itemView) {
        return new MyHolder(itemView);
    }

    public void setRunning(boolean isRunning) {
        this.isRunning = isRunning;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_limit_meal;
    }


    public class MyHolder extends Holder<HomeMealBean.TimeLimitBean> {

        private TextView tvLimitMonth,tvLimitDiscount,tvLimitPrice,tvLimitEconomyMoney;
        private TextView limitDay,limitHour,limitMin,limitsecond;
        private RelativeLayout homeLimitTimeMealLayout;
        /**
         * Owned by this holder and kept so that a rebind can cancel the previous countdown before
         * starting a new one.
         */
        private CountDownTimer mCountDownTimer;


        public MyHolder(View itemView) {
            super(itemView);

        }

        @Override
        protected void initView(View itemView) {

            tvLimitMonth = itemView.findViewById(R.id.tv_limit_month);
            tvLimitDiscount = itemView.findViewById(R.id.tv_limit_discount);
            tvLimitPrice = itemView.findViewById(R.id.tv_limit_price);
            tvLimitEconomyMoney = itemView.findViewById(R.id.tv_limit_economy_money);
            limitDay = itemView.findViewById(R.id.limit_day);
            limitHour = itemView.findViewById(R.id.limit_hour);
            limitMin = itemView.findViewById(R.id.limit_min);
            limitsecond = itemView.findViewById(R.id.limit_second);
            homeLimitTimeMealLayout = itemView.findViewById(R.id.home_limit_time_meal_layout);


        }

        @Override
        public void updateUI(HomeMealBean.TimeLimitBean data) {
            Log.e("updateUI","--------------updateUI-----------: ");
            tvLimitMonth.setText(data.months+"个月加油套餐");
            tvLimitDiscount.setText(data.discount+"折");
            tvLimitPrice.setText(data.amount+"元/月");
            tvLimitEconomyMoney.setText("立省"+data.economyMoney+"元");

            // Holders are reused as the banner pages, so without this cancel an old timer would
            // keep ticking and overwrite the digits with another offer's remaining time.
            if(mCountDownTimer!=null){
                mCountDownTimer.cancel();
                mCountDownTimer=null;
            }
            // Read as milliseconds because CountDownTimer counts in ms; a value of zero or less
            // goes straight to the empty onFinish without a tick, leaving the digits unchanged.
            long millisInFuture = data.remainingTime;
            mCountDownTimer = new CountDownTimer(millisInFuture,1000){
                @Override
                public void onTick(long millisUntilFinished) {
                        if(!isRunning) {
                            if (mCountDownTimer != null) {
                                mCountDownTimer.cancel();
                            }
                        }
                        Log.e("updateUI","--------------onTick-----------: ");
                        // Worked example: 90,061,000 ms gives 90,061 s, so day is 1, hour is 25 −
                        // 24 = 1, min is 1501 − 1440 − 60 = 1 and second is 90061 − 86400 − 3600 −
                        // 60 = 1.
                        long totalSeconds = millisUntilFinished/1000;
                        long day = totalSeconds / (24*60*60);
                        long hour = totalSeconds/(60*60) - day*24;
                        long min = totalSeconds/60 -(day*24*60) - (hour*60);
                        long second = totalSeconds - (day*24*60*60) - (hour*60*60) - (min*60);
                        setLimitText(day,hour,min,second);

                }

                @Override
                public void onFinish() {

                }
            };
            mCountDownTimer.start();

            // Each rebind replaces this listener, so a tap always sends the id and price of the
            // offer from the latest updateUI call.
            homeLimitTimeMealLayout.setOnClickListener(v->{
                android.content.Context context = homeLimitTimeMealLayout.getContext();
                Intent intent=new Intent(context,PayOilActivity.class);
                intent.putExtra("mealId",data.id);
                intent.putExtra("price",data.amount);
                context.startActivity(intent);
            });
        }
        private void setLimitText(long day, long hour, long min,long second) {
            // Skips the update when the day view was not found in the layout, so a missing day
            // view does not throw on every tick.
            if(limitDay==null)
                return;
            limitDay.setText(day+"");
            limitHour.setText(hour+"");
            limitMin.setText(min+"");
            limitsecond.setText(second+"");
        }
    }
}
