/*
 * Loads a list of questions and shows them in an expandable list, with each question title as a
 * group whose only child is its answer text. getQuestionList observes MainViewModel.question,
 * builds the parallel lists titles and childTitle from the response rows, then hands them to a new
 * MyAdapter. MyAdapter reads both lists by position, so index i in titles and index i in
 * childTitle must describe the same row. Group rows and child rows use one layout and fill its
 * questTitle text view.
 */
package com.galvalin.chezhu.ui.home;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityQuestionMoreBinding;
import com.galvalin.chezhu.net.response.QuestionResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionMoreActivity extends BaseActivity {

    private ActivityQuestionMoreBinding moreBinding;
    private MainViewModel viewModel;
    private MyAdapter adapter;
    /**
     * Group titles, one per response row, in row order.
     */
    private List<String> titles=new ArrayList<>();
    /**
     * Raw lists of child entries; the element at index i holds the children of group i.
     */
    private List<List> childTitle=new ArrayList<>();
    /**
     * Reassigned for every row so that each group gets its own list; reusing one list would make
     * every group show all the answers.
     */
    private List<String> childContent;

    @Override
    public void setContentLayout() {
        moreBinding= DataBindingUtil.setContentView(this,R.layout.activity_question_more);
        viewModel=new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(moreBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        getQuestionList();
    }

    private void getQuestionList() {
        // Arguments 1 and 100 go straight to MainViewModel.question. The progress binding variable
        // is false while loading and is set true on success or error.
        viewModel.question(1,100).observe(this,resource->{
            switch (resource.status){
                case LOADING:
                    moreBinding.setProgress(false);
                    break;
                case SUCCESS:
                    moreBinding.setProgress(true);
                    QuestionResponse data = resource.data;
                    if(data==null)
                        return;
                    List<QuestionResponse.Rows> rows = data.rows;

                    // Example: rows (A, "a") and (B, "b") give titles [A, B] and childTitle [[a],
                    // [b]], so getChildrenCount returns 1 for each group.
                    for (int i=0;i<rows.size();i++){
                        titles.add(rows.get(i).title);
                        childContent = new ArrayList<>();
                        childContent.add(rows.get(i).content);
                        childTitle.add(childContent);

                    }
                    // Builds a new adapter on each success and sets it on questList, replacing any
                    // earlier one.
                    adapter=new MyAdapter(titles,childTitle);
                    moreBinding.questList.setAdapter(adapter);

                    break;
                case ERROR:
                    moreBinding.setProgress(true);
                    ToastUtils.errMake(this,resource.errorCode);
                    break;
            }
        });
    }

    /**
     * Stores references to the lists it is given, not copies.
     */
    class MyAdapter extends BaseExpandableListAdapter{
        List<String> titleList;
        List<List> childTitle;
        public MyAdapter(List<String> titles, List<List> childTitle) {
            this.titleList=titles;
            this.childTitle=childTitle;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        /**
         * 获取group的row条数，父项
         */
        @Override
        public int getGroupCount() {
            return titleList.size();
        }

        /**
         * 获取child的item条数，子项
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            // The count comes from the inner list, so a group whose list is empty shows no
            // children.
            return childTitle.get(groupPosition).size();
        }

        /**
         * 获取group的item对象，父项
         *
         * @param groupPosition group的对应的position
         */
        @Override
        public Object getGroup(int groupPosition) {
            return titleList.get(groupPosition);
        }

        /**
         * 获取child的item对象，子项
         *
         * @param groupPosition group对应的position
         * @param childPosition group里面child对应的position
         */
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // For data built in getQuestionList, this returns the stored answer string.
            return childTitle.get(groupPosition).get(childPosition);
        }

        /**
         * 获取group的id
         */
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * 获取child的id
         *
         * @param groupPosition group对应的position
         * @param childPosition row对应的postion
         */
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Child ids restart at zero in every group, and hasStableIds below reports these
            // position-based ids as stable.
            return childPosition;
        }

        /**
         * id是否稳定
         */
        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * 获取group对应的View
         *
         * @param groupPosition group对应的position
         * @param isExpanded    group是否展开
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView==null){
                // Inflates a view only when the list has none to recycle; a recycled view just
                // gets new text.
                convertView=View.inflate(ct,R.layout.adapter_question_more,null);
            }
            TextView questTitle = convertView.findViewById(R.id.questTitle);
            questTitle.setText(titleList.get(groupPosition));
            return convertView;
        }

        /**
         * 获取childView
         *
         * @param groupPosition group对应的position
         * @param childPosition Row的position
         * @param isLastChild   child是否是最后一row
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView==null){
                convertView=View.inflate(ct,R.layout.adapter_question_more,null);
            }
            TextView questTitle = convertView.findViewById(R.id.questTitle);
            // The cast holds because getQuestionList stores answer strings in these lists; an
            // element of any other type would throw here.
            questTitle.setText((CharSequence) childTitle.get(groupPosition).get(childPosition));
            return convertView;
        }

        /**
         * group group对应的position
         * child 其子项对应的位置
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public boolean isEmpty() {
            // Reports non-empty whatever the list sizes are.
            return false;
        }
    }
}
